package sollezo.newzealand.olympics.login;

/**
 * Twitter app credentials for the OAuth login. They are settings (system properties
 * "twitter.consumer.key" and "twitter.consumer.secret"), read once when this class loads; no real
 * keys are kept here.
 */
public class TwitterConfig {

    public static final String TWITTER_CONSUMER_KEY = System.getProperty("twitter.consumer.key", "consumer-key");
    public static final String TWITTER_CONSUMER_SECRET = System.getProperty("twitter.consumer.secret", "consumer-secret");
}

package sollezo.newzealand.olympics.login;

/**
 * Sign-in providers, sent as SocialType with AccountDetails/SocialLoginApi.
 */
public enum SocialLoginType {
    FACEBOOK(1),
    GMAIL(2),
    TWITTER(3);

    int value;

    SocialLoginType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}

/*
 * A plain stand-in for Twitter's sign-in server, for running the app's Twitter login on this
 * machine. It serves, under /twitter/, what twitter4j calls (pointed at it by the twitter4j
 * settings of AccreditationServer.twitter4jProperties()): a request token, the sign-in page (its
 * GET grants what it is asked and redirects to the callback with an oauth_verifier), the access
 * token and users/show.json. It grants the Twitter account named by the page's screen_name or
 * user_id parameter, else the first account of the seed's "twitterAccounts". It checks no OAuth
 * signatures.
 */
package apistandin;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import static apistandin.Json.array;
import static apistandin.Json.obj;
import static apistandin.Json.objects;
import static apistandin.Json.str;

/**
 * Parameters from the query, form body and OAuth Authorization header are merged into one map,
 * later sources overriding earlier ones, and the path picks the step; the steps must come in
 * order, because a request token's Grant gets a verifier only from authenticate, access_token
 * accepts only that verifier and then drops the request token, and users/show.json answers only
 * for access tokens held in memory.
 */
final class TwitterStandIn {

    /** A request token's state: its callback, and once granted, the verifier and the account. */
    private static final class Grant {
        final String callback;
        String verifier;
        JsonObject account;

        Grant(String callback) {
            this.callback = callback;
        }
    }

    private final Store store;
    private final String baseUrl;
    private final Map<String, Grant> requestTokens = new HashMap<>();
    private final Map<String, JsonObject> accessTokens = new HashMap<>();

    TwitterStandIn(Store store, String baseUrl) {
        this.store = store;
        this.baseUrl = baseUrl;
    }

    void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring("/twitter/".length());
        Map<String, String> params = form(ex.getRequestURI().getRawQuery());
        params.putAll(form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        params.putAll(oauthHeader(ex.getRequestHeaders().getFirst("Authorization")));
        switch (path) {
            case "oauth/request_token":
                String token = "rt" + UUID.randomUUID().toString().replace("-", "");
                requestTokens.put(token, new Grant(params.getOrDefault("oauth_callback", "oob")));
                reply(ex, 200, "oauth_token=" + token + "&oauth_token_secret=" + secret() + "&oauth_callback_confirmed=true");
                return;
            case "oauth/authenticate":
            case "oauth/authorize":
                authenticate(ex, params);
                return;
            case "oauth/access_token":
                Grant grant = requestTokens.get(params.getOrDefault("oauth_token", ""));
                if (grant == null || grant.verifier == null || !grant.verifier.equals(params.get("oauth_verifier"))) {
                    reply(ex, 401, "Invalid request token or verifier");
                    return;
                }
                requestTokens.remove(params.get("oauth_token"));
                String access = str(grant.account, "user_id") + "-" + UUID.randomUUID().toString().replace("-", "");
                accessTokens.put(access, grant.account);
                reply(ex, 200, "oauth_token=" + access + "&oauth_token_secret=" + secret() + "&user_id=" + str(grant.account, "user_id")
                        + "&screen_name=" + enc(str(grant.account, "screen_name")));
                return;
            case "1.1/users/show.json":
                if (!accessTokens.containsKey(params.getOrDefault("oauth_token", ""))) {
                    json(ex, 401, "{\"errors\":[{\"code\":89,\"message\":\"Invalid or expired token.\"}]}");
                    return;
                }
                JsonObject account = account(params);
                if (account == null) {
                    json(ex, 404, "{\"errors\":[{\"code\":50,\"message\":\"User not found.\"}]}");
                    return;
                }
                long id = account.get("user_id").getAsLong();
                // Apart from id, name and screen name, this profile is fixed: every count is zero,
                // location and description are empty, the creation date is the same for all, and
                // the image URL points at this server, where Twitter returns the account's real
                // values.
                json(ex, 200, obj("id", id, "id_str", String.valueOf(id), "name", str(account, "name"), "screen_name", str(account, "screen_name"),
                        "location", "", "description", "", "url", null, "protected", false, "followers_count", 0, "friends_count", 0,
                        "listed_count", 0, "favourites_count", 0, "statuses_count", 0, "created_at", "Mon Jan 01 00:00:00 +0000 2018",
                        "profile_image_url_https", baseUrl + "/img/twitter-" + id + ".png", "verified", false, "lang", "en").toString());
                return;
            default:
                reply(ex, 404, "Not found");
        }
    }

    /** The sign-in page: grants the token at once and sends the browser back to the callback. */
    private void authenticate(HttpExchange ex, Map<String, String> params) throws IOException {
        Grant grant = requestTokens.get(params.getOrDefault("oauth_token", ""));
        JsonObject account = account(params);
        if (grant == null || account == null) {
            reply(ex, 400, "Unknown request token or Twitter account");
            return;
        }
        grant.account = account;
        grant.verifier = "v" + UUID.randomUUID().toString().replace("-", "");
        String target = grant.callback + (grant.callback.contains("?") ? "&" : "?") + "oauth_token=" + params.get("oauth_token")
                + "&oauth_verifier=" + grant.verifier;
        ex.getResponseHeaders().set("Location", target);
        reply(ex, 302, "Redirecting to " + target);
    }

    /** The seed's Twitter account named by user_id or screen_name, else the first one. */
    private JsonObject account(Map<String, String> params) {
        for (JsonObject a : objects(array(store.root, "twitterAccounts"))) {
            // user_id wins over screen_name; with neither, the first seeded account matches,
            // whereas Twitter's users/show requires one of them.
            if (params.containsKey("user_id") ? str(a, "user_id").equals(params.get("user_id"))
                    : !params.containsKey("screen_name") || str(a, "screen_name").equalsIgnoreCase(params.get("screen_name"))) {
                return a;
            }
        }
        return null;
    }

    private static String secret() {
        return "s" + UUID.randomUUID().toString().replace("-", "");
    }

    /** The oauth_* parameters of an "OAuth k="v", ..." Authorization header. */
    private static Map<String, String> oauthHeader(String header) {
        Map<String, String> out = new HashMap<>();
        if (header == null || !header.startsWith("OAuth ")) return out;
        for (String pair : header.substring(6).split(",")) {
            String[] kv = pair.trim().split("=", 2);
            if (kv.length == 2) out.put(dec(kv[0]), dec(kv[1].replace("\"", "")));
        }
        return out;
    }

    private static Map<String, String> form(String text) {
        Map<String, String> out = new HashMap<>();
        if (text == null || text.isEmpty()) return out;
        for (String pair : text.split("&")) {
            String[] kv = pair.split("=", 2);
            out.put(dec(kv[0]), kv.length == 2 ? dec(kv[1]) : "");
        }
        return out;
    }

    private static String dec(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    private static void reply(HttpExchange ex, int status, String text) throws IOException {
        AccreditationServer.send(ex, status, "text/plain; charset=utf-8", text);
    }

    private static void json(HttpExchange ex, int status, String text) throws IOException {
        AccreditationServer.send(ex, status, "application/json; charset=utf-8", text);
    }
}

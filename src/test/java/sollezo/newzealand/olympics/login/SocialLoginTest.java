package sollezo.newzealand.olympics.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.facebook.Profile;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.net.URL;

import sollezo.newzealand.olympics.AppTestBase;
import sollezo.newzealand.olympics.R;
import sollezo.newzealand.olympics.dashboard.DashBoardActivity;
import sollezo.newzealand.olympics.utility.PreferenceManager;

/** J2: each provider's sign-in ends in SocialLoginApi with its user id and opens the PIN screen. */
public class SocialLoginTest extends AppTestBase {

    private void assertSignedInAs(Activity login, int userId) {
        waitUntil("the PIN screen", () -> shadowOf(login).peekNextStartedActivity() != null);
        follow(login, PinLoginActivity.class);
        assertEquals(userId, PreferenceManager.getInstance().getIntValue("User Id "));
    }

    /** The Facebook SDK reports the signed-in profile; its id is aroha's. */
    @Test
    public void facebookProfileSignsIn() {
        LoginActivity login = launch(LoginActivity.class);
        Profile.setCurrentProfile(new Profile("10150000000000101", "Aroha", "", "Ngata", "Aroha Ngata", Uri.parse("https://facebook.example/aroha")));
        idle();
        assertSignedInAs(login, 101);
    }

    /** Login screens that are gone no longer answer: after a logout one Facebook sign-in is one session and one PIN screen. */
    @Test
    public void facebookAfterLogoutSignsInOnce() {
        DashBoardActivity dash = signIn("james", "Coach#2028", "2468");
        // His one game opens by itself; the menu is used once its tiles show.
        waitUntil("the tiles", () -> dash.findViewById(R.id.dashBoardPage).getVisibility() == View.VISIBLE);
        tap(dash.findViewById(R.id.downImage));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.logout));
        waitUntil("the login", () -> shadowOf(dash).peekNextStartedActivity() != null);
        LoginActivity login = follow(dash, LoginActivity.class);
        Profile.setCurrentProfile(new Profile("10150000000000103", "Mere", "", "Walker", "Mere Walker", Uri.parse("https://facebook.example/mere")));
        idle();
        assertSignedInAs(login, 103);
        assertEquals(1, server.openSessions());
    }

    /** The test plays Google's sign-in activity and returns james's account. */
    @Test
    public void googleAccountSignsIn() throws Exception {
        LoginActivity login = launch(LoginActivity.class);
        tap(login.findViewById(R.id.sign_in_button));
        ShadowActivity.IntentForResult signIn = shadowOf(login).getNextStartedActivityForResult();
        GoogleSignInAccount account = GoogleSignInAccount.zaa("{\"id\":\"110000000000000000102\",\"email\":\"james@example.org\","
                + "\"displayName\":\"James Parata\",\"expirationTime\":\"4102444800\",\"obfuscatedIdentifier\":\"james\",\"grantedScopes\":[\"profile\"]}");
        assertEquals(SignInHubActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        shadowOf(login).receiveResult(signIn.intent, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account));
        assertSignedInAs(login, 102);
    }

    /** The test plays the browser on the stand-in's Twitter sign-in page, which grants aroha's account. */
    @Test
    public void twitterSignsInThroughTheCallback() throws Exception {
        assertSignedInAs(twitterCallback(""), 101);
    }

    /** A Twitter account linked to no user gets the server's message and stays on the login. */
    @Test
    public void unlinkedSocialAccountIsRefused() throws Exception {
        LoginActivity login = twitterCallback("&screen_name=not_linked");
        assertEquals("No account is linked to this Twitter login", waitForSnackbar(login));
        assertEquals(null, shadowOf(login).peekNextStartedActivity());
    }

    /** Taps Twitter, opens the sign-in page as a browser would, and delivers its callback. */
    private LoginActivity twitterCallback(String pageParameters) throws Exception {
        LoginActivity login = launch(LoginActivity.class);
        tap(login.findViewById(R.id.btn_twitter_login));
        Intent browser = shadowOf(login).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // twitter4j builds this URL from the settings it read first in the process: an earlier test's stand-in.
        Uri url = browser.getData();
        HttpURLConnection page = (HttpURLConnection) new URL(server.baseUrl() + url.getPath() + "?" + url.getQuery() + pageParameters).openConnection();
        page.setInstanceFollowRedirects(false);
        assertEquals(302, page.getResponseCode());
        return launch(LoginActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(page.getHeaderField("Location"))));
    }
}

/*
 * Drives the login screen and checks what comes of it. The first test logs a seed user in with a
 * password and reads what login wrote to the shared PreferenceManager. The second taps the login
 * button with a field missing, then with a wrong password, and reads the snackbar each time. The
 * empty-field answers appear at once; the wrong-password answer needs the server's reply and so is
 * waited for.
 */
package sollezo.newzealand.olympics.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;

import sollezo.newzealand.olympics.AppTestBase;
import sollezo.newzealand.olympics.R;
import sollezo.newzealand.olympics.utility.PreferenceManager;

public class LoginActivityTest extends AppTestBase {

    /** J1: a seed user logs in with the password; what login saves; then the PIN screen. */
    @Test
    public void passwordLoginSavesTheUserAndOpensThePinScreen() {
        logIn("aroha", "Kiwi#2028");
        PreferenceManager prefs = PreferenceManager.getInstance();
        // The key "User Id " ends in a space and is read exactly as written; a trimmed key is a
        // different preference.
        assertEquals(101, prefs.getIntValue("User Id "));
        assertEquals(101, prefs.getIntValue("contact_id"));
        assertTrue(prefs.getStringValue("userDetail").contains("\"UserName\":\"aroha\""));
        // Only the scheme prefix is checked here; ApiServiceTest checks how the encoded credential
        // is built.
        assertTrue(prefs.getStringValue("BasicAuthString").startsWith("Basic "));
        assertNotNull(prefs.getStringValue("ThumbnailProfileImage"));
    }

    /** J1: empty user name, then empty password, then a wrong password (the server's message). */
    @Test
    public void emptyFieldsAndWrongPasswordAreRefused() {
        LoginActivity login = launch(LoginActivity.class);
        // Both fields are empty on this tap, and only the user-name message shows, so the
        // user-name check comes first.
        tap(login.findViewById(R.id.generalLoginButton));
        assertEquals("Please enter user name", snackbar(login));
        type(login.findViewById(R.id.edtUserName), "aroha");
        tap(login.findViewById(R.id.generalLoginButton));
        assertEquals("Please enter password", snackbar(login));
        type(login.findViewById(R.id.edtPassword), "wrong");
        tap(login.findViewById(R.id.generalLoginButton));
        waitUntil("the server's answer", () -> "Invalid user name or password".equals(snackbar(login)));
        // No started activity means the PIN screen was not opened after the refusal.
        assertEquals(null, shadowOf(login).peekNextStartedActivity());
    }
}

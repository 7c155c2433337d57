/*
 * Checks the PIN screen in both of its modes. In the setting mode, reached by a password login, a
 * confirm field must match the first entry. In the asking mode, reached on a later start through
 * SplashActivity, the saved PIN must be typed. In both tests a refusal shows a snackbar and starts
 * no activity.
 */
package sollezo.newzealand.olympics.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import org.junit.Test;

import sollezo.newzealand.olympics.AppTestBase;
import sollezo.newzealand.olympics.R;
import sollezo.newzealand.olympics.dashboard.DashBoardActivity;
import sollezo.newzealand.olympics.utility.PreferenceManager;

public class PinLoginActivityTest extends AppTestBase {

    /** J3: a PIN set after the first login is asked for on the next start; a wrong one is refused. */
    @Test
    public void pinSetAtLoginIsAskedForOnTheNextStart() {
        DashBoardActivity dashboard = signIn("aroha", "Kiwi#2028", "1357");
        assertEquals(101, PreferenceManager.getInstance().getIntValue("contact_id"));
        // Closes the dashboard so the next launch starts from the splash screen with the PIN
        // already saved.
        dashboard.finish();

        PinLoginActivity pin = follow(launch(SplashActivity.class), PinLoginActivity.class);
        // The hidden confirm row marks the asking mode, unlike the setting mode used in the second
        // test.
        assertEquals(View.GONE, pin.findViewById(R.id.linPinConfirm).getVisibility());
        type(pin.findViewById(R.id.otp_view), "0000");
        tap(pin.findViewById(R.id.btnPinLogin));
        assertEquals("Wrong PIN", snackbar(pin));
        // After "0000" nothing is started; the correct "1357" on the next tap leads on to the
        // dashboard.
        assertNull(shadowOf(pin).peekNextStartedActivity());
        type(pin.findViewById(R.id.otp_view), "1357");
        tap(pin.findViewById(R.id.btnPinLogin));
        follow(pin, DashBoardActivity.class);
    }

    /** J3: the two PINs typed when setting it must match. */
    @Test
    public void pinsThatDoNotMatchAreRefused() {
        PinLoginActivity pin = logIn("aroha", "Kiwi#2028");
        type(pin.findViewById(R.id.otp_view), "1357");
        type(pin.findViewById(R.id.otp_view_confirm), "7531");
        tap(pin.findViewById(R.id.btnPinLogin));
        // "1357" against "7531" is refused before anything is saved or started.
        assertEquals("PIN does not match", snackbar(pin));
        assertNull(shadowOf(pin).peekNextStartedActivity());
    }
}

/*
 * Checks both ways to ask for a password mail: the dialog on the login screen and
 * ForgetPasswordActivity. Each tap of OK with a field empty sets the mandatory error on the first
 * empty field only. Once every required field is filled, the dialog closes or the activity
 * finishes, and a Mail sent snackbar shows.
 */
package sollezo.newzealand.olympics.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import sollezo.newzealand.olympics.AppTestBase;
import sollezo.newzealand.olympics.R;
import sollezo.newzealand.olympics.dashboard.ForgetPasswordActivity;

public class ForgotPasswordTest extends AppTestBase {

    /** J4: the login's dialog checks e-mail, first and last name in that order, then sends. */
    @Test
    public void dialogChecksItsFieldsInOrderThenSendsTheMail() {
        LoginActivity login = launch(LoginActivity.class);
        tap(login.findViewById(R.id.forgotPassword));
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText email = dialog.findViewById(R.id.edtDialogEmailAddressForgetPassword);
        EditText first = dialog.findViewById(R.id.edtFirstNameForgetpassword);
        EditText last = dialog.findViewById(R.id.edtLastNameForgetPassword);

        // With every field empty only the e-mail field gets the error and the first name has none,
        // so the checks stop at the first empty field.
        tap(dialog.findViewById(R.id.btnOkForgetPassword));
        assertEquals("this field is Mandatory", email.getError());
        assertNull(first.getError());
        type(email, "aroha@example.org");
        tap(dialog.findViewById(R.id.btnOkForgetPassword));
        assertEquals("this field is Mandatory", first.getError());
        assertNull(last.getError());
        type(first, "Aroha");
        tap(dialog.findViewById(R.id.btnOkForgetPassword));
        assertEquals("this field is Mandatory", last.getError());
        type(last, "Ngata");
        // With all three fields filled the dialog closes, and the Mail sent snackbar is read from
        // the dialog's own view through the design library's snackbar_text id.
        tap(dialog.findViewById(R.id.btnOkForgetPassword));
        waitUntil("the dialog to close", () -> !dialog.isShowing());
        assertEquals("Mail sent", ((TextView) dialog.findViewById(android.support.design.R.id.snackbar_text)).getText().toString());
    }

    /** J4: ForgetPasswordActivity asks for the e-mail alone, sends it and closes. */
    @Test
    public void forgetPasswordScreenSendsTheMailForTheEmailAlone() {
        ForgetPasswordActivity screen = launch(ForgetPasswordActivity.class);
        EditText email = screen.findViewById(R.id.edtEmailAddressForgetPassword);
        // An empty e-mail sets the error and the screen stays open.
        tap(screen.findViewById(R.id.btnOkForgetPassword));
        assertEquals("this field is Mandatory", email.getError());
        assertFalse(screen.isFinishing());
        type(email, "james@example.org");
        tap(screen.findViewById(R.id.btnOkForgetPassword));
        // The screen finishes after the send, and the Mail sent snackbar is still read from it.
        waitUntil("the screen to close", screen::isFinishing);
        assertEquals("Mail sent", snackbar(screen));
    }
}

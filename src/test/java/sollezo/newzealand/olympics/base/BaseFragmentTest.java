/*
 * Drives a signed-in user from the dashboard into the FINANCIAL section and checks what back does
 * there. With an edited field back raises the discard question: its negative button keeps the
 * section and its positive button returns to the personal info grid. Without an edit, back returns
 * at once. discardDialog finds the question by its message among the dialogs Robolectric recorded,
 * screen reads the fragment held in frmContainer, and openFinancial scrolls the header list, taps
 * the FINANCIAL row and waits for the stored values before the test types.
 */
package sollezo.newzealand.olympics.base;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import sollezo.newzealand.olympics.AppTestBase;
import sollezo.newzealand.olympics.R;
import sollezo.newzealand.olympics.dashboard.DashBoardActivity;
import sollezo.newzealand.olympics.dashboard.fragments.FinancialFragment;
import sollezo.newzealand.olympics.dashboard.fragments.PersonalInfoFragment;
import sollezo.newzealand.olympics.utility.PreferenceManager;

/** Back from a section (hardware back becomes the header's back button): discard check when edited. */
public class BaseFragmentTest extends AppTestBase {

    @Test
    public void backFromAnEditedSectionAsksBeforeDiscarding() {
        DashBoardActivity dash = signIn("aroha", "Kiwi#2028", "1357");
        GridView grid = dash.findViewById(R.id.gameList);
        // The wait for exactly two grid children ties the test to the number of games the seed
        // gives this user; clicking the first stores gameSelected in PreferenceManager, which the
        // next wait polls.
        waitUntil("the games", () -> grid.getChildCount() == 2);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        waitUntil("the tiles", () -> PreferenceManager.getInstance().getBoolValue("gameSelected"));
        // tap idles 700 ms after the click, so a delayed click on linTop1 has run before
        // openFinancial looks for the header list.
        tap(dash.findViewById(R.id.linTop1));

        openFinancial(dash);
        type(dash.findViewById(R.id.institutionName), "Other bank");
        dash.onBackPressed();
        // The idle lets any delayed back handling run before the dialog is looked up; if no
        // question were showing, discardDialog would return null and getButton would throw.
        idleFor(700);
        discardDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        // The negative answer keeps the edit, so the section must still be the one in the
        // container.
        assertTrue(screen(dash) instanceof FinancialFragment);

        dash.onBackPressed();
        idleFor(700);
        discardDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The positive answer drops the edit and the section is popped back to the grid.
        assertTrue(screen(dash) instanceof PersonalInfoFragment);

        // Unedited, back leaves at once.
        openFinancial(dash);
        dash.onBackPressed();
        idleFor(700);
        assertTrue(screen(dash) instanceof PersonalInfoFragment);
        // Earlier discard dialogs were dismissed, and discardDialog skips dialogs not showing, so
        // null here means back raised no new question.
        assertNull(discardDialog());
    }

    /** The discard question on the screen, or null. */
    private static AlertDialog discardDialog() {
        // getShownDialogs keeps every dialog shown during the test, dismissed ones included, so
        // isShowing and the exact message text pick out the current discard question.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown.isShowing() && shown instanceof AlertDialog
                    && "Are you sure you want to discard the changes?".equals(String.valueOf(shadowOf((AlertDialog) shown).getMessage()))) {
                return (AlertDialog) shown;
            }
        }
        return null;
    }

    private static Fragment screen(DashBoardActivity dash) {
        return dash.getFragmentManager().findFragmentById(R.id.frmContainer);
    }

    /** Taps FINANCIAL in the personal info grid and waits for the stored values. */
    private static void openFinancial(DashBoardActivity dash) {
        RecyclerView headers = dash.findViewById(R.id.relGetPersonalHeadersDetails);
        waitUntil("the headers", () -> headers.getAdapter() != null && headers.getChildCount() > 0);
        // Only laid-out rows are children of the RecyclerView; scrolling to the last position lays
        // out the end of the list before the loop searches it.
        headers.scrollToPosition(headers.getAdapter().getItemCount() - 1);
        idle();
        for (int i = 0; i < headers.getChildCount(); i++) {
            TextView label = headers.getChildAt(i).findViewById(R.id.txtRowPersonalHeader);
            // contentEquals compares the label's CharSequence directly, whatever span type the
            // TextView holds.
            if ("FINANCIAL".contentEquals(label.getText())) tap(headers.getChildAt(i).findViewById(R.id.relRowPersonalHeader));
        }
        assertTrue(screen(dash) instanceof FinancialFragment);
        EditText institution = dash.findViewById(R.id.institutionName);
        // A non-empty institution name shows the stored details have been bound, so the later
        // typing is not overwritten by the load.
        waitUntil("the financial details", () -> institution.getText().length() > 0);
    }
}

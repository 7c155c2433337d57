/*
 * Drives the single-agreement screen reached from an agreement tile after sign-in. It checks the
 * title, the agreement text loaded into the web view, the link that opens the agreement's PDF, and
 * the tick that enables agree. It also checks the order in which mandatory answers are demanded
 * and what happens when the user leaves before a save answers. The static fields helper is shared
 * with TeamAgreementTileFragmentTest, which in turn supplies the tile, wait and shown-fragment
 * helpers used here, so the two classes lean on each other's package-private statics.
 */
package sollezo.newzealand.olympics.dashboard.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import sollezo.newzealand.olympics.AppTestBase;
import sollezo.newzealand.olympics.R;
import sollezo.newzealand.olympics.dashboard.DashBoardActivity;

public class SingleAgreementTileFragmentTest extends AppTestBase {

    /** The text fields of the agreement's questions, in order. */
    static List<EditText> fields(View root) {
        // Depth-first walk in which a view that is itself an EditText is added before its
        // children, so the list follows layout order; that is what lets tests pick question fields
        // by index, 0 for the first text question and 1 for the second.
        List<EditText> found = new ArrayList<>();
        if (root instanceof EditText) found.add((EditText) root);
        if (root instanceof ViewGroup) {
            // Recurses into every child; a leaf that is not an EditText adds nothing, so an empty
            // list means the screen has no text questions.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) found.addAll(fields(((ViewGroup) root).getChildAt(i)));
        }
        return found;
    }

    /**
     * Taps the first tile and asserts that the container now holds a SingleAgreementTileFragment
     * before returning its view; callers must already be on the agreement tiles.
     */
    private View openCodeOfConduct(DashBoardActivity dash) {
        tap(TeamAgreementTileFragmentTest.tile(dash, 0));
        assertTrue(TeamAgreementTileFragmentTest.shown(dash) instanceof SingleAgreementTileFragment);
        return TeamAgreementTileFragmentTest.shown(dash).getView();
    }

    @Test
    public void showsTheAgreementItsFileAndTheTickThatEnablesAgree() {
        DashBoardActivity dash = signIn("mere", "Fern#2028", "1357");
        // This account lands on the agreement tiles at sign-in with two entries, and the test
        // waits for both before opening the first.
        TeamAgreementTileFragmentTest.waitForTiles(dash, 2);
        View page = openCodeOfConduct(dash);
        assertEquals("Code of Conduct", ((TextView) page.findViewById(R.id.screenName)).getText().toString());
        assertTrue(shadowOf((WebView) page.findViewById(R.id.webViewsingleAgreement)).getLastLoadDataWithBaseURL().data.contains("act with respect"));
        // Two text fields means the agreement carries two text questions, matching the two answers
        // the next test types.
        assertEquals(2, fields(page).size());

        tap(page.findViewById(R.id.txtPdficon));
        // The PDF link is expected to start an ACTION_VIEW intent whose data is the test server's
        // base URL plus the document path.
        Intent file = shadowOf(dash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, file.getAction());
        assertEquals(server.baseUrl() + "/doc/code-of-conduct.pdf", file.getDataString());

        View agree = page.findViewById(R.id.agreeBtn);
        // Agree starts disabled and then follows the checkbox: tapping the label ticks the box and
        // enables agree, and a second tap unticks it and disables agree again.
        assertFalse(agree.isEnabled());
        tap(page.findViewById(R.id.txtAgreement));
        assertTrue(((CheckBox) page.findViewById(R.id.isAgreementCheck)).isChecked());
        assertTrue(agree.isEnabled());
        tap(page.findViewById(R.id.txtAgreement));
        assertFalse(agree.isEnabled());
    }

    @Test
    public void agreeingNeedsEveryMandatoryAnswer() {
        DashBoardActivity dash = signIn("mere", "Fern#2028", "1357");
        TeamAgreementTileFragmentTest.waitForTiles(dash, 2);
        View page = openCodeOfConduct(dash);
        View agree = page.findViewById(R.id.agreeBtn);
        tap(page.findViewById(R.id.isAgreementCheck));

        RadioGroup yesNo = page.findViewById(R.id.radioGroup);
        // -1 is RadioGroup's value for no selection, so the yes/no question starts unanswered.
        assertEquals(-1, yesNo.getCheckedRadioButtonId());
        // With the tick set, each agree tap reports only the first missing mandatory answer, in
        // question order: the radio question, then the first text field, then the second.
        tap(agree);
        assertEquals("I have read the code of conduct is mandatory field", snackbar(dash));
        tap(yesNo.getChildAt(0));
        tap(agree);
        assertEquals("Name of your team manager is mandatory field", snackbar(dash));
        type(fields(page).get(0), "Hana Smith");
        tap(agree);
        assertEquals("Emergency contact phone number is mandatory field", snackbar(dash));
        type(fields(page).get(1), "021555010");
        tap(agree);
        // Once every answer is filled the save goes through, the app returns to the two tiles, and
        // the first tile reads as accepted.
        TeamAgreementTileFragmentTest.waitForTiles(dash, 2);
        assertTrue(TeamAgreementTileFragmentTest.accepted(TeamAgreementTileFragmentTest.tile(dash, 0)));
        // Reopening the agreement shows the saved answer reloaded, with the Yes button checked.
        RadioButton yes = (RadioButton) ((RadioGroup) openCodeOfConduct(dash).findViewById(R.id.radioGroup)).getChildAt(0);
        assertEquals("Yes", yes.getText().toString());
        assertTrue(yes.isChecked());
    }

    @Test
    public void leavingBeforeTheAgreementIsSavedStaysOnTheAgreements() throws InterruptedException {
        DashBoardActivity dash = signIn("james", "Coach#2028", "2468");
        // This account reaches the agreements through dashboard tile 2 rather than at sign-in, and
        // the list there shows three tiles.
        waitUntil("the dashboard tiles", () -> dash.findViewById(R.id.linTop2).getTag() != null);
        tap(dash.findViewById(R.id.linTop2));
        TeamAgreementTileFragmentTest.waitForTiles(dash, 3);
        tap(TeamAgreementTileFragmentTest.tile(dash, 1));
        View page = TeamAgreementTileFragmentTest.shown(dash).getView();
        tap(page.findViewById(R.id.isAgreementCheck));
        // Agree and back are clicked one after the other with no idling between them, so back runs
        // while the agree request is still pending.
        page.findViewById(R.id.agreeBtn).performClick();
        page.findViewById(R.id.backButton).performClick();
        // The 700 ms of idle time lets the back navigation and the late answer run before the
        // container is checked for the tile list.
        idleFor(700);
        allAnswered();
        assertTrue(TeamAgreementTileFragmentTest.shown(dash) instanceof TeamAgreementTileFragment);
        TeamAgreementTileFragmentTest.waitForTiles(dash, 3);
    }
}

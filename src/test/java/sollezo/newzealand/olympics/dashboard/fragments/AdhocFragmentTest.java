/*
 * Exercises the MEDICAL ad-hoc question section against the server: eight rows holding free text,
 * a number, a date, a yes/no pair with a follow-up text field, a spinner and two check boxes.
 * Tests fill rows, save and reopen the section to see answers return, step through the mandatory
 * checks one missing answer at a time, and use failNext to make a load or a save answer 500. The
 * rebuild tests read another row between ticking or typing and reading back. option finds a
 * labelled radio button or check box, and choose picks a spinner position and idles.
 */
package sollezo.newzealand.olympics.dashboard.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import sollezo.newzealand.olympics.R;

public class AdhocFragmentTest extends SectionTestBase {

    /** J26: the ad-hoc group's questions in their formats; the answers saved come back. */
    @Test
    public void answersAreSavedAndComeBack() {
        openPersonalInfo();
        openSection("MEDICAL");
        assertEquals("Medical", text(screen(), R.id.screenName));
        // The rows used below run from 0 to 7, matching the 8 passed here, and each is addressed
        // by that index.
        AdapterView<?> questions = list(R.id.expAdhoc, 8);
        type(row(questions, 0).findViewById(R.id.editText), "Dr Hohaia");
        type(row(questions, 1).findViewById(R.id.editText), "52");
        type(row(questions, 2).findViewById(R.id.editText), "01/02/2026");
        RadioButton yes = (RadioButton) option(row(questions, 3), "Yes");
        // A fresh load leaves the yes/no question unanswered, so the later check that Yes is
        // ticked proves the saved answer came back rather than a default.
        assertFalse(yes.isChecked() || ((RadioButton) option(row(questions, 3), "No")).isChecked());
        yes.performClick();
        // The follow-up text field sits in the second child of row 3, beside the radio buttons.
        type(((ViewGroup) row(questions, 3)).getChildAt(1).findViewById(R.id.editText), "Penicillin");
        choose(row(questions, 4), 4);
        option(row(questions, 5), "Tetanus").performClick();
        option(row(questions, 6), "Vegan").performClick();
        type(row(questions, 7).findViewById(R.id.editText), "Asthma inhaler");
        save();
        // The leading space belongs to the success text, and equals compares it exactly.
        assertEquals(" Data updated successfully", waitForSnackbar(dash));

        // Opening MEDICAL again loads the answers anew, so each assertion below checks a
        // save-and-load round trip, not the views typed into.
        openSection("MEDICAL");
        questions = list(R.id.expAdhoc, 8);
        assertEquals("Dr Hohaia", text(row(questions, 0), R.id.editText));
        assertEquals("52", text(row(questions, 1), R.id.editText));
        assertEquals("01/02/2026", text(row(questions, 2), R.id.editText));
        assertTrue(((RadioButton) option(row(questions, 3), "Yes")).isChecked());
        assertEquals("Penicillin", text(((ViewGroup) row(questions, 3)).getChildAt(1), R.id.editText));
        // Position 4 is the one choose set before saving; the spinner is compared by index, not by
        // label.
        assertEquals(4, ((Spinner) row(questions, 4).findViewById(R.id.spinner)).getSelectedItemPosition());
        assertTrue(((CheckBox) option(row(questions, 5), "Tetanus")).isChecked());
        assertTrue(((CheckBox) option(row(questions, 6), "Vegan")).isChecked());
        assertEquals("Asthma inhaler", text(row(questions, 7), R.id.editText));
    }

    /** Required text, number, yes/no and list answers are asked for in turn, by the question's header. */
    @Test
    public void requiredAnswersAreCheckedByFormat() {
        openPersonalInfo();
        openSection("MEDICAL");
        AdapterView<?> questions = list(R.id.expAdhoc, 8);
        // Each refused call sees the first missing mandatory answer in row order, so each fill
        // moves the message on: doctor, heart rate, allergies, blood group. Row 2's date is never
        // filled and save still succeeds, so it is not required.
        refused("Name of your doctor is mandatory field");
        type(row(questions, 0).findViewById(R.id.editText), "Dr Hohaia");
        refused("Resting heart rate (bpm) is mandatory field");
        type(row(questions, 1).findViewById(R.id.editText), "52");
        refused("Do you have any allergies? is mandatory field");
        option(row(questions, 3), "Yes").performClick();
        refused("Blood group is mandatory field");
        choose(row(questions, 4), 2);
        save();
        // waitUntil is used rather than waitForSnackbar because the last refusal's snackbar may
        // still be up, and any snackbar would end that wait before the success text arrives.
        waitUntil("the save", () -> " Data updated successfully".equals(snackbar(dash)));
    }

    /** The free-text answer is text over several lines. */
    @Test
    public void theMultiLineAnswerTakesTextOverSeveralLines() {
        openPersonalInfo();
        openSection("MEDICAL");
        EditText other = row(list(R.id.expAdhoc, 8), 7).findViewById(R.id.editText);
        // Masking with TYPE_MASK_CLASS keeps only the class bits, so flags such as multi-line do
        // not spoil the comparison with TYPE_CLASS_TEXT.
        assertEquals(InputType.TYPE_CLASS_TEXT, other.getInputType() & InputType.TYPE_MASK_CLASS);
        assertFalse(other.isSingleLine());
    }

    /** A ticked box still shows ticked when its row is built again. */
    @Test
    public void aTickedBoxStaysTickedWhenItsRowIsBuiltAgain() {
        openPersonalInfo();
        openSection("MEDICAL");
        AdapterView<?> questions = list(R.id.expAdhoc, 8);
        option(row(questions, 5), "Tetanus").performClick();
        // Reading row 0 between the click and the check is how row 5 gets built again before it is
        // read.
        row(questions, 0);
        assertTrue(((CheckBox) option(row(questions, 5), "Tetanus")).isChecked());
    }

    /** A date typed over a picked one still shows when its row is built again. */
    @Test
    public void aDateTypedOverAPickedOneStaysWhenItsRowIsBuiltAgain() {
        openPersonalInfo();
        openSection("MEDICAL");
        AdapterView<?> questions = list(R.id.expAdhoc, 8);
        View date = row(questions, 2).findViewById(R.id.editText);
        date.performClick();
        idle();
        DatePickerDialog picker = (DatePickerDialog) dash.getFragmentManager().findFragmentByTag("Datepickerdialog");
        // The listener is called directly with year 2026, month 2, day 5 instead of through the
        // picker's views; the date typed afterwards must win over this one.
        picker.getOnDateSetListener().onDateSet(picker, 2026, 2, 5);
        picker.dismiss();
        idle();
        type(date, "01/02/2026");
        // Reading row 7 makes row 2 be built again before its text is compared.
        row(questions, 7);
        assertEquals("01/02/2026", text(row(questions, 2), R.id.editText));
    }

    /** A load the server fails shows the error; save then has no questions to send. */
    @Test
    public void aFailedLoadShowsTheErrorAndSaveWaits() {
        openPersonalInfo();
        // failNext makes the server answer the next call to this path with status 500; it is armed
        // before the section opens so the load meets it.
        server.failNext("AdhocQuestion/GetAdhocQuestionAccrDetailsByAhGroupID", 500);
        openSection("MEDICAL");
        assertEquals(dash.getString(R.string.error_masg), waitForSnackbar(dash));
        save();
        // The screen name still reading Medical after save shows the section was not left.
        assertEquals("Medical", text(screen(), R.id.screenName));
    }

    /** A save the server fails shows the error and keeps the answers on screen. */
    @Test
    public void aFailedSaveShowsTheError() {
        openPersonalInfo();
        openSection("MEDICAL");
        AdapterView<?> questions = list(R.id.expAdhoc, 8);
        type(row(questions, 0).findViewById(R.id.editText), "Dr Hohaia");
        type(row(questions, 1).findViewById(R.id.editText), "52");
        option(row(questions, 3), "Yes").performClick();
        choose(row(questions, 4), 2);
        // The failure is armed only after the mandatory answers are filled, so save passes its
        // checks and its call meets the 500.
        server.failNext("AdhocQuestion/InsertUpdateAdhocQuestionDetails", 500);
        save();
        waitUntil("the error", () -> dash.getString(R.string.error_masg).equals(snackbar(dash)));
        // Row 0 is read from the same list view, showing the typed answer outlived the failed
        // save.
        assertEquals("Dr Hohaia", text(row(questions, 0), R.id.editText));
    }

    /** Save stops at the check: the message shows and nothing is sent (no progress dialog). */
    private void refused(String message) {
        // The latest dialog is taken before save: had save started a call, its progress dialog
        // would become the latest and assertSame would not hold.
        Dialog progress = ShadowDialog.getLatestDialog();
        save();
        // The message is read with no wait, so the check must show its snackbar before save
        // returns.
        assertEquals(message, snackbar(dash));
        assertSame(progress, ShadowDialog.getLatestDialog());
    }

    /** The radio button or check box with the given text in a question's row. */
    private static View option(View view, String label) {
        // Depth-first search: the view matches if it is a CompoundButton with the exact label,
        // otherwise children are searched in order and the first match returns; null if none
        // carries the label.
        if (view instanceof CompoundButton && label.equals(((CompoundButton) view).getText().toString())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = option(((ViewGroup) view).getChildAt(i), label);
            if (found != null) return found;
        }
        return null;
    }

    private static void choose(View row, int position) {
        ((Spinner) row.findViewById(R.id.spinner)).setSelection(position);
        // The 100 ms idle lets the spinner's posted selection callback run before the next step.
        idleFor(100);
    }
}

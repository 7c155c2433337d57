/*
 * Exercises the SPORT section of personal details: the listed sports, adding a discipline through
 * the six-box Add Sports grid, swipe delete, a delete asked for twice on one row, and leaving Add
 * Sports while its save is pending. Navigation, list waiting and dialog helpers come from
 * SectionTestBase. Each test starts from the same sign-in, so each expects one listed sport and
 * six discipline boxes at the start.
 */
package sollezo.newzealand.olympics.dashboard.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;

import com.daimajia.swipe.SwipeLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import sollezo.newzealand.olympics.R;

public class SportFragmentTest extends SectionTestBase {

    /** J23: the sports list, ticking a discipline on Add Sports, and swipe delete; the server keeps each change. */
    @Test
    public void sportsAreListedMaintainedAndDeleted() {
        openPersonalInfo();
        openSection("SPORT");
        assertEquals("Athletics", text(row(list(R.id.lstSport, 1), 0), R.id.txtSports));

        tap(screen().findViewById(R.id.linAddSports));
        AdapterView<?> boxes = list(R.id.gridView, 6);
        // The fifth box, position 4, is disabled, so that discipline cannot be unticked.
        assertFalse("Hockey cannot be removed", box(boxes, 4).isEnabled());
        // Ticking the second box and saving grows the sports list to two rows, with the new sport
        // second.
        box(boxes, 1).performClick();
        save();
        AdapterView<?> sports = list(R.id.lstSport, 2);
        assertEquals("Rowing", text(row(sports, 1), R.id.txtSports));

        View rowing = row(sports, 1);
        ((SwipeLayout) rowing.findViewById(R.id.swipe)).open();
        tap(rowing.findViewById(R.id.frmDelete));
        // confirm answers the delete dialog; the test then waits until one row remains and the
        // success snackbar shows.
        confirm();
        waitUntil("the row to go", () -> sports.getAdapter().getCount() == 1);
        assertEquals("Deleted successfully", waitForSnackbar(dash));

        // Leaving and reopening the section loads the list again, which shows the delete was kept:
        // one sport, and the second box unticked in Add Sports.
        back();
        openSection("SPORT");
        assertEquals("Athletics", text(row(list(R.id.lstSport, 1), 0), R.id.txtSports));
        tap(screen().findViewById(R.id.linAddSports));
        assertFalse(box(list(R.id.gridView, 6), 1).isChecked());
    }

    /** A delete asked for twice on a row (a double tap) deletes that sport only, though the first moved the rows up. */
    @Test
    public void aSecondDeleteOfARowDeletesNoOtherSport() {
        openPersonalInfo();
        openSection("SPORT");
        tap(screen().findViewById(R.id.linAddSports));
        box(list(R.id.gridView, 6), 1).performClick();
        save();
        AdapterView<?> sports = list(R.id.lstSport, 2);
        // deleteTwice opens two delete dialogs on the first row and confirms the second one first;
        // the later confirm of the first must end in a refusal alert, leaving the row that moved
        // up to position 0 in place.
        deleteTwice(sports, row(sports, 0), 1);
        waitUntil("the refusal", () -> "Sport discipline 1 is not selected"
                .equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
        assertEquals(1, sports.getAdapter().getCount());
        assertEquals("Rowing", text(row(sports, 0), R.id.txtSports));
    }

    /** Leaving Add Sports before its save answers: the answer finds no screen and leaves the sports list shown. */
    @Test
    public void leavingBeforeTheSaveAnswers() {
        openPersonalInfo();
        openSection("SPORT");
        list(R.id.lstSport, 1);
        tap(screen().findViewById(R.id.linAddSports));
        box(list(R.id.gridView, 6), 1).performClick();
        ((MaintainSportFragment) dash.getFragmentManager().findFragmentById(R.id.frmContainer)).onSaveButtonClick();
        dash.getFragmentManager().popBackStackImmediate();
        // Once the latest dialog is no longer showing, the sports list must still be the fragment
        // in the container.
        waitUntil("the answer", () -> !ShadowDialog.getLatestDialog().isShowing());
        assertTrue(dash.getFragmentManager().findFragmentById(R.id.frmContainer) instanceof SportFragment);
    }

    private static CheckBox box(AdapterView<?> boxes, int position) {
        // Returns the checkbox of one grid cell, first scrolled into sight by row.
        return row(boxes, position).findViewById(R.id.maintain_checkbox);
    }
}

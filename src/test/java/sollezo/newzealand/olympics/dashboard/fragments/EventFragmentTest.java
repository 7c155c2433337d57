/*
 * Exercises the events section of personal details on top of SectionTestBase: the entry list, the
 * add and edit form with its event spinner, and swipe delete. Each change is checked by reloading
 * the section, and a second test sends one delete twice and expects it to take effect once.
 */
package sollezo.newzealand.olympics.dashboard.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.Spinner;

import com.daimajia.swipe.SwipeLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import sollezo.newzealand.olympics.R;

public class EventFragmentTest extends SectionTestBase {

    /** J25: the event entries; add (an event must be chosen), edit and swipe delete; the server keeps each change. */
    @Test
    public void eventsAreListedAddedEditedAndDeleted() {
        openPersonalInfo();
        openSection("EVENTS");
        View first = row(list(R.id.lstEvent, 1), 0);
        assertEquals("Women's 800m", text(first, R.id.eventSingleRowTitle));
        assertEquals("Position :12", text(first, R.id.eventSingleRowPosition));
        assertEquals("Field :48", text(first, R.id.eventSingleRowField));

        tap(screen().findViewById(R.id.linAddEvent));
        Spinner events = screen().findViewById(R.id.spnrEvent);
        // The spinner fills with three events after a load, and saving before one is chosen shows
        // the required-event snackbar.
        waitUntil("the events", () -> events.getAdapter() != null && events.getAdapter().getCount() == 3);
        save();
        assertEquals("Please select event", snackbar(dash));
        // Choosing the third event fills its size of field, 44, before a position is typed.
        events.setSelection(2);
        waitUntil("the size of field", () -> "44".equals(text(screen(), R.id.txtSizeOfField)));
        type(screen().findViewById(R.id.txtPositionInField), "5");
        save();
        AdapterView<?> entries = list(R.id.lstEvent, 2);
        assertEquals("Women's 1500m", text(row(entries, 1), R.id.eventSingleRowTitle));

        // The new entry is second in the list; editing it reloads position 5 into the form under
        // the Edit Event title.
        tap(row(entries, 1).findViewById(R.id.frmEdit));
        waitUntil("the entry", () -> "5".equals(text(screen(), R.id.txtPositionInField)));
        assertEquals("Edit Event", text(screen(), R.id.screenName));
        type(screen().findViewById(R.id.txtPositionInField), "3");
        screen().findViewById(R.id.checkMedal).performClick();
        save();
        entries = list(R.id.lstEvent, 2);
        assertEquals("Position :3", text(row(entries, 1), R.id.eventSingleRowPosition));

        // The delete button is reached only once the row's swipe layout is open, and the delete
        // needs confirming; one entry then remains.
        View old = row(entries, 0);
        ((SwipeLayout) old.findViewById(R.id.swipe)).open();
        tap(old.findViewById(R.id.frmDelete));
        confirm();
        AdapterView<?> left = entries;
        waitUntil("the row to go", () -> left.getAdapter().getCount() == 1);

        // Going back and reopening the section reloads the entries, so the edited position, event
        // and medal check show as the server kept them.
        back();
        openSection("EVENTS");
        tap(row(list(R.id.lstEvent, 1), 0).findViewById(R.id.frmEdit));
        waitUntil("the entry", () -> "3".equals(text(screen(), R.id.txtPositionInField)));
        assertEquals("Women's 1500m", text(((Spinner) screen().findViewById(R.id.spnrEvent)).getSelectedView(), R.id.singleRowEmailType));
        assertTrue(((CheckBox) screen().findViewById(R.id.checkMedal)).isChecked());
    }

    /** A delete asked for twice on an entry (a double tap) deletes it once; the second is answered without a crash. */
    @Test
    public void aSecondDeleteOfAnEntryDeletesItOnce() {
        openPersonalInfo();
        openSection("EVENTS");
        AdapterView<?> entries = list(R.id.lstEvent, 1);
        // Sends the delete of row 0 twice, waits for the last dialog to close, and expects an
        // empty list with no crash.
        deleteTwice(entries, row(entries, 0), 0);
        waitUntil("the answer", () -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, entries.getAdapter().getCount());
    }
}

/*
 * Walks the measurements section of personal details: values with unit drawables, the slide-out
 * drawer with its image and zoom dialog, the required measurement date and a save. The section is
 * then reopened to see the saved values return. values() waits until the container holds its five
 * value rows, and it is called again after reopening rather than reusing the old container.
 */
package sollezo.newzealand.olympics.dashboard.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import sollezo.newzealand.olympics.R;
import sollezo.newzealand.olympics.customUi.TextDrawable;
import sollezo.newzealand.olympics.customUi.TouchImageView;

public class MeasurementsFragmentTest extends SectionTestBase {

    /** J20: information, values with units, the drawer image and its zoom, the date check, save; the values come back. */
    @Test
    public void measurementsAreShownCheckedSavedAndReloaded() {
        openPersonalInfo();
        openSection("MEASUREMENT");
        ViewGroup values = values();
        assertEquals(View.VISIBLE, screen().findViewById(R.id.textView3).getVisibility());
        TextView height = values.getChildAt(0).findViewById(R.id.editText);
        assertEquals("172", height.getText().toString());
        // Index 2 of the compound drawables is the right-hand one, where the unit is drawn as a
        // TextDrawable.
        assertTrue(height.getCompoundDrawables()[2] instanceof TextDrawable);

        tap(screen().findViewById(R.id.linSlideMe));
        DrawerLayout drawer = screen().findViewById(R.id.drawer_layout);
        // The drawer slides on each drawn frame; nothing draws here, so the test runs the frames.
        waitUntil("the drawer to open", () -> {
            drawer.computeScroll();
            idleFor(20);
            return drawer.isDrawerOpen(Gravity.END);
        });
        ImageView image = screen().findViewById(R.id.nevigation_drawer);
        waitUntil("the measurement image", () -> image.getDrawable() != null);
        tap(image);
        // Tapping the drawer image opens a dialog whose TouchImageView gets the picture once it
        // has loaded.
        Dialog zoom = ShadowDialog.getLatestDialog();
        TouchImageView zoomed = zoom.findViewById(R.id.img);
        waitUntil("the zoomable image", () -> zoomed.getDrawable() != null);
        zoom.dismiss();

        // Changing the third value and saving without a date is refused with an alert, which the
        // test then confirms.
        type(values.getChildAt(2).findViewById(R.id.editText), "95");
        save();
        assertEquals("Please select Date for Measurement", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        confirm();

        tap(screen().findViewById(R.id.dateMeasured));
        DatePickerDialog picker = (DatePickerDialog) dash.getFragmentManager().findFragmentByTag("Datepickerdialog");
        // The picker's months are zero-based, so (2026, 2, 5) is 5 March, shown day first as
        // 05/03/2026.
        picker.onDayOfMonthSelected(2026, 2, 5);
        tap(picker.getDialog().findViewById(R.id.mdtp_ok));
        assertEquals("05/03/2026", text(screen(), R.id.dateMeasured));
        save();

        // After reopening, the changed third value, the untouched height and the date in the third
        // date row must all come back.
        openSection("MEASUREMENT");
        values = values();
        assertEquals("95", text(values.getChildAt(2), R.id.editText));
        assertEquals("172", text(values.getChildAt(0), R.id.editText));
        assertEquals("05/03/2026", text(((ViewGroup) screen().findViewById(R.id.textViewContainer)).getChildAt(2), R.id.textViewRowDatePicker));
    }

    private ViewGroup values() {
        // screen() can be null or lack the container while the section loads, so both are checked
        // before the five rows are counted.
        waitUntil("the measurements", () -> screen() != null && screen().findViewById(R.id.editTextContainer) != null
                && ((ViewGroup) screen().findViewById(R.id.editTextContainer)).getChildCount() == 5);
        return screen().findViewById(R.id.editTextContainer);
    }
}

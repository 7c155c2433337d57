/*
 * Robolectric tests of the outfitting section of the personal info screens, built on
 * SectionTestBase (openPersonalInfo, openSection, screen, save, type, text, dash, server). The
 * wardrobes helper waits until the form shows exactly two wardrobe groups. The garment helper
 * takes one garment row out of a group's RecyclerView by adapter position. The main test changes a
 * size, a number and a note, saves, reopens the section and checks that the server returned the
 * changes. The other two tests script a server failure for the load or for the save and check the
 * error snackbar.
 */
package sollezo.newzealand.olympics.dashboard.fragments;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Test;
import org.robolectric.annotation.Config;

import sollezo.newzealand.olympics.R;

public class OutfitFragmentTest extends SectionTestBase {

    /** J21: garments by wardrobe with sizes and numbers; a number over the maximum is refused; changes saved come back. */
    @Test
    @Config(qualifiers = "w360dp-h740dp") // a phone on which the second wardrobe starts on the first screen
    public void outfitsAreShownLimitedSavedAndReloaded() {
        openPersonalInfo();
        openSection("OUTFITTING");
        ViewGroup wardrobes = wardrobes();
        assertEquals("Ceremony", text(wardrobes.getChildAt(0), R.id.txtHeader));
        assertEquals("Training", text(wardrobes.getChildAt(1), R.id.txtHeader));
        // The first garment of the first wardrobe starts at size S; the last assertion expects it
        // unchanged after the other edits are saved.
        assertEquals("S", size(garment(0, 0)));
        // The page scrolls as one: each wardrobe lays out every garment, also below the screen.
        ((View) wardrobes.getParent().getParent()).scrollTo(0, wardrobes.getBottom());
        idle();
        for (int i = 0; i < wardrobes.getChildCount(); i++) {
            RecyclerView garments = wardrobes.getChildAt(i).findViewById(R.id.lstOutfitting);
            assertEquals(garments.getAdapter().getItemCount(), garments.getChildCount());
        }

        View polo = garment(1, 0);
        ((Spinner) polo.findViewById(R.id.spnrSingleROwSize)).setSelection(4);
        // Lets the spinner's selection callback run before the number is typed.
        idleFor(100);
        EditText number = polo.findViewById(R.id.txtSingleRowAllowedEditable);
        type(number, "5");
        // 5 is over the garment's maximum of 3, so the field shows an error; 3 is then accepted.
        assertEquals("not exceed 3", number.getError().toString());
        type(number, "3");
        type(garment(0, 1).findViewById(R.id.txtOutfittingSingleRowNotes), "Long leg");
        save();
        assertEquals("Successfully updated", waitForSnackbar(dash));

        // Reopening the section loads it from the server again, so these values show that the save
        // reached it.
        openSection("OUTFITTING");
        wardrobes();
        assertEquals("L", size(garment(1, 0)));
        assertEquals("3", text(garment(1, 0), R.id.txtSingleRowAllowedEditable));
        assertEquals("Long leg", text(garment(0, 1), R.id.txtOutfittingSingleRowNotes));
        assertEquals("S", size(garment(0, 0)));
    }

    @Test
    public void aFailedLoadShowsTheError() {
        openPersonalInfo();
        server.failNext("Outfitting/GetOutfittingAccrDetails", 500);
        openSection("OUTFITTING");
        assertEquals(dash.getString(R.string.error_masg), waitForSnackbar(dash));
    }

    @Test
    public void aFailedSaveShowsTheError() {
        openPersonalInfo();
        openSection("OUTFITTING");
        wardrobes();
        server.failNext("Outfitting/InsertUpdateOutfittingAccrDetails", 500);
        save();
        assertEquals(dash.getString(R.string.error_masg), waitForSnackbar(dash));
        // The form stays usable: a size can still be picked.
        ((Spinner) garment(0, 0).findViewById(R.id.spnrSingleROwSize)).setSelection(2);
        idleFor(100);
    }

    private ViewGroup wardrobes() {
        // Waits until the screen exists, contains the container and the container holds exactly
        // two wardrobes; any other count keeps the wait going.
        waitUntil("the wardrobes", () -> screen() != null && screen().findViewById(R.id.linOutFitting) != null
                && ((ViewGroup) screen().findViewById(R.id.linOutFitting)).getChildCount() == 2);
        // Gives the RecyclerViews time to lay out their first rows before callers read them.
        idleFor(100);
        return screen().findViewById(R.id.linOutFitting);
    }

    private View garment(int wardrobe, int position) {
        View group = ((ViewGroup) screen().findViewById(R.id.linOutFitting)).getChildAt(wardrobe);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so callers
        // use only positions that are on screen.
        return ((RecyclerView) group.findViewById(R.id.lstOutfitting)).findViewHolderForAdapterPosition(position).itemView;
    }

    private static String size(View garment) {
        // The spinner's selected view is its row layout; the size label sits in that row's text
        // view.
        return text(((Spinner) garment.findViewById(R.id.spnrSingleROwSize)).getSelectedView(), R.id.singleRowEmailType);
    }
}

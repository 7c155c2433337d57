package sollezo.newzealand.olympics.dashboard.fragments;

import static org.junit.Assert.fail;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;

import org.robolectric.shadows.ShadowAlertDialog;

import sollezo.newzealand.olympics.AppTestBase;
import sollezo.newzealand.olympics.R;
import sollezo.newzealand.olympics.dashboard.DashBoardActivity;

/** Reaches a section of PERSONAL DETAILS as aroha does: sign in, first games event, tile 1, the section's header. */
abstract class SectionTestBase extends AppTestBase {

    protected DashBoardActivity dash;

    /** Signs in as aroha and opens PERSONAL DETAILS of the Summer Games 2028. */
    protected void openPersonalInfo() {
        dash = signIn("aroha", "Kiwi#2028", "1357");
        AdapterView<?> games = dash.findViewById(R.id.gameList);
        waitUntil("the games list", () -> games.getAdapter() != null);
        games.performItemClick(null, 0, 0);
        waitUntil("the dashboard tiles", () -> dash.findViewById(R.id.linTop1).getTag() != null);
        tap(dash.findViewById(R.id.linTop1));
        waitForHeaders();
    }

    private void waitForHeaders() {
        waitUntil("the section headers", () -> dash.findViewById(R.id.relGetPersonalHeadersDetails) != null
                && ((RecyclerView) dash.findViewById(R.id.relGetPersonalHeadersDetails)).getAdapter() != null);
    }

    /** Taps the header of the section with the given label on PERSONAL DETAILS. */
    protected void openSection(String label) {
        waitForHeaders();
        RecyclerView grid = dash.findViewById(R.id.relGetPersonalHeadersDetails);
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            grid.scrollToPosition(i);
            idle();
            View row = grid.findViewHolderForAdapterPosition(i).itemView;
            for (int[] ids : new int[][]{{R.id.relRowPersonalHeader, R.id.txtRowPersonalHeader},
                    {R.id.relRowPersonalHeaderAdhoc, R.id.txtRowPersonalHeaderAdhoc}}) {
                if (row.findViewById(ids[0]).getVisibility() == View.VISIBLE && label.equals(text(row, ids[1]))) {
                    tap(row.findViewById(ids[0]));
                    return;
                }
            }
        }
        fail("no section " + label);
    }

    /** The view of the fragment now in the container. */
    protected View screen() {
        Fragment f = dash.getFragmentManager().findFragmentById(R.id.frmContainer);
        return f == null ? null : f.getView();
    }

    /** Leaves the screen as the toolbar's back button does. */
    protected void back() {
        tap(screen().findViewById(R.id.backButton));
    }

    /** Taps the toolbar's save button. */
    protected void save() {
        tap(screen().findViewById(R.id.actionButton));
    }

    /** The list of the current screen once its adapter holds count rows. */
    protected AdapterView<?> list(int id, int count) {
        waitUntil(count + " rows", () -> {
            AdapterView<?> l = screen() == null ? null : screen().findViewById(id);
            return l != null && l.getAdapter() != null && l.getAdapter().getCount() == count;
        });
        idleFor(100);
        return screen().findViewById(id);
    }

    /** The view of a row, scrolled into sight. */
    protected static View row(AdapterView<?> list, int position) {
        list.setSelection(position);
        idleFor(100);
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Answers the alert dialog shown last with its positive button. */
    protected static void confirm() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Asks twice to delete the row (a double tap), confirms the second ask until the list holds the remaining rows, then the first. */
    protected static void deleteTwice(AdapterView<?> list, View row, int remaining) {
        ((SwipeLayout) row.findViewById(R.id.swipe)).open();
        tap(row.findViewById(R.id.frmDelete));
        AlertDialog first = ShadowAlertDialog.getLatestAlertDialog();
        tap(row.findViewById(R.id.frmDelete));
        confirm();
        waitUntil("the row to go", () -> list.getAdapter().getCount() == remaining);
        first.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }
}

package sollezo.newzealand.olympics.dashboard.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.FragmentManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;

import com.daimajia.swipe.SwipeLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import sollezo.newzealand.olympics.R;

public class TeamFragmentTest extends SectionTestBase {

    /** J24: the selected teams, ticking one on Add Team, and swipe delete; the server keeps each change. */
    @Test
    public void teamsAreListedAddedAndDeleted() {
        openPersonalInfo();
        openSection("TEAM");
        assertEquals("Athletics - Track", text(row(list(R.id.lstTeam, 1), 0), R.id.txtSports));

        tap(screen().findViewById(R.id.linAddTeam));
        AdapterView<?> teams = list(R.id.lstTeam, 4);
        assertTrue(((CheckBox) row(teams, 0).findViewById(R.id.team)).isChecked());
        assertEquals("Swimming", text(row(teams, 3), R.id.teamHeader));
        row(teams, 3).findViewById(R.id.team).performClick();
        save();
        AdapterView<?> mine = list(R.id.lstTeam, 2);

        View track = row(mine, 0);
        ((SwipeLayout) track.findViewById(R.id.swipe)).open();
        tap(track.findViewById(R.id.frmDelete));
        confirm();
        waitUntil("the row to go", () -> mine.getAdapter().getCount() == 1);

        back();
        openSection("TEAM");
        assertEquals("Swimming - Relay", text(row(list(R.id.lstTeam, 1), 0), R.id.txtSports));
    }

    /** A delete asked for twice on a row (a double tap) deletes that team only, though the first moved the rows up. */
    @Test
    public void aSecondDeleteOfARowDeletesNoOtherTeam() {
        openPersonalInfo();
        openSection("TEAM");
        tap(screen().findViewById(R.id.linAddTeam));
        row(list(R.id.lstTeam, 4), 3).findViewById(R.id.team).performClick();
        save();
        AdapterView<?> mine = list(R.id.lstTeam, 2);
        deleteTwice(mine, row(mine, 0), 1);
        waitUntil("the refusal", () -> "Something went wrong, please try again".equals(snackbar(dash)));
        assertEquals("Swimming - Relay", text(row(mine, 0), R.id.txtSports));
    }

    /** A save the server fails shows the error and keeps Add Team open. */
    @Test
    public void aFailedTeamSaveShowsTheError() {
        openPersonalInfo();
        openSection("TEAM");
        list(R.id.lstTeam, 1);
        tap(screen().findViewById(R.id.linAddTeam));
        list(R.id.lstTeam, 4);
        server.failNext("Team/InsertUpdateTeamDetails", 500);
        save();
        assertEquals(dash.getString(R.string.error_masg), waitForSnackbar(dash));
        assertEquals(4, list(R.id.lstTeam, 4).getCount());
    }

    /** Leaving the team list before its load fails: the answer finds no screen and is dropped. */
    @Test
    public void leavingBeforeTheLoadFails() {
        openPersonalInfo();
        openSection("TEAM");
        list(R.id.lstTeam, 1);
        server.stop();
        FragmentManager fragments = dash.getFragmentManager();
        fragments.beginTransaction().replace(R.id.frmContainer, new TeamFragment()).addToBackStack(null).commit();
        fragments.executePendingTransactions();
        fragments.popBackStackImmediate();
        waitUntil("the answer", () -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /** Without a loaded team list (here the server cannot be reached) Add Team has nothing to offer. */
    @Test
    public void addTeamNeedsTheTeamList() {
        openPersonalInfo();
        server.stop();
        openSection("TEAM");
        assertEquals("Something went wrong, please try again", waitForSnackbar(dash));
        tap(screen().findViewById(R.id.linAddTeam));
        waitUntil("the message", () -> "No Team added yet".equals(snackbar(dash)));
    }
}

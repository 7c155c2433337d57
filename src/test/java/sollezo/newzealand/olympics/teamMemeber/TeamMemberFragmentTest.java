/*
 * Tests the My team members screen, opened from dashboard tile 4, with a manager's account. The
 * helpers share the dash field: openMyTeam and myTeamTile set it, and filter, section and the test
 * bodies read it afterwards. Filtering fills the end drawer's name field and five spinners, then
 * taps Apply. A member's row opens her section grid, where the financial section can be edited and
 * saved. accountName then reads the saved value back from the server through ApiService. The
 * failure tests make the member call fail and check that the screen is left without a list.
 */
package sollezo.newzealand.olympics.teamMemeber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import sollezo.newzealand.olympics.AppTestBase;
import sollezo.newzealand.olympics.R;
import sollezo.newzealand.olympics.dashboard.DashBoardActivity;
import sollezo.newzealand.olympics.domainmodels.requestmodel.GetPersonalDataCommon;
import sollezo.newzealand.olympics.services.ApiService;
import sollezo.newzealand.olympics.utility.PreferenceManager;

/** J31: the manager's team members (dashboard tile 4), their filter drawer and a member's sections. */
public class TeamMemberFragmentTest extends AppTestBase {

    /**
     * Set by openMyTeam or myTeamTile; filter, section and the assertions all read it, so one of
     * them must run first.
     */
    private DashBoardActivity dash;

    /** Signs the manager in and opens the My team members tile; returns the member list. */
    private ListView openMyTeam() {
        dash = signIn("james", "Coach#2028", "2468");
        // Tag 4 is the My team members tile, present only once the dashboard has loaded.
        waitUntil("the My team members tile", () -> dash.getWindow().getDecorView().findViewWithTag(4) != null);
        tap(dash.getWindow().getDecorView().findViewWithTag(4));
        waitUntil("the members", () -> {
            ListView list = dash.findViewById(R.id.teamMemberLst);
            return list != null && list.getChildCount() > 0;
        });
        return dash.findViewById(R.id.teamMemberLst);
    }

    /**
     * Builds each row through getView with a null recycled view, so every member is counted, laid
     * out or not.
     */
    private static List<String> names(ListView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            out.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.headerText)).getText().toString());
        }
        return out;
    }

    /** Fills the drawer (list positions, 0 = All) and taps Apply. */
    private void filter(String name, int group, int sport, int team, int status, int function) {
        type(dash.findViewById(R.id.edtTeamName), name);
        ((Spinner) dash.findViewById(R.id.teamGroup)).setSelection(group);
        ((Spinner) dash.findViewById(R.id.teamSports)).setSelection(sport);
        ((Spinner) dash.findViewById(R.id.teamTeam)).setSelection(team);
        ((Spinner) dash.findViewById(R.id.teamSelectionStatus)).setSelection(status);
        ((Spinner) dash.findViewById(R.id.teamFunction)).setSelection(function);
        // Lets each spinner's selection be delivered before Apply reads the filters.
        idle();
        tap(dash.findViewById(R.id.applyButton));
    }

    @Test
    public void listsTheMembersAndFiltersThem() {
        ListView list = openMyTeam();
        // Three members, in the server's order.
        assertEquals(Arrays.asList("Aroha Ngata", "Tane Rewi", "Lucy Chen"), names(list));
        View aroha = list.getChildAt(0);
        assertEquals("Athletics", ((TextView) aroha.findViewById(R.id.firstLine)).getText().toString());
        assertEquals("Selected", ((TextView) aroha.findViewById(R.id.secondLine)).getText().toString());
        // This view shows the member's function as text, here "Athlete".
        assertEquals("Athlete", ((TextView) aroha.findViewById(R.id.singleRowimg)).getText().toString());

        DrawerLayout drawer = dash.findViewById(R.id.TeamSearchDrawerLayout);
        tap(dash.findViewById(R.id.actionButton));
        slide(drawer);
        assertTrue(drawer.isDrawerOpen(Gravity.END));
        // Function position 1 keeps Aroha and Tane and drops Lucy.
        filter("", 0, 0, 0, 0, 1);
        assertEquals(Arrays.asList("Aroha Ngata", "Tane Rewi"), names(list));
        slide(drawer);
        assertFalse(drawer.isDrawerOpen(Gravity.END));

        // Tane does swimming and hockey: either sport finds him.
        filter("", 0, 5, 0, 0, 0);
        assertEquals(Arrays.asList("Tane Rewi"), names(list));
        // "CHEN" in upper case still finds Lucy Chen, so the name match ignores case; status
        // position 2 keeps her too.
        filter("CHEN", 0, 0, 0, 2, 0);
        assertEquals(Arrays.asList("Lucy Chen"), names(list));
        // Group position 2 matches nobody, which empties the list and shows the no-result
        // snackbar.
        filter("", 2, 0, 0, 0, 0);
        assertEquals(0, names(list).size());
        assertEquals("NO Result found", waitForSnackbar(dash));
        // Teams: Athletics - Track (Aroha), Athletics - Field (nobody), Rowing, Swimming - Relay (Tane).
        filter("", 0, 0, 4, 0, 0);
        // Team position 4 is Swimming - Relay, so only Tane is left.
        assertEquals(Arrays.asList("Tane Rewi"), names(list));
        filter("", 0, 0, 1, 0, 0);
        assertEquals(Arrays.asList("Aroha Ngata"), names(list));
        filter("", 0, 0, 2, 0, 0);
        // Position 2, Athletics - Field, has nobody; the list is empty.
        assertEquals(0, names(list).size());
        filter("", 0, 0, 0, 0, 0);
        // Every spinner back at All, with no name, restores the three members.
        assertEquals(3, names(list).size());
    }

    /** The member's account name as the stand-in keeps it, read through the API. */
    private static String accountName(int contactId) throws IOException {
        // Stores the contact id in preferences as well as in the request, so contact_id is left at
        // the last id read.
        PreferenceManager.getInstance().saveIntegerValue("contact_id", contactId);
        GetPersonalDataCommon request = new GetPersonalDataCommon();
        request.setContactID(contactId);
        // Runs synchronously on this thread and returns the server's stored account name.
        return ApiService.getInstance().call().getFinancialDetailCall(request).execute().body().getAccountName();
    }

    private View section(String label) {
        RecyclerView grid = dash.findViewById(R.id.relGetPersonalHeadersDetails);
        // Scrolls to the last item and idles so the rows near the end are laid out; only laid-out
        // children are searched.
        grid.scrollToPosition(grid.getAdapter().getItemCount() - 1);
        idle();
        for (int i = 0; i < grid.getChildCount(); i++) {
            View row = grid.getChildAt(i).findViewById(R.id.relRowPersonalHeader);
            if (((TextView) row.findViewById(R.id.txtRowPersonalHeader)).getText().toString().equals(label)) return row;
        }
        // A label that is not among the laid-out rows fails the test with its name.
        throw new AssertionError("no section " + label);
    }

    @Test
    public void aMembersRowOpensHerSectionsAndSavesHerRows() throws IOException {
        ListView list = openMyTeam();
        // Tapping the row's root opens the member's sections rather than the buttons tested below.
        tap(list.getChildAt(0).findViewById(R.id.linRoot));
        waitUntil("Aroha's sections", () -> {
            RecyclerView grid = dash.findViewById(R.id.relGetPersonalHeadersDetails);
            return grid != null && grid.getChildCount() > 0;
        });
        assertEquals("Aroha Ngata", ((TextView) dash.findViewById(R.id.headerName)).getText().toString());

        tap(section("FINANCIAL"));
        // Waits until the field exists and holds the loaded value "A Ngata", not merely for the
        // view.
        waitUntil("Aroha's bank details", () -> dash.findViewById(R.id.accountName) != null
                && ((EditText) dash.findViewById(R.id.accountName)).getText().toString().equals("A Ngata"));
        // Her ABN is not on the server: the field is empty and saves empty.
        assertEquals("", ((EditText) dash.findViewById(R.id.abn)).getText().toString());
        type(dash.findViewById(R.id.accountName), "Aroha Ngata");
        // On this screen the action button saves the edited form.
        tap(dash.findViewById(R.id.actionButton));
        assertEquals("Successfully updated", waitForSnackbar(dash));
        assertEquals("Aroha Ngata", accountName(101));
        // Member 101's name changed, while 102's is still empty, so the save touched only Aroha.
        assertEquals("", accountName(102));
    }

    @Test
    public void aMembersButtonsOpenHerPersonalInfoAndTheInformation() {
        ListView list = openMyTeam();
        // The personal details button on Tane's row opens his sections directly.
        tap(list.getChildAt(1).findViewById(R.id.personalDetail));
        waitUntil("Tane's sections", () -> dash.findViewById(R.id.headerName) != null
                && ((TextView) dash.findViewById(R.id.headerName)).getText().toString().equals("Tane Rewi"));

        // Back (Robolectric's Activity.onBackPressed only finishes; the platform first pops the fragments).
        dash.getFragmentManager().popBackStackImmediate();
        waitUntil("the members again", () -> {
            ListView members = dash.findViewById(R.id.teamMemberLst);
            return members != null && members.getChildCount() > 0;
        });
        // The more-information button on the member row opens the same topic list as the
        // Information tile.
        tap(((ListView) dash.findViewById(R.id.teamMemberLst)).getChildAt(1).findViewById(R.id.moreInformation));
        waitUntil("the information topics", () -> {
            ListView topics = dash.findViewById(R.id.otherInfoList);
            return topics != null && topics.getChildCount() > 0;
        });
    }

    /** Signs the manager in and shows the dashboard with its My team members tile. */
    private View myTeamTile() {
        // Stops once the tile shows, without tapping it, so a test can make the server fail before
        // the tap.
        dash = signIn("james", "Coach#2028", "2468");
        waitUntil("the My team members tile", () -> dash.getWindow().getDecorView().findViewWithTag(4) != null);
        return dash.getWindow().getDecorView().findViewWithTag(4);
    }

    @Test
    public void applyWithoutAListLeavesTheScreenAsItIs() {
        // The member list call made by the tap answers with a 500 error.
        server.failNext("MyTeam/GetMyTeamAccrDetails", 500);
        tap(myTeamTile());
        // The failed call shows the app's error_masg string.
        assertEquals(dash.getString(R.string.error_masg), waitForSnackbar(dash));
        tap(dash.findViewById(R.id.applyButton));
        // Apply with no member list loaded sets no adapter on the list.
        assertNull(((ListView) dash.findViewById(R.id.teamMemberLst)).getAdapter());
    }

    /** The user leaves My team before its call has failed. */
    @Test
    public void leavingBeforeTheCallFails() throws InterruptedException {
        View tile = myTeamTile();
        // Stopping the server makes the call fail without any answer.
        server.stop();
        // Arranged before the tap so that the fragment is left before the failure is handled.
        leaveAsSoonAsShown(dash, TeamMemberFragment.class);
        tap(tile);
        allAnswered();
        // After all calls have ended, the member list is not on screen.
        assertNull(dash.findViewById(R.id.teamMemberLst));
    }
}

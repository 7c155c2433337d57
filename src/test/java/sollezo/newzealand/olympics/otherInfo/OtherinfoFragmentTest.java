/*
 * Tests the Information screen, opened from dashboard tile 3, with a manager's account. The
 * helpers share the dash field: openInformation sets it, and titles, search, row and opened all
 * read it afterwards. Topics are read through the list adapter. Filtering goes through the end
 * drawer's category spinner, keyword field and Search button. A topic's detail screen lists
 * documents, videos and links as rows, and a tap on one starts an ACTION_VIEW intent, whose data
 * is compared with the server's base URL.
 */
package sollezo.newzealand.olympics.otherInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import sollezo.newzealand.olympics.AppTestBase;
import sollezo.newzealand.olympics.R;
import sollezo.newzealand.olympics.dashboard.DashBoardActivity;
import sollezo.newzealand.olympics.domainmodels.responsemodel.otherInfo.LstGridInformation;

/** J29 and J30: the information topics (dashboard tile 3), their filter drawer and a topic. */
public class OtherinfoFragmentTest extends AppTestBase {

    /**
     * Set by openInformation or by leavingBeforeAFailedAnswer; every other helper reads it, so one
     * of those must run first.
     */
    private DashBoardActivity dash;

    /** Signs the manager in and opens the Information tile; returns the topic list. */
    private ListView openInformation() {
        dash = signIn("james", "Coach#2028", "2468");
        // Tiles are found by their view tag, 3 being Information; they appear only after the
        // dashboard's data has loaded, hence the wait.
        waitUntil("the Information tile", () -> dash.getWindow().getDecorView().findViewWithTag(3) != null);
        tap(dash.getWindow().getDecorView().findViewWithTag(3));
        waitUntil("the topics", this::topicsShown);
        return dash.findViewById(R.id.otherInfoList);
    }

    /**
     * Builds each row through getView with a null recycled view, so rows that were never laid out
     * are counted too, unlike getChildAt.
     */
    private static List<String> titles(ListView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            out.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.topicTitle)).getText().toString());
        }
        return out;
    }

    /**
     * The list is null until the fragment's view exists, and it has no children until its data has
     * arrived.
     */
    private boolean topicsShown() {
        ListView list = dash.findViewById(R.id.otherInfoList);
        return list != null && list.getChildCount() > 0;
    }

    /** Picks a category in the drawer (0 All, 1 Travel, 2 Medical, 3 Village), types the keyword, taps Search. */
    private void search(int category, String keyword) {
        ((Spinner) dash.findViewById(R.id.spnrSearchOtherInfo)).setSelection(category);
        // Lets the spinner's selection be delivered before the keyword is typed and the search is
        // run.
        idle();
        type(dash.findViewById(R.id.edtSearchOtherInfo), keyword);
        tap(dash.findViewById(R.id.searchButtonOtherInfo));
    }

    @Test
    public void listsTheTopicsAndFiltersThemByCategory() {
        ListView list = openInformation();
        // Four topics, in the order the server sends them.
        assertEquals(Arrays.asList("Travel to the games", "Medical services", "Life in the village", "Physio hours"), titles(list));
        assertEquals("02/03/2028", ((TextView) list.getChildAt(0).findViewById(R.id.categoryDate)).getText().toString());

        DrawerLayout drawer = dash.findViewById(R.id.drawerOtherInfo);
        tap(dash.findViewById(R.id.actionButton));
        // slide is used both to open the drawer here, after the action button, and to close it
        // below.
        slide(drawer);
        assertTrue(drawer.isDrawerOpen(Gravity.END));
        // "Physio hours" has no keywords: an empty keyword field must not hide it.
        search(2, "");
        // Category 2 (Medical) keeps two topics; "Physio hours" stays even though it has no
        // keywords.
        assertEquals(Arrays.asList("Medical services", "Physio hours"), titles(list));
        slide(drawer);
        assertFalse(drawer.isDrawerOpen(Gravity.END));
    }

    @Test
    public void keywordSearchAndNoData() {
        ListView list = openInformation();
        search(0, "Doctor");
        // Under All, "Doctor" matches only "Medical services".
        assertEquals(Arrays.asList("Medical services"), titles(list));
        search(1, "Doctor");
        // Under Travel, "Doctor" matches nothing, so the list is empty and the no-data snackbar
        // appears.
        assertEquals(0, titles(list).size());
        assertEquals("No Data found", waitForSnackbar(dash));
        search(0, "");
        // All with an empty keyword brings back all four topics.
        assertEquals(4, titles(list).size());
    }

    /** The row of a document, video or link on the topic screen. */
    private View row(String text) {
        // Looks through the children of the detail screen's parentView for one whose value text
        // matches.
        ViewGroup parent = dash.findViewById(R.id.parentView);
        for (int i = 0; i < parent.getChildCount(); i++) {
            TextView value = parent.getChildAt(i).findViewById(R.id.value);
            if (value != null && value.getText().toString().equals(text)) return parent.getChildAt(i);
        }
        // A missing row fails the test with the label it looked for.
        throw new AssertionError("no row " + text);
    }

    private String opened(String text) {
        tap(row(text));
        // getNextStartedActivity removes the intent it returns, so each call of opened sees only
        // the intent from its own tap.
        Intent intent = shadowOf(dash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }

    @Test
    public void opensATopicWithItsImagesDocumentsVideosAndLinks() {
        ListView list = openInformation();
        // Clicking the first row opens its detail; the idle lets that screen be built before it is
        // read.
        list.performItemClick(list.getChildAt(0), 0, 0);
        idle();
        assertEquals("Travel to the games", ((TextView) dash.findViewById(R.id.topic_title)).getText().toString());
        assertEquals("Travel", ((TextView) dash.findViewById(R.id.category_title)).getText().toString());
        assertEquals("Flights, baggage and arrival.", ((TextView) dash.findViewById(R.id.topic_blurb)).getText().toString());
        assertEquals(View.VISIBLE, dash.findViewById(R.id.rl_pager).getVisibility());
        // This topic has two images, so the pager holds two pages and the single-image view is
        // hidden.
        assertEquals(2, ((ViewPager) dash.findViewById(R.id.view_pager)).getAdapter().getCount());
        assertEquals(View.GONE, dash.findViewById(R.id.ll_category_image).getVisibility());

        String base = server.baseUrl();
        // A PDF opens through the Google Docs viewer with the file's URL appended; the video and
        // the link below open their URLs directly.
        assertEquals("https://docs.google.com/viewer?url=" + base + "/doc/travel-guide.pdf", opened("Travel guide"));
        assertEquals(base + "/doc/packing-tips-video", opened("Packing tips"));
        assertEquals(base + "/doc/airport-information", opened("Airport information"));

        // A topic with one image shows it alone, without the pager.
        // Back (Robolectric's Activity.onBackPressed only finishes; the platform first pops the fragments).
        dash.getFragmentManager().popBackStackImmediate();
        waitUntil("the topics again", this::topicsShown);
        list = dash.findViewById(R.id.otherInfoList);
        // The list is fetched again after the pop rather than reused from before it.
        list.performItemClick(list.getChildAt(1), 1, 0);
        idle();
        assertEquals("Medical services", ((TextView) dash.findViewById(R.id.topic_title)).getText().toString());
        assertEquals(View.GONE, dash.findViewById(R.id.rl_pager).getVisibility());
        assertEquals(View.VISIBLE, dash.findViewById(R.id.ll_category_image).getVisibility());
        assertEquals("https://docs.google.com/viewer?url=" + base + "/doc/medication-rules.pdf", opened("Medication rules"));
    }

    /** A topic that comes without an image list opens like one with none. */
    @Test
    public void opensATopicWithoutImageList() {
        ListView list = openInformation();
        ((LstGridInformation) list.getChildAt(2).getTag()).setLstImage(null);
        list.performItemClick(list.getChildAt(2), 2, 0);
        idle();
        assertEquals("Life in the village", ((TextView) dash.findViewById(R.id.topic_title)).getText().toString());
        // With no image list the pager is still set up, with zero pages.
        assertEquals(0, ((ViewPager) dash.findViewById(R.id.view_pager)).getAdapter().getCount());
        assertEquals(server.baseUrl() + "/doc/village-map", opened("Village map"));
    }

    /** The user leaves Information before its failed answer arrives. */
    @Test
    public void leavingBeforeAFailedAnswer() throws InterruptedException {
        dash = signIn("james", "Coach#2028", "2468");
        waitUntil("the Information tile", () -> dash.getWindow().getDecorView().findViewWithTag(3) != null);
        // Makes the next GetInformationList answer a 500 error.
        server.failNext("Information/GetInformationList", 500);
        // Set up before the tap so that leaving happens as soon as the fragment shows, before the
        // failed answer arrives.
        leaveAsSoonAsShown(dash, OtherinfoFragment.class);
        tap(dash.getWindow().getDecorView().findViewWithTag(3));
        // Waits for the outstanding calls, so the failure has been handled after the fragment has
        // gone.
        allAnswered();
        assertNull(dash.findViewById(R.id.otherInfoList));
    }
}

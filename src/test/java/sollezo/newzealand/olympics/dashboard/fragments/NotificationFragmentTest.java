/*
 * Robolectric UI tests of the dashboard's notification list, built on the AppTestBase helpers
 * (signIn, waitUntil, tap, idle, server, waitForSnackbar, launcherBadge). Each test first calls
 * openBell. It signs in, picks the first games event, waits for the bell badge to show the
 * expected unread count and taps the bell. It stores the activity and the notification ListView in
 * fields that the tests and the bold and swipeLeft helpers read afterwards. A scripted server
 * failure must be set with server.failNext before the request it targets is sent, so whether it
 * comes before or after openBell decides which request fails.
 */
package sollezo.newzealand.olympics.dashboard.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import sollezo.newzealand.olympics.AppTestBase;
import sollezo.newzealand.olympics.R;
import sollezo.newzealand.olympics.customUi.CustomProgressDialog;
import sollezo.newzealand.olympics.dashboard.DashBoardActivity;

public class NotificationFragmentTest extends AppTestBase {

    /**
     * Set by openBell. The helpers below read this field and the list, so openBell must run before
     * them.
     */
    private DashBoardActivity dashboard;
    /**
     * The notification ListView, looked up after the bell is tapped because it belongs to the
     * screen the bell opens.
     */
    private ListView list;

    /** aroha signs in, picks her first games event, sees the unread count (none: null) and opens the bell. */
    private void openBell(String unread) {
        dashboard = signIn("aroha", "Kiwi#2028", "1357");
        AdapterView<?> games = dashboard.findViewById(R.id.gameList);
        waitUntil("the games", () -> games.getChildCount() > 0);
        games.performItemClick(games.getChildAt(0), 0, 0);
        TextView count = dashboard.findViewById(R.id.txt_notification);
        // Checks the bell frame and the badge together. With unread null it waits until the badge
        // is hidden; otherwise it waits until the badge text equals the given count, for example
        // "2".
        waitUntil("the bell", () -> dashboard.findViewById(R.id.fl_notification).getVisibility() == View.VISIBLE
                && (unread == null ? count.getVisibility() != View.VISIBLE : unread.equals(count.getText().toString())));
        tap(dashboard.findViewById(R.id.btn_notification));
        list = dashboard.findViewById(R.id.notificationLst);
    }

    private boolean bold(int row) {
        // Reads the header TextView of the visible child at that index, so the row must already be
        // laid out.
        Typeface face = ((TextView) list.getChildAt(row).findViewById(R.id.headerText)).getTypeface();
        // A null typeface counts as not bold. Only the exact BOLD style marks a row as unread.
        return face != null && face.getStyle() == Typeface.BOLD;
    }

    /** The bell lists the notifications, unread in bold; reading one shows its link and lowers the badge. */
    @Test
    public void readingANotificationLowersTheCount() {
        openBell("2");
        waitUntil("the list", () -> list.getChildCount() > 0);
        // Three rows, two of them unread, which matches the badge of "2" that openBell waited for.
        assertEquals(3, list.getChildCount());
        assertEquals("Kitting day", ((TextView) list.getChildAt(0).findViewById(R.id.headerText)).getText().toString());
        assertTrue(bold(0));
        assertFalse(bold(1));
        // get() throws when no progress dialog was ever shown, so this line also proves that the
        // list load showed one; the next line checks it has closed.
        Dialog progress = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof CustomProgressDialog).findFirst().get();
        assertFalse(progress.isShowing());

        list.performItemClick(list.getChildAt(0), 0, 0);
        // Waits until the launcher badge reported through AppTestBase reads 2 after the first row
        // is opened.
        waitUntil("the badge", () -> Integer.valueOf(2).equals(launcherBadge()));
        AlertDialog message = ShadowAlertDialog.getLatestAlertDialog();
        // The alert's view is cast to a TextView with Spanned text. Its first URLSpan must point
        // at the document path on the test server's base URL.
        TextView body = (TextView) shadowOf(message).getView();
        URLSpan[] links = ((Spanned) body.getText()).getSpans(0, body.length(), URLSpan.class);
        assertEquals(server.baseUrl() + "/doc/kitting-day", links[0].getURL());
        // Only after the message is closed with its positive button does the first row lose its
        // bold header.
        message.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("the list read", () -> !bold(0));
    }

    /** A row swiped open and confirmed is deleted; with none left the bell says so. */
    @Test
    public void swipeAndConfirmDeletesANotification() {
        openBell("2");
        waitUntil("the list", () -> list.getChildCount() > 0);
        // left is the number of rows expected after each deletion: 2, then 1, then 0. Each round
        // swipes the current first row, taps its delete frame and confirms the alert.
        for (int left = 2; left >= 0; left--) {
            View row = list.getChildAt(0);
            swipeLeft(row);
            assertEquals(View.VISIBLE, row.findViewById(R.id.frmDelete).getVisibility());
            tap(row.findViewById(R.id.frmDelete));
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // An effectively final copy of the loop variable, so the lambda can capture it.
            int expected = left;
            // Counts adapter items rather than child views, so a row still animating out does not
            // count.
            waitUntil("the row removed", () -> list.getAdapter().getCount() == expected);
        }
        // Opens the bell again with null, so it waits for a hidden badge, then expects the
        // empty-list snackbar.
        openBell(null);
        assertEquals(" No notification found ", waitForSnackbar(dashboard));
    }

    @Test
    public void anEmptyListAnswerSaysSomethingWentWrong() {
        // A 204 answer to the list request is scripted before the bell opens, so the first list
        // load receives it.
        server.failNext("Notification/GetNotificationList", 204);
        openBell("2");
        assertEquals("Oops something went wrong", waitForSnackbar(dashboard));
    }

    @Test
    public void aFailedReadUpdateLeavesTheMessageOpen() throws InterruptedException {
        openBell("2");
        waitUntil("the list", () -> list.getChildCount() > 0);
        // Scripted after the list has loaded, so only the read update sent by the click fails.
        server.failNext("Notification/UpdateNotificationViewCount", 500);
        list.performItemClick(list.getChildAt(0), 0, 0);
        // Waits for every pending request to be answered before checking that the message alert is
        // still showing.
        allAnswered();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    private void swipeLeft(View row) {
        long t = SystemClock.uptimeMillis();
        float y = row.getTop() + row.getHeight() / 2f;
        // The swipe runs along the row's vertical middle: down 10 px from the right edge, a move
        // to the middle, a move to 10 px from the left, then up, 50 ms apart. A 400 px list gives
        // x values of 390, 200 and 10.
        float[] xs = {list.getWidth() - 10, list.getWidth() / 2f, 10};
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, xs[0], y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, xs[1], y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, xs[2], y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, xs[2], y, 0));
        // Runs the main looper so the list's reaction to the swipe settles before the caller
        // checks the delete frame.
        idle();
    }
}

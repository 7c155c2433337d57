/*
 * Drives the signed-in dashboard under Robolectric against the test server that AppTestBase
 * provides. Each test signs a seeded user in, waits for the game grid or the tiles, then checks
 * what the screen shows, what lands in PreferenceManager and where taps and menu entries lead.
 * Private helpers turn the screen into comparable values: tiles() renders the visible tile rows as
 * one string and screen() returns the fragment in the container. Tests that need other data call
 * restartStandIn with a seed edit before anyone signs in, and that restart also drops any server
 * session.
 */
package sollezo.newzealand.olympics.dashboard.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;

import sollezo.newzealand.olympics.AppTestBase;
import sollezo.newzealand.olympics.R;
import sollezo.newzealand.olympics.dashboard.DashBoardActivity;
import sollezo.newzealand.olympics.domainmodels.requestmodel.UpdateNotificationRequestModel;
import sollezo.newzealand.olympics.login.LoginActivity;
import sollezo.newzealand.olympics.login.PinLoginActivity;
import sollezo.newzealand.olympics.login.SplashActivity;
import sollezo.newzealand.olympics.otherInfo.OtherinfoFragment;
import sollezo.newzealand.olympics.services.ApiService;
import sollezo.newzealand.olympics.teamMemeber.TeamMemberFragment;
import sollezo.newzealand.olympics.utility.PreferenceManager;

/** The dashboard against the stand-in: game grid, tiles by the menu flags, counts, consent, menu. */
public class DashBoardFragmentTest extends AppTestBase {

    @Test
    public void gameGridChoosesAGameAndSwitchGameShowsItAgain() {
        // aroha has two games, so the dashboard opens on the grid and keeps the tile page hidden
        // until one is picked.
        DashBoardActivity dash = signIn("aroha", "Kiwi#2028", "1357");
        GridView grid = dash.findViewById(R.id.gameList);
        waitUntil("the games", () -> grid.getChildCount() == 2);
        assertEquals("Summer Games 2028", gameName(grid, 0));
        assertEquals("Commonwealth Games 2030", gameName(grid, 1));
        assertEquals(View.GONE, dash.findViewById(R.id.dashBoardPage).getVisibility());

        // Picking position 1, the Commonwealth game, stores its id, the type flag, the grid
        // position and the type template image URL, and shows the tiles for that game.
        grid.performItemClick(grid.getChildAt(1), 1, 0);
        waitForTiles(dash);
        assertEquals("PERSONAL DETAILS|TEAM AGREEMENTS / INFORMATION", tiles(dash));
        PreferenceManager prefs = PreferenceManager.getInstance();
        assertEquals("2", prefs.getStringValue("selectedGameId"));
        assertTrue(prefs.getBoolValue("IsCommonwealth"));
        assertEquals(1, prefs.getIntValue("gameSelectedPosition"));
        assertEquals(server.baseUrl() + "/img/type-commonwealth.png", prefs.getStringValue("selectedGamesTypeTemplatePath"));

        // The game image reopens the grid; the fixed idle lets the slide finish before the page
        // visibility is checked.
        menu(dash, R.id.gameImageRipple);
        waitUntil("the grid again", () -> grid.getVisibility() == View.VISIBLE);
        idleFor(700);
        assertEquals(View.GONE, dash.findViewById(R.id.dashBoardPage).getVisibility());
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        // Waits on the preference rather than asserting it at once, so the check does not depend
        // on when the second pick is stored.
        waitUntil("game 1", () -> "1".equals(prefs.getStringValue("selectedGameId")));
        waitForTiles(dash);
        assertFalse(prefs.getBoolValue("IsCommonwealth"));
    }

    @Test
    public void aSingleGameIsChosenByItselfAndEachTileOpensItsScreen() {
        // james has a single game, so game 1 is chosen without any grid tap and his tiles add MY
        // TEAM MEMBERS.
        DashBoardActivity dash = signIn("james", "Coach#2028", "2468");
        waitForTiles(dash);
        assertEquals("1", PreferenceManager.getInstance().getStringValue("selectedGameId"));
        assertEquals("PERSONAL DETAILS|TEAM AGREEMENTS / INFORMATION|MY TEAM MEMBERS", tiles(dash));

        // The tile ids pair by index with the fragment each opens: top1 personal details, top2
        // agreements, mid1 information, and mid2 team members.
        int[] tiles = {R.id.linTop1, R.id.linTop2, R.id.linMid1, R.id.LinMid2};
        Class<?>[] screens = {PersonalInfoFragment.class, TeamAgreementTileFragment.class, OtherinfoFragment.class, TeamMemberFragment.class};
        for (int i = 0; i < tiles.length; i++) {
            tap(dash.findViewById(tiles[i]));
            assertEquals(screens[i], screen(dash).getClass());
            // Back must return to DashBoardFragment; the idle and the tile wait let the page
            // settle before the next tile is tapped.
            dash.onBackPressed();
            idleFor(700);
            assertTrue(screen(dash) instanceof DashBoardFragment);
            waitForTiles(dash);
        }
    }

    /** Other flags (games without agreements, or without agreements and information) give other layouts. */
    @Test
    public void tileLayoutsFollowTheFlags() throws Exception {
        // Game 1 loses its agreement rows and game 2 its information rows before either user signs
        // in.
        restartStandIn(seed -> {
            remove(seed.getAsJsonArray("agreements"), 1);
            remove(seed.getAsJsonArray("information"), 2);
        });
        DashBoardActivity dash = arohaOnGame(0);
        // Game 1 now shows information in place of the agreements tile.
        assertEquals("PERSONAL DETAILS|INFORMATION", tiles(dash));

        dash = signIn("james", "Coach#2028", "2468");
        waitForTiles(dash);
        // With three tiles, team members moves to the single row below the top pair.
        assertEquals("PERSONAL DETAILS|INFORMATION / MY TEAM MEMBERS", tiles(dash));
        tap(dash.findViewById(R.id.linSingle));
        assertEquals(TeamMemberFragment.class, screen(dash).getClass());
    }

    @Test
    public void bellAndLauncherCountUnreadAndRefreshOnAPushAndTheHeaderShowsTheThumbnail() throws Exception {
        // Right after picking game 0 the bell shows 2 unread while the launcher badge reads 3.
        DashBoardActivity dash = arohaOnGame(0);
        TextView bell = dash.findViewById(R.id.txt_notification);
        assertEquals(View.VISIBLE, bell.getVisibility());
        assertEquals("2", bell.getText().toString());
        assertEquals(Integer.valueOf(3), launcherBadge());

        ImageView profile = dash.findViewById(R.id.profile_image);
        int picture;
        // The thumbnail URL stored at sign-in is fetched directly to get a reference colour for
        // the image the header is expected to show.
        try (InputStream in = new URL(PreferenceManager.getInstance().getStringValue("ThumbnailProfileImage")).openStream()) {
            picture = BitmapFactory.decodeStream(in).getPixel(0, 0);
        }
        waitUntil("the thumbnail", () -> profile.getDrawable() instanceof BitmapDrawable
                && pixel(((BitmapDrawable) profile.getDrawable()).getBitmap()) == picture);

        // Read on another device; the push that follows makes the dashboard ask again.
        read(1);
        // The local broadcast takes the place of a push; the dashboard must ask for the count
        // again, dropping the bell from 2 to 1.
        LocalBroadcastManager.getInstance(dash).sendBroadcast(new Intent("notification_received_event"));
        waitUntil("one unread", () -> "1".equals(bell.getText().toString()));
        // With message 3 also read, the count reaches zero and the bell is hidden instead of
        // showing 0, while the launcher badge drops to 1.
        read(3);
        LocalBroadcastManager.getInstance(dash).sendBroadcast(new Intent("notification_received_event"));
        waitUntil("no badge", () -> bell.getVisibility() == View.GONE);
        assertEquals(Integer.valueOf(1), launcherBadge());
    }

    @Test
    public void aUserWhoMustConsentGetsTheAgreementTilesFirst() {
        // mere must consent first, so the container goes to TeamAgreementTileFragment with
        // fromConsent set instead of showing the tiles, and her contact id 103 is stored.
        DashBoardActivity dash = signIn("mere", "Fern#2028", "1357");
        waitUntil("the agreements", () -> screen(dash) instanceof TeamAgreementTileFragment);
        assertTrue(screen(dash).getArguments().getBoolean("fromConsent"));
        assertEquals(103, PreferenceManager.getInstance().getIntValue("contact_id"));
    }

    @Test
    public void changePinKeepsTheGameAndTheNewPinIsAskedNextTime() throws Exception {
        // Game 2 loses both agreements and information, which leaves personal details as its only
        // tile.
        restartStandIn(seed -> {
            remove(seed.getAsJsonArray("agreements"), 2);
            remove(seed.getAsJsonArray("information"), 2);
        });
        DashBoardActivity dash = arohaOnGame(1);
        assertEquals("PERSONAL DETAILS", tiles(dash));

        // Change PIN finishes the dashboard and opens PinLoginActivity with the confirm row shown,
        // so the new PIN is typed twice.
        menu(dash, R.id.changePassword);
        assertTrue(dash.isFinishing());
        PinLoginActivity pinScreen = follow(dash, PinLoginActivity.class);
        assertEquals(View.VISIBLE, pinScreen.findViewById(R.id.linPinConfirm).getVisibility());
        type(pinScreen.findViewById(R.id.otp_view), "2468");
        type(pinScreen.findViewById(R.id.otp_view_confirm), "2468");
        pinScreen.findViewById(R.id.btnPinLogin).performClick();
        // The next activity starts only once the PIN login completes, so the test polls for it
        // rather than reading it at once.
        waitUntil("the dashboard", () -> shadowOf(pinScreen).peekNextStartedActivity() != null);
        DashBoardActivity again = follow(pinScreen, DashBoardActivity.class);
        waitForTiles(again);
        // The game picked before the change is still selected, so the new dashboard goes straight
        // to the same single tile.
        assertEquals("PERSONAL DETAILS", tiles(again));

        // A fresh launch from the splash asks for the PIN; the old 1357 is refused with a snackbar
        // and the new 2468 is accepted.
        PinLoginActivity next = follow(launch(SplashActivity.class), PinLoginActivity.class);
        type(next.findViewById(R.id.otp_view), "1357");
        next.findViewById(R.id.btnPinLogin).performClick();
        assertEquals("Wrong PIN", waitForSnackbar(next));
        type(next.findViewById(R.id.otp_view), "2468");
        next.findViewById(R.id.btnPinLogin).performClick();
        follow(next, DashBoardActivity.class);
    }

    @Test
    public void logoutNeedsTheServersYesThenResetsAndReturnsToLogin() throws Exception {
        DashBoardActivity dash = signIn("james", "Coach#2028", "2468");
        waitForTiles(dash);
        // At this point james's launcher badge reads 1.
        assertEquals(Integer.valueOf(1), launcherBadge());
        // A restarted server has forgotten the session and refuses the logout.
        restartStandIn(seed -> { });
        // A refused logout still clears the launcher badge, but the dashboard stays open and
        // userDetail is kept.
        menu(dash, R.id.logout);
        waitUntil("the badge removed", () -> Integer.valueOf(0).equals(launcherBadge()));
        assertFalse(dash.isFinishing());
        assertTrue(PreferenceManager.getInstance().getStringValue("userDetail") != null);

        // Signing in again gives the server a session, so this logout is accepted: login opens,
        // the dashboard finishes, userDetail is cleared and a new splash launch goes to login.
        DashBoardActivity signedIn = signIn("james", "Coach#2028", "2468");
        waitForTiles(signedIn);
        menu(signedIn, R.id.logout);
        waitUntil("the login", () -> shadowOf(signedIn).peekNextStartedActivity() != null);
        follow(signedIn, LoginActivity.class);
        assertTrue(signedIn.isFinishing());
        assertNull(PreferenceManager.getInstance().getStringValue("userDetail"));
        follow(launch(SplashActivity.class), LoginActivity.class);
    }

    private static String gameName(GridView grid, int position) {
        // Reads the name from the grid's laid-out child at that position, so it only works for
        // children already on screen.
        return ((TextView) grid.getChildAt(position).findViewById(R.id.gameName)).getText().toString();
    }

    private static Fragment screen(DashBoardActivity dash) {
        // Returns the fragment shown in frmContainer, or null when none is attached.
        return dash.getFragmentManager().findFragmentById(R.id.frmContainer);
    }

    /** Waits until the grid has slid away and the tiles show. */
    private static void waitForTiles(DashBoardActivity dash) {
        waitUntil("the tiles", () -> {
            // Each poll idles 50 ms first so the slide can advance; both conditions are required
            // because the grid and the page change visibility separately.
            idleFor(50);
            return dash.findViewById(R.id.gameList).getVisibility() == View.GONE
                    && dash.findViewById(R.id.dashBoardPage).getVisibility() == View.VISIBLE;
        });
    }

    /** The visible tiles, row by row: "top1|top2 / mid1|mid2 / single". */
    private static String tiles(DashBoardActivity dash) {
        StringBuilder rows = new StringBuilder();
        // Each row lists its container id and then its label ids; a row whose container is not
        // VISIBLE is skipped. For example, top shown with A and B, mid hidden and single shown
        // with C gives "A|B / C".
        int[][] layout = {{R.id.linTop, R.id.linTop1Text, R.id.linTop2Text}, {R.id.linMid, R.id.linMid1Text, R.id.linMid2Text},
                {R.id.linSingle, R.id.linSingleText}};
        for (int[] row : layout) {
            if (dash.findViewById(row[0]).getVisibility() != View.VISIBLE) continue;
            if (rows.length() > 0) rows.append(" / ");
            for (int i = 1; i < row.length; i++) {
                if (i > 1) rows.append('|');
                // Runs of whitespace, line breaks included, collapse to one space so multi-line
                // tile titles compare as a single line.
                rows.append(((TextView) dash.findViewById(row[i])).getText().toString().replaceAll("\\s+", " ").trim());
            }
        }
        return rows.toString();
    }

    /** Opens the dashboard menu and taps one of its entries. */
    private static void menu(DashBoardActivity dash, int entry) {
        tap(dash.findViewById(R.id.downImage));
        // The menu is a dialog, so the entry is looked up in the latest dialog Robolectric
        // recorded, not in the activity.
        tap(ShadowDialog.getLatestDialog().findViewById(entry));
    }

    private static int pixel(Bitmap bitmap) {
        // Samples the centre pixel, where the loaded image shows whatever the header's scaling.
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    /** Marks a notification read through the stand-in, as the user's other device would. */
    private static void read(int msgId) throws Exception {
        UpdateNotificationRequestModel request = new UpdateNotificationRequestModel();
        request.setMsgID(msgId);
        // Calls the app's own ApiService synchronously and asserts the server reported success, so
        // a failed update stops the test here.
        assertTrue(ApiService.getInstance().call().getUpdateNotificationCount(request).execute().body().getStatus());
    }

    /** Signs aroha in and picks her game at the index (0: Summer Games 2028, 1: Commonwealth Games 2030). */
    private DashBoardActivity arohaOnGame(int index) {
        DashBoardActivity dash = signIn("aroha", "Kiwi#2028", "1357");
        GridView grid = dash.findViewById(R.id.gameList);
        waitUntil("the games", () -> grid.getChildCount() == 2);
        // The position and index are passed together so the click reaches the grid's listener for
        // that game.
        grid.performItemClick(grid.getChildAt(index), index, 0);
        waitForTiles(dash);
        return dash;
    }

    /** Removes the rows of the given games from a catalogue. */
    private static void remove(JsonArray rows, int... gameIds) {
        for (int gameId : gameIds) {
            // Walks backwards so removing row i does not shift rows still to be visited; every row
            // with a matching GameID is removed, duplicates included.
            for (int i = rows.size() - 1; i >= 0; i--) {
                JsonElement gid = rows.get(i).getAsJsonObject().get("GameID");
                if (gid.getAsInt() == gameId) rows.remove(i);
            }
        }
    }
}

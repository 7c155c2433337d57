/*
 * Covers the agreement tiles shown at sign-in and from dashboard tile 2: accepting each agreement,
 * moving on to the dashboard, a later start through the PIN screen, and the dialogs shown when
 * leaving with agreements unaccepted. Its static helpers find the fragment in the container, wait
 * for a tile count, fetch a tile, read whether a tile is accepted, and fill in one agreement.
 * SingleAgreementTileFragmentTest reuses these helpers, and accept in turn uses that class's
 * fields helper.
 */
package sollezo.newzealand.olympics.dashboard.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Fragment;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import sollezo.newzealand.olympics.AppTestBase;
import sollezo.newzealand.olympics.R;
import sollezo.newzealand.olympics.dashboard.DashBoardActivity;
import sollezo.newzealand.olympics.login.PinLoginActivity;
import sollezo.newzealand.olympics.login.SplashActivity;

public class TeamAgreementTileFragmentTest extends AppTestBase {

    static Fragment shown(DashBoardActivity dash) {
        // Returns the fragment now in the main container, or null when it is empty; every other
        // helper here reads the tiles through it.
        return dash.getFragmentManager().findFragmentById(R.id.frmContainer);
    }

    static void waitForTiles(DashBoardActivity dash, int count) {
        // Ready only when the tile fragment is in the container, its view exists and the tile
        // RecyclerView has exactly count children, so an older fragment or a half-filled list is
        // not taken for the new one.
        waitUntil(count + " agreement tiles", () -> shown(dash) instanceof TeamAgreementTileFragment
                && shown(dash).getView() != null
                && ((RecyclerView) shown(dash).getView().findViewById(R.id.reclTile)).getChildCount() == count);
    }

    static View tile(DashBoardActivity dash, int position) {
        // getChildAt counts laid-out children, so position matches the adapter position only while
        // every tile is on screen; the view returned is the tile's linTop1 layout, not the row
        // root.
        return ((RecyclerView) shown(dash).getView().findViewById(R.id.reclTile)).getChildAt(position).findViewById(R.id.linTop1);
    }

    static boolean accepted(View tile) {
        // A tile counts as accepted when its background is the selected header colour, and its
        // isFilled mark must be visible in exactly the same case; a tile that has only one of the
        // two fails the assertion instead of returning.
        int selected = ContextCompat.getColor(tile.getContext(), R.color.blue_header_selected_color);
        int colour = ((ColorDrawable) tile.getBackground()).getColor();
        assertEquals(colour == selected, tile.findViewById(R.id.isFilled).getVisibility() == View.VISIBLE);
        return colour == selected;
    }

    /** Opens the agreement of a tile, answers its questions, ticks it and agrees. */
    static void accept(DashBoardActivity dash, int position, String... answers) {
        tap(tile(dash, position));
        View single = shown(dash).getView();
        RadioGroup yesNo = single.findViewById(R.id.radioGroup);
        // Yes is picked only when the agreement has a radio group; agreements without one skip
        // that step.
        if (yesNo != null) tap(yesNo.getChildAt(0));
        // Answers fill the text fields in layout order; with fewer answers than fields, the rest
        // stay empty.
        for (int i = 0; i < answers.length; i++) type(SingleAgreementTileFragmentTest.fields(single).get(i), answers[i]);
        tap(single.findViewById(R.id.isAgreementCheck));
        tap(single.findViewById(R.id.agreeBtn));
    }

    @Test
    public void consentingToEveryAgreementLeadsToTheDashboardOnce() {
        DashBoardActivity dash = signIn("mere", "Fern#2028", "1357");
        waitForTiles(dash, 2);
        View page = shown(dash).getView();
        // On the first pass after sign-in, the agree button below the tiles is visible.
        assertEquals(View.VISIBLE, page.findViewById(R.id.agreeBtn).getVisibility());
        assertTrue(shadowOf((android.webkit.WebView) page.findViewById(R.id.headerWebViewTeamAgreement))
                .getLastLoadDataWithBaseURL().data.contains("Please read each agreement"));
        assertEquals("Code of Conduct", ((TextView) tile(dash, 0).findViewById(R.id.linHeadText)).getText().toString());
        assertFalse(accepted(tile(dash, 0)));
        assertFalse(accepted(tile(dash, 1)));

        accept(dash, 0, "Hana Smith", "021555010");
        waitForTiles(dash, 2);
        assertTrue(accepted(tile(dash, 0)));
        assertFalse(accepted(tile(dash, 1)));
        accept(dash, 1);
        waitForTiles(dash, 2);
        assertTrue(accepted(tile(dash, 1)));

        // With both agreements accepted, agree on the list leads to the dashboard; the wait also
        // needs tile 2's tag to be set, which shows the dashboard has loaded.
        tap(shown(dash).getView().findViewById(R.id.agreeBtn));
        waitUntil("the dashboard", () -> shown(dash) instanceof DashBoardFragment && shown(dash).getView() != null
                && shown(dash).getView().findViewById(R.id.dashBoardPage).getVisibility() == View.VISIBLE
                && shown(dash).getView().findViewById(R.id.linTop2).getTag() != null);

        // A later start goes through the PIN to the dashboard and stays there.
        PinLoginActivity pin = follow(launch(SplashActivity.class), PinLoginActivity.class);
        // The PIN matches the one used at sign-in, and this time the start lands straight on the
        // dashboard fragment rather than the agreements.
        type(pin.findViewById(R.id.otp_view), "1357");
        pin.findViewById(R.id.btnPinLogin).performClick();
        DashBoardActivity again = follow(pin, DashBoardActivity.class);
        View dashboard = shown(again).getView();
        // Waiting for the notification count to appear makes sure the dashboard has loaded before
        // the fragment check.
        waitUntil("the unread count", () -> dashboard.findViewById(R.id.txt_notification).getVisibility() == View.VISIBLE);
        assertTrue(shown(again) instanceof DashBoardFragment);

        // Tile 2 shows every agreement of the games, the accepted ones as accepted, with no agree button.
        assertEquals(2, dashboard.findViewById(R.id.linTop2).getTag());
        // From tile 2, whose tag was just checked to be 2, three agreements are listed: the two
        // accepted ones and a third unaccepted one, with no agree button.
        tap(dashboard.findViewById(R.id.linTop2));
        waitForTiles(again, 3);
        assertEquals(View.GONE, shown(again).getView().findViewById(R.id.agreeBtn).getVisibility());
        assertTrue(accepted(tile(again, 0)));
        assertTrue(accepted(tile(again, 1)));
        assertFalse(accepted(tile(again, 2)));
    }

    @Test
    public void leavingWithAnAgreementUnacceptedAsksToContinueOrExit() {
        DashBoardActivity dash = signIn("mere", "Fern#2028", "1357");
        waitForTiles(dash, 2);
        // Agree with nothing accepted opens a dialog that starts "You have not accepted all
        // agreements"; its Continue button closes it and leaves the activity running.
        tap(shown(dash).getView().findViewById(R.id.agreeBtn));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(shadowOf(dialog).getMessage().toString().startsWith("You have not accepted all agreements"));
        assertEquals("Continue", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertFalse(dash.isFinishing());

        // Back then shows a dialog again after 700 ms of idle time, and its negative Exit
        // Application button finishes the activity.
        dash.onBackPressed();
        idleFor(700);
        dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Exit Application", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(dash.isFinishing());
    }
}

/*
 * Covers the e-mail, phone, address and next-of-kin lists and their add forms, driven through the
 * dashboard as a user would. Each test signs in, walks the grid to one section, then adds, edits
 * through a swiped row, deletes through a confirm dialog, or trips the form checks. Rows are read
 * from each row's txtAddressSingleRow text and compared in order by waitForRows. Some tests stop
 * the server, make it fail a call, or leave a screen before its call answers, and pass only if the
 * late answer crashes nothing. openSection sets dash, which every helper reads.
 */
package sollezo.newzealand.olympics.dashboard.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import sollezo.newzealand.olympics.AppTestBase;
import sollezo.newzealand.olympics.R;
import sollezo.newzealand.olympics.dashboard.DashBoardActivity;

/** J16-J19: the e-mail, phone, address and next-of-kin lists reached from the personal details tile. */
public class ContactListsTest extends AppTestBase {

    /**
     * Set by openSection, which every test calls before any helper; the helpers reach views and
     * fragments only through it.
     */
    private DashBoardActivity dash;

    @Test
    public void emailListAddEditDelete() {
        // In the seed aroha starts with one row in each of these lists; james, used for the empty
        // tests, has no address or next of kin.
        openSection("aroha", "Kiwi#2028", "1357", "EMAIL", EmailFragment.class);
        waitForRows("aroha@example.org");

        tap(view(R.id.linAddEmail));
        current(AddEmailFragment.class);
        select(R.id.spnrEmailType, 2);
        type(view(R.id.txtAddEmail), "ro@work.example.org");
        save(EmailFragment.class);
        waitForRows("aroha@example.org", "ro@work.example.org");

        // Index 1 is the row just added, since waitForRows has just proved it is second.
        edit(1, AddEmailFragment.class);
        waitUntil("the stored e-mail", () -> text(R.id.txtAddEmail).equals("ro@work.example.org"));
        type(view(R.id.txtAddEmail), "ro@team.example.org");
        save(EmailFragment.class);
        waitForRows("aroha@example.org", "ro@team.example.org");

        delete(1);
        waitForRows("aroha@example.org");
    }

    @Test
    public void addEmailChecks() throws Exception {
        openSection("aroha", "Kiwi#2028", "1357", "EMAIL", EmailFragment.class);
        waitForRows("aroha@example.org");
        tap(view(R.id.linAddEmail));
        current(AddEmailFragment.class);
        type(view(R.id.txtAddEmail), "ro@work.example.org");
        // Save with no type chosen must show the type message before the field is checked.
        tap(view(R.id.actionButton));
        waitForSnackbarText("Please select email type");
        select(R.id.spnrEmailType, 1);
        // Two spaces count as empty: the mandatory error shows, not the format one.
        assertFieldError(R.id.txtAddEmail, "  ", "This Field is Mandatory");
        assertFieldError(R.id.txtAddEmail, "ro.example.org", "Please enter a valid Email");
        // Saved, then left before the answer comes: the answer finds the form gone.
        type(view(R.id.txtAddEmail), "ro@work.example.org");
        // whileTheServerIsBusy holds the server on a slow call, so the save made inside cannot be
        // answered until the steps end and the form is gone.
        whileTheServerIsBusy(() -> {
            tap(view(R.id.actionButton));
            tap(view(R.id.backButton));
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick(); // Discard
            idleFor(700);
        });
        // allAnswered waits until OkHttp's call threads are gone once the slow socket closes, so
        // the late answer is delivered while the list shows, and current then proves the list
        // survived it.
        allAnswered();
        current(EmailFragment.class);
    }

    @Test
    public void phoneListAddEditDelete() {
        openSection("aroha", "Kiwi#2028", "1357", "PHONE NUMBER", PhoneFragment.class);
        waitForRows("+64 (21) 5550102");

        tap(view(R.id.linAddPhone));
        current(AddPhoneFragment.class);
        select(R.id.spnrPhoneType, 2);
        type(view(R.id.txtAddCountryCode), "64");
        type(view(R.id.txtAddAreaCode), "9");
        type(view(R.id.txtAddPhone), "5551234");
        save(PhoneFragment.class);
        waitForRows("+64 (21) 5550102", "+64 (9) 5551234");

        edit(1, AddPhoneFragment.class);
        waitUntil("the stored number", () -> text(R.id.txtAddPhone).equals("5551234"));
        type(view(R.id.txtAddPhone), "5554321");
        save(PhoneFragment.class);
        waitForRows("+64 (21) 5550102", "+64 (9) 5554321");

        delete(1);
        waitForRows("+64 (21) 5550102");
    }

    @Test
    public void phoneDeleteAskedTwiceDeletesOnce() {
        openSection("aroha", "Kiwi#2028", "1357", "PHONE NUMBER", PhoneFragment.class);
        waitForRows("+64 (21) 5550102");
        deleteTwice();
    }

    @Test
    public void emailDeleteAskedTwiceDeletesOnce() {
        openSection("aroha", "Kiwi#2028", "1357", "EMAIL", EmailFragment.class);
        waitForRows("aroha@example.org");
        deleteTwice();
    }

    @Test
    public void addressDeleteAskedTwiceDeletesOnce() {
        openSection("aroha", "Kiwi#2028", "1357", "ADDRESS", AddressFragment.class);
        waitForRows("12 Kauri Street");
        deleteTwice();
    }

    @Test
    public void addPhoneChecks() {
        openSection("aroha", "Kiwi#2028", "1357", "PHONE NUMBER", PhoneFragment.class);
        waitForRows("+64 (21) 5550102");
        tap(view(R.id.linAddPhone));
        current(AddPhoneFragment.class);
        type(view(R.id.txtAddPhone), "5551234");
        tap(view(R.id.actionButton));
        waitForSnackbarText("Please select phone type");
        select(R.id.spnrPhoneType, 1);
        // A single space must count as empty for the phone number too.
        assertFieldError(R.id.txtAddPhone, " ", "This Field is Mandatory");
    }

    @Test
    public void addressListAddEditDelete() {
        openSection("aroha", "Kiwi#2028", "1357", "ADDRESS", AddressFragment.class);
        waitForRows("12 Kauri Street");

        tap(view(R.id.linAddAdress));
        current(AddAddressFragment.class);
        select(R.id.spnrAddAddresType, 2);
        type(view(R.id.txtAddAddress), "PO Box 99");
        type(view(R.id.txtAddCity), "Wellington");
        save(AddressFragment.class);
        waitForRows("12 Kauri Street", "PO Box 99");

        edit(1, AddAddressFragment.class);
        waitUntil("the stored address", () -> text(R.id.txtAddAddress).equals("PO Box 99"));
        type(view(R.id.txtAddAddress), "PO Box 100");
        save(AddressFragment.class);
        waitForRows("12 Kauri Street", "PO Box 100");

        delete(1);
        waitForRows("12 Kauri Street");
    }

    @Test
    public void emptyAddressListAndAddChecks() {
        // james has no address, so the load ends in the empty message instead of rows.
        openSection("james", "Coach#2028", "2468", "ADDRESS", AddressFragment.class);
        waitForSnackbarText("You have not added any Address");
        tap(view(R.id.linAddAdress));
        current(AddAddressFragment.class);
        type(view(R.id.txtAddAddress), "1 Quay Street");
        tap(view(R.id.actionButton));
        waitForSnackbarText("Select Address Field type");
        select(R.id.spnrAddAddresType, 1);
        // The address field has its own empty message rather than the shared mandatory one.
        assertFieldError(R.id.txtAddAddress, " ", "Please enter Address");
    }

    @Test
    public void nextOfKinListAddEditDelete() {
        openSection("aroha", "Kiwi#2028", "1357", "NEXT OF KIN", NextOfKinFragment.class);
        waitForRows("Hine Ngata");

        tap(view(R.id.linNextOfKin));
        current(AddNextOfKinFragment.class);
        type(view(R.id.firstName), "Rawiri");
        type(view(R.id.lastName), "Ngata");
        type(view(R.id.relationship), "Brother");
        save(NextOfKinFragment.class);
        waitForRows("Hine Ngata", "Rawiri Ngata");

        edit(1, AddNextOfKinFragment.class);
        waitUntil("the stored name", () -> text(R.id.firstName).equals("Rawiri"));
        type(view(R.id.firstName), "Wiremu");
        save(NextOfKinFragment.class);
        waitForRows("Hine Ngata", "Wiremu Ngata");

        delete(1);
        waitForRows("Hine Ngata");
    }

    @Test
    public void nextOfKinDeleteAskedTwiceDeletesOnce() {
        openSection("aroha", "Kiwi#2028", "1357", "NEXT OF KIN", NextOfKinFragment.class);
        waitForRows("Hine Ngata");
        deleteTwice();
    }

    @Test
    public void emptyNextOfKinListAndAddChecks() {
        openSection("james", "Coach#2028", "2468", "NEXT OF KIN", NextOfKinFragment.class);
        waitForSnackbarText("You have not added any Next of Kin");
        tap(view(R.id.linNextOfKin));
        current(AddNextOfKinFragment.class);
        type(view(R.id.lastName), "Parata");
        // With last name filled, a blank first name gives its error; the next check then tries an
        // empty string on last name once first name is filled.
        assertFieldError(R.id.firstName, " ", "Please enter First name");
        type(view(R.id.firstName), "Mere");
        assertFieldError(R.id.lastName, "", "Please enter Last name");
    }

    @Test
    public void addressListTheServerFailsShowsTheError() {
        // Armed before sign-in, the 500 is meant for the address load, the call to this path that
        // opening the section makes.
        server.failNext("Address/GetAddressAccrDetails", 500);
        openSection("aroha", "Kiwi#2028", "1357", "ADDRESS", AddressFragment.class);
        waitForSnackbarText(dash.getString(R.string.error_masg));
    }

    /** Next of kin and phone lists left before their loads fail: the answers find no screen. */
    @Test
    public void listsLeftBeforeTheirLoadsFail() {
        openSection("aroha", "Kiwi#2028", "1357", "PHONE NUMBER", PhoneFragment.class);
        waitForRows("+64 (21) 5550102");
        // With the server stopped every later call fails, so each list pushed below starts a load
        // that can only end in an error.
        server.stop();
        FragmentManager fragments = dash.getFragmentManager();
        for (Fragment list : new Fragment[]{new NextOfKinFragment(), new PhoneFragment()}) {
            // Each list is pushed, its transaction run at once and popped at once, so its failed
            // load answers after it has left the container.
            fragments.beginTransaction().replace(R.id.frmContainer, list).addToBackStack(null).commit();
            fragments.executePendingTransactions();
            fragments.popBackStackImmediate();
            // The latest dialog is taken as the load's progress dialog; its closing marks the
            // failed answer arriving with no screen to show it.
            waitUntil("the answer", () -> !ShadowDialog.getLatestDialog().isShowing());
        }
    }

    /** Forms left before their saves answer: the answers find no screen. */
    @Test
    public void formsLeftBeforeTheirSavesAnswer() {
        openSection("aroha", "Kiwi#2028", "1357", "NEXT OF KIN", NextOfKinFragment.class);
        waitForRows("Hine Ngata");
        tap(view(R.id.linNextOfKin));
        AddNextOfKinFragment kin = current(AddNextOfKinFragment.class);
        type(view(R.id.firstName), "Rawiri");
        type(view(R.id.lastName), "Ngata");
        // onSaveButtonClick is called directly rather than tapped, since tap would idle the main
        // thread 700 ms before leave could pop the form.
        kin.onSaveButtonClick();
        leave();

        // This pop leaves the next-of-kin list for the personal details grid, where the ADDRESS
        // tile is looked for.
        dash.getFragmentManager().popBackStackImmediate();
        waitUntil("the ADDRESS tile", () -> tile("ADDRESS") != null);
        tap(tile("ADDRESS"));
        waitForRows("12 Kauri Street");
        tap(view(R.id.linAddAdress));
        AddAddressFragment address = current(AddAddressFragment.class);
        select(R.id.spnrAddAddresType, 2);
        type(view(R.id.txtAddAddress), "PO Box 99");
        type(view(R.id.txtAddCity), "Wellington");
        address.onSaveButtonClick();
        leave();
    }

    /** Back at once, as the user does while a call runs; then the call's answer. */
    private void leave() {
        // popBackStackImmediate runs the pop synchronously, before the main thread can deliver the
        // call's answer.
        dash.getFragmentManager().popBackStackImmediate();
        waitUntil("the answer", () -> !ShadowDialog.getLatestDialog().isShowing());
    }

    // Navigation and row helpers

    /** Signs in, opens the personal details tile, then the section's tile. */
    private void openSection(String user, String password, String pin, String label, Class<? extends Fragment> section) {
        dash = signIn(user, password, pin);
        AbsListView games = dash.findViewById(R.id.gameList);
        // The test goes on once either the games grid has an adapter or the personal details tile
        // tagged 1 is already shown; a game is picked only when that tile is missing.
        waitUntil("the games", () -> games.getAdapter() != null || decor().findViewWithTag(1) != null);
        // A null view with position 0 picks the first game without its row having to be laid out.
        if (decor().findViewWithTag(1) == null) games.performItemClick(null, 0, 0);
        waitUntil("the personal details tile", () -> decor().findViewWithTag(1) != null);
        tap(decor().findViewWithTag(1));
        waitUntil("the " + label + " tile", () -> tile(label) != null);
        tap(tile(label));
        current(section);
    }

    private View tile(String label) {
        for (View v : all(decor())) {
            if (v.getId() == R.id.txtRowPersonalHeader && label.equals(((TextView) v).getText().toString())) {
                // The tile tapped is the label's grandparent, not the label itself.
                return (View) v.getParent().getParent();
            }
        }
        return null;
    }

    private View decor() {
        return dash.getWindow().getDecorView();
    }

    /**
     * Pre-order list of the root and every descendant, searched by id or type for tiles, lists and
     * rows.
     */
    private static List<View> all(View root) {
        List<View> out = new ArrayList<>();
        out.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(all(((ViewGroup) root).getChildAt(i)));
        }
        return out;
    }

    private <F extends Fragment> F current(Class<F> type) {
        // The wait also needs getView to be non-null, because view, text and list use the
        // fragment's view straight away.
        waitUntil(type.getSimpleName(), () -> type.isInstance(dash.getFragmentManager().findFragmentById(R.id.frmContainer))
                && dash.getFragmentManager().findFragmentById(R.id.frmContainer).getView() != null);
        return type.cast(dash.getFragmentManager().findFragmentById(R.id.frmContainer));
    }

    private View view(int id) {
        return dash.getFragmentManager().findFragmentById(R.id.frmContainer).getView().findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private void select(int spinner, int position) {
        ((Spinner) view(spinner)).setSelection(position);
        // The idle lets the spinner's posted selection reach the form before save is tapped.
        idleFor(100);
    }

    /** Taps the header's save action and waits for the list it goes back to. */
    private void save(Class<? extends Fragment> list) {
        tap(view(R.id.actionButton));
        current(list);
    }

    private void waitForSnackbarText(String expected) {
        waitUntil("the snackbar \"" + expected + "\"", () -> expected.equals(snackbar(dash)));
    }

    /** Types the value, taps save, and expects the error on the given field, still on the form. */
    private void assertFieldError(int field, String value, String expected) {
        // The form is captured before the tap so the last assertion proves save did not leave it.
        Fragment form = dash.getFragmentManager().findFragmentById(R.id.frmContainer);
        type(view(field), value);
        tap(view(R.id.actionButton));
        CharSequence error = ((EditText) view(field)).getError();
        // A null error compares as null instead of throwing on toString, so a missing error shows
        // as a plain mismatch.
        assertEquals(expected, error == null ? null : error.toString());
        assertEquals(form, dash.getFragmentManager().findFragmentById(R.id.frmContainer));
    }

    private ListView list() {
        for (View v : all(dash.getFragmentManager().findFragmentById(R.id.frmContainer).getView())) {
            if (v instanceof ListView) return (ListView) v;
        }
        throw new AssertionError("no list");
    }

    private List<String> rows() {
        List<String> out = new ArrayList<>();
        ListView list = list();
        for (int i = 0; i < list.getChildCount(); i++) {
            // All four lists show their text in txtAddressSingleRow; a phone row reads e.g. +64
            // (9) 5551234 from country code 64, area code 9 and number 5551234.
            out.add(((TextView) list.getChildAt(i).findViewById(R.id.txtAddressSingleRow)).getText().toString());
        }
        return out;
    }

    private void waitForRows(String... expected) {
        List<String> want = Arrays.asList(expected);
        waitUntil("rows " + want, () -> {
            // Each poll also lets 20 ms of main-thread time pass so delayed list updates run
            // before the rows are read.
            idleFor(20);
            return rows().equals(want);
        });
    }

    /** Opens a row by dragging it left, as a finger would. */
    private View swipeOpen(int position) {
        View row = list().getChildAt(position);
        long t = SystemClock.uptimeMillis();
        // The drag starts 10 px in from the right edge at mid-height, moves 40 px left every 20 ms
        // for ten steps, and lifts 400 px left at 240 ms; a 1080 px row goes from x 1070 to x 670.
        float y = row.getHeight() / 2f;
        float x = row.getWidth() - 10;
        row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) {
            row.dispatchTouchEvent(MotionEvent.obtain(t, t + step * 20, MotionEvent.ACTION_MOVE, x - step * 40, y, 0));
        }
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 240, MotionEvent.ACTION_UP, x - 400, y, 0));
        idle();
        // frmDelete being shown is the sign the row opened; edit and delete click buttons inside
        // the opened row.
        assertTrue("row opened", row.findViewById(R.id.frmDelete).isShown());
        return row;
    }

    private void edit(int position, Class<? extends Fragment> form) {
        swipeOpen(position).findViewById(R.id.frmEdit).performClick();
        idle();
        current(form);
    }

    private void delete(int position) {
        swipeOpen(position).findViewById(R.id.frmDelete).performClick();
        idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The confirm is clicked with no idle; the callers' waitForRows waits for the list to
        // reload.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Asks twice to delete the only row (a double tap) and confirms both: the row goes, the second answer crashes nothing. */
    private void deleteTwice() {
        // Both clicks land on the same delete button before either dialog is answered, so two
        // confirm dialogs are open at once.
        View delete = swipeOpen(0).findViewById(R.id.frmDelete);
        delete.performClick();
        AlertDialog first = ShadowAlertDialog.getLatestAlertDialog();
        delete.performClick();
        // The second dialog is confirmed first; waitForRows with no arguments then waits for an
        // empty list.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForRows();
        // The first dialog is confirmed only after the row is gone; its answer must leave the list
        // empty and close its progress dialog.
        first.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("the answer", () -> !ShadowDialog.getLatestDialog().isShowing());
        waitForRows();
    }
}

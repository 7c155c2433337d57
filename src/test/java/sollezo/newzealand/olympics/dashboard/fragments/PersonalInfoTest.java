/*
 * Robolectric tests of the personal info hub and its section forms. Most tests call openHub: it
 * signs in, picks the first games event, taps dashboard tile 1 and waits for the header grid. A
 * test then opens a section by its hub label through row, fills fields with the type, select,
 * check and pickDate helpers, saves, reopens the section and compares the values the server
 * returned. Dynamic forms are searched by their FieldIdName view tags through tagged; fixed forms
 * are searched by resource id. Failures are scripted with server.failNext before the request they
 * target. Image picks go through the nested Gallery provider, whose static picture a test sets
 * before picking.
 */
package sollezo.newzealand.olympics.dashboard.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.URL;


import sollezo.newzealand.olympics.AppTestBase;
import sollezo.newzealand.olympics.R;
import sollezo.newzealand.olympics.dashboard.DashBoardActivity;
import sollezo.newzealand.olympics.utility.PreferenceManager;

/** The personal info hub (dashboard tile 1) and its dynamic forms, against the API stand-in. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PersonalInfoTest extends AppTestBase {

    /**
     * Set by openTiles. Every helper reads the activity from this field, so openHub or openTiles
     * must run first.
     */
    private DashBoardActivity dash;

    @Test
    public void hubShowsTheHeaderAndOpensEachSection() {
        openHub();
        assertEquals("Aroha Ngata", ((TextView) dash.findViewById(R.id.headerName)).getText().toString());
        // A section that already holds data shows its filled mark in the hub row.
        assertEquals(View.VISIBLE, row("PASSPORT").findViewById(R.id.isFilled).getVisibility());
        assertEquals(View.GONE, row("PHOTO").findViewById(R.id.isFilled).getVisibility());
        // row returns null when no grid row carries the label, so a header that the server hides
        // has no row.
        assertNull("hidden header", row("BIO"));
        // Each pair is a hub label and the simple class name of the fragment that tapping the
        // label must place in the container.
        String[][] routes = {{"PERSONAL", "PersonalDetailsFragment"}, {"GAMES", "GamesFragment"}, {"PHOTO", "AccreditationFragment"},
                {"PASSPORT", "PassportFragment"}, {"RESIDENCE", "ResidenceFragment"}, {"FINANCIAL", "FinancialFragment"},
                {"DISABILITY", "DisabilityFragment"}};
        for (String[] route : routes) {
            tap(row(route[0]).findViewById(R.id.relRowPersonalHeader));
            assertEquals(route[1], current().getClass().getSimpleName());
            // Waits for the latest dialog, the load's progress dialog, to close before the section
            // is left.
            waitUntil(route[0] + " loaded", () -> !ShadowDialog.getLatestDialog().isShowing());
            leave();
        }
        // The profile ripple opens the profile screen with the seeded name. It passes the
        // full-size image URL as the fragment argument "fullSizeImage".
        tap(dash.findViewById(R.id.ripple_profile));
        assertSame(PersonalProfileFragment.class, current().getClass());
        assertEquals("Aroha Ngata", ((TextView) dash.findViewById(R.id.screenName)).getText().toString());
        assertTrue(current().getArguments().getString("fullSizeImage").endsWith("/img/avatar-101.png"));
    }

    @Test
    public void personalDetailsSavedValuesComeBack() {
        openHub();
        open("PERSONAL", "FirstName");
        // One field of each control type, as seeded.
        assertEquals("Aroha", text("FirstName"));
        assertEquals("Ms", selected("SalutationID"));
        assertEquals("Female", checked("Gender"));
        assertEquals("12/04/1998", text("DateOfBirth"));
        assertEquals("172", text("Height"));
        assertEquals("Right", checked("Handed"));
        type(tagged("PreferredNames"), "Rosie");
        select(tagged("MaritalStatus"), "Married");
        check("Gender", "Gender diverse");
        // The month is counted from 0, so 1999, 0, 5 is shown as 05/01/1999 in dd/MM/yyyy.
        pickDate(tagged("DateOfBirth"), 1999, 0, 5);
        type(tagged("Weight"), "61");
        check("Handed", "Left");
        save();
        open("PERSONAL", "FirstName");
        assertEquals("Rosie", text("PreferredNames"));
        assertEquals("Married", selected("MaritalStatus"));
        assertEquals("Gender diverse", checked("Gender"));
        assertEquals("05/01/1999", text("DateOfBirth"));
        assertEquals("61", text("Weight"));
        assertEquals("Left", checked("Handed"));
    }

    @Test
    public void gamesSavedValuesComeBack() {
        openHub();
        open("GAMES", "ArrivalDate");
        assertEquals("01/07/2028", text("ArrivalDate"));
        assertEquals("Competitor", checked("Role"));
        assertEquals("Main Village", selected("Village"));
        assertEquals("Yes", checked("AccommodationRequired"));
        // Month 7 is August, so 2028, 7, 9 reads back as 09/08/2028.
        pickDate(tagged("DepartureDate"), 2028, 7, 9);
        type(tagged("FlightNumber"), "NZ6");
        type(tagged("BibNumber"), "1204");
        select(tagged("Village"), "Satellite Village");
        check("Role", "Support staff");
        check("AccommodationRequired", "No");
        save();
        open("GAMES", "ArrivalDate");
        assertEquals("09/08/2028", text("DepartureDate"));
        assertEquals("NZ6", text("FlightNumber"));
        assertEquals("1204", text("BibNumber"));
        assertEquals("Satellite Village", selected("Village"));
        assertEquals("Support staff", checked("Role"));
        assertEquals("No", checked("AccommodationRequired"));
    }

    @Test
    public void requiredFieldsAndRefusalsStopTheSave() {
        openHub();
        open("PERSONAL", "FirstName");
        // A single space counts as empty. Tapping the action button sets the mandatory error on
        // the field and no save is made.
        type(tagged("FirstName"), " ");
        tap(current().getView().findViewById(R.id.actionButton));
        assertEquals("This Field is Mandatory", ((EditText) tagged("FirstName")).getError().toString());
        type(tagged("FirstName"), "Aroha");
        // Once the text passes, a spinner left on Not Selected is refused with a snackbar while
        // the form stays current.
        select(tagged("Function"), "Not Selected");
        assertEquals("Please select Function", saveRefused());
        leave();
        open("GAMES", "ArrivalDate");
        type(tagged("ArrivalDate"), "");
        tap(current().getView().findViewById(R.id.actionButton));
        assertEquals("This Field is Mandatory", ((EditText) tagged("ArrivalDate")).getError().toString());
        // Month 6 is July, so 2028, 6, 2 gives 02/07/2028, which is a valid arrival date.
        pickDate(tagged("ArrivalDate"), 2028, 6, 2);
        select(tagged("Village"), "Not Selected");
        assertEquals("Please select Village", saveRefused());
        select(tagged("Village"), "Main Village");
        // A text that does not parse as dd/MM/yyyy is refused with the format message.
        type(tagged("DepartureDate"), "soon");
        assertEquals("Departure date must be a date (dd/MM/yyyy)", saveRefused());
    }

    @Test
    public void photoIsCroppedToTheSectionRatioUploadedAndShown() throws Exception {
        openHub();
        tap(row("PHOTO").findViewById(R.id.relRowPersonalHeader));
        // Picks a 360 by 360 square. The dashboard starts the crop screen, which is built here and
        // whose result is fed back to the dashboard by hand.
        pickImage(dash.findViewById(R.id.btnCapture), 360, 360);
        CropImageActivity crop = follow(dash, CropImageActivity.class);
        // Finds the crop screen's "Crop" view by its text and clicks it, which sets the crop
        // activity's result.
        withText(crop.getWindow().getDecorView(), "Crop").performClick();
        shadowOf(dash).receiveResult(crop.getIntent(), shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        idle();
        save();
        assertEquals(View.VISIBLE, row("PHOTO").findViewById(R.id.isFilled).getVisibility());
        // The stored URL of the uploaded image is fetched over the network and decoded to check
        // its pixel size.
        String url = PreferenceManager.getInstance().getStringValue("FullSizeImage");
        Bitmap uploaded;
        try (InputStream in = new URL(url).openStream()) {
            uploaded = BitmapFactory.decodeStream(in);
        }
        // The seed's ratio 0.777 is 7:9.
        assertEquals(280, uploaded.getWidth());
        assertEquals(360, uploaded.getHeight());
        tap(row("PHOTO").findViewById(R.id.relRowPersonalHeader));
        // 7 / 9 is about 0.778. The 0.02 tolerance allows for rounding in the shown drawable's
        // size.
        waitUntil("the new photo", () -> Math.abs(ratio(dash.findViewById(R.id.imgProfile)) - 7 / 9f) < 0.02);
    }

    @Test
    public void passportSavedWithItsScanComesBack() {
        openHub();
        openPassport();
        assertEquals("New Zealand", selected(dash.findViewById(R.id.countryAsPerPassport)));
        assertEquals("01/02/2030", text(R.id.passportExpired));
        // The scan panel stays hidden while the passport has no file.
        assertEquals(View.GONE, dash.findViewById(R.id.linPassportFileUpdate).getVisibility());
        type(dash.findViewById(R.id.passportNumber), "LA654321");
        select(dash.findViewById(R.id.countryAsPerPassport), "Australia");
        select(dash.findViewById(R.id.countryOfIssue), "Fiji");
        select(dash.findViewById(R.id.passportType), "Emergency Travel Document");
        // Months count from 0: 2021, 2, 5 reads back as 05/03/2021, and 2031, 10, 15 reads back as
        // 15/11/2031.
        pickDate(dash.findViewById(R.id.passportIssued), 2021, 2, 5);
        pickDate(dash.findViewById(R.id.passportExpired), 2031, 10, 15);
        // A 200 by 140 scan; the panel must appear and show it at a ratio near 1.43.
        pickImage(dash.findViewById(R.id.btnUploadPassword), 200, 140);
        assertEquals(View.VISIBLE, dash.findViewById(R.id.linPassportFileUpdate).getVisibility());
        waitUntil("the picked scan", () -> Math.abs(ratio(dash.findViewById(R.id.imgPassport)) - 200 / 140f) < 0.02);
        save();
        // No captured log message may contain the passport number typed above.
        assertTrue(ShadowLog.getLogs().stream().noneMatch(log -> String.valueOf(log.msg).contains("LA654321")));
        openPassport();
        assertEquals("LA654321", text(R.id.passportNumber));
        assertEquals("Australia", selected(dash.findViewById(R.id.countryAsPerPassport)));
        assertEquals("Fiji", selected(dash.findViewById(R.id.countryOfIssue)));
        assertEquals("Emergency Travel Document", selected(dash.findViewById(R.id.passportType)));
        assertEquals("05/03/2021", text(R.id.passportIssued));
        assertEquals("15/11/2031", text(R.id.passportExpired));
        assertEquals(View.VISIBLE, dash.findViewById(R.id.linPassportFileUpdate).getVisibility());
        waitUntil("the scan", () -> Math.abs(ratio(dash.findViewById(R.id.imgPassport)) - 200 / 140f) < 0.02);
    }

    @Test
    public void passportNeedsATypeAndWarnsOfAnEarlyExpiry() {
        openHub();
        PassportFragment passport = openPassport();
        select(dash.findViewById(R.id.passportType), "Not Selected");
        assertEquals("Please select Passport type", saveRefused());
        select(dash.findViewById(R.id.passportType), "Passport");
        // 2028, 9, 1 is 01/10/2028, less than six months after the opening. The save asks first,
        // and confirming the alert saves anyway.
        pickDate(dash.findViewById(R.id.passportExpired), 2028, 9, 1);
        tap(passport.getView().findViewById(R.id.actionButton));
        AlertDialog warning = dialog();
        assertEquals("Your passport will expire within 6 months of the opening ceremony.",
                shadowOf(warning).getMessage().toString());
        warning.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForGrid();
        openPassport();
        assertEquals("01/10/2028", text(R.id.passportExpired));
        // The window is after the opening (14/07/2028) and before six months later.
        assertFalse(passport.checkExpiryDate("14/07/2028", "14/07/2028"));
        assertTrue(passport.checkExpiryDate("14/07/2028", "15/07/2028"));
        assertTrue(passport.checkExpiryDate("14/07/2028", "13/01/2029"));
        assertFalse(passport.checkExpiryDate("14/07/2028", "14/01/2029"));
        assertFalse(passport.checkExpiryDate("", "01/10/2028"));
    }

    @Test
    public void disabilitySavedValuesComeBack() {
        openHub();
        openAndWait("DISABILITY", R.id.spinner);
        // The seeded disability starts at Not Selected.
        assertEquals("Not Selected", selected(dash.findViewById(R.id.spinner)));
        select(dash.findViewById(R.id.spinner), "Hearing impairment");
        ((CheckBox) dash.findViewById(R.id.dailyWheelChairUser)).setChecked(true);
        save();
        // A saved section shows its filled mark in the hub row.
        assertEquals(View.VISIBLE, row("DISABILITY").findViewById(R.id.isFilled).getVisibility());
        openAndWait("DISABILITY", R.id.spinner);
        assertEquals("Hearing impairment", selected(dash.findViewById(R.id.spinner)));
        assertTrue(((CheckBox) dash.findViewById(R.id.dailyWheelChairUser)).isChecked());
        // Only the box ticked above comes back checked; the guide dog box stays clear.
        assertFalse(((CheckBox) dash.findViewById(R.id.guide_Dog)).isChecked());
    }

    @Test
    public void residenceSavedValuesComeBack() {
        openHub();
        openAndWait("RESIDENCE", R.id.spnrResidanceState);
        // openAndWait waited on the state spinner, so this text field is read after the load.
        assertEquals("Auckland", text(R.id.edtPlace));
        assertEquals("Auckland", selected(dash.findViewById(R.id.spnrResidanceState)));
        type(dash.findViewById(R.id.edtCity), "Wellington");
        type(dash.findViewById(R.id.edtPostCode), "6011");
        select(dash.findViewById(R.id.spnrResidanceState), "Wellington");
        save();
        openAndWait("RESIDENCE", R.id.spnrResidanceState);
        assertEquals("Wellington", text(R.id.edtCity));
        assertEquals("6011", text(R.id.edtPostCode));
        assertEquals("Wellington", selected(dash.findViewById(R.id.spnrResidanceState)));
        // The country was not edited and still reads back.
        assertEquals("New Zealand", selected(dash.findViewById(R.id.spnrResidanceCountry)));
    }

    @Test
    public void financialSavedValuesComeBack() {
        openHub();
        openAndWait("FINANCIAL", R.id.institutionName);
        assertEquals("1234567", text(R.id.accountNumber));
        // An empty ABN is allowed when the section loads.
        assertEquals("", text(R.id.abn));
        type(dash.findViewById(R.id.accountNumber), "7654321");
        type(dash.findViewById(R.id.abn), "51824753556");
        // 51824753556 is above Integer.MAX_VALUE (2147483647), so the save is refused. The
        // eight-digit 51824753 is accepted next.
        assertEquals("ABN must be a whole number of at most 2147483647", saveRefused());
        type(dash.findViewById(R.id.abn), "51824753");
        save();
        openAndWait("FINANCIAL", R.id.institutionName);
        assertEquals("7654321", text(R.id.accountNumber));
        assertEquals("51824753", text(R.id.abn));
        assertEquals("Kiwi Bank", text(R.id.institutionName));
    }

    @Test
    public void sectionsThatFailedToLoadSayItAndSaveNothing() {
        openHub();
        String error = dash.getString(R.string.error_masg);
        // Pairs of hub label and the load request path that fails for it. For each section the
        // loop checks the error snackbar, and checks that a save on the half-loaded form is
        // refused with the same message.
        String[][] sections = {{"PERSONAL", "Personal/GetPersonalAccrDetails"}, {"GAMES", "Games/GetGamesAccrDetails"},
                {"PASSPORT", "Passport/GetPassportAccrDetails"}, {"RESIDENCE", "Residence/GetResidenceAccrDetails"}};
        for (String[] section : sections) {
            server.failNext(section[1], 500);
            tap(row(section[0]).findViewById(R.id.relRowPersonalHeader));
            // The label is the assertion message, so a failure names the section.
            assertEquals(section[0], error, waitForSnackbar(dash));
            assertEquals(section[0], error, saveRefused());
            leave();
        }
        // The stored residence is kept.
        openAndWait("RESIDENCE", R.id.spnrResidanceState);
        assertEquals("Auckland", text(R.id.edtPlace));
        assertEquals("Auckland", selected(dash.findViewById(R.id.spnrResidanceState)));
        leave();
        // A network failure is told too.
        server.stop();
        // The server is stopped, so the request fails at the connection rather than with a status.
        tap(row("RESIDENCE").findViewById(R.id.relRowPersonalHeader));
        assertEquals(error, waitForSnackbar(dash));
    }

    @Test
    public void serverErrorsShowTheMessageAndKeepTheForm() {
        openHub();
        String error = dash.getString(R.string.error_masg);
        open("GAMES", "ArrivalDate");
        // Only the save request fails, so the loaded form stays open and shows the error.
        server.failNext("Games/InsertUpadteGamesAccrDetails", 500);
        assertEquals(error, saveRefused());
        leave();
        server.failNext("Financials/GetFinancialAccrDetails", 500);
        tap(row("FINANCIAL").findViewById(R.id.relRowPersonalHeader));
        assertEquals(error, waitForSnackbar(dash));
        leave();
        // Opened again after the failed load, the section now loads normally, and then its save
        // fails.
        openAndWait("FINANCIAL", R.id.institutionName);
        server.failNext("Financials/InsertUpdateFinancialDetails", 500);
        assertEquals(error, saveRefused());
    }

    @Test
    public void hiddenRequiredFieldsDoNotStopTheSave() throws IOException {
        // Hidden, required and empty: aroha has no parents' names and no visa number stored.
        restartStandIn(seed -> {
            for (JsonElement field : seed.getAsJsonArray("personalFields")) {
                if (field.getAsJsonObject().get("FieldIdName").getAsString().equals("ParentsNames")) {
                    field.getAsJsonObject().addProperty("IsRequired", true);
                }
            }
            seed.getAsJsonArray("gamesFields").add(new JsonParser().parse("{\"FieldIdName\": \"VisaNumber\", \"ControlTypeId\": 0,"
                    + " \"LinkOrder\": 208, \"Visibility\": false, \"IsRequired\": true, \"lblText\": \"Visa number\"}"));
        });
        openHub();
        open("PERSONAL", "FirstName");
        // Each save must go through. save waits for the hub grid, so a refusal would leave the
        // form current and the wait would time out.
        save();
        open("GAMES", "ArrivalDate");
        save();
    }

    @Test
    public void answersThatComeAfterTheUserLeftAreDropped() throws Exception {
        openTiles();
        // The user opens PERSONAL DETAILS and goes back before its header comes, then before its failure.
        whileTheServerIsBusy(() -> {
            tap(dash.findViewById(R.id.dashBoardPage).findViewWithTag(1));
            tap(current().getView().findViewById(R.id.backButton));
        });
        // Lets the held answers arrive. The test passes as long as the activity handles them
        // without failing.
        allAnswered();
        // The tiles must come back after the first round before the same tile is tapped again.
        waitUntil("the tiles", () -> dash.findViewById(R.id.dashBoardPage).findViewWithTag(1) != null);
        whileTheServerIsBusy(() -> {
            tap(dash.findViewById(R.id.dashBoardPage).findViewWithTag(1));
            tap(current().getView().findViewById(R.id.backButton));
            server.stop();
        });
        allAnswered();
    }

    @Test
    public void sectionsDropTheirLoadWhenTheUserLeftFirst() throws Exception {
        openHub();
        // Each section is opened and left before its load answers, then allAnswered delivers the
        // late answer. The hub grid must still be showing at the end.
        for (String label : new String[]{"PERSONAL", "GAMES", "PASSPORT", "RESIDENCE", "FINANCIAL", "DISABILITY"}) {
            View header = row(label).findViewById(R.id.relRowPersonalHeader);
            whileTheServerIsBusy(() -> {
                tap(header);
                tap(current().getView().findViewById(R.id.backButton));
            });
            allAnswered();
        }
        waitForGrid();
    }

    @Test
    public void interruptedStorageRequestsAreTakenAsRefused() {
        openHub();
        tap(row("PHOTO").findViewById(R.id.relRowPersonalHeader));
        // The helper taps the button, answers the started activity with RESULT_CANCELED and no
        // data, and expects a "Denied" toast.
        askForStorageAndGetInterrupted(R.id.btnCapture);
        leave();
        openPassport();
        askForStorageAndGetInterrupted(R.id.btnUploadPassword);
    }

    @Test
    public void picturesTheGalleryCannotLocateAreLeftOut() {
        openHub();
        openPassport();
        // With no picture, Gallery's query returns an empty cursor, so the passport scan panel
        // stays hidden.
        Gallery.picture = null;
        pick(dash.findViewById(R.id.btnUploadPassword));
        assertEquals(View.GONE, dash.findViewById(R.id.linPassportFileUpdate).getVisibility());
        leave();
        tap(row("PHOTO").findViewById(R.id.relRowPersonalHeader));
        pick(dash.findViewById(R.id.btnCapture));
        // The photo is cropped from the picked Uri itself.
        assertEquals(CropImageActivity.class.getName(), shadowOf(dash).getNextStartedActivity().getComponent().getClassName());
    }

    // The way there

    /** Signs in as aroha, picks her first games event and opens dashboard tile 1. */
    private void openHub() {
        openTiles();
        tap(dash.findViewById(R.id.dashBoardPage).findViewWithTag(1));
        waitForGrid();
    }

    /** Signs in as aroha and picks her first games event. */
    private void openTiles() {
        dash = signIn("aroha", "Kiwi#2028", "1357");
        AbsListView games = dash.findViewById(R.id.gameList);
        waitUntil("the games list", () -> games.getAdapter() != null && games.getAdapter().getCount() > 0);
        // A click with a null view at position 0 selects the first event.
        games.performItemClick(null, 0, 0);
        View tiles = dash.findViewById(R.id.dashBoardPage);
        // Tile 1 is found by its view tag once the tiles are built.
        waitUntil("the tiles", () -> tiles.findViewWithTag(1) != null);
    }

    private RecyclerView waitForGrid() {
        // Waits until the container holds PersonalInfoFragment and its grid has an adapter and
        // laid-out children. leave and save use it to know the hub is back.
        waitUntil("the header grid", () -> current() instanceof PersonalInfoFragment && grid() != null
                && grid().getAdapter() != null && grid().getChildCount() > 0);
        return grid();
    }

    private RecyclerView grid() {
        return dash.findViewById(R.id.relGetPersonalHeadersDetails);
    }

    private Fragment current() {
        // Whatever fragment the container holds now, a section form or the hub.
        return dash.getFragmentManager().findFragmentById(R.id.frmContainer);
    }

    /** The hub's row of the label, scrolled into view; null when the grid has none. */
    private View row(String label) {
        RecyclerView grid = waitForGrid();
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            // Scrolls each position into view and idles so that it has a view holder. A row off
            // screen has none, and itemView would throw.
            grid.scrollToPosition(i);
            idleFor(50);
            View row = grid.findViewHolderForAdapterPosition(i).itemView;
            // Matches the whole label exactly, so "PERSONAL" does not match a longer header.
            if (((TextView) row.findViewById(R.id.txtRowPersonalHeader)).getText().toString().equals(label)) return row;
        }
        return null;
    }

    /** Taps the label in the hub and waits until the form shows the tagged field. */
    private void open(String label, String field) {
        tap(row(label).findViewById(R.id.relRowPersonalHeader));
        // Waits for a view with the field's tag, because dynamic forms build their fields only
        // after the load answers.
        waitUntil(label + " loaded", () -> tagged(field) != null);
    }

    private PassportFragment openPassport() {
        openAndWait("PASSPORT", R.id.passportNumber);
        return (PassportFragment) current();
    }

    /** Opens the section and waits until the loaded value reaches the view (a text or a list). */
    private void openAndWait(String label, int id) {
        tap(row(label).findViewById(R.id.relRowPersonalHeader));
        waitUntil(label + " loaded", () -> {
            View view = current().getView().findViewById(id);
            // For a Spinner it waits for a selected view; otherwise the TextView must hold text. A
            // section whose field loads empty would make this wait time out.
            return view instanceof Spinner ? ((Spinner) view).getSelectedView() != null : ((TextView) view).length() > 0;
        });
    }

    /** The app asks for storage and the request is interrupted: its answer has empty arrays. */
    private void askForStorageAndGetInterrupted(int button) {
        tap(dash.findViewById(button));
        // The request is answered with RESULT_CANCELED and null data, as an interrupted request
        // is.
        shadowOf(dash).receiveResult(shadowOf(dash).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        idle();
        assertEquals("Denied", ShadowToast.getTextOfLatestToast());
    }

    /** The gallery returns a new picture of the size, as a content Uri; the user has allowed storage. */
    private void pickImage(View button, int width, int height) {
        // The file in the app cache is what Gallery reports and what the stream supplier opens, so
        // it is set before pick runs.
        Gallery.picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Fills the bitmap with one colour so the saved image is not blank.
        bitmap.eraseColor(Color.rgb(40, 120, 200));
        try (OutputStream out = new FileOutputStream(Gallery.picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        pick(button);
    }

    /** The gallery returns its picture as a content Uri (with no row when it has none); the user has allowed storage. */
    private void pick(View button) {
        // Both storage permissions are granted first, so the button goes straight to the gallery.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Registers Gallery under the authority "media", the authority of MediaStore content URIs,
        // so the app's query for the picked URI reaches it.
        Robolectric.setupContentProvider(Gallery.class, "media");
        Uri picked = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1");
        // Opening the URI streams Gallery.picture, which is read when the stream is opened; a
        // missing file surfaces as an UncheckedIOException.
        shadowOf(dash.getContentResolver()).registerInputStreamSupplier(picked, () -> {
            try {
                return new FileInputStream(Gallery.picture);
            } catch (FileNotFoundException e) {
                throw new UncheckedIOException(e);
            }
        });
        button.performClick();
        idle();
        Intent pick = shadowOf(dash).getNextStartedActivity();
        // The button must start a pick intent; it is answered with RESULT_OK and the content URI
        // as data.
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(dash).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        idle();
    }

    /** The device's gallery, a host: it tells the path of its one picture (MediaStore's DATA column), if it has one. */
    public static class Gallery extends ContentProvider {
        /**
         * Static so that the provider instance Robolectric creates and the test share the same
         * file; null means the gallery has no picture.
         */
        static File picture;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // One DATA column, with a single row holding the file path when picture is set and no
            // rows otherwise.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            if (picture != null) cursor.addRow(new Object[]{picture.getPath()});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Every URI reports PNG.
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes do nothing: insert returns null, and delete and update report 0 rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private static View withText(View root, String text) {
        // Depth-first search for the first TextView whose text equals the given text exactly; null
        // when none does.
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first text in the view. */
    private static String textOf(View view) {
        // Depth-first. A view that is neither a TextView nor a ViewGroup fails the cast.
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            String text = textOf(((ViewGroup) view).getChildAt(i));
            if (text != null) return text;
        }
        return null;
    }

    /** Width by height of the image the view shows (placeholders are square). */
    private static float ratio(ImageView view) {
        Drawable image = view.getDrawable();
        // 0 when no drawable is set, so a wait on the ratio keeps polling until an image arrives.
        return image == null ? 0 : image.getIntrinsicWidth() / (float) image.getIntrinsicHeight();
    }

    /** The alert showing now (not the progress dialog), or null. */
    private static AlertDialog dialog() {
        Dialog latest = ShadowDialog.getLatestDialog();
        // ProgressDialog extends AlertDialog, so it is ruled out explicitly; a dialog that is no
        // longer showing gives null too.
        return latest instanceof AlertDialog && !(latest instanceof ProgressDialog) && latest.isShowing() ? (AlertDialog) latest : null;
    }

    /** Leaves a section by its back button, discarding changes when asked. */
    private void leave() {
        tap(current().getView().findViewById(R.id.backButton));
        // A back tap on a changed form can raise a discard alert; its positive button discards the
        // changes.
        if (dialog() != null) {
            dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle();
        }
        waitForGrid();
    }

    /** Saves the section; it closes back to the hub when the save went through. */
    private void save() {
        tap(current().getView().findViewById(R.id.actionButton));
        // Times out if the save is refused, so tests expecting a refusal use saveRefused instead.
        waitForGrid();
    }

    /** Saves and returns the message that keeps the form open. */
    private String saveRefused() {
        Fragment form = current();
        // Lets an earlier snackbar time out first, so waitForSnackbar returns the new message and
        // not the old one.
        if (snackbar(dash) != null) idleFor(4000); // the last message times out first
        tap(form.getView().findViewById(R.id.actionButton));
        String message = waitForSnackbar(dash);
        // The same fragment must still be current, which shows that the form stayed open.
        assertSame(form, current());
        return message;
    }

    // The form's fields, found by their FieldIdName tag

    private View tagged(String tag) {
        // Returns null while the container or its view is absent, so waits can poll it safely.
        return current() == null || current().getView() == null ? null : current().getView().findViewWithTag(tag);
    }

    private String text(String tag) {
        return ((EditText) tagged(tag)).getText().toString();
    }

    private String text(int id) {
        return ((EditText) dash.findViewById(id)).getText().toString();
    }

    private String selected(String tag) {
        return selected(tagged(tag));
    }

    private static String selected(View spinner) {
        return textOf(((Spinner) spinner).getSelectedView());
    }

    private String checked(String tag) {
        RadioGroup group = (RadioGroup) tagged(tag);
        // Returns the text of the checked button. With none checked the id is -1, findViewById
        // finds nothing and reading its text throws.
        return ((RadioButton) group.findViewById(group.getCheckedRadioButtonId())).getText().toString();
    }

    private void check(String tag, String label) {
        RadioGroup group = (RadioGroup) tagged(tag);
        for (int i = 0; i < group.getChildCount(); i++) {
            RadioButton button = (RadioButton) group.getChildAt(i);
            // Clicks every button with the label; when none matches, the selection is left as it
            // was.
            if (button.getText().toString().equals(label)) button.performClick();
        }
    }

    private static void select(View spinner, String label) {
        Spinner s = (Spinner) spinner;
        for (int i = 0; i < s.getAdapter().getCount(); i++) {
            // Builds each item's view to read its text. Every match is selected, so the last
            // matching item wins; no match leaves the selection unchanged.
            if (label.equals(textOf(s.getAdapter().getView(i, null, s)))) s.setSelection(i);
        }
        // Gives the spinner time to deliver its selection callback.
        idleFor(100);
    }

    /** Taps the date field and picks the date in its picker (month from 0). */
    private void pickDate(View field, int year, int month, int day) {
        field.performClick();
        idle();
        // The picker is found by the tag "Datepickerdialog" in the form's fragment manager. Its
        // listener is called directly instead of tapping the calendar.
        DatePickerDialog picker = (DatePickerDialog) current().getFragmentManager().findFragmentByTag("Datepickerdialog");
        picker.getOnDateSetListener().onDateSet(picker, year, month, day);
        // Dismissed by hand, since calling the listener does not close the picker.
        picker.dismiss();
        idle();
    }
}

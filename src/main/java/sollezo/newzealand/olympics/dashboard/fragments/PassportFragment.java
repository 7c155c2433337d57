/*
 * Shows and edits a user's passport record: it fetches the stored details from the web service,
 * fills the text fields, the three dropdowns and the scan preview, and on save sends the form back
 * as a multipart request. initializeViews binds the views and starts the fetch, and only a
 * successful response reaches setUpUi, which stores the dropdown lists and the passport id that
 * onSaveButtonClick later reads; until then the lists are null and saving is refused. The save
 * path checks the document type, builds an InsertUpdatePassportRequest, may warn through
 * checkExpiryDate when the expiry falls near the opening date, then calls callSaveWebService.
 * Picking a scan goes through the storage permission check, the gallery pick and the MediaStore
 * lookup into passportFile, which callSaveWebService attaches when that file exists.
 */
package sollezo.newzealand.olympics.dashboard.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimerTask;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import sollezo.newzealand.olympics.R;
import sollezo.newzealand.olympics.api.IWebServices;
import sollezo.newzealand.olympics.base.BaseActivity;
import sollezo.newzealand.olympics.base.BaseFragment;
import sollezo.newzealand.olympics.domainmodels.requestmodel.GetPersonalDataCommon;
import sollezo.newzealand.olympics.domainmodels.requestmodel.InsertUpdatePassportRequest;
import sollezo.newzealand.olympics.domainmodels.responsemodel.GetPersonalAccrDetails.DropdownDatum;
import sollezo.newzealand.olympics.domainmodels.responsemodel.passport.GetPassportDetail;
import sollezo.newzealand.olympics.services.ApiService;
import sollezo.newzealand.olympics.utility.PreferenceManager;
import sollezo.newzealand.olympics.utility.Tools;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The fragment itself is passed as text watcher for the edit fields and as item-selected listener
 * for the dropdowns, so it must implement both through BaseFragment.
 */
public class PassportFragment extends BaseFragment {

    /**
     * Parsed as dd/MM/yyyy by checkExpiryDate; while it is empty, or in any other form that fails
     * to parse, the expiry check returns false and no warning is shown.
     */
    String gameOpeningDate = "";
    /**
     * Request code for the storage permission prompt, matched again in onRequestPermissionsResult.
     */
    private static final int REQ_STORAGE = 111;
    private Spinner countryAsPerPassport, countryOfIssue, passportType;
    private EditText passportNumber, passportGivenName, familyName, placeOfBirth;
    private EditText passportIssued, passportExpired, placeOfIssue;
    /**
     * Id of the loaded record, set by setUpUi and sent back on save; null until a load succeeds.
     */
    private Integer passportID;
    private LinearLayout linPassportFileUpdate;
    private ImageView imgPassport;
    private Button btnUploadPassword;
    /**
     * Kept from the load response so that save can map each spinner's shown text back to its key;
     * null until setUpUi runs.
     */
    private List<DropdownDatum> passportCountries;
    private List<DropdownDatum> passportIssues;
    private List<DropdownDatum> documentTypes;
    /**
     * Gallery image chosen by the user; stays null until a pick resolves to a path, and only a
     * file that exists is uploaded.
     */
    File passportFile;

    @Override
    protected int getContentViewLayout() {
        return R.layout.fragment_passport;
    }

    @Override
    protected Integer getHeaderColor() {
        return R.color.dashboard_personal_info;
    }


    @Override
    protected void initializeViews() {

        linPassportFileUpdate = (LinearLayout) findViewById(R.id.linPassportFileUpdate);
        imgPassport = (ImageView) findViewById(R.id.imgPassport);
        btnUploadPassword = (Button) findViewById(R.id.btnUploadPassword);

        passportNumber = (EditText) findViewById(R.id.passportNumber);
        passportGivenName = (EditText) findViewById(R.id.passportGivenName);
        familyName = (EditText) findViewById(R.id.familyName);
        placeOfBirth = (EditText) findViewById(R.id.placeOfBirth);
        placeOfIssue = (EditText) findViewById(R.id.placeOfIssue);

        passportIssued = (EditText) findViewById(R.id.passportIssued);
        passportExpired = (EditText) findViewById(R.id.passportExpired);

        countryAsPerPassport = (Spinner) findViewById(R.id.countryAsPerPassport);
        countryOfIssue = (Spinner) findViewById(R.id.countryOfIssue);
        passportType = (Spinner) findViewById(R.id.passportType);

        // Load the stored passport details
        Tools.showProgress(getActivity());
        IWebServices iWebServices = ApiService.getInstance().call();

        GetPersonalDataCommon commomObject = new GetPersonalDataCommon();
        commomObject.setContactID(1);
        commomObject.setUserID(1);

        Call<GetPassportDetail> callG = iWebServices.getPassportDetailCall(commomObject);

        callG.enqueue(new Callback<GetPassportDetail>() {
            @Override
            public void onResponse(Call<GetPassportDetail> call, Response<GetPassportDetail> response) {
                Tools.hideProgress();
                // The answer can come after the user has left the screen.
                if (!isAdded()) return;
                if (response.isSuccessful() && response.body() != null && response.body().getStatus()) {
                    // Stored so that callSaveWebService can send the same resource id back as one
                    // of its form parts.
                    PreferenceManager.getInstance().saveIntegerValue("ResourceIDPassport", response.body().getPassportScanResourceID());
                    setUpUi(response.body());
                } else {
                    // A body that came back with a false status supplies its own error message; a
                    // missing body falls back to the generic error string.
                    Tools.showSnackBar(getView(), response.body() != null
                            ? response.body().getErrorMessage().toString()
                            : getString(R.string.error_masg), true);
                }
            }

            @Override
            public void onFailure(Call<GetPassportDetail> call, Throwable t) {
                Tools.hideProgress();
                if (!isAdded()) return;
                Tools.showSnackBar(getView(), getString(R.string.error_masg), true);
            }
        });
    }


    private void setUpUi(GetPassportDetail item) {

        // Without an opening date the field stays empty, which switches off the six-month expiry
        // warning on save.
        if (item.getGameOpeningDate() != null) {
            gameOpeningDate = item.getGameOpeningDate();
            Log.e("GameOpeningDate", item.getGameOpeningDate());
        }

        passportID = item.getPassportID();
        passportNumber.setText(item.getPassportNo());
        passportGivenName.setText(item.getGivenName());
        familyName.setText(item.getFamilyName());
        placeOfBirth.setText(item.getPlaceOfBirth());
        placeOfIssue.setText(item.getPlaceofIssue());
        passportIssued.setText(item.getPassportIssued());
        passportExpired.setText(item.getPassportExpiry());

        passportCountries = item.getLstddlPassportCountry();
        passportIssues = item.getLstddlCountryofIssue();
        documentTypes = item.getLstddlDocumentType();

        // Each spinner is filled from its list and preselected by the key stored on the record.
        setSpinner(countryAsPerPassport, passportCountries, item.getCountryId());
        setSpinner(countryOfIssue, passportIssues, item.getCountryOfIssueId());
        setSpinner(passportType, documentTypes, item.getDocumentTypeId());

        final PassportFragment fragment = PassportFragment.this;

        passportIssued.setOnClickListener(v -> {
            Calendar now = Calendar.getInstance();
            // The picker opens on today's date, not on the date already in the field.
            DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
                    (view, year, monthOfYear, dayOfMonth) -> {
                        String date;

                        // monthOfYear is zero-based, hence the +1; day and month are zero-padded
                        // to two digits so the text matches dd/MM/yyyy. Example: day 7 with
                        // monthOfYear 2 gives "07/03/" followed by the year.
                        if (monthOfYear + 1 <= 9) {
                            if(dayOfMonth <=9)
                                date = "0" + dayOfMonth + "/0" + (monthOfYear + 1) + "/" + year;
                            else
                                date = dayOfMonth + "/0" + (monthOfYear + 1) + "/" + year;
                        } else if (dayOfMonth <= 9) {
                            date = "0" + dayOfMonth + "/" + (monthOfYear + 1) + "/" + year;
                        } else {
                            date = dayOfMonth + "/" + (monthOfYear + 1) + "/" + year;
                        }

                        fragment.passportIssued.setText(date);
                    },
                    now.get(Calendar.YEAR),
                    now.get(Calendar.MONTH),
                    now.get(Calendar.DAY_OF_MONTH)
            );
            datePickerDialog.show(getFragmentManager(), "Datepickerdialog");

        });

        passportExpired.setOnClickListener(v -> {
            Calendar now = Calendar.getInstance();
            DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
                    (view, year, monthOfYear, dayOfMonth) -> {
                        String date;

                        // Same formatting as the issue date; this is the text checkExpiryDate
                        // reads on save.
                        if (monthOfYear + 1 <= 9) {
                            if(dayOfMonth <=9)
                                date = "0" + dayOfMonth + "/0" + (monthOfYear + 1) + "/" + year;
                            else
                                date = dayOfMonth + "/0" + (monthOfYear + 1) + "/" + year;
                        } else if (dayOfMonth <= 9) {
                            date = "0" + dayOfMonth + "/" + (monthOfYear + 1) + "/" + year;
                        } else {
                            date = dayOfMonth + "/" + (monthOfYear + 1) + "/" + year;
                        }
                        fragment.passportExpired.setText(date);

                    },
                    now.get(Calendar.YEAR),
                    now.get(Calendar.MONTH),
                    now.get(Calendar.DAY_OF_MONTH)
            );
            datePickerDialog.show(getFragmentManager(), "Datepickerdialog");
        });

        // The server decides whether a stored scan exists; if so the block is shown and the image
        // loaded from the returned location.
        if (item.getPassportScanVisibility()) {
            Log.e("check", item.getPassportScanImage());
            linPassportFileUpdate.setVisibility(View.VISIBLE);
            // Both Glide caches are skipped, so a scan replaced under the same location is fetched
            // again instead of shown stale; the placeholder shows until it loads.
            Glide.with(getActivity()).load(item.getPassportScanImage())
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.photo_box)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .skipMemoryCache(true)
                    ).into(imgPassport);
        } else {
            linPassportFileUpdate.setVisibility(View.GONE);
        }

        // Watchers are attached only after the loaded values are written, so filling the form does
        // not notify the fragment as if the user had typed.
        passportNumber.addTextChangedListener(this);
        passportGivenName.addTextChangedListener(this);
        familyName.addTextChangedListener(this);
        placeOfBirth.addTextChangedListener(this);
        placeOfIssue.addTextChangedListener(this);

        passportIssued.addTextChangedListener(this);
        passportExpired.addTextChangedListener(this);


    }

    /**
     * Builds the row texts from the list and selects the first entry whose key equals compareId.
     * Example: keys 5, 9, 12 and compareId 12 give position 2. With no match no selection is made
     * and the spinner keeps its first row; with duplicate keys the first one wins.
     */
    private void setSpinner(Spinner spinner, List<DropdownDatum> data, int compareId) {
        List<String> realData = new ArrayList<>();
        int position = 0;
        boolean isCompleted = true;
        // Counting stops at the first match, but every entry is still added to the rows.
        for (DropdownDatum item : data) {
            if (isCompleted) {
                if (item.getKey() == compareId) {
                    isCompleted = false;
                } else {
                    position++;
                }
            }
            realData.add(item.getValue());
        }
        // simple_list_item_1 makes each shown row a TextView, which getSpinnerTextValue relies on
        // when it casts the selected view.
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, realData);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
        spinner.setAdapter(dataAdapter);
        if (!isCompleted) {
            spinner.setSelection(position);
        }

        // TimerTask is used here only as a Runnable; post runs it later on the UI thread, so the
        // listener is attached after the adapter and the selection set above.
        spinner.post(new TimerTask() {
            @Override
            public void run() {
                spinner.setOnItemSelectedListener(PassportFragment.this);
            }
        });
    }

    @Override
    protected void setListeners() {
        // The upload button starts the permission check and gallery pick.
        btnUploadPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openGallery(v);
            }
        });

    }

    @Override
    protected String getHeaderIcon() {
        return getString(R.string.passport_icon);
    }

    @Override
    protected String getHeaderName() {
        return getResources().getString(R.string.txt_passport);
    }

    @Override
    protected void onSaveButtonClick() {
        // Without the loaded lists there is nothing to choose from or to save.
        if (documentTypes == null) {
            Tools.showSnackBar(getView(), getString(R.string.error_masg), true);
            return;
        }
        Log.e("check", "" + checkExpiryDate(gameOpeningDate, passportExpired.getText().toString()));

        InsertUpdatePassportRequest request = new InsertUpdatePassportRequest();
        request.setUserID(1);
        request.setContactID(1);
        request.setGamesId(PreferenceManager.getInstance().getStringValue("selectedGameId"));
        request.setPassportID(this.passportID);
        // Name and key both come from the row currently shown, resolved by text against the loaded
        // list.
        request.setCountry(getSpinnerTextValue(countryAsPerPassport, passportCountries));
        request.setCountryId(getSpinnerIdValue(countryAsPerPassport, passportCountries));
        request.setPassportNo(passportNumber.getText().toString().trim());
        request.setGivenName(passportGivenName.getText().toString());
        request.setFamilyName(familyName.getText().toString());
        request.setCountryOfIssue(getSpinnerTextValue(countryOfIssue, passportIssues));
        request.setCountryOfIssueId(getSpinnerIdValue(countryOfIssue, passportIssues));
        request.setPlaceOfBirth(placeOfBirth.getText().toString());
        request.setPassportIssued(passportIssued.getText().toString());
        request.setPassportExpiry(passportExpired.getText().toString());
        // Scan flag and file name start as 0 and empty; callSaveWebService raises the flag to 1
        // only when a picked file exists.
        request.setPassportScan(0);
        request.setPassportScanFileName("");
        // A document type is required: the placeholder text "Not Selected" and, below, a key of 0
        // both stop the save with a message.
        if (getSpinnerTextValue(passportType, documentTypes).equals("Not Selected")) {
            Tools.showSnackBar(getView(), "Please select Passport type", true);
            return;
        } else {
            request.setDocumentType(getSpinnerTextValue(passportType, documentTypes));
        }

        if (getSpinnerIdValue(passportType, documentTypes) == 0) {
            Tools.showSnackBar(getView(), "Please select Passport type", true);
            return;
        } else {
            request.setDocumentTypeId(getSpinnerIdValue(passportType, documentTypes));
        }
        request.setPlaceofIssue(placeOfIssue.getText().toString());

        Tools.showProgress(getActivity());

        // An expiry inside the six-month window asks for confirmation first, and the save
        // continues only from the OK button; otherwise it is sent straight away.
        if (checkExpiryDate(gameOpeningDate, passportExpired.getText().toString())) {
            Tools.getAlertDialog(getActivity(),
                    "",
                    "Your passport will expire within 6 months of the opening ceremony.",
                    "OK",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            callSaveWebService(request);
                        }
                    },
                    null,
                    null,
                    false);
        } else {
            callSaveWebService(request);
        }

    }


    /**
     * Sends the form as multipart parts, with the scan file as an optional first part. Several
     * values come from preferences rather than from the request object, including the resource id
     * saved by the load.
     */
    public void callSaveWebService(InsertUpdatePassportRequest request) {
        Log.e("exits", "exits");

        Log.e("req", "" + request.getPassportID());
        IWebServices iWebServices = ApiService.getInstance().call();

        // A null part means no scan file is sent; this happens when nothing was picked or the
        // picked path no longer exists.
        MultipartBody.Part body = null;
        if (passportFile != null && passportFile.exists()) {
            RequestBody requestFile =
                    RequestBody.create(MediaType.parse("image/*"), passportFile);

            body =
                    MultipartBody.Part.createFormData("filename", passportFile.getName(), requestFile);

            request.setPassportScan(1);
        }

        Tools.showProgress(getActivity());
        // Parts are positional and must stay in the same order as the parameters of
        // insertUpdatePassport; the numeric fields are turned into text by concatenation with an
        // empty string.
        Call<GetPassportDetail> call = iWebServices.insertUpdatePassport(body,
                RequestBody.create(MediaType.parse("text/plain"), "" + PreferenceManager.getInstance().getIntValue("ResourceIDPassport")),

                RequestBody.create(MediaType.parse("text/plain"), "" + "1"),
                RequestBody.create(MediaType.parse("text/plain"), "" + PreferenceManager.getInstance().getIntValue("contact_id")),
                RequestBody.create(MediaType.parse("text/plain"), "" + PreferenceManager.getInstance().getIntValue("User Id ")),
                RequestBody.create(MediaType.parse("text/plain"), "1"),
                RequestBody.create(MediaType.parse("text/plain"), PreferenceManager.getInstance().getStringValue("selectedGameId")),
                RequestBody.create(MediaType.parse("text/plain"), "NZL"),
                RequestBody.create(MediaType.parse("text/plain"), request.getCountry()),
                RequestBody.create(MediaType.parse("text/plain"), "" + request.getCountryId()),
                RequestBody.create(MediaType.parse("text/plain"), request.getCountryOfIssue()),
                RequestBody.create(MediaType.parse("text/plain"), "" + request.getCountryOfIssueId()),
                RequestBody.create(MediaType.parse("text/plain"), request.getDocumentType()),
                RequestBody.create(MediaType.parse("text/plain"), "" + request.getDocumentTypeId()),
                RequestBody.create(MediaType.parse("text/plain"), request.getFamilyName()),
                RequestBody.create(MediaType.parse("text/plain"), request.getGivenName()),
                RequestBody.create(MediaType.parse("text/plain"), request.getPassportExpiry()),
                RequestBody.create(MediaType.parse("text/plain"), "" + request.getPassportID()),
                RequestBody.create(MediaType.parse("text/plain"), request.getPassportIssued()),
                RequestBody.create(MediaType.parse("text/plain"), request.getPassportNo()),
                RequestBody.create(MediaType.parse("text/plain"), "" + request.getPassportScan()),
                RequestBody.create(MediaType.parse("text/plain"), request.getPassportScanFileName()),
                RequestBody.create(MediaType.parse("text/plain"), request.getPlaceOfBirth()),
                RequestBody.create(MediaType.parse("text/plain"), request.getPlaceofIssue())

        );

        call.enqueue(new Callback<GetPassportDetail>() {
            @Override
            public void onResponse(Call<GetPassportDetail> call, Response<GetPassportDetail> response) {
                Tools.hideProgress();
                // On success the fragment leaves the screen through the activity's back handling;
                // a false status or missing body only shows an error and keeps the form.
                if (response.body() != null && response.body().getStatus()) {
                    Tools.showSnackBar(getView(), getString(R.string.txt_successfully_updated), false);
                    ((BaseActivity) getActivity()).callBackPressed();
                } else {
                    Tools.showSnackBar(getView(), getResources().getString(R.string.txt_something_went_wrong), true);
                }
            }

            @Override
            public void onFailure(Call<GetPassportDetail> call, Throwable t) {
                Log.e("ERROR", "" + t.getLocalizedMessage());
                Tools.hideProgress();
                Tools.showSnackBar(getView(), getString(R.string.error_masg), true);
            }
        });

    }


    private String getSpinnerTextValue(Spinner spinner, List<DropdownDatum> data) {
        // Reads the text of the row view on screen, not the list entry, so it depends on the row
        // layout being a TextView.
        TextView v = (TextView) spinner.getSelectedView();
        return v.getText().toString();
    }

    /**
     * Maps the shown text back to a key by case-insensitive match, with the first equal value
     * winning; returns null when no value matches.
     */
    private Integer getSpinnerIdValue(Spinner spinner, List<DropdownDatum> data) {
        String spinnertext = getSpinnerTextValue(spinner, data);
        for (DropdownDatum item : data) {
            if (item.getValue().equalsIgnoreCase(spinnertext)) {
                return item.getKey();
            }
        }
        return null;
    }


    /**
     * Returns true only when the expiry is strictly after the opening date and strictly before the
     * opening date plus six months. Example: with an opening of 10/01 in some year, the window
     * ends on 10/07; an expiry of 15/03 that year gives true, while an expiry equal to the opening
     * day gives false.
     */
    public boolean checkExpiryDate(String openingCerimonyDate, String passportExpiryDate) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");

        // Empty text in either argument means no warning.
        if (TextUtils.isEmpty(openingCerimonyDate) || TextUtils.isEmpty(passportExpiryDate)) {
            return false;
        }

        try {
            Calendar gameDateCal = Calendar.getInstance();
            gameDateCal.setTime(sdf.parse(openingCerimonyDate));

            // Parsed a second time so that one calendar keeps the opening date while this one is
            // moved six months ahead.
            Calendar gameDate = Calendar.getInstance();
            gameDate.setTime(sdf.parse(openingCerimonyDate));
            gameDate.add(Calendar.MONTH, 6);

            Calendar passportExpiry = Calendar.getInstance();
            passportExpiry.setTime(sdf.parse(passportExpiryDate));

            if (passportExpiry.after(gameDateCal) && passportExpiry.before(gameDate)) {
                return true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }

        return false;
    }


    private void openGallery(View view) {
        // When permission is missing, the prompt's answer arrives in onRequestPermissionsResult,
        // which opens the gallery if both were granted.
        if (checkStoragePermission()) {
            openGallery();
        } else {
            // Permission has not been granted yet. Request it directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQ_STORAGE);
        }
    }

    private void openGallery() {
        // Picks from the external image store; the result comes back to onActivityResult under
        // request code 504.
        Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, 504);
    }

    public boolean checkStoragePermission() {
        // Both read and write access must be granted for the gallery to open directly.
        int readPermission = ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE);
        int writePermission = ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return (readPermission == PackageManager.PERMISSION_GRANTED && writePermission == PackageManager.PERMISSION_GRANTED);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQ_STORAGE) {
            // grantResults follow the order of the request: index 0 is READ_EXTERNAL_STORAGE,
            // index 1 is WRITE_EXTERNAL_STORAGE. The gallery opens only when both are granted.
            // An interrupted request brings empty arrays, taken as not granted.
            boolean readPermission = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
            boolean writePermission = grantResults.length > 1 && grantResults[1] == PackageManager.PERMISSION_GRANTED;
            if (readPermission && writePermission) {
                openGallery();
            } else {
                Toast.makeText(getActivity(), "Denied", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or any other request code is ignored, so passportFile keeps its earlier
        // value.
        if (resultCode == Activity.RESULT_OK && requestCode == 504) {
            setGroupImage(data);
        }
    }

    /**
     * Resolves the picked content URI to a file path through the MediaStore DATA column, reading
     * the first row of the cursor. A result without a URI, or without a row or path for it, is
     * ignored.
     */
    private void setGroupImage(Intent data) {
        final Uri uri = data.getData();
        if (uri == null) {
            Log.e("URI", "NULL");
            return;
        }

        String[] filePathColumn = {MediaStore.Images.Media.DATA};
        // Get the cursor
        Cursor cursor = getActivity().getContentResolver().query(uri,
                filePathColumn, null, null, null);
        // Move to first row
        String imgDecodableString = cursor.moveToFirst() ? cursor.getString(cursor.getColumnIndex(filePathColumn[0])) : null;

        if (imgDecodableString != null) setImage(imgDecodableString, uri);

        // The cursor is closed after the path is read, whether or not a row was found.
        cursor.close();
    }


    /**
     * passportFile is what callSaveWebService uploads; the picked image is also shown in
     * imgPassport, whose block shows from now on.
     */
    private void setImage(String path, Uri uri) {
        passportFile = new File(path);
        linPassportFileUpdate.setVisibility(View.VISIBLE);
        Log.e("set file exists", passportFile.exists() + "");
        Log.e("PATH", path);
        // Caching is skipped, so picking a different image at the same path still shows the new
        // one.
        Glide.with(getActivity()).load(path)
                .apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                ).into(imgPassport);
    }
}

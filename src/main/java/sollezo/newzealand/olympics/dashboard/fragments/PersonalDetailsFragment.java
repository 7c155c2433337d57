/*
 * Builds an editable personal-details form from field records returned by the server, and sends
 * the edited values back. On setup it requests the field list. setUpUi then turns each record into
 * a row chosen by its control type id (text, spinner, radio group, date or number) and tags the
 * input with the record's FieldIdName. When save is pressed, getData walks the same list and reads
 * each visible input by that tag, using the stored server value for hidden ones. It then checks
 * the required visible fields and posts the map to the update call. The stored list, the tags and
 * the dropdown lookup map tie loading to saving, so saving only works after a successful load.
 */
package sollezo.newzealand.olympics.dashboard.fragments;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.Gson;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.TimerTask;

import sollezo.newzealand.olympics.R;
import sollezo.newzealand.olympics.api.IWebServices;
import sollezo.newzealand.olympics.base.BaseActivity;
import sollezo.newzealand.olympics.base.BaseFragment;
import sollezo.newzealand.olympics.domainmodels.requestmodel.GetPersonalDataCommon;
import sollezo.newzealand.olympics.domainmodels.responsemodel.GetPersonalAccrDetails.DropdownDatum;
import sollezo.newzealand.olympics.domainmodels.responsemodel.GetPersonalAccrDetails.GetPersonalAccrDetailsResponseModel;
import sollezo.newzealand.olympics.domainmodels.responsemodel.GetPersonalAccrDetails.InsertPersonalDataResponse;
import sollezo.newzealand.olympics.domainmodels.responsemodel.GetPersonalAccrDetails.LstPersonalDetail;
import sollezo.newzealand.olympics.domainmodels.responsemodel.GetPersonalAccrDetails.StrRadioItem;
import sollezo.newzealand.olympics.services.ApiService;
import sollezo.newzealand.olympics.utility.PreferenceManager;
import sollezo.newzealand.olympics.utility.Tools;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen fragment whose header, layout and save action are supplied to BaseFragment through the
 * overridden hooks below.
 */
public class PersonalDetailsFragment extends BaseFragment {

    /**
     * Container the generated rows are added to, and the root for every findViewWithTag lookup
     * when values are read back; only rows attached here can be found.
     */
    private LinearLayout parentView;
    private LayoutInflater inflater;
    /**
     * Dropdown lists by key; spinners store theirs under FieldIdName, which getSpinnerValue relies
     * on to map the shown text back to a key, while radio groups built from dropdown data store
     * theirs under the label text.
     */
    private HashMap<String, List<DropdownDatum>> dropDownValues;
    /**
     * Radio item lists keyed by label text; this class only writes to it.
     */
    private HashMap<String, List<StrRadioItem>> radioButtonItem;
    /**
     * Field records from the last successful load; stays null until then, and getData refuses to
     * save while it is null.
     */
    private List<LstPersonalDetail> responsePersonalDetails;
    /**
     * Every generated row, including null rows and rows for hidden fields, keyed as described in
     * setUpUi.
     */
    private HashMap<String, View> views;

    @Override
    protected int getContentViewLayout() {
        return R.layout.fragment_personal_details;
    }

    @Override
    protected String getHeaderName() {
        return "Personal";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setListeners() {
    }

    @Override
    protected void initializeViews() {

        // All maps and the inflater are created here, before the request is sent, because the
        // callback's setUpUi fills them.
        parentView = (LinearLayout) findViewById(R.id.parentView);

        views = new HashMap<>();

        dropDownValues = new HashMap<>();

        radioButtonItem = new HashMap<>();

        inflater = LayoutInflater.from(getActivity());

        // getArguments() must be non-null here, so the fragment has to be created with an
        // arguments bundle.
        boolean isMyTeamMember = getArguments().getBoolean("isMyTeamMember");

        GetPersonalDataCommon request = new GetPersonalDataCommon();

        request.setUserID(1);
        request.setContactID(1);
        request.setMyTeamMemberForPersonalInfo(isMyTeamMember);

        IWebServices iWebServices = ApiService.getInstance().call();
        // The progress indicator is hidden in both callbacks, whether the call succeeds or fails.
        Tools.showProgress(getActivity());
        iWebServices.getPersonalDetails(request).enqueue(new Callback<GetPersonalAccrDetailsResponseModel>() {
            @Override
            public void onResponse(Call<GetPersonalAccrDetailsResponseModel> call, Response<GetPersonalAccrDetailsResponseModel> response) {
                Tools.hideProgress();
                // The answer can come after the user has left the screen.
                if (!isAdded()) return;
                // The form is built only when the body exists and its status is true; a body with
                // a false status shows the server's error message, and a missing body shows the
                // generic error.
                if (response.body() != null && response.body().getStatus()) {
                    responsePersonalDetails = response.body().getLstPersoanlDetails();
                    setUpUi(responsePersonalDetails);
                } else if (response.body() != null) {
                    Tools.showSnackBar(getView(), response.body().getErrorMessage().toString(), true);
                } else {
                    Tools.showSnackBar(getView(), getString(R.string.error_masg), true);
                }
            }

            @Override
            public void onFailure(Call<GetPersonalAccrDetailsResponseModel> call, Throwable t) {
                Tools.hideProgress();
                if (!isAdded()) return;
                Tools.showSnackBar(getView(),getString(R.string.error_masg),true);
            }
        });
    }

    /**
     * Collects every field value into one map, validates the required visible fields, then sends
     * the map. Nothing is sent if any check fails.
     */
    private void getData() {

        // Without the loaded fields there is nothing to save.
        if (responsePersonalDetails == null) {
            Tools.showSnackBar(getView(), getString(R.string.error_masg), true);
            return;
        }

        // Fixed keys go in first, so a field whose FieldIdName equals one of them overwrites it.
        // Among fields sharing a FieldIdName, the later one in the list wins.
        HashMap<String, Object> payLoad = new HashMap<>();

        payLoad.put("LId", 1);
        payLoad.put("SiteId", 1);
        // GamesId is read as a string and the user and contact ids as ints from the stored
        // preferences.
        payLoad.put("GamesId", PreferenceManager.getInstance().getStringValue("selectedGameId"));
        payLoad.put("TenantId", "NZL");
        payLoad.put("UserID", PreferenceManager.getInstance().getIntValue("User Id "));
        payLoad.put("ContactID", PreferenceManager.getInstance().getIntValue("contact_id"));

        // IMP Field key & responsePersonalDetail  FieldIdName value in map will be similar.

        for (LstPersonalDetail lstPersonalDetail : responsePersonalDetails) {

            // Hidden rows are never attached to parentView and cannot be found by tag, so their
            // value is the one the server sent rather than one read from a view.
            if (lstPersonalDetail.getVisibility()) {

                // Types 4 and 6 and any unknown type give null here, so the key is sent with a
                // null value.
                payLoad.put(lstPersonalDetail.getFieldIdName(), getValue(lstPersonalDetail.getFieldIdName(), lstPersonalDetail.getControlTypeId()));

            } else {

                payLoad.put(lstPersonalDetail.getFieldIdName(), getDefaultValues(lstPersonalDetail, lstPersonalDetail.getControlTypeId()));

            }

        }


        for (LstPersonalDetail lstPersonalDetail : responsePersonalDetails) {

            // Only the first failing required field is reported. Its text field is focused, or a
            // snackbar names its label. Hidden fields cannot be filled in and are not checked.
            if (lstPersonalDetail.getIsRequired() && lstPersonalDetail.getVisibility()) {

                Log.e("required fields ", lstPersonalDetail.getFieldIdName());

                // Checks fall through: text/date/number -> selection -> radio
                switch (lstPersonalDetail.getControlTypeId()) {

                    case 0:
                    case 3:
                    case 5:

                        // Text, date and number values come from getEditTextValue as strings, so a
                        // blank or all-space entry fails here and the row's EditText gets the
                        // error and focus.
                        if (TextUtils.isEmpty(payLoad.get(lstPersonalDetail.getFieldIdName()).toString().trim())) {

                            EditText viewWithTag = (EditText) parentView.findViewWithTag(lstPersonalDetail.getFieldIdName());
                            viewWithTag.setError("This Field is Mandatory");
                            viewWithTag.requestFocus();
                            return;
                        }

                    case 1:

                        // getSpinnerValue returns 0 when the spinner is missing or its shown text
                        // matches no dropdown value, so 0 means nothing usable was selected.
                        if ("0".equals(payLoad.get(lstPersonalDetail.getFieldIdName()).toString())) {
                            Tools.showSnackBar(getView(), "Please select " + lstPersonalDetail.getLblText(), true);

                            return;
                        }

                    case 7:

                        // Type 7 values are the StrKey tag of the checked button, so an empty key
                        // counts as not selected.
                        if (TextUtils.isEmpty(payLoad.get(lstPersonalDetail.getFieldIdName()).toString().trim())) {
                            Tools.showSnackBar(getView(), "Please select " + lstPersonalDetail.getLblText(), true);
                            return;
                        }

                }

            }

        }

        Tools.showProgress(getActivity());

        ApiService.getInstance().call().updatePersonalData(payLoad).enqueue(new Callback<InsertPersonalDataResponse>() {
            @Override
            public void onResponse(Call<InsertPersonalDataResponse> call, Response<InsertPersonalDataResponse> response) {
                Tools.hideProgress();
                // On success the screen is closed through the activity's back handling right after
                // the success snackbar is shown.
                if (response.body() != null && response.body().getStatus()) {
                    Tools.showSnackBar(getView(), getString(R.string.txt_successfully_updated), false);
                    ((BaseActivity) getActivity()).callBackPressed();
                } else if (response.body() != null) {
                    Tools.showSnackBar(getView(), response.body().getErrorMessage().toString(), true);

                } else {
                    Tools.showSnackBar(getView(), getString(R.string.error_masg), true);
                }
            }

            @Override
            public void onFailure(Call<InsertPersonalDataResponse> call, Throwable t) {
                Tools.hideProgress();
                Tools.showSnackBar(getView(), getString(R.string.error_masg), true);

            }
        });

    }

    /**
     * Reads the current input for a visible field, choosing the reader by control type id; types
     * with no reader give null.
     */
    private Object getValue(String fieldIdName, Integer controlTypeId) {
        switch (controlTypeId) {
            case 0: //Text
            case 3:// Date,
                return getEditTextValue(fieldIdName);
            case 1://SIngle selection
                return getSpinnerValue(fieldIdName);
            case 2: //Radio
                return getRadioValue(fieldIdName);
            case 7: //radio ==>only radio
                return getRadioValueV(fieldIdName);
            case 5: //Number
                return getEditTextValue(fieldIdName);
        }
        return null;
    }

    /**
     * Gives the value the server sent for a hidden field: TextData for text, date and number,
     * SelectedItemValue for spinners and type 2 radio groups, and HandedSelected for type 7.
     */
    private Object getDefaultValues(LstPersonalDetail lstPersonalDetail, Integer controlTypeId) {

        switch (controlTypeId) {
            case 0: //Text
            case 3:// Date,
                return getEditTextDefaultValue(lstPersonalDetail);
            case 1://SIngle selection
                return getSpinnerDefaultValue(lstPersonalDetail);
            case 2: //Radio
                return getRadioDefaultValue(lstPersonalDetail);
            case 7: //radio ==>only radio
                return getRadioDefaultValueV(lstPersonalDetail);
            case 5:
                return getEditTextDefaultValue(lstPersonalDetail);

        }
        return null;
    }

    private Object getRadioDefaultValueV(LstPersonalDetail lstPersonalDetail) {
        return lstPersonalDetail.getHandedSelected();
    }

    private Object getRadioDefaultValue(LstPersonalDetail lstPersonalDetail) {
        return lstPersonalDetail.getSelectedItemValue();
    }

    private Object getSpinnerDefaultValue(LstPersonalDetail lstPersonalDetail) {
        return lstPersonalDetail.getSelectedItemValue();
    }

    private Object getEditTextDefaultValue(LstPersonalDetail lstPersonalDetail) {
        return lstPersonalDetail.getTextData();
    }

    @Override
    protected String getHeaderIcon() {
        return getString(R.string.tool_bar_personal_info);
    }

    @Override
    protected Integer getHeaderColor() {
        return R.color.dashboard_personal_info;
    }

    @Override
    protected void onSaveButtonClick() {
        getData();
    }

    /**
     * Type 7 groups tag every button with its StrKey string, so the tag is returned as a String.
     * Both radio builders call check, so a button is checked after setup.
     */
    private String getRadioValueV(String fieldIdName) {
        RadioGroup viewWithTag = (RadioGroup) parentView.findViewWithTag(fieldIdName);

        RadioButton viewById = viewWithTag.findViewById(viewWithTag.getCheckedRadioButtonId());
        String valueV = (String) viewById.getTag();
        Log.e("Handed ", valueV);

        return valueV;
    }

    /**
     * Returns the tag of the checked button. Buttons built from DropdownData carry the
     * DropdownDatum key as their tag, buttons built from StrRadioItem their string key.
     */
    private Object getRadioValue(String fieldIdName) {
        RadioGroup viewWithTag = (RadioGroup) parentView.findViewWithTag(fieldIdName);

        // The checked id is looked up inside the group because ids such as 0, 10 and 20 repeat
        // across groups.
        RadioButton viewById = viewWithTag.findViewById(viewWithTag.getCheckedRadioButtonId());
        Object value = viewById.getTag();
        Log.e("handED INT", "" + value);

        return value;
    }


    private String getEditTextValue(String fieldIdName) {
        EditText viewWithTag = (EditText) parentView.findViewWithTag(fieldIdName);
        // A missing view gives an empty string, which required-field validation treats as not
        // filled in.
        if (viewWithTag != null)
            return viewWithTag.getText().toString();

        return "";
    }

    /**
     * Maps the spinner's shown text back to its dropdown key.
     */
    private int getSpinnerValue(String fieldIdName) {
        Spinner viewWithTag = (Spinner) parentView.findViewWithTag(fieldIdName);
        if (viewWithTag == null)
            return 0;

        // The cast assumes the adapter's row layout is a TextView, which holds for
        // android.R.layout.simple_list_item_1 used in addSpinnerView.
        TextView selectedView = (TextView) viewWithTag.getSelectedView();
        String value = selectedView.getText().toString();

        List<DropdownDatum> dropdownData = dropDownValues.get(fieldIdName);
        for (DropdownDatum dropdownDatum : dropdownData) {

            // The comparison ignores case and the first match wins. For example, with data
            // [(4,"Yes"),(5,"No")] and "no" shown, the key 5 is returned. If there is no match,
            // the method ends at the final return of 0.
            if (dropdownDatum.getValue().equalsIgnoreCase(value)) {
                Log.e("spinner value", "Spinner value " + dropdownDatum.getKey() + "  " + dropdownDatum.getValue());
                return dropdownDatum.getKey();
            }
        }
        return 0;
    }

    /**
     * Builds one row per record in list order and appends the rows for visible records to
     * parentView.
     */
    private void setUpUi(List<LstPersonalDetail> lstPersonalDetails) {

        for (LstPersonalDetail lstPersonalDetail : lstPersonalDetails) {

            View viewLocal = null;

            // Types 4 and 6 build no view yet (their builders return null), and unknown types
            // leave viewLocal null, so none of them is added to the screen.
            switch (lstPersonalDetail.getControlTypeId()) {

                case 0:
                    viewLocal = addEditTextView(lstPersonalDetail);
                    break;
                case 1:
                    viewLocal = addSpinnerView(lstPersonalDetail);
                    break;
                case 2:
                    viewLocal = addRadioGroupWith2Button(lstPersonalDetail);
                    break;

                case 3:
                    viewLocal = addDateTextView(lstPersonalDetail);
                    break;

                case 4:
                    viewLocal=addCheckBox(lstPersonalDetail);
                    break;
                case 5:
                    viewLocal = addNumberEditText(lstPersonalDetail);
                    break;

                case 6:
                    viewLocal = addLableText(lstPersonalDetail);
                    break;
                case 7:
                    viewLocal=addRadioGroup(lstPersonalDetail);
                    break;

            }

            // Key format: "<label><==><control type id>"
            views.put(lstPersonalDetail.getLblText() + "<==>" + lstPersonalDetail.getControlTypeId(), viewLocal);

            // Hidden records still get a view built and stored in views, but it is never attached,
            // so tag lookups in getData cannot reach it.
            if (viewLocal != null && lstPersonalDetail.getVisibility())
                parentView.addView(viewLocal);

        }
    }

    /**
     * Builds a labelled radio group from StrRadioItem entries, DropdownData entries, or both. A
     * single counter numbers the buttons across both lists.
     */
    private View addRadioGroupWith2Button(LstPersonalDetail lstPersonalDetail) {
        View inflate = inflater.inflate(R.layout.row_radio_group, null, false);
        // The row root takes LinkOrder as its id, while the RadioGroup inside is found later by
        // its FieldIdName tag.
        inflate.setId(lstPersonalDetail.getLinkOrder());

        TextView hint = (TextView) inflate.findViewById(R.id.headerText);
        hint.setText(lstPersonalDetail.getLblText());

        RadioGroup radioGroup = inflate.findViewById(R.id.radioGroup);
        ImageView complazry = (ImageView) inflate.findViewById(R.id.cmplusry);
        radioGroup.setTag(lstPersonalDetail.getFieldIdName());

        if (lstPersonalDetail.getIsRequired()) {
            complazry.setVisibility(View.VISIBLE);

        }

        // Button ids start at 0, so the first button is checked when no key matches
        // HandedSelected or SelectedItemValue.
        int checkedButtonId = 0;
        // Each button id is count times 10, so the buttons get 0, 10, 20 and so on. For example,
        // two StrRadioItems get 0 and 10, and a following dropdown button gets 20.
        int count = 0;

        if (lstPersonalDetail.getStrRadioItem() != null)

            for (StrRadioItem strRadioItem : lstPersonalDetail.getStrRadioItem()) {
                RadioButton inflate1 = (RadioButton) inflater.inflate(R.layout.row_radio_button, null, false);
                inflate1.setText(strRadioItem.getStrVal());
                inflate1.setId(count++ * 10);
                inflate1.setTag(strRadioItem.getStrKey());
                // setSelected only changes the view's selected state. The checked button comes
                // from the check call below.
                if (strRadioItem.getStrKey().equalsIgnoreCase(lstPersonalDetail.getHandedSelected())) {
                    inflate1.setSelected(true);
                    checkedButtonId = inflate1.getId();
                } else {
                    inflate1.setSelected(false);
                }
                radioGroup.addView(inflate1);
                // The same list is stored once per item under the label, so the map ends with one
                // entry for this label.
                radioButtonItem.put(lstPersonalDetail.getLblText(), lstPersonalDetail.getStrRadioItem());
            }

        if (lstPersonalDetail.getDropdownData() != null) {

            for (DropdownDatum dropdownDatum : lstPersonalDetail.getDropdownData()) {

                RadioButton inflate1 = (RadioButton) inflater.inflate(R.layout.row_radio_button, null, false);
                inflate1.setText(dropdownDatum.getValue());

                // The id is worked out before count is bumped, so it equals the id set on the next
                // line. If a string item and a dropdown item both match, the dropdown match is
                // checked because it is assigned later. SelectedItemValue must be non-null when
                // dropdown data is present.
                if (dropdownDatum.getKey().intValue() == lstPersonalDetail.getSelectedItemValue().intValue()) {
                    checkedButtonId = count * 10;
                }
                inflate1.setId(count++ * 10);
                inflate1.setTag(dropdownDatum.getKey());
                radioGroup.addView(inflate1);

            }
            dropDownValues.put(lstPersonalDetail.getLblText(), lstPersonalDetail.getDropdownData());

        }

        // Checking by id makes getCheckedRadioButtonId return a real button when values are read
        // back.
        radioGroup.check(checkedButtonId);

        return inflate;

    }

    /**
     * Builds a type 7 radio group from StrRadioItem entries only. The list must be non-null
     * because it is iterated without a check.
     */
    private View addRadioGroup(LstPersonalDetail lstPersonalDetail) {
        View inflate = inflater.inflate(R.layout.row_radio_group, null, false);
        inflate.setId(lstPersonalDetail.getLinkOrder());

        TextView header = (TextView) inflate.findViewById(R.id.headerText);

        header.setText(lstPersonalDetail.getLblText());

        ImageView complazry = (ImageView) inflate.findViewById(R.id.cmplusry);

        if (lstPersonalDetail.getIsRequired()) {

            complazry.setVisibility(View.VISIBLE);

        }

        RadioGroup radioGroup = inflate.findViewById(R.id.radioGroup);

        radioGroup.setTag(lstPersonalDetail.getFieldIdName());

        int checkedButtonId = 0;
        int count=0;
        for (StrRadioItem strRadioItem : lstPersonalDetail.getStrRadioItem()) {
            RadioButton button = new RadioButton(getActivity());
            button.setText(strRadioItem.getStrVal());
            button.setTag(strRadioItem.getStrKey());

            if(strRadioItem.getStrKey().equalsIgnoreCase(lstPersonalDetail.getHandedSelected())){
                button.setSelected(true);
                // The id is taken before count is bumped, so it equals the id given to this button
                // just below. If several keys match HandedSelected, the last match is checked.
                checkedButtonId = count * 10;
                Log.e("Selection"," selection item "+lstPersonalDetail.getHandedSelected());
            }
            else {
                button.setSelected(false);
            }
            button.setId(count++ * 10);

            radioGroup.addView(button);

        }
        radioButtonItem.put(lstPersonalDetail.getLblText(), lstPersonalDetail.getStrRadioItem());
        radioGroup.check(checkedButtonId);


        return inflate;
    }


    private View addNumberEditText(LstPersonalDetail lstPersonalDetail) {
        return addEditTextView(lstPersonalDetail, EditInputType.Number);
    }

    private View addDateTextView(LstPersonalDetail lstPersonalDetail) {
        return addEditTextView(lstPersonalDetail, EditInputType.DateInputType);
    }


    /**
     * Builds a labelled spinner whose entries are the dropdown values in list order, so entry i
     * corresponds to dropdown item i. The dropdown data must be non-null.
     */
    private View addSpinnerView(LstPersonalDetail lstPersonalDetail) {
        View inflate = inflater.inflate(R.layout.row_spinner, null, false);
        inflate.setId(lstPersonalDetail.getLinkOrder());
        Log.e("SPinner" + lstPersonalDetail.getLblText(), " " + new Gson().toJson(lstPersonalDetail));
        List<DropdownDatum> dropdownData = lstPersonalDetail.getDropdownData();

        ArrayList<String> spinnerArray = new ArrayList<String>();

        TextView header = inflate.findViewById(R.id.header);

        header.setText(lstPersonalDetail.getLblText());

        for (DropdownDatum dropdownDatum : dropdownData) {
            spinnerArray.add(dropdownDatum.getValue());
        }

        // Stored under FieldIdName, the same key getSpinnerValue uses when saving.
        dropDownValues.put(lstPersonalDetail.getFieldIdName(), lstPersonalDetail.getDropdownData());

        Spinner spinner = (Spinner) inflate.findViewById(R.id.spinner);
        ImageView complazry = (ImageView) inflate.findViewById(R.id.cmplusry);

        if (lstPersonalDetail.getIsRequired()) {

            complazry.setVisibility(View.VISIBLE);

        }

        spinner.setTag(lstPersonalDetail.getFieldIdName());

        Log.e(" tag ", " tag " + lstPersonalDetail.getLblText() + parentView.getTag());

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, spinnerArray);

        adapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);

        spinner.setAdapter(adapter);

        // Selects the entry whose key equals SelectedItemValue. The last match wins, and with no
        // match the spinner stays on its first entry.
        for (int i = 0; i < lstPersonalDetail.getDropdownData().size(); i++) {

            if (lstPersonalDetail.getDropdownData().get(i).getKey().intValue() == lstPersonalDetail.getSelectedItemValue().intValue()) {
                spinner.setSelection(i);
            }

        }
        return inflate;
    }

    private View addEditTextView(LstPersonalDetail
                                         lstPersonalDetail) {
        return addEditTextView(lstPersonalDetail, EditInputType.NormalText);
    }

    /**
     * Builds a labelled EditText row tagged with FieldIdName; editType sets the keyboard and, for
     * dates, a picker opened on click.
     */
    private View addEditTextView(LstPersonalDetail
                                         lstPersonalDetail, EditInputType editType) {


        View inflate = inflater.inflate(R.layout.row_edit_text_agreement, null, false);
        inflate.setId(lstPersonalDetail.getLinkOrder());
        EditText viewById = inflate.findViewById(R.id.editText);
        ImageView complazry = (ImageView) inflate.findViewById(R.id.cmplusry);
        TextView hint = (TextView) inflate.findViewById(R.id.hint);
        // The label is read as HTML, so markup in LblText is rendered rather than shown as text.
        hint.setText(Html.fromHtml(lstPersonalDetail.getLblText()));

        if (lstPersonalDetail.getIsRequired()) {

            complazry.setVisibility(View.VISIBLE);

        }

        viewById.setTag(lstPersonalDetail.getFieldIdName());

        switch (editType) {

            case NormalText:
                viewById.setInputType(InputType.TYPE_CLASS_TEXT);
                break;

            case DateInputType:
                viewById.setInputType(InputType.TYPE_CLASS_DATETIME);
                // The picker opens on today's date, not on the field's current text.
                viewById.setOnClickListener(v -> {

                    // Get Current Date
                    final Calendar c = Calendar.getInstance();
                    int mYear = c.get(Calendar.YEAR);
                    int mMonth = c.get(Calendar.MONTH);
                    int mDay = c.get(Calendar.DAY_OF_MONTH);
                    DatePickerDialog datePickerDialog = DatePickerDialog.newInstance((view, year, monthOfYear, dayOfMonth) -> {
                        // Display Selected date in textbox
                        String date = null;
                        // The picker's month is zero-based, so 1 is added. Day and month are
                        // padded to two digits: a day of 5 and a zero-based month of 2 give the
                        // text 05/03 followed by a slash and the year.
                        monthOfYear = monthOfYear + 1;
                        if (monthOfYear <= 9) {
                            if (dayOfMonth <= 9)
                                date = "0" + dayOfMonth + "/0" + (monthOfYear) + "/" + year;
                            else
                                date = dayOfMonth + "/0" + (monthOfYear) + "/" + year;
                        } else {

                            if (dayOfMonth <= 9)
                                date = "0" + dayOfMonth + "/" + (monthOfYear) + "/" + year;
                            else
                                date = dayOfMonth + "/" + (monthOfYear) + "/" + year;
                        }

                        viewById.setText(date);
                    }, mYear, mMonth, mDay);

                    datePickerDialog.show(getFragmentManager(), "Datepickerdialog");

                });
                break;
            case Number:
                viewById.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
        }

        // TextData is cast to String, so a non-string value here throws ClassCastException.
        String textData = (String) lstPersonalDetail.getTextData();

        if (!TextUtils.isEmpty(textData)) {
            viewById.setText(textData);

            if (editType == EditInputType.DateInputType) {
                Log.e("Date", "" + textData);
                viewById.setText(textData);
            }
        }

        if (lstPersonalDetail.getIsRequired()) {
            Log.e("inside", " inside complusory");
            viewById.setCompoundDrawables(null, null, null, ContextCompat.getDrawable(getActivity(), R.mipmap.compulsory));
        }

        // Posting defers adding the listener until after this setup, so the setText calls above
        // happen before the fragment, as a text watcher, is attached.
        viewById.post(new TimerTask() {
            @Override
            public void run() {
                viewById.addTextChangedListener(PersonalDetailsFragment.this);
            }
        });
        return inflate;
    }

    /**
     * Reparses text in the first pattern, including its trailing space, into dd/MM/yyyy. Input
     * that does not match prints the stack trace and gives an empty string.
     */
    private String convertDateFormat(String textData) {

        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:MM:SS ");

        SimpleDateFormat newDateFormat = new SimpleDateFormat("dd/MM/yyyy");

        try {

            return newDateFormat.format(dateFormat.parse(textData));

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return "";

    }


    private View addCheckBox(LstPersonalDetail lstPersonalDetail) {
        return null;
    }

    private View addLableText(LstPersonalDetail lstPersonalDetail) {

        return null;
    }


    /**
     * Picks the EditText behaviour in addEditTextView; that switch matches on the constant itself,
     * and the stored int value is not read there.
     */
    enum EditInputType {
        NormalText(0),
        DateInputType(1),
        Number(2);

        int value;

        EditInputType(int value) {
            this.value = value;
        }
    }

}

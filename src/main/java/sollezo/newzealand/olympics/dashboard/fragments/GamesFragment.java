/*
 * Builds a form at runtime from a list of field descriptions fetched from the server, then
 * collects and validates the values and posts them back. initializeViews requests the list. setUi
 * turns each entry into a row chosen by its control type id and tags each input with the entry's
 * field id name, so the save code can find it again with findViewWithTag. Spinner options are kept
 * in dropDownValues so a shown label can be turned back into its key. onSaveButtonClick reads
 * visible fields from their views and hidden ones from the values the server supplied, checks
 * required visible fields, and only then sends the payload.
 */
package sollezo.newzealand.olympics.dashboard.fragments;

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
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimerTask;

import sollezo.newzealand.olympics.R;
import sollezo.newzealand.olympics.api.IWebServices;
import sollezo.newzealand.olympics.base.BaseActivity;
import sollezo.newzealand.olympics.base.BaseFragment;
import sollezo.newzealand.olympics.domainmodels.requestmodel.GetGamesAccrDetails;
import sollezo.newzealand.olympics.domainmodels.responsemodel.GetGamesAccDetails.GetGamersAccrDetailsResponse;
import sollezo.newzealand.olympics.domainmodels.responsemodel.GetGamesAccDetails.InsertUpdateGameResponse;
import sollezo.newzealand.olympics.domainmodels.responsemodel.GetPersonalAccrDetails.DropdownDatum;
import sollezo.newzealand.olympics.domainmodels.responsemodel.GetPersonalAccrDetails.LstPersonalDetail;
import sollezo.newzealand.olympics.domainmodels.responsemodel.GetPersonalAccrDetails.StrRadioItem;
import sollezo.newzealand.olympics.services.ApiService;
import sollezo.newzealand.olympics.utility.PreferenceManager;
import sollezo.newzealand.olympics.utility.Tools;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GamesFragment extends BaseFragment {

    private LayoutInflater inflater;
    private LinearLayout parentView;
    /**
     * Field descriptions from the last successful load. It stays null until then, and
     * onSaveButtonClick treats null as nothing to save.
     */
    private List<LstPersonalDetail> lstGames;
    /**
     * Option lists by key. Spinners store under the field id name, which getSpinnerValue looks up;
     * the two-choice radio builder stores under the label text.
     */
    private HashMap<String, List<DropdownDatum>> dropDownValues;
    /**
     * Radio item lists keyed by label text, filled while the radio rows are built.
     */
    private HashMap<String, List<StrRadioItem>> radioButtonItem;

    @Override
    protected int getContentViewLayout() {
        return R.layout.fragment_game;
    }

    @Override
    protected void initializeViews() {
        // The arguments must carry the isMyTeamMember flag; it is sent to the server together with
        // user and contact ID 1.
        boolean isMyTeamMember = getArguments().getBoolean("isMyTeamMember");
        GetGamesAccrDetails getPersonalAccrDetails = new GetGamesAccrDetails();
        getPersonalAccrDetails.setContactID(1);
        getPersonalAccrDetails.setUserID(1);
        getPersonalAccrDetails.setMyTeamMemberForPersonalInfo(isMyTeamMember);

        // The inflater, the container and both maps must exist before the request returns, because
        // setUi and the row builders use them.
        inflater = LayoutInflater.from(getActivity());
        parentView = (LinearLayout) findViewById(R.id.parentView);
        dropDownValues = new HashMap<>();
        radioButtonItem = new HashMap<>();
        Log.e("Game request", new Gson().toJson(getPersonalAccrDetails));

        IWebServices webServices = ApiService.getInstance().call();
        Tools.showProgress(getActivity());
        webServices.getGamesAccrDetailsCall(getPersonalAccrDetails).enqueue(new Callback<GetGamersAccrDetailsResponse>() {
            @Override
            public void onResponse(Call<GetGamersAccrDetailsResponse> call, Response<GetGamersAccrDetailsResponse> response) {
                Tools.hideProgress();
                // The answer can come after the user has left the screen.
                if (!isAdded()) return;
                if (response.body() != null && response.body().getStatus()) {
                    // Kept so onSaveButtonClick can walk the same descriptions that built the
                    // form.
                    lstGames = response.body().getLstGames();
                    Log.e("Game response", new Gson().toJson(response.body())
                    );
                    setUi(lstGames);
                } else if (response.body() != null) {
                    Tools.showSnackBar(getView(), response.body().getErrorMessage().toString(), true);
                } else {
                    Tools.showSnackBar(getView(), getString(R.string.error_masg), true);
                }
            }

            @Override
            public void onFailure(Call<GetGamersAccrDetailsResponse> call, Throwable t) {
                Tools.hideProgress();
                if (!isAdded()) return;
                Tools.showSnackBar(getView(), getString(R.string.error_masg), true);
            }
        });
    }

    @Override
    protected String getHeaderIcon() {
        return getString(R.string.games_icon);
    }

    @Override
    protected String getHeaderName() {
        return "Games";
    }

    @Override
    protected Integer getHeaderColor() {
        return R.color.dashboard_personal_info;
    }

    @Override
    protected void setListeners() {

    }



    /**
     * Builds one map payload made of fixed site keys plus one entry per loaded field, validates
     * it, and posts it.
     */
    @Override
    protected void onSaveButtonClick() {
        // Without the loaded fields there is nothing to save.
        if (lstGames == null) {
            Tools.showSnackBar(getView(), getString(R.string.error_masg), true);
            return;
        }

        // LId, SiteId and TenantId are constants. GamesId, UserID and ContactID come from stored
        // preferences under the keys exactly as written.
        HashMap<String, Object> payLoad = new HashMap<>();
        payLoad.put("LId", 1);
        payLoad.put("SiteId", 1);
        payLoad.put("GamesId", PreferenceManager.getInstance().getStringValue("selectedGameId"));
        payLoad.put("TenantId", "NZL");
        payLoad.put("UserID", PreferenceManager.getInstance().getIntValue("User Id "));
        payLoad.put("ContactID", PreferenceManager.getInstance().getIntValue("contact_id"));

        if (lstGames != null) {

            for (LstPersonalDetail detailses : lstGames) {

                // Visible fields are read back from their views. Hidden fields have no view, so
                // the values the server supplied are sent back unchanged. Control types 4 and 6
                // and unknown types give null in both branches.
                String key = detailses.getFieldIdName();
                if (detailses.getVisibility()) {
                    Object value = getValue(detailses.getFieldIdName(), detailses.getControlTypeId());
                    payLoad.put(key, value);
                } else {
                    payLoad.put(key, getDefaultValues(detailses, detailses.getControlTypeId()));
                }
            }
        }

        // Validation runs after the payload is complete and reads values from it. It stops at the
        // first failing required field, so no request is sent. Hidden fields cannot be filled in
        // and are not checked.
        for (LstPersonalDetail detailses : lstGames) {
            if (detailses.getIsRequired() && detailses.getVisibility()) {
                Log.e("required fields ", detailses.getFieldIdName());
                // Each case falls through into the checks of the cases below it
                switch (detailses.getControlTypeId()) {
                    case 0:
                    case 3:
                    case 5:
                        if (TextUtils.isEmpty(payLoad.get(detailses.getFieldIdName()).toString().trim())) {
                            EditText editText = (EditText) parentView.findViewWithTag(detailses.getFieldIdName());
                            editText.setError("This Field is Mandatory");
                            editText.requestFocus();
                            return;
                        }
                    case 1:
                        // A spinner yields key 0 when its shown label matches no option, so 0
                        // counts as nothing chosen. A text field that falls through to this check
                        // also fails if its text is exactly "0", and it gets the "Please select"
                        // snackbar.
                        if ("0".equals(payLoad.get(detailses.getFieldIdName()).toString())) {
                            Tools.showSnackBar(getView(),"Please select " + detailses.getLblText(), true);
                            return;
                        }
                    case 7:

                        // Type 7 values are the checked button's String tag, so an empty tag fails
                        // here.
                        if (TextUtils.isEmpty(payLoad.get(detailses.getFieldIdName()).toString().trim())) {
                            Tools.showSnackBar(getView(),"Please select " + detailses.getLblText(), true);
                            return;
                        }

                        break;
                }

            }
        }
        // Reached only when every required visible field has passed.
        Tools.showProgress(getActivity());
        final IWebServices webServices = ApiService.getInstance().call();

        webServices.insertUpdateGameResponse(payLoad).enqueue(new Callback<InsertUpdateGameResponse>() {
            @Override
            public void onResponse(Call<InsertUpdateGameResponse> call, Response<InsertUpdateGameResponse> response) {
                Tools.hideProgress();
                if (response.body() != null && response.body().getStatus()) {
                    Tools.showSnackBar(getView(),getString(R.string.txt_successfully_updated), false);
                    ((BaseActivity) getActivity()).callBackPressed();
                } else if (response.body() != null) {
                    Tools.showSnackBar(getView(), response.body().getErrorMessage().toString(), true);
                } else {
                    Tools.showSnackBar(getView(), getString(R.string.error_masg), true);
                }
            }

            @Override
            public void onFailure(Call<InsertUpdateGameResponse> call, Throwable t) {
                Tools.hideProgress();
                Tools.showSnackBar(getView(), getString(R.string.error_masg), true);
            }
        });

    }

    /**
     * Type 7 lookup. It finds the group by field id name and returns the checked button's tag as a
     * String; addRadioGroup tags each button with its radio key.
     */
    private String getRadioValueV(String key) {
        RadioGroup radioGroup = (RadioGroup) parentView.findViewWithTag(key);
        int selectedId=radioGroup.getCheckedRadioButtonId();
        RadioButton radioButton = (RadioButton)radioGroup.findViewById(selectedId);
        return (String) radioButton.getTag();
    }

    /**
     * The checked button's tag: the Integer key of a dropdown item, or the String key of a radio
     * item in the two-choice builder.
     */
    private Object getRadioValue(String key) {
        RadioGroup radioGroup = (RadioGroup) parentView.findViewWithTag(key);
        int selectedId=radioGroup.getCheckedRadioButtonId();
        RadioButton radioButton = (RadioButton)radioGroup.findViewById(selectedId);
        return radioButton.getTag();
    }

    /**
     * Returns an empty string when no view carries the tag, so a row that was never added reads as
     * blank.
     */
    private String getEditTextValue(String key) {
        EditText editText = (EditText) parentView.findViewWithTag(key);
        if (editText != null)
            return editText.getText().toString();
        else
            return "";
    }

    /**
     * Maps the spinner's shown text back to an option key by a case-insensitive match against the
     * option labels in dropDownValues; the first match wins. It returns 0 when no spinner has the
     * tag or no label matches. Example: with options 3 "Yes" and 4 "No", a shown text of "no"
     * gives 4.
     */
    private int getSpinnerValue(String key) {
        Spinner spinner = (Spinner) parentView.findViewWithTag(key);
        if (spinner == null) {
            return 0;
        }
        TextView item = (TextView) spinner.getSelectedView();
        String value = item.getText().toString();
        List<DropdownDatum> itemValue = dropDownValues.get(key);
        for (DropdownDatum values : itemValue) {
            if (values.getValue().equalsIgnoreCase(value)) {
                Log.e("spinner value","Spinner value "+values.getKey() +"  "+values.getValue());
                return values.getKey();
            }
        }

        return 0;
    }

    /**
     * Dispatches on control type. Types 0, 3 and 5 are text rows, 1 gives a spinner key, 2 gives
     * the two-choice group's tag object and 7 gives the radio key string. Any other type yields
     * null.
     */
    private Object getValue(String key, Integer controlTypeId) {
        switch (controlTypeId) {

            case 0:
            case 3:
            case 5:
                return getEditTextValue(key);

            case 1:
                return getSpinnerValue(key);

            case 2:
                return getRadioValue(key);

            case 7:
                return getRadioValueV(key);
            default:
                return null;
        }
    }

    /**
     * Mirrors getValue for hidden fields, taking each value from the description instead of from a
     * view.
     */
    private Object getDefaultValues(LstPersonalDetail detailses, Integer controlTypeId) {
        switch (controlTypeId) {

            case 0:
            case 3:
            case 5:
                return getEditTextDefaultValue(detailses);

            case 1:
                return getSpinnerDefaultValue(detailses);

            case 2:
                return getRadioDefaultValue(detailses);

            case 7:
                return getRadioDefaultValueV(detailses);
            default:
                return null;
        }
    }

    private Object getRadioDefaultValueV(LstPersonalDetail detailses) {
        return detailses.getHandedSelected();
    }

    private Object getRadioDefaultValue(LstPersonalDetail detailses) {

        return detailses.getSelectedItemValue();
    }

    private Object getSpinnerDefaultValue(LstPersonalDetail detailses) {

        return detailses.getSelectedItemValue();
    }

    private Object getEditTextDefaultValue(LstPersonalDetail detailses) {
        return detailses.getTextData();
    }

    /**
     * Rows are built in list order for every entry, but only rows for visible entries are
     * attached. Types 4 and 6 build nothing.
     */
    private void setUi(List<LstPersonalDetail> lstGames) {

        for (LstPersonalDetail games : lstGames) {
            View view = null;
            switch (games.getControlTypeId()) {

                case 0:
                    view = addEditTextView(games);
                    break;
                case 1:
                    view = addSpinnerView(games);
                    break;

                case 2:
                    view = addRadioGroupWith2Button(games);
                    break;
                case 3:
                    view = addDateTextView(games);
                    break;

                case 4:
                    view = addCheckBox(games);
                    break;

                case 5:
                    view = addNumberEditText(games);
                    break;

                case 6:
                    view = addLableText(games);
                    break;
                case 7:
                    view = addRadioGroup(games);
                    break;
                default:
                    break;

            }
            if (view != null && games.getVisibility())
                parentView.addView(view);
        }
    }

    /**
     * Adds one button per string radio item and then one per dropdown option, numbering button ids
     * 0, 10, 20 and so on across both lists. String items are tagged with their key and dropdown
     * options with their Integer key. Example: two string items and one option give ids 0, 10 and
     * 20, and if the option matches the selected value, button 20 is checked. With no match
     * selectedItem stays 0, so the first button is checked.
     */
    private View addRadioGroupWith2Button(LstPersonalDetail games) {
        View mainView = inflater.inflate(R.layout.row_radio_group, null, false);
        mainView.setId(games.getLinkOrder());
        TextView header = (TextView) mainView.findViewById(R.id.headerText);
        header.setText(games.getLblText());
        int count = 0;
        int selectedItem = 0;
        RadioGroup radioGroup = (RadioGroup) mainView.findViewById(R.id.radioGroup);
        radioGroup.setTag(games.getFieldIdName());
        if (games.getStrRadioItem() != null) {
            for (StrRadioItem items : games.getStrRadioItem()) {
                RadioButton radioButton = (RadioButton) inflater.inflate(R.layout.row_radio_button, null, false);
                radioButton.setText(items.getStrVal());
                radioButton.setId(count * 10);
                radioButton.setTag(items.getStrKey());
                // setSelected only sets the view's selected state; which button is checked is
                // decided by radioGroup.check at the end.
                if (items.getStrKey().equalsIgnoreCase(games.getHandedSelected())) {
                    radioButton.setSelected(true);
                    selectedItem = count * 10;
                } else {
                    radioButton.setSelected(false);
                }
                radioGroup.addView(radioButton);
                radioButtonItem.put(games.getLblText(), games.getStrRadioItem());
                count++;
            }
        }
        if (games.getDropdownData() != null) {
            for (DropdownDatum items : games.getDropdownData()) {
                RadioButton radioButton = (RadioButton) inflater.inflate(R.layout.row_radio_button, null, false);
                radioButton.setText(items.getValue());
                if (items.getKey().intValue() == games.getSelectedItemValue().intValue()) {
                    selectedItem = count * 10;
                }
                radioButton.setId(count * 10);
                radioButton.setTag(items.getKey());
                radioGroup.addView(radioButton);
                count++;
            }
            dropDownValues.put(games.getLblText(), games.getDropdownData());
        }
        radioGroup.check(selectedItem);
        return mainView;
    }

    private View addLableText(LstPersonalDetail games) {
        return null;
    }

    private View addCheckBox(LstPersonalDetail games) {
        return null;
    }


    /**
     * Type 7 group. It adds one button per string radio item with ids 0, 10, 20 and so on, and
     * checks the one whose key matches the stored choice case-insensitively, or button 0 when none
     * matches. The item list must be non-null here.
     */
    private View addRadioGroup(LstPersonalDetail games) {
        View mainView = inflater.inflate(R.layout.row_radio_group, null, false);
        mainView.setId(games.getLinkOrder());
        TextView header = (TextView) mainView.findViewById(R.id.headerText);
        header.setText(games.getLblText());
        RadioGroup radioGroup = (RadioGroup) mainView.findViewById(R.id.radioGroup);
        radioGroup.setTag(games.getFieldIdName());
        int count = 0;
        int selectedItem = 0;
        for (StrRadioItem items : games.getStrRadioItem()) {
            RadioButton radioButton = new RadioButton(getActivity());
            radioButton.setText(items.getStrVal());
            radioButton.setTag(items.getStrKey());
            if (items.getStrKey().equalsIgnoreCase((games.getHandedSelected()))) {
                radioButton.setSelected(true);
                selectedItem = count * 10;
                Log.e("Selection", " selection item " + games.getHandedSelected());
            } else {
                radioButton.setSelected(false);
            }
            radioButton.setId(count * 10);
            radioGroup.addView(radioButton);
            count++;
        }
        radioButtonItem.put(games.getLblText(), games.getStrRadioItem());
        radioGroup.check(selectedItem);
        return mainView;
    }

    private View addNumberEditText(LstPersonalDetail games) {
        return addEditTextView(games, EditInputType.Number);
    }

    private View addDateTextView(LstPersonalDetail games) {
        return addEditTextView(games, EditInputType.DateInputType);
    }

    /**
     * Builds the label list and counts the position of the first option whose key equals the
     * stored selected value. Example: keys 5, 8 and 9 with selected value 8 give position 1. When
     * nothing matches, status stays true and the spinner keeps its default first position.
     */
    private View addSpinnerView(LstPersonalDetail games) {
        View mainView = inflater.inflate(R.layout.row_spinner, null, false);
        mainView.setId(games.getLinkOrder());
        ImageView mandatoryIcon = (ImageView) mainView.findViewById(R.id.cmplusry);
        if (games.getIsRequired()) {
            mandatoryIcon.setVisibility(View.VISIBLE);

        }

        List<DropdownDatum> dropdownDatumList = games.getDropdownData();
        List<String> valueList = new ArrayList<>();

        TextView header = (TextView) mainView.findViewById(R.id.header);
        header.setText(games.getLblText());

        boolean status = true;
        int selectedPosition = 0;
        for (DropdownDatum datum : dropdownDatumList) {
            valueList.add(datum.getValue());
            if (status) {
                if (datum.getKey().intValue() == games.getSelectedItemValue().intValue()) {
                    status = false;
                } else {
                    selectedPosition++;
                }
            }
        }

        // Keyed by field id name, the same key getSpinnerValue uses.
        dropDownValues.put(games.getFieldIdName(), games.getDropdownData());

      final  Spinner spinner = (Spinner) mainView.findViewById(R.id.spinner);
        spinner.setTag(games.getFieldIdName());
        Log.e(" tag ", " tag " + games.getLblText() + parentView.getTag());
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_list_item_1, valueList);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
        spinner.setAdapter(spinnerArrayAdapter);
        if (!status) {
            spinner.setSelection(selectedPosition);
        }

        // The listener is attached through post, so it is registered only after the setup above,
        // including setSelection, has run.
        spinner.post(new TimerTask() {
            @Override
            public void run() {
                spinner.setOnItemSelectedListener(GamesFragment.this);
            }
        });
        return mainView;
    }

    private View addEditTextView(LstPersonalDetail games) {
        return addEditTextView(games, EditInputType.NormalText);
    }

    /**
     * Shared builder for text, number and date rows. The input type sets the keyboard and, for
     * dates, adds a picker.
     */
    private View addEditTextView(LstPersonalDetail detailses, EditInputType inputType) {
        View mainView = inflater.inflate(R.layout.row_edit_text_agreement, null, false);
        mainView.setId(detailses.getLinkOrder());
        final EditText editText = (EditText) mainView.findViewById(R.id.editText);
        ImageView mandatoryIcon = (ImageView) mainView.findViewById(R.id.cmplusry);
        TextView header = (TextView) mainView.findViewById(R.id.hint);
        header.setText(Html.fromHtml(detailses.getLblText()));
        if (detailses.getIsRequired()) {
            mandatoryIcon.setVisibility(View.VISIBLE);

        }
        editText.setTag(detailses.getFieldIdName());
        switch (inputType) {
            case NormalText:
                editText.setInputType(InputType.TYPE_CLASS_TEXT);
                break;

            case DateInputType:
                editText.setInputType(InputType.TYPE_CLASS_DATETIME);
                // Tapping a date field opens a picker that starts at today. The result is written
                // as day/month/year without zero padding, with the 0-based month raised by one;
                // for example, day 5 with month index 2 gives text beginning 5/3/.
                editText.setOnClickListener(view -> {
                    Calendar now = Calendar.getInstance();
                    DatePickerDialog dpd = DatePickerDialog.newInstance(
                            (view1, year, monthOfYear, dayOfMonth) -> {
                                editText.setText(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year);
                            },
                            now.get(Calendar.YEAR), // Initial year selection
                            now.get(Calendar.MONTH), // Initial month selection
                            now.get(Calendar.DAY_OF_MONTH) // Initial day selection
                    );
                    dpd.show(getFragmentManager(), "Datepickerdialog");
                });
                break;

            case Number:
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
        }
        // The server text fills the field. For dates it is then replaced by the reformatted value,
        // which is empty if the server text does not match the parse pattern.
        String data = (String) detailses.getTextData();
        if (!TextUtils.isEmpty(data)) {
            editText.setText(data);
            if (inputType == EditInputType.DateInputType) {
                editText.setText(convertDateFormat(data));
            }
        }
        // The watcher is attached through post, so it is added after the initial text above has
        // been set.
        editText.post(new TimerTask() {
            @Override
            public void run() {
                editText.addTextChangedListener(GamesFragment.this);
            }
        });
        return mainView;
    }

    /**
     * Parses with the day/month/year-plus-time pattern, including its trailing space, and formats
     * the result as day/month/year only. Any parse failure prints the stack trace and returns an
     * empty string.
     */
    private String convertDateFormat(String newDate) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss ");
        SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy");
        String output = "";
        try {
            Date d = sdf.parse(newDate);
            output = sdf1.format(d);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return output;
    }


    /**
     * Selects the input behaviour used by addEditTextView.
     */
    private enum EditInputType {
        NormalText(0),
        DateInputType(1),
        Number(2);
        int value;

        EditInputType(int value) {
            this.value = value;
        }
    }
}

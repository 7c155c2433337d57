/*
 * Lets the user add a phone number or edit one, posting the result through a single insert/update
 * call. The "add_phone" argument supplies the phone type list for the spinner, and an optional
 * "edit_phone" entry switches to edit mode, in which initializeViews fetches the stored number and
 * fills the form. The spinner listener writes the chosen type ID straight into the shared request
 * model, and validate and onSaveButtonClick later read it. Saving fills the rest of that model
 * from the inputs and sends it. On success it shows a message and goes back.
 */
package sollezo.newzealand.olympics.dashboard.fragments;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatSpinner;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.google.gson.Gson;

import sollezo.newzealand.olympics.R;
import sollezo.newzealand.olympics.api.IWebServices;
import sollezo.newzealand.olympics.base.BaseActivity;
import sollezo.newzealand.olympics.base.BaseFragment;
import sollezo.newzealand.olympics.dashboard.adapters.PhoneTypeAdapter;
import sollezo.newzealand.olympics.domainmodels.requestmodel.EditPhoneAccrDetailsRequestModel;
import sollezo.newzealand.olympics.domainmodels.requestmodel.InsertUpdatePhoneAccrDetailsRequestModel;
import sollezo.newzealand.olympics.domainmodels.responsemodel.EditPhoneAccrDetails;
import sollezo.newzealand.olympics.domainmodels.responsemodel.GetPhoneAccrDetails.GetPhoneAccrDetails;
import sollezo.newzealand.olympics.domainmodels.responsemodel.GetPhoneAccrDetails.LstGridPhone;
import sollezo.newzealand.olympics.domainmodels.responsemodel.GetPhoneAccrDetails.LstddlPhoneType;
import sollezo.newzealand.olympics.domainmodels.responsemodel.InsertUpdatePhoneAccrDetails;
import sollezo.newzealand.olympics.services.ApiService;
import sollezo.newzealand.olympics.utility.Tools;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddPhoneFragment extends BaseFragment {

    /**
     * Marks whether the number is the primary one. Its state goes into the request as IsPrimary.
     */
    AppCompatCheckBox checkBoxPrimary;
    AppCompatSpinner spnrPhoneTypes;
    AppCompatEditText edtAddCountryCode, edtAddAreaCode, edtAddPhoneNumber;
    /**
     * Web service client, set in initializeViews and reused for both the edit lookup and the save.
     */
    IWebServices services;
    /**
     * One request object lives across the screen. The spinner sets its phone type, and
     * onSaveButtonClick fills the other fields before sending it.
     */
    InsertUpdatePhoneAccrDetailsRequestModel insertUpdatePhoneAccrDetailsRequestModel;
    /**
     * Holds the phone type list. The adapter, the listener and the edit lookup index into it by
     * the same positions.
     */
    GetPhoneAccrDetails responseModel;
    /**
     * Non-null only when editing. It supplies the PhoneNumberID for the lookup and the save.
     */
    LstGridPhone phone;
    /**
     * Position counter used while matching the fetched type ID against the list to choose the
     * spinner entry.
     */
    int typeIndex = 0;

    /**
     * Inflates the same layout that getContentViewLayout returns.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_add_phone, container, false);
    }

    @Override
    protected String getHeaderIcon() {
        return null;
    }

    @Override
    protected void initializeViews() {
        // The request model is created here, before setListeners attaches the spinner listener
        // that writes into it.
        insertUpdatePhoneAccrDetailsRequestModel = new InsertUpdatePhoneAccrDetailsRequestModel();
        // Arguments must exist and hold "add_phone", because its phone type list is used right
        // away for the adapter.
        responseModel = (GetPhoneAccrDetails) getArguments().getSerializable("add_phone");
        // A missing "edit_phone" entry gives null, which means add mode.
        phone = (LstGridPhone) getArguments().getSerializable("edit_phone");
        checkBoxPrimary = (AppCompatCheckBox) findViewById(R.id.checkAddPrimary);
        spnrPhoneTypes = (AppCompatSpinner) findViewById(R.id.spnrPhoneType);
        edtAddCountryCode = (AppCompatEditText) findViewById(R.id.txtAddCountryCode);
        edtAddAreaCode = (AppCompatEditText) findViewById(R.id.txtAddAreaCode);
        edtAddPhoneNumber = (AppCompatEditText) findViewById(R.id.txtAddPhone);
        services = ApiService.getInstance().call();
        // The spinner shows the phone types in list order, so a spinner position is also an index
        // into getLstddlPhoneType().
        PhoneTypeAdapter phoneTypeAdapter = new PhoneTypeAdapter(getActivity(), responseModel.getLstddlPhoneType());
        spnrPhoneTypes.setAdapter(phoneTypeAdapter);
        // Edit mode: retitle the screen and load the stored number so the form starts filled.
        if (phone != null) {
            TextView screenName = (TextView) getRootLayoutView().findViewById(R.id.screenName);
            screenName.setText(getActivity().getResources().getString(R.string.txt_edit_phone));
            // The lookup names the number by the PhoneNumberID taken from the passed list entry.
            EditPhoneAccrDetailsRequestModel editPhoneReqModel = new EditPhoneAccrDetailsRequestModel();
            editPhoneReqModel.setContactID(1);
            editPhoneReqModel.setUserID(1);
            editPhoneReqModel.setPhoneNumberID(phone.getPhoneNumberID());
            Log.e("getPhoneReqModel", new Gson().toJson(editPhoneReqModel));
            Tools.showProgress(getActivity());
            services.editPhoneAccrDetails(editPhoneReqModel).enqueue(new Callback<EditPhoneAccrDetails>() {
                @Override
                public void onResponse(Call<EditPhoneAccrDetails> call, Response<EditPhoneAccrDetails> response) {
                    Log.e("getPhoneResposeModel", new Gson().toJson(response.body()));
                    // Success here means a body arrived with no error message. Progress is hidden
                    // in both branches.
                    if (response.body() != null && response.body().getErrorMessage() == null) {
                        Tools.hideProgress();
                        checkBoxPrimary.setChecked(response.body().isIsPrimary());
                        // Concatenating with "" turns each returned value into text for the input.
                        edtAddPhoneNumber.setText("" + response.body().getPhoneNumber());
                        edtAddCountryCode.setText("" + response.body().getCountryCode());
                        edtAddAreaCode.setText("" + response.body().getAreaCode());
                        // Walks the types in adapter order and selects the position whose key
                        // equals the stored type ID. For example, a match on the third entry,
                        // counting from 0, selects position 2.
                        for (LstddlPhoneType phoneType : responseModel.getLstddlPhoneType()) {
                            if (phoneType.getKey() == response.body().getPhoneTypeId()) {
                                spnrPhoneTypes.setSelection(typeIndex);
                            }
                            typeIndex++;
                        }
                    } else {
                        Tools.hideProgress();
                        if (!isAdded()) return;
                        Tools.showSnackBar(getView(), response.body() != null
                                ? response.body().getErrorMessage().toString()
                                : getString(R.string.error_masg), true);
                    }
                }

                @Override
                public void onFailure(Call<EditPhoneAccrDetails> call, Throwable t) {
                    // Network or parsing failure: hide progress and, if still attached, log and
                    // show the generic error.
                    Tools.hideProgress();
                    if (!isAdded()) return;
                    Log.e("ERROR", "" + t.getMessage());
                    Tools.showSnackBar(getView(), getString(R.string.error_masg), true);
                }
            });
        }
    }

    @Override
    protected void setListeners() {
        this.spnrPhoneTypes.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View arg1,
                                               int position, long arg3) {
                        Log.e("PhoneType", "" + responseModel.getLstddlPhoneType().get(position).getValue());
                        // Marks the screen as changed in the flag inherited from BaseFragment.
                        isNewlyEdited = true;
                        // Placeholder entries whose value contains "Not Selected" leave the
                        // request's type ID as it was. With no real choice yet, validate sees 0
                        // and refuses to save.
                        if (!responseModel.getLstddlPhoneType().get(position).getValue().contains("Not Selected")) {
                            insertUpdatePhoneAccrDetailsRequestModel.setPhoneTypeId(responseModel.getLstddlPhoneType().get(position).getKey());
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
        // The fragment itself receives text and checkbox changes, so BaseFragment implements both
        // listener interfaces.
        edtAddCountryCode.addTextChangedListener(this);
        edtAddAreaCode.addTextChangedListener(this);
        edtAddPhoneNumber.addTextChangedListener(this);
        checkBoxPrimary.setOnCheckedChangeListener(this);
    }


    @Override
    protected void onSaveButtonClick() {
        // validate needs a chosen type and a non-blank number before any request is built.
        if (!validate()) return;
        // Both branches call insertUpdatePhoneDetails and differ only in the PhoneNumberID and in
        // trimming.
        if (phone != null) {
            insertUpdatePhoneAccrDetailsRequestModel.setContactID(1);
            insertUpdatePhoneAccrDetailsRequestModel.setUserID(1);
            // Editing sends the existing number's ID, so the server updates that record.
            insertUpdatePhoneAccrDetailsRequestModel.setPhoneNumberID(phone.getPhoneNumberID());
            insertUpdatePhoneAccrDetailsRequestModel.setPhoneNumber(edtAddPhoneNumber.getText().toString().trim());
            insertUpdatePhoneAccrDetailsRequestModel.setIsPrimary(checkBoxPrimary.isChecked());
            insertUpdatePhoneAccrDetailsRequestModel.setCountryCode(edtAddCountryCode.getText().toString().trim());
            insertUpdatePhoneAccrDetailsRequestModel.setAreaCode(edtAddAreaCode.getText().toString().trim());
            Tools.showProgress(getActivity());
            Log.e("EditPhnReqModel", new Gson().toJson(insertUpdatePhoneAccrDetailsRequestModel));
            // Callbacks arrive asynchronously, so each handler checks isAdded before touching the
            // view.
            services.insertUpdatePhoneDetails(insertUpdatePhoneAccrDetailsRequestModel).enqueue(new Callback<InsertUpdatePhoneAccrDetails>() {
                @Override
                public void onResponse(Call<InsertUpdatePhoneAccrDetails> call, Response<InsertUpdatePhoneAccrDetails> response) {
                    // Progress is hidden before the isAdded check, so it is dismissed even if the
                    // fragment was detached.
                    Tools.hideProgress();
                    if (!isAdded()) return;
                    Log.e("EditPhnReqModel", new Gson().toJson(response.body()));
                    // A body with no error message counts as success. The message depends on edit
                    // mode, then the activity's back handling closes the form.
                    if (response.body() != null && response.body().getErrorMessage() == null) {
                        if (phone != null) {
                            Tools.showSnackBar(getView(), getResources().getString(R.string.txt_successfully_updated), false);
                        } else {
                            Tools.showSnackBar(getView(), getResources().getString(R.string.txt_successfully_added), false);
                        }
                        ((BaseActivity) getActivity()).callBackPressed();
                    } else {
                        // Shows the server's message when a body arrived, otherwise the generic
                        // error text.
                        Tools.showSnackBar(getView(), response.body() != null
                                ? response.body().getErrorMessage().toString()
                                : getString(R.string.error_masg), true);
                    }
                }

                @Override
                public void onFailure(Call<InsertUpdatePhoneAccrDetails> call, Throwable t) {
                    Tools.hideProgress();
                    if (!isAdded()) return;
                    Tools.showSnackBar(getView(), getString(R.string.error_masg), true);
                }
            });
        } else {
            // Add mode sends PhoneNumberID 0 to the same insert/update endpoint, which marks a new
            // record.
            insertUpdatePhoneAccrDetailsRequestModel.setContactID(1);
            insertUpdatePhoneAccrDetailsRequestModel.setUserID(1);
            insertUpdatePhoneAccrDetailsRequestModel.setPhoneNumberID(0);
            // Text goes in as typed here. Blank input was already rejected by validate.
            insertUpdatePhoneAccrDetailsRequestModel.setPhoneNumber(edtAddPhoneNumber.getText().toString());
            insertUpdatePhoneAccrDetailsRequestModel.setIsPrimary(checkBoxPrimary.isChecked());
            insertUpdatePhoneAccrDetailsRequestModel.setCountryCode(edtAddCountryCode.getText().toString());
            insertUpdatePhoneAccrDetailsRequestModel.setAreaCode(edtAddAreaCode.getText().toString());
            Log.e("Add PhoneReq", new Gson().toJson(insertUpdatePhoneAccrDetailsRequestModel));
            Tools.showProgress(getActivity());
            // Same handling as the edit save, except that the success message is always the added
            // text.
            services.insertUpdatePhoneDetails(insertUpdatePhoneAccrDetailsRequestModel).enqueue(new Callback<InsertUpdatePhoneAccrDetails>() {
                @Override
                public void onResponse(Call<InsertUpdatePhoneAccrDetails> call, Response<InsertUpdatePhoneAccrDetails> response) {
                    Tools.hideProgress();
                    if (!isAdded()) return;
                    Log.e("AddPhoneResponse", new Gson().toJson(response.body()));
                    // Success needs a body with no error message. It shows the added message and
                    // returns to the previous screen.
                    if (response.body() != null && response.body().getErrorMessage() == null) {
                        Tools.showSnackBar(getView(), getResources().getString(R.string.txt_successfully_added), false);
                        ((BaseActivity) getActivity()).callBackPressed();
                    } else {
                        Tools.showSnackBar(getView(), response.body() != null
                                ? response.body().getErrorMessage().toString()
                                : getString(R.string.error_masg), true);
                    }
                }

                @Override
                public void onFailure(Call<InsertUpdatePhoneAccrDetails> call, Throwable t) {
                    // Failure path: hide progress, then show the generic error only while
                    // attached.
                    Tools.hideProgress();
                    if (!isAdded()) return;
                    Tools.showSnackBar(getView(), getString(R.string.error_masg), true);
                }
            });
        }
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.fragment_add_phone;
    }

    @Override
    protected String getHeaderName() {
        return getResources().getString(R.string.txt_add_phone);
    }

    @Override
    protected Integer getHeaderColor() {
        return R.color.dashboard_personal_info;
    }


    /**
     * Checks phone type before phone number and reports only the first problem, as a snackbar for
     * the type or a field error with focus for the number.
     */
    public boolean validate() {
        Drawable leftDrawable = getResources().getDrawable(R.mipmap.compulsory);
        leftDrawable.setBounds(0, 0, leftDrawable.getIntrinsicWidth(), leftDrawable.getIntrinsicHeight());
        edtAddPhoneNumber.setError(null);
        // Type ID 0 means no real type was picked, either because nothing was selected or only a
        // "Not Selected" entry.
        if (insertUpdatePhoneAccrDetailsRequestModel.getPhoneTypeId() == 0) {
            Tools.showSnackBar(getView(), "Please select phone type", true);
            return false;
        } else if (TextUtils.isEmpty(edtAddPhoneNumber.getText().toString().trim())) {
            edtAddPhoneNumber.setError("This Field is Mandatory");
            edtAddPhoneNumber.requestFocus();
            return false;
        }
        return true;
    }


}

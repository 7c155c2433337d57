/*
 * Builds one email form for both adding and editing. initializeViews fills the type spinner from
 * the passed list; when an email to edit is passed, it also fetches that email's stored details
 * and fills the fields. The spinner listener copies each real type choice into the shared request
 * model. validate reads that model, and onSaveButtonClick completes it from the other views before
 * posting it to the insert/update service. On a successful save the screen shows a message and
 * calls the activity's callBackPressed; a failure leaves the form open with a snack bar.
 */
package sollezo.newzealand.olympics.dashboard.fragments;

import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatSpinner;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.google.gson.Gson;

import sollezo.newzealand.olympics.R;
import sollezo.newzealand.olympics.api.IWebServices;
import sollezo.newzealand.olympics.base.BaseActivity;
import sollezo.newzealand.olympics.base.BaseFragment;
import sollezo.newzealand.olympics.dashboard.adapters.EmailTypeAdapter;
import sollezo.newzealand.olympics.domainmodels.requestmodel.EditEmailAccrDetailsRequestModel;
import sollezo.newzealand.olympics.domainmodels.requestmodel.InsertUpdateEmailAccrDetailsReqestModel;
import sollezo.newzealand.olympics.domainmodels.responsemodel.EditEmailAccrDetails;
import sollezo.newzealand.olympics.domainmodels.responsemodel.GetEmailAccrDetails.DrpEmailType;
import sollezo.newzealand.olympics.domainmodels.responsemodel.GetEmailAccrDetails.GetEmailAccrDetails;
import sollezo.newzealand.olympics.domainmodels.responsemodel.GetEmailAccrDetails.LstGridEmail;
import sollezo.newzealand.olympics.domainmodels.responsemodel.InsertUpdateEmailAccrDetails;
import sollezo.newzealand.olympics.services.ApiService;
import sollezo.newzealand.olympics.utility.Tools;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Form for adding or editing an email. The "responseModel" argument supplies the email-type list.
 * An "edit_email" entry switches the form to edit mode.
 */
public class AddEmailFragment extends BaseFragment {

    AppCompatCheckBox checkBoxPrimary;
    AppCompatSpinner spnrEmailTypes;
    AppCompatEditText edtAddEmail;
    IWebServices services;
    /**
     * The request is built up over the screen's life: the type id comes from the spinner listener,
     * and the rest is filled in at save time.
     */
    InsertUpdateEmailAccrDetailsReqestModel insertUpdateEmailAccrDetailsReqestModel;
    /**
     * The email-type list comes from the arguments. Spinner positions index into its
     * getDrpEmailType() list, so the adapter and the listener must both use this same list.
     */
    GetEmailAccrDetails responseModel;
    LstGridEmail email;
    /**
     * Counts list positions while the loaded email type is matched to its spinner entry in edit
     * mode.
     */
    int typeIndex = 0;

    @Override
    protected String getHeaderIcon() {
        return null;
    }

    @Override
    protected void initializeViews() {
        insertUpdateEmailAccrDetailsReqestModel = new InsertUpdateEmailAccrDetailsReqestModel();
        // getArguments() must be non-null here. The ADD_EMAIL entry is read without a check, and
        // the spinner adapter then reads from it.
        responseModel = (GetEmailAccrDetails) getArguments().getSerializable(EmailFragment.ADD_EMAIL);
        // Without this argument the fragment is in add mode.
        email = (LstGridEmail) getArguments().getSerializable(EmailFragment.EDIT_EMAIL);
        checkBoxPrimary = (AppCompatCheckBox) findViewById(R.id.checkAddPrimary);
        spnrEmailTypes = (AppCompatSpinner) findViewById(R.id.spnrEmailType);
        edtAddEmail = (AppCompatEditText) findViewById(R.id.txtAddEmail);
        services = ApiService.getInstance().call();
        spnrEmailTypes.setAdapter(new EmailTypeAdapter(getActivity(), responseModel.getDrpEmailType()));
        if (email != null) {
            // Edit mode retitles the screen by writing to the screenName view directly;
            // getHeaderName still returns "Add Email".
            TextView screenName = (TextView) getRootLayoutView().findViewById(R.id.screenName);
            screenName.setText("Edit Email");
            EditEmailAccrDetailsRequestModel editEmailReqModel = new EditEmailAccrDetailsRequestModel();
            editEmailReqModel.setContactID(1);
            editEmailReqModel.setUserID(1);
            editEmailReqModel.setEmailID(email.getEmailId());
            Log.e("getEmailReqModel", new Gson().toJson(editEmailReqModel));
            // Both callbacks hide the progress indicator first, before the isAdded check, so it
            // does not stay up after the fragment has gone.
            Tools.showProgress(getActivity());
            services.editEmailAccrDetails(editEmailReqModel).enqueue(new Callback<EditEmailAccrDetails>() {
                @Override
                public void onResponse(Call<EditEmailAccrDetails> call, Response<EditEmailAccrDetails> response) {
                    Tools.hideProgress();
                    // The reply can arrive after the fragment is detached. Returning here keeps
                    // getView and getString from running without a host.
                    if (!isAdded()) return;
                    Log.e("getEmailResponseModel", new Gson().toJson(response.body()));
                    if (response.body() != null && response.body().isStatus()) {
                        checkBoxPrimary.setChecked(response.body().isIsPrimary());
                        edtAddEmail.setText(response.body().getEmail());
                        // The selection carries the loaded type into a later save through the
                        // item-selected listener.
                        for (DrpEmailType emailType : responseModel.getDrpEmailType()) {
                            // Example: with types keyed 0, 3 and 7 and a stored type id of 7,
                            // typeIndex counts 0, 1, 2, and the spinner is set to position 2. This
                            // relies on typeIndex being 0 when the loop starts.
                            if (emailType.getKey() == response.body().getEmailTypeId()) {
                                spnrEmailTypes.setSelection(typeIndex);
                            }
                            typeIndex++;
                        }
                    } else {
                        // Retrofit gives a null body for a non-2xx reply, so the generic message
                        // is used then; otherwise the server's own error text is shown.
                        Tools.showSnackBar(getView(), response.body() != null
                                ? response.body().getErrorMessage().toString()
                                : getString(R.string.error_masg), true);
                    }
                }

                @Override
                public void onFailure(Call<EditEmailAccrDetails> call, Throwable t) {
                    Tools.hideProgress();
                    if (!isAdded()) return;
                    Tools.showSnackBar(getView(), getString(R.string.error_masg), true);
                }
            });
        }
    }

    @Override
    protected void setListeners() {
        // "Not Selected" entries are not copied, so the type id stays 0 and validate rejects it.
        spnrEmailTypes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The inherited isNewlyEdited flag is set on every selection, including selections
                // made from code.
                isNewlyEdited = true;
                // The match is a substring test on the entry's display text, not a check of its
                // key.
                if (!responseModel.getDrpEmailType().get(position).getValue().contains("Not Selected")) {
                    insertUpdateEmailAccrDetailsReqestModel.setEmailTypeId(responseModel.getDrpEmailType().get(position).getKey());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // The fragment itself is passed as the text watcher and the checked-change listener, so
        // the inherited handlers see edits to the email and to the primary flag. setListeners
        // reads views set in initializeViews, so initializeViews must have run first.
        edtAddEmail.addTextChangedListener(this);
        checkBoxPrimary.setOnCheckedChangeListener(this);
    }

    @Override
    protected void onSaveButtonClick() {
        // Nothing is sent unless validate passes, and the type id must already be in the request
        // from the spinner listener.
        if (!validate()) return;
        insertUpdateEmailAccrDetailsReqestModel.setContactID(1);
        insertUpdateEmailAccrDetailsReqestModel.setUserID(1);
        // 0 marks a new email; edit mode sends the existing id.
        insertUpdateEmailAccrDetailsReqestModel.setEmailID(email != null ? email.getEmailId() : 0);
        // The trimmed text is sent, which is the same value validate checked.
        insertUpdateEmailAccrDetailsReqestModel.setEmail(edtAddEmail.getText().toString().trim());
        insertUpdateEmailAccrDetailsReqestModel.setIsPrimary(checkBoxPrimary.isChecked());
        Log.e("AddEmailReq", new Gson().toJson(insertUpdateEmailAccrDetailsReqestModel));
        Tools.showProgress(getActivity());
        services.insertUpdateEmailAccrDetails(insertUpdateEmailAccrDetailsReqestModel).enqueue(new Callback<InsertUpdateEmailAccrDetails>() {
            @Override
            public void onResponse(Call<InsertUpdateEmailAccrDetails> call, Response<InsertUpdateEmailAccrDetails> response) {
                Tools.hideProgress();
                if (!isAdded()) return;
                Log.e("AddEmailResponse", new Gson().toJson(response.body()));
                if (response.body() != null && response.body().isStatus()) {
                    // The email field doubles as the mode flag: non-null means the success message
                    // reports an update.
                    if (email != null) {
                        Tools.showSnackBar(getView(), getString(R.string.txt_successfully_updated), false);
                    } else {
                        Tools.showSnackBar(getView(), getString(R.string.txt_successfully_added), false);
                    }
                    ((BaseActivity) getActivity()).callBackPressed();
                } else {
                    Tools.showSnackBar(getView(), response.body() != null
                            ? response.body().getErrorMessage().toString()
                            : getString(R.string.error_masg), true);
                }
            }

            @Override
            public void onFailure(Call<InsertUpdateEmailAccrDetails> call, Throwable t) {
                Tools.hideProgress();
                if (!isAdded()) return;
                Tools.showSnackBar(getView(), getString(R.string.error_masg), true);
            }
        });
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.fragment_add_email;
    }

    @Override
    protected String getHeaderName() {
        return "Add Email";
    }

    @Override
    protected Integer getHeaderColor() {
        return R.color.dashboard_personal_info;
    }

    /**
     * The email type must be a real choice, and the email must be non-blank and well formed.
     */
    public boolean validate() {
        // Earlier error text on the field is cleared first, so a corrected email does not keep its
        // old message.
        edtAddEmail.setError(null);
        String text = edtAddEmail.getText().toString().trim();
        // The checks run in order and stop at the first failure; with no type and a blank email,
        // only the type snack bar shows.
        if (insertUpdateEmailAccrDetailsReqestModel.getEmailTypeId() == 0) {
            Tools.showSnackBar(getView(), "Please select email type", true);
            return false;
        } else if (TextUtils.isEmpty(text)) {
            edtAddEmail.setError("This Field is Mandatory");
            edtAddEmail.requestFocus();
            return false;
        } else if (!Tools.isValidEmail(text)) {
            edtAddEmail.setError("Please enter a valid Email");
            edtAddEmail.requestFocus();
            return false;
        }
        return true;
    }
}

/*
 * Lets the user add a next-of-kin contact or edit an existing one, and sends the form to the
 * server. The "edit_next_of_kin" argument read in onCreate picks the mode: a positive ID means
 * edit, and initializeViews then fetches that record and fills the form through setUpUi.
 * onSaveButtonClick runs validate, builds an UpdateNextOfKinDetail from the five fields and posts
 * it. On a true status it shows an added or updated message and goes back. Both network calls show
 * a progress indicator and hide it when the callback fires.
 */
package sollezo.newzealand.olympics.dashboard.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;

import com.google.gson.Gson;

import sollezo.newzealand.olympics.R;
import sollezo.newzealand.olympics.api.IWebServices;
import sollezo.newzealand.olympics.base.BaseActivity;
import sollezo.newzealand.olympics.base.BaseFragment;
import sollezo.newzealand.olympics.domainmodels.requestmodel.EditKInListRequest;
import sollezo.newzealand.olympics.domainmodels.requestmodel.UpdateNextOfKinDetail;
import sollezo.newzealand.olympics.domainmodels.responsemodel.nextOfKin.EditKinListResponse;
import sollezo.newzealand.olympics.domainmodels.responsemodel.nextOfKin.GetNextOfKinDetailResponse;
import sollezo.newzealand.olympics.services.ApiService;
import sollezo.newzealand.olympics.utility.Tools;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddNextOfKinFragment extends BaseFragment {


    /**
     * Form inputs bound in initializeViews. onSaveButtonClick, validate and setUpUi all read or
     * write them, so they must be bound before any of those run.
     */
    EditText firstName, lastName, relationship, contactDetails, note;
    /**
     * Stays -1 when no arguments are passed, and becomes 0 when arguments lack the key. Only a
     * value above 0 counts as edit mode, so both -1 and 0 mean adding a new record.
     */
    int nextToKinId=-1;

    @Override
    protected void onSaveButtonClick() {

        // Nothing is sent unless first and last name are non-blank. validate marks the first bad
        // field itself.
        if (!validate()) return;
        IWebServices services = ApiService.getInstance().call();
        UpdateNextOfKinDetail UpdateNextOfKinDetailrequest = new UpdateNextOfKinDetail();
        UpdateNextOfKinDetailrequest.setContactID(1);
        UpdateNextOfKinDetailrequest.setUserID(1);
        UpdateNextOfKinDetailrequest.setContactDetails(contactDetails.getText().toString());
        UpdateNextOfKinDetailrequest.setFirstName(firstName.getText().toString());
        UpdateNextOfKinDetailrequest.setLastName(lastName.getText().toString());
        UpdateNextOfKinDetailrequest.setRelationship(relationship.getText().toString());
        UpdateNextOfKinDetailrequest.setContactDetails(contactDetails.getText().toString());
        UpdateNextOfKinDetailrequest.setNote(note.getText().toString());
        // The same update call does both jobs: the existing ID is sent when editing, and 0 when
        // adding, for example after nextToKinId was left at -1.
        if(nextToKinId>0){
            UpdateNextOfKinDetailrequest.setNextOfKinId(nextToKinId);
        }else{
            UpdateNextOfKinDetailrequest.setNextOfKinId(0);
        }
        Tools.showProgress(getActivity());
        // Runs asynchronously, so the result is handled in the callbacks below, which may fire
        // after the user has left the screen.
        services.getUpdateNextOfKinDetailCall(UpdateNextOfKinDetailrequest).enqueue(new Callback<GetNextOfKinDetailResponse>() {
            @Override
            public void onResponse(Call<GetNextOfKinDetailResponse> call, Response<GetNextOfKinDetailResponse> response) {
                // The progress indicator is hidden before the isAdded check, so it is dismissed
                // even when the fragment is gone and no message can be shown.
                Tools.hideProgress();
                if (!isAdded()) return;
                // Success needs a parsed body whose status is true. Retrofit gives a null body for
                // non-2xx replies, so those take the error branch.
                if (response.body()!=null&&response.body().getStatus()){
                    // The success text follows the same mode test as the request, then the
                    // activity's back handling closes this form.
                    if(nextToKinId>0){
                        Tools.showSnackBar(getView(), getString(R.string.txt_successfully_updated), false);
                    }else {
                        Tools.showSnackBar(getView(), getString(R.string.txt_successfully_added), false);
                    }
                    ((BaseActivity) getActivity()).callBackPressed();
                }else {
                    // Shows the server's error message when a body arrived, and the generic error
                    // string otherwise.
                    Tools.showSnackBar(getView(), response.body() != null
                            ? response.body().getErrorMessage().toString()
                            : getString(R.string.error_masg), true);
                }
            }
            @Override
            public void onFailure(Call<GetNextOfKinDetailResponse> call, Throwable t) {
                // Network or parsing failure: hide progress and, if the fragment is still
                // attached, show the generic error.
                Tools.hideProgress();
                if (!isAdded()) return;
                Tools.showSnackBar(getView(), getString(R.string.error_masg), true);
            }
        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments may be absent, and then nextToKinId keeps -1. initializeViews relies on this
        // value already being set.
        if (getArguments() != null) {
            nextToKinId= getArguments().getInt("edit_next_of_kin",0);
        }


    }

    @Override
    protected void initializeViews() {
        firstName = (EditText) findViewById(R.id.firstName);
        lastName = (EditText) findViewById(R.id.lastName);
        relationship = (EditText) findViewById(R.id.relationship);
        contactDetails = (EditText) findViewById(R.id.contactDetails);
        note = (EditText) findViewById(R.id.note);
        Log.e("nextToKinId", ""+nextToKinId);
        // Only edit mode loads the stored record. In add mode the fields start empty.
        if(nextToKinId>0){
            IWebServices webServices = ApiService.getInstance().call();
            EditKInListRequest editKInListRequest = new EditKInListRequest();
            editKInListRequest.setContactID(1);
            editKInListRequest.setUserID(1);
            editKInListRequest.setNextOfKinID(nextToKinId);
            Tools.showProgress(getActivity());
            // The callbacks hide the progress indicator on every path, including when the fragment
            // has been detached.
            webServices.getEditKInListRequestCall(editKInListRequest).enqueue(new Callback<EditKinListResponse>() {
                @Override
                public void onResponse(Call<EditKinListResponse> call, Response<EditKinListResponse> response) {
                    Log.e("Response", new Gson().toJson(response.body()));
                    // Fields are filled only when the HTTP call succeeded, a body arrived and its
                    // status is true. Otherwise the form stays empty and an error is shown. Nothing
                    // is shown once the screen is left.
                    if (!isAdded()) { Tools.hideProgress(); return; }
                    if(response.isSuccessful() && response.body()!=null && response.body().getStatus()){
                        setUpUi(response.body());
                    }else{
                        Tools.showSnackBar(getView(), response.body() != null
                                ? response.body().getErrorMessage().toString()
                                : getString(R.string.error_masg), true);
                    }
                    // Progress is hidden only after the fields are filled or the error is shown.
                    Tools.hideProgress();
                }
                @Override
                public void onFailure(Call<EditKinListResponse> call, Throwable t) {
                    // The error is shown only while attached, but progress is hidden either way.
                    if (isAdded())
                        Tools.showSnackBar(getView(), getString(R.string.error_masg), true);
                    Tools.hideProgress();
                }
            });
        }
    }



    /**
     * Copies the fetched record into the five inputs. The TextWatcher registered in setListeners
     * also sees these programmatic changes.
     */
    private void setUpUi(EditKinListResponse body) {
        Log.e("body", body.getFirstName());
        firstName.setText(body.getFirstName());
        lastName.setText(body.getLastName());
        relationship.setText(body.getRelationship());
        contactDetails.setText(body.getContactDetails());
        note.setText(body.getNote());
    }

    /**
     * The fragment itself is the TextWatcher, which BaseFragment therefore implements, so every
     * input's edits reach the base class.
     */
    @Override
    protected void setListeners() {
        firstName.addTextChangedListener(this);
        lastName.addTextChangedListener(this);
        relationship.addTextChangedListener(this);
        contactDetails.addTextChangedListener(this);
        note.addTextChangedListener(this);

    }

    /**
     * Header values that BaseFragment reads to style this screen.
     */
    @Override
    protected String getHeaderIcon() {
        return getString(R.string.icon_members);
    }

    @Override
    protected String getHeaderName() {
        return getResources().getString(R.string.txt_add_next_of_kin);
    }

    @Override
    protected Integer getHeaderColor() {
        return R.color.dashboard_personal_info;
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.fragment_add_next_of_kin;
    }


    /**
     * Checks first name, then last name, and stops at the first empty one, so at most one field
     * gets an error and focus.
     */
    public boolean validate() {
        // Stale errors from an earlier attempt are cleared, so a field fixed since then no longer
        // shows one.
        firstName.setError(null);
        lastName.setError(null);
        // Trimming makes whitespace-only input fail. For example, a first name of "  " trims to ""
        // and is rejected.
        if (TextUtils.isEmpty(firstName.getText().toString().trim())) {
            firstName.setError("Please enter First name");
            firstName.requestFocus();
            return false;
        }
        if (TextUtils.isEmpty(lastName.getText().toString().trim())) {
            lastName.setError("Please enter Last name");
            lastName.requestFocus();
            return false;
        }


        return true;
    }
}

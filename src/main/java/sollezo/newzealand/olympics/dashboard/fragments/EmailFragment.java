/*
 * Lists the signed-in contact's email addresses and opens a screen for adding one. initializeViews
 * hides the action button, builds the request from the stored contact id, and enqueues it with the
 * fragment itself as the Retrofit callback, so onResponse and onFailure below handle the result. A
 * successful response is kept in responseModel and fills the list. If there are no emails, it
 * shows a notice that stays until dismissed instead. Tapping the add row opens AddEmailFragment
 * and passes it the fetched model.
 */
package sollezo.newzealand.olympics.dashboard.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.gson.Gson;

import sollezo.newzealand.olympics.R;
import sollezo.newzealand.olympics.api.IWebServices;
import sollezo.newzealand.olympics.base.BaseFragment;
import sollezo.newzealand.olympics.dashboard.DashBoardActivity;
import sollezo.newzealand.olympics.dashboard.adapters.EmailAdapter;
import sollezo.newzealand.olympics.domainmodels.requestmodel.GetEmailAccrDetailsRequestModel;
import sollezo.newzealand.olympics.domainmodels.responsemodel.GetEmailAccrDetails.GetEmailAccrDetails;
import sollezo.newzealand.olympics.services.ApiService;
import sollezo.newzealand.olympics.utility.PreferenceManager;
import sollezo.newzealand.olympics.utility.Tools;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EmailFragment extends BaseFragment implements Callback<GetEmailAccrDetails>, View.OnClickListener {

    /**
     * Argument key for the fetched details handed to the add screen. The key's text is
     * "responseModel", not the constant's name.
     */
    public static final String ADD_EMAIL = "responseModel";
    public static final String EDIT_EMAIL = "edit_email";
    IWebServices services;
    GetEmailAccrDetailsRequestModel requestModel;
    GetEmailAccrDetails responseModel;
    ListView lstEmail;
    LinearLayout linAddEmail;

    @Override
    protected int getContentViewLayout() {
        return R.layout.fragment_email;
    }

    @Override
    protected void initializeViews() {
        // This screen has no save step of its own, since onSaveButtonClick is empty, so the action
        // button is hidden.
        getRootLayoutView().findViewById(R.id.actionButton).setVisibility(View.GONE);
        lstEmail = (ListView) findViewById(R.id.lstEmail);
        linAddEmail = (LinearLayout) findViewById(R.id.linAddEmail);
        requestModel = new GetEmailAccrDetailsRequestModel();
        requestModel.setContactID(PreferenceManager.getInstance().getIntValue("contact_id"));
        requestModel.setUserID(1);
        // Stays an empty model until a fetch succeeds, so tapping add before then passes this
        // empty model on.
        responseModel = new GetEmailAccrDetails();
        Tools.showProgress(getActivity());
        services = ApiService.getInstance().call();
        services.getEmailAccrDetails(requestModel).enqueue(this);
    }

    @Override
    protected void onSaveButtonClick() {

    }

    @Override
    protected void setListeners() {
        linAddEmail.setOnClickListener(this);
    }

    @Override
    protected String getHeaderIcon() {
        return getActivity().getResources().getString(R.string.email_icon);
    }

    @Override
    protected String getHeaderName() {
        return getActivity().getResources().getString(R.string.txt_email);
    }

    @Override
    protected Integer getHeaderColor() {
        return R.color.dashboard_personal_info;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResponse(Call<GetEmailAccrDetails> call, Response<GetEmailAccrDetails> response) {
        Tools.hideProgress();
        // Checked after hiding progress, so the spinner is cleared even when the fragment has
        // already left the screen.
        if (!isAdded()) return;
        if(response.body() != null){
            if(response.body().getStatus()){
                responseModel = response.body();
                Log.e("ResponseModel", new Gson().toJson(response.body()).toString());
                // An empty list leaves the list without an adapter and shows a notice whose "ok"
                // action does nothing itself. The notice uses LENGTH_INDEFINITE, so it stays until
                // it is dismissed.
                if(response.body().getLstGridEmail().size() > 0){
                    lstEmail.setAdapter(new EmailAdapter(getActivity(), response.body().getLstGridEmail(), responseModel));
                }
                else{
                    Tools.showSnackBar(lstEmail, "You have not added any Email", true, "ok", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }, Snackbar.LENGTH_INDEFINITE);
                }

            }
            else{
                Tools.showSnackBar(getView(), response.body().getErrorMessage().toString(), true);
            }
        }
    }

    @Override
    public void onFailure(Call<GetEmailAccrDetails> call, Throwable t) {
        Tools.hideProgress();
        if (!isAdded()) return;
        Tools.showSnackBar(getView(), getString(R.string.error_masg), true);
    }

    @Override
    public void onClick(View v) {
        AddEmailFragment addEmailFragment = new AddEmailFragment();
        Bundle bundle = new Bundle();
        // The add screen receives the whole fetched response, not just the list of emails.
        bundle.putSerializable(ADD_EMAIL, responseModel);
        addEmailFragment.setArguments(bundle);
        ((DashBoardActivity)getActivity()).loadFragment(R.id.frmContainer, addEmailFragment, AddEmailFragment.class.getName());
    }
}

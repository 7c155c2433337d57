/*
 * Lists the person's phone numbers and opens the add-phone screen. As a BaseFragment it supplies
 * the header color, icon, name and layout, and does its setup in initializeViews and setListeners.
 * initializeViews requests the phone details; on success it binds the list to a PhoneAdapter and
 * keeps the whole response. onClick later passes that response to AddPhoneFragment under
 * ADD_PHONE.
 */
package sollezo.newzealand.olympics.dashboard.fragments;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.gson.Gson;

import sollezo.newzealand.olympics.R;
import sollezo.newzealand.olympics.api.IWebServices;
import sollezo.newzealand.olympics.base.BaseFragment;
import sollezo.newzealand.olympics.dashboard.DashBoardActivity;
import sollezo.newzealand.olympics.dashboard.adapters.PhoneAdapter;
import sollezo.newzealand.olympics.domainmodels.requestmodel.GetPhoneAccrDetailsRequestModel;
import sollezo.newzealand.olympics.domainmodels.responsemodel.GetPhoneAccrDetails.GetPhoneAccrDetails;
import sollezo.newzealand.olympics.services.ApiService;
import sollezo.newzealand.olympics.utility.Tools;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PhoneFragment extends BaseFragment implements View.OnClickListener {
    IWebServices services;
    ListView lstPhone;
    GetPhoneAccrDetailsRequestModel requestModel;
    LinearLayout linAddPhone;
    /**
     * Starts as an empty model, so a tap before the response still passes a non-null object; it is
     * replaced by the response body on success. It has to be Serializable to go into the bundle.
     */
    GetPhoneAccrDetails responseModel;
    /**
     * Bundle keys for the phone response; this class writes only ADD_PHONE.
     */
    public static final String ADD_PHONE = "add_phone";
    public static final String EDIT_PHONE = "edit_phone";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_phone, container, false);
    }

    @Override
    protected Integer getHeaderColor() {
        return R.color.dashboard_personal_info;
    }

    @Override
    protected void initializeViews() {
        // The shared header's action button is hidden because this screen has nothing to save,
        // which matches the empty onSaveButtonClick.
        getRootLayoutView().findViewById(R.id.actionButton).setVisibility(View.GONE);
        lstPhone = (ListView) findViewById(R.id.lstPhone);
        linAddPhone = (LinearLayout) findViewById(R.id.linAddPhone);
        responseModel = new GetPhoneAccrDetails();
        requestModel = new GetPhoneAccrDetailsRequestModel();
        requestModel.setContactID(1);
        // Contact and user ID are both sent as 1.
        requestModel.setUserID(1);
        Tools.showProgress(getActivity());
        services = ApiService.getInstance().call();
        Log.e("PhoneReq model", new Gson().toJson(requestModel));
        services.getPhoneAccrDetails(requestModel).enqueue(new Callback<GetPhoneAccrDetails>() {
            @Override
            public void onResponse(Call<GetPhoneAccrDetails> call, Response<GetPhoneAccrDetails> response) {
                Tools.hideProgress();
                Log.e("Success", new Gson().toJson(response.body()));
                if (!isAdded()) return;
                // Success is judged by a null error message rather than a status flag.
                if (response.body() != null && response.body().getErrorMessage() == null) {
                    responseModel = response.body();
                    // An empty or null list is not treated as an error. The user gets an
                    // indefinite snackbar saying no phones exist, and the list is left without an
                    // adapter.
                    if (response.body().getLstGridPhone() != null && response.body().getLstGridPhone().size() > 0) {
                        // The adapter receives both the rows and the full response body.
                        lstPhone.setAdapter(new PhoneAdapter(getActivity(), response.body().getLstGridPhone(), response.body()));
                    } else {
                        Tools.showSnackBar(lstPhone, "You have not added any Phones", true, "ok", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }, Snackbar.LENGTH_INDEFINITE);
                    }
                } else if (response.body() == null) {
                    Tools.showSnackBar(getView(), getString(R.string.error_masg), true);
                } else {
                    Tools.showSnackBar(getView(), response.body().getErrorMessage().toString(), true);
                }
            }

            @Override
            public void onFailure(Call<GetPhoneAccrDetails> call, Throwable t) {
                Tools.hideProgress();
                Log.e("Fail", " " + t.getMessage());
                // Logging runs before the guard, so failures are recorded even after the user has
                // left.
                if (!isAdded()) return;
                Tools.showSnackBar(getView(), getString(R.string.error_masg), true);
            }
        });
    }

    @Override
    protected void setListeners() {
        // Only the add-phone row is registered, so any call to onClick below means adding a phone.
        linAddPhone.setOnClickListener(this);
    }

    @Override
    protected String getHeaderIcon() {
        return getResources().getString(R.string.phone_icon);
    }

    @Override
    protected String getHeaderName() {
        return getResources().getString(R.string.txt_phone);
    }

    @Override
    public void onClick(View v) {
        AddPhoneFragment addPhoneFragment = new AddPhoneFragment();
        Bundle bundle = new Bundle();
        // Passes the latest loaded response, or the empty initial model if loading has not
        // finished or has failed.
        bundle.putSerializable(ADD_PHONE, responseModel);
        addPhoneFragment.setArguments(bundle);
        ((DashBoardActivity) getActivity()).loadFragment(R.id.frmContainer, addPhoneFragment, AddPhoneFragment.class.getName());
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.fragment_phone;
    }

    @Override
    protected void onSaveButtonClick() {

    }
}

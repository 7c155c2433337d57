/*
 * Loads the user's accreditation addresses when the screen opens and lists them through
 * AddressAdapter, keeping the whole response for later use. initializeViews hides the header
 * action button, sends getAddressAccrDetails with fixed ids and registers the fragment itself as
 * the Retrofit callback. A tap on linAddAdress opens AddAddressFragment, which receives the last
 * successful response in its arguments.
 */
package sollezo.newzealand.olympics.dashboard.fragments;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import sollezo.newzealand.olympics.R;
import sollezo.newzealand.olympics.api.IWebServices;
import sollezo.newzealand.olympics.base.BaseFragment;
import sollezo.newzealand.olympics.dashboard.DashBoardActivity;
import sollezo.newzealand.olympics.dashboard.adapters.AddressAdapter;
import sollezo.newzealand.olympics.domainmodels.requestmodel.GetAddressDetailsRequestModel;
import sollezo.newzealand.olympics.domainmodels.responsemodel.GetAddressAccrDetails.GetAddressAccrDetails;
import sollezo.newzealand.olympics.services.ApiService;
import sollezo.newzealand.olympics.utility.Tools;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddressFragment extends BaseFragment implements Callback<GetAddressAccrDetails>, View.OnClickListener {
    private ListView lstAddress;
    private IWebServices service;
    /**
     * Argument key under which onClick hands responseModel to AddAddressFragment.
     */
    public static final String ADD_ADDRESS = "add_address";
    public static final String EDIT_ADDRESS = "edit_address";

    /**
     * Set only when a load succeeds. It is null until then, and onClick passes it on unchanged.
     */
    GetAddressAccrDetails responseModel;
    private LinearLayout linAddAdress;

    @Override
    protected void initializeViews() {
        // onSaveButtonClick does nothing on this screen, so the action button is hidden.
        getRootLayoutView().findViewById(R.id.actionButton).setVisibility(View.GONE);
        lstAddress = (ListView) findViewById(R.id.lstAddress);
        linAddAdress = (LinearLayout) findViewById(R.id.linAddAdress);
        service = ApiService.getInstance().call();
        GetAddressDetailsRequestModel getAddressDetailsRequestModel = new GetAddressDetailsRequestModel();
        getAddressDetailsRequestModel.setMyTeamMember(false);
        getAddressDetailsRequestModel.setOrgID(0);
        getAddressDetailsRequestModel.setUserID(1);
        getAddressDetailsRequestModel.setContactID(1);
        service.getAddressAccrDetails(getAddressDetailsRequestModel).enqueue(this);
        // Retrofit posts its callbacks to the main thread, so the progress shown after enqueue is
        // already up before onResponse or onFailure can hide it.
        Tools.showProgress(getActivity());
    }

    @Override
    protected void setListeners() {
        linAddAdress.setOnClickListener(this);
    }

    @Override
    protected String getHeaderIcon() {
        return getString(R.string.map_icon);
    }

    @Override
    protected Integer getHeaderColor() {
        return R.color.dashboard_personal_info;
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.fragment_address;
    }

    @Override
    protected String getHeaderName() {
        return "Address";
    }

    @Override
    protected void onSaveButtonClick() {

    }


    @Override
    public void onResponse(Call<GetAddressAccrDetails> call, Response<GetAddressAccrDetails> response) {
        Tools.hideProgress();
        if (!isAdded()) return;

        // isSuccessful is not tested here. A non-2xx reply has a null body and lands in the else
        // branch with error_masg.
        if (response.body() != null && response.body().getStatus()) {
            Log.e("Addresses  size", "" + response.body().getLstAddressGrid().size());
            responseModel = response.body();

            if(response.body().getLstAddressGrid().size() >0){
                // The adapter receives both the address rows and the full response.
                lstAddress.setAdapter(new AddressAdapter(getActivity(), response.body().getLstAddressGrid(),response.body()));
            }
            else{
                // An empty list is reported with an indefinite snackbar. Its "ok" action does
                // nothing beyond the snackbar's own dismissal on click.
                Tools.showSnackBar(lstAddress,"You have not added any Address",true, "ok", new View.OnClickListener(){
                    @Override public void onClick(View v) {
                    }
                },Snackbar.LENGTH_INDEFINITE);
            }
        } else {
            Tools.showSnackBar(getView(), response.body() != null
                    ? response.body().getErrorMessage().toString() : getString(R.string.error_masg), true);
        }
    }

    @Override
    public void onFailure(Call<GetAddressAccrDetails> call, Throwable t) {
        Tools.hideProgress();
        if (!isAdded()) return;
        Tools.showSnackBar(getView(),getString(R.string.error_masg),true);
    }

    @Override
    public void onClick(View v) {
        // The host must be a DashBoardActivity. The new fragment is loaded into frmContainer,
        // tagged with its class name.
        AddAddressFragment addAddressFragment = new AddAddressFragment();
        Bundle args = new Bundle();
        args.putSerializable(ADD_ADDRESS,responseModel);
        addAddressFragment.setArguments(args);
        ((DashBoardActivity) getActivity()).loadFragment(R.id.frmContainer, addAddressFragment,AddAddressFragment.class.getName());    }
}

/*
 * Adds a new address or edits an existing one, using dropdown lists passed in the fragment's
 * arguments. initializeViews fills the type, state and country spinners from those lists. When an
 * existing row was passed, it also fetches that row's details and preselects the matching entries.
 * setListeners then records each spinner choice into the shared insertUpdateReqestModel.
 * onSaveButtonClick validates, copies the text fields and checkbox into the same model, sends it
 * through one insert/update call and on success calls the activity's callBackPressed.
 */
package sollezo.newzealand.olympics.dashboard.fragments;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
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

import java.util.List;
import java.util.TimerTask;

import sollezo.newzealand.olympics.R;
import sollezo.newzealand.olympics.api.IWebServices;
import sollezo.newzealand.olympics.base.BaseActivity;
import sollezo.newzealand.olympics.base.BaseFragment;
import sollezo.newzealand.olympics.dashboard.adapters.AddressCountryAdapter;
import sollezo.newzealand.olympics.dashboard.adapters.AddressStateAdpter;
import sollezo.newzealand.olympics.dashboard.adapters.AddressTypeAdapter;
import sollezo.newzealand.olympics.domainmodels.requestmodel.EditAddressAccrDetailsRequestModel;
import sollezo.newzealand.olympics.domainmodels.requestmodel.InsertUpdateAddressAccrDetailsRequestModel;
import sollezo.newzealand.olympics.domainmodels.responsemodel.EditAddressAccrDetails.EditAddressAccrDetails;
import sollezo.newzealand.olympics.domainmodels.responsemodel.GetAddressAccrDetails.AddressGrid;
import sollezo.newzealand.olympics.domainmodels.responsemodel.GetAddressAccrDetails.DrpCountry;
import sollezo.newzealand.olympics.domainmodels.responsemodel.GetAddressAccrDetails.DrpState;
import sollezo.newzealand.olympics.domainmodels.responsemodel.GetAddressAccrDetails.DrpType;
import sollezo.newzealand.olympics.domainmodels.responsemodel.GetAddressAccrDetails.GetAddressAccrDetails;
import sollezo.newzealand.olympics.domainmodels.responsemodel.InsertUpdateAddressAccrDetails.InsertUpdateAddressAccrDetails;
import sollezo.newzealand.olympics.services.ApiService;
import sollezo.newzealand.olympics.utility.Tools;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddAddressFragment extends BaseFragment {
    AppCompatCheckBox checkBoxAddAddressPrimary;
    AppCompatEditText txtAddAddress, txtAddCity, txtAddPostCode;
    AppCompatSpinner spnrAddressType, spnrAddressState, spnrAddressCountry;
    /**
     * Dropdown data from the "add_address" argument; it must be present, since its three lists are
     * read without a null check.
     */
    GetAddressAccrDetails responseModel;
    /**
     * Row from the "edit_address" argument; null means a new address, and this choice steers both
     * initializeViews and onSaveButtonClick.
     */
    AddressGrid address;
    List<DrpType> addressTypes;
    List<DrpCountry> drpCountries;
    List<DrpState> drpStates;
    IWebServices services;
    /**
     * One request object shared by the spinner listeners, which write the type, state and country
     * ids, and by onSaveButtonClick, which writes the remaining fields before sending.
     */
    InsertUpdateAddressAccrDetailsRequestModel insertUpdateReqestModel;
    EditAddressAccrDetailsRequestModel edtAddressRequestModel;
    /**
     * Position counters for the three matching loops in the edit response. They start at 0 and are
     * advanced only in those loops.
     */
    int i = 0, j = 0, k = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onSaveButtonClick() {
        // An invalid form sends nothing; validate has already shown the reason.
        if (!validate())
            return;

        // Editing: the request carries the grid row's id. Adding, below, carries 0. Both go
        // through the same service call.
        if (address != null) {

            insertUpdateReqestModel.setIsPrimary(checkBoxAddAddressPrimary.isChecked());
            insertUpdateReqestModel.setAddress(txtAddAddress.getText().toString());
            insertUpdateReqestModel.setCity(txtAddCity.getText().toString());
            insertUpdateReqestModel.setPostCode(txtAddPostCode.getText().toString());
            // User and contact ids are sent as the fixed value 1, not read from stored state.
            insertUpdateReqestModel.setUserID(1);
            insertUpdateReqestModel.setContactID(1);
            insertUpdateReqestModel.setAddressId(address.getAddressId());
            Log.e("Address Edit Request", new Gson().toJson(insertUpdateReqestModel).toString());

            Tools.showProgress(getActivity());

            services.insterUpdateAddressAccrDetails(insertUpdateReqestModel).enqueue(new Callback<InsertUpdateAddressAccrDetails>() {
                @Override
                public void onResponse(Call<InsertUpdateAddressAccrDetails> call, Response<InsertUpdateAddressAccrDetails> response) {
                    Tools.hideProgress();
                    Log.e("Address Edit Response", new Gson().toJson(response.body()));
                    // Progress is hidden before the isAdded check so it cannot stay on screen.
                    // getString and getView need an attached fragment, so a detached one stops
                    // here.
                    if (!isAdded()) return;
                    if (response.body() != null && response.body().getStatus()) {
                        Tools.showSnackBar(getView(), getString(R.string.txt_successfully_updated), false);
                        ((BaseActivity) getActivity()).callBackPressed();
                    } else if (response.body() != null) {
                        // With a body but a false status, the server's own error message is shown
                        // and the screen stays open for another try.
                        Tools.showSnackBar(getView(), response.body().getErrorMessage().toString(), true);
                    } else {
                        Tools.showSnackBar(getView(), getString(R.string.error_masg), true);
                    }
                }

                @Override
                public void onFailure(Call<InsertUpdateAddressAccrDetails> call, Throwable t) {
                    Tools.hideProgress();
                    if (!isAdded()) return;
                    Tools.showSnackBar(getView(), getString(R.string.error_masg), true);
                }
            });
        } else {

            // The new-address branch trims surrounding spaces from each text field before storing
            // it.
            insertUpdateReqestModel.setIsPrimary(checkBoxAddAddressPrimary.isChecked());
            insertUpdateReqestModel.setAddress(txtAddAddress.getText().toString().trim());
            insertUpdateReqestModel.setCity(txtAddCity.getText().toString().trim());
            insertUpdateReqestModel.setPostCode(txtAddPostCode.getText().toString().trim());
            insertUpdateReqestModel.setUserID(1);
            insertUpdateReqestModel.setContactID(1);
            // An address id of 0 is what separates this request from an edit of an existing row.
            insertUpdateReqestModel.setAddressId(0);
            Tools.showProgress(getActivity());

            services.insterUpdateAddressAccrDetails(insertUpdateReqestModel).enqueue(new Callback<InsertUpdateAddressAccrDetails>() {
                @Override
                public void onResponse(Call<InsertUpdateAddressAccrDetails> call, Response<InsertUpdateAddressAccrDetails> response) {
                    Tools.hideProgress();
                    Log.e("Address Edit Response", new Gson().toJson(response.body()));
                    if (!isAdded()) return;
                    if (response.body() != null && response.body().getStatus()) {
                        Tools.showSnackBar(getView(), getString(R.string.txt_successfully_added), false);
                        ((BaseActivity) getActivity()).callBackPressed();
                    } else if (response.body() != null) {
                        Tools.showSnackBar(getView(), response.body().getErrorMessage().toString(), true);
                    } else {
                        Tools.showSnackBar(getView(), getString(R.string.error_masg), true);
                    }
                }

                @Override
                public void onFailure(Call<InsertUpdateAddressAccrDetails> call, Throwable t) {
                    Tools.hideProgress();
                    if (!isAdded()) return;
                    Tools.showSnackBar(getView(), getString(R.string.error_masg), true);
                }
            });
        }

    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.fragment_add_address;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getContentViewLayout(), container, false);
    }

    @Override
    protected void initializeViews() {

        // Both arguments come from the fragment's bundle; only "edit_address" may be missing.
        responseModel = (GetAddressAccrDetails) getArguments().getSerializable("add_address");
        address = (AddressGrid) getArguments().getSerializable("edit_address");

        spnrAddressType = (AppCompatSpinner) findViewById(R.id.spnrAddAddresType);
        spnrAddressState = (AppCompatSpinner) findViewById(R.id.spnrAddState);
        spnrAddressCountry = (AppCompatSpinner) findViewById(R.id.spnrAddCountry);
        txtAddAddress = (AppCompatEditText) findViewById(R.id.txtAddAddress);
        txtAddCity = (AppCompatEditText) findViewById(R.id.txtAddCity);
        txtAddPostCode = (AppCompatEditText) findViewById(R.id.txtAddPostCode);
        checkBoxAddAddressPrimary = (AppCompatCheckBox) findViewById(R.id.checkBoxAddAddressPrimary);

        // These lists back both the adapters and the item-selected listeners, so a spinner
        // position is also an index into the same list.
        addressTypes = responseModel.getDrpType();
        drpCountries = responseModel.getDrpCountry();
        drpStates = responseModel.getDrpState();

        insertUpdateReqestModel = new InsertUpdateAddressAccrDetailsRequestModel();
        edtAddressRequestModel = new EditAddressAccrDetailsRequestModel();
        services = ApiService.getInstance().call();

        Log.e("response", "" + addressTypes.size());

        // Each adapter is given its list in order, which the index-based matching loops and
        // listeners below depend on.
        spnrAddressType.setAdapter(new AddressTypeAdapter(getActivity(), addressTypes));
        spnrAddressState.setAdapter(new AddressStateAdpter(getActivity(), drpStates));
        spnrAddressCountry.setAdapter(new AddressCountryAdapter(getActivity(), drpCountries));

        if (address != null) {

            // In edit mode the header text set by the base fragment is replaced with the edit
            // title.
            TextView txChange = (TextView) getRootLayoutView().findViewById(R.id.screenName);
            txChange.setText(getActivity().getResources().getString(R.string.txt_edit_address));

            // Only the address id is sent; the response supplies the stored fields and the ids
            // used to preselect the spinners.
            edtAddressRequestModel.setAddressId(address.getAddressId());
            Tools.showProgress(getActivity());
            services.editAddressAccrDetails(edtAddressRequestModel).enqueue(new Callback<EditAddressAccrDetails>() {
                @Override
                public void onResponse(Call<EditAddressAccrDetails> call, Response<EditAddressAccrDetails> response) {
                    Tools.hideProgress();
                    // A reply that arrives after the fragment is detached is dropped before any
                    // view is touched.
                    if (!isAdded()) return;
                    if (response.body() != null && response.body().getStatus()) {
                        checkBoxAddAddressPrimary.setChecked(response.body().getIsPrimary());
                        txtAddAddress.setText(response.body().getAddress());
                        txtAddCity.setText(response.body().getCity());
                        txtAddPostCode.setText(response.body().getPostCode());

                        // Each loop walks the list and selects the position whose key equals the
                        // stored id. For example, if the third type matches, i is 2 at that point.
                        // These selections reach insertUpdateReqestModel only through the
                        // item-selected listeners set in setListeners.
                        for (DrpType drpType : addressTypes) {
                            if (drpType.getKey().equals(response.body().getAddressTypeId()))
                                spnrAddressType.setSelection(i);
                            i++;
                        }

                        for (DrpState drpState : drpStates) {
                            if (drpState.getKey().equals(response.body().getStateId()))
                                spnrAddressState.setSelection(j);
                            j++;
                        }

                        for (DrpCountry drp : drpCountries) {
                            if (drp.getKey().equals(response.body().getCountryId()))
                                spnrAddressCountry.setSelection(k);

                            k++;
                        }

                    } else if (response.body() != null) {
                        Tools.showSnackBar(getView(), response.body().getErrorMessage().toString(), true);
                    } else {
                        Tools.showSnackBar(getView(), getString(R.string.error_masg), true);
                    }
                }

                @Override
                public void onFailure(Call<EditAddressAccrDetails> call, Throwable t) {
                    Tools.hideProgress();
                    if (!isAdded()) return;
                    Tools.showSnackBar(getView(), getString(R.string.error_masg), true);
                }
            });
        }
    }

    @Override
    protected void setListeners() {

        // TimerTask is used only as a Runnable here: post queues it on the spinner's handler, so
        // each listener is attached after initializeViews returns, not during it.
        spnrAddressType.post(new TimerTask() {
            @Override
            public void run() {
                spnrAddressType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        // Any selection, including one made by the edit-mode preselection, sets
                        // isNewlyEdited.
                        isNewlyEdited = true;
                        Log.e("Address Type", responseModel.getDrpType().get(i).getValue());
                        // Picking an entry whose label contains "Not Selected" leaves the
                        // previously stored type id in place, so validate still rejects a form
                        // where no real type was chosen.
                        if (!responseModel.getDrpType().get(i).getValue().contains("Not Selected"))
                            insertUpdateReqestModel.setAddressTypeId(responseModel.getDrpType().get(i).getKey());
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
            }
        });

        spnrAddressCountry.post(new TimerTask() {
            @Override
            public void run() {
                spnrAddressCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        isNewlyEdited = true;
                        Log.e("Address County", responseModel.getDrpCountry().get(i).getValue());
                        // Unlike the type spinner, every country choice is stored, including any
                        // placeholder entry.
                        insertUpdateReqestModel.setCountryId(responseModel.getDrpCountry().get(i).getKey());
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
            }
        });

        spnrAddressState.post(new TimerTask() {
            @Override
            public void run() {
                spnrAddressState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        isNewlyEdited = true;
                        Log.e("Address State", responseModel.getDrpState().get(i).getValue());
                        // Every state choice is stored as it is, with no placeholder filtering.
                        insertUpdateReqestModel.setStateId(responseModel.getDrpState().get(i).getKey());
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
            }
        });

        // The three text fields and the checkbox report changes to this fragment through the
        // listener types it implements.
        txtAddAddress.addTextChangedListener(this);
        txtAddCity.addTextChangedListener(this);
        txtAddPostCode.addTextChangedListener(this);
        checkBoxAddAddressPrimary.setOnCheckedChangeListener(this);
    }

    @Override
    protected String getHeaderIcon() {
        // No header icon is shown for this screen.
        return null;
    }

    @Override
    protected String getHeaderName() {
        return getActivity().getResources().getString(R.string.txt_add_address);
    }

    @Override
    protected Integer getHeaderColor() {
        return R.color.dashboard_personal_info;
    }


    public boolean validate() {
        Drawable icon = getResources().getDrawable(R.mipmap.compulsory);
        icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
        // Clears an error left from an earlier failed save before the fields are checked again.
        txtAddAddress.setError(null);
        // The address type is checked first; a stored type id of 0 means no real type was picked,
        // and a snackbar reports it.
        if (insertUpdateReqestModel.getAddressTypeId() == 0) {
            Tools.showSnackBar(getView(),"Select Address Field type",true);
            return false;
        }

        // A blank or space-only address marks the field with an error and moves focus to it.
        if (TextUtils.isEmpty(txtAddAddress.getText().toString().trim())) {
            txtAddAddress.setError("Please enter Address");
            txtAddAddress.requestFocus();
            return false;
        }
        // City, post code, state and country are not required for a save.
        return true;
    }
}

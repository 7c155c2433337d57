/*
 * Loads the signed-in contact's disability details, shows them as two check boxes and a
 * disability-type spinner, and saves edits back to the server. initializeViews fetches the details
 * with the contact id from preferences and fills the widgets. Only after that does it attach the
 * listeners, so the loaded values are in place before edits are tracked. The spinner listener
 * writes the chosen type id into the shared update request. onSaveButtonClick then adds the
 * contact id and the check-box states as 1 or 0 before sending it. After a successful save the
 * fragment shows a message and asks the activity to go back.
 */
package sollezo.newzealand.olympics.dashboard.fragments;

import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatSpinner;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.google.gson.Gson;

import sollezo.newzealand.olympics.R;
import sollezo.newzealand.olympics.api.IWebServices;
import sollezo.newzealand.olympics.base.BaseActivity;
import sollezo.newzealand.olympics.base.BaseFragment;
import sollezo.newzealand.olympics.dashboard.adapters.DisabilityTypeAdapter;
import sollezo.newzealand.olympics.domainmodels.requestmodel.GetDisabilityAccrDetailsRequestModel;
import sollezo.newzealand.olympics.domainmodels.requestmodel.InsertUpdateDisabilityDetailsRequestModel;
import sollezo.newzealand.olympics.domainmodels.responsemodel.GetDisabilityAccrDetails.GetDisabilityAccrDetails;
import sollezo.newzealand.olympics.domainmodels.responsemodel.InsertUpdateDisabilityDetails;
import sollezo.newzealand.olympics.services.ApiService;
import sollezo.newzealand.olympics.utility.PreferenceManager;
import sollezo.newzealand.olympics.utility.Tools;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DisabilityFragment extends BaseFragment {

    GetDisabilityAccrDetailsRequestModel requestModel;
    /**
     * Holds the last successfully fetched details. The spinner listener looks up type keys in its
     * list by position, so this must be the same list the spinner adapter was built from.
     */
    GetDisabilityAccrDetails responseModel;
    AppCompatCheckBox checkdailyWheelChairUser,checkGuideDog;
    IWebServices services;
    AppCompatSpinner spinner;
    /**
     * Update request shared by two writers: the spinner listener fills in the type id, and
     * onSaveButtonClick fills in the rest. If the spinner never reports a selection, the type id
     * is never set on it.
     */
    InsertUpdateDisabilityDetailsRequestModel insertUpdateReqModel;

    @Override
    protected int getContentViewLayout() {
        return R.layout.fragment_disability;
    }

    @Override
    protected void onSaveButtonClick() {
        // The check boxes are read at save time rather than as they change. checkBoolean turns
        // checked into 1 and unchecked into 0.
        insertUpdateReqModel.setContactID(PreferenceManager.getInstance().getIntValue("contact_id"));
        insertUpdateReqModel.setChkGuideDog(checkBoolean(checkGuideDog.isChecked()));
        insertUpdateReqModel.setChkWheelChair(checkBoolean(checkdailyWheelChairUser.isChecked()));
        Tools.showProgress(getActivity());
        Log.e("Req", new Gson().toJson(insertUpdateReqModel));
        services.insertUpdateDisabilityDetails(insertUpdateReqModel).enqueue(new Callback<InsertUpdateDisabilityDetails>() {
            @Override
            public void onResponse(Call<InsertUpdateDisabilityDetails> call, Response<InsertUpdateDisabilityDetails> response) {
                Tools.hideProgress();
                Log.e("response", new Gson().toJson(response.body()));
                // With a null body nothing is shown and the screen stays open. Only onFailure
                // reports transport errors.
                if(response.body() != null){
                    if(response.body().getStatus()){
                        // On success the message is shown first, and then the activity is told to
                        // go back.
                        Tools.showSnackBar(getView(), getResources().getString(R.string.txt_successfully_updated), false);
                        ((BaseActivity)getActivity()).callBackPressed();
                    }
                    else{
                        Tools.showSnackBar(getView(), response.body().getErrorMessage(), true);
                    }
                }
            }

            @Override
            public void onFailure(Call<InsertUpdateDisabilityDetails> call, Throwable t) {
                Tools.hideProgress();
                Tools.showSnackBar(getView(), getString(R.string.error_masg), true);
            }
        });
    }

    @Override
    protected void initializeViews() {
        responseModel = new GetDisabilityAccrDetails();
        spinner = (AppCompatSpinner) findViewById(R.id.spinner);
        requestModel = new GetDisabilityAccrDetailsRequestModel();
        ((TextView)findViewById(R.id.header)).setText("Disability Type: ");
        checkdailyWheelChairUser = (AppCompatCheckBox) findViewById(R.id.dailyWheelChairUser);
        checkGuideDog = (AppCompatCheckBox) findViewById(R.id.guide_Dog);
        services = ApiService.getInstance().call();
        insertUpdateReqModel = new InsertUpdateDisabilityDetailsRequestModel();
        requestModel.setContactID(PreferenceManager.getInstance().getIntValue("contact_id"));
        Log.e("Req", new Gson().toJson(requestModel));
        Tools.showProgress(getActivity());
        services.getDisabilityAccrDetails(requestModel).enqueue(new Callback<GetDisabilityAccrDetails>() {
            @Override
            public void onResponse(Call<GetDisabilityAccrDetails> call, Response<GetDisabilityAccrDetails> response) {
                Tools.hideProgress();
                // The answer can come after the user has left the screen.
                if (!isAdded()) return;
                Log.e("response", new Gson().toJson(response.body()));
                if(response.body() != null){
                    if(response.body().getStatus()){
                        // Stored before the adapter is built, so the spinner listener's position
                        // lookups use this same list.
                        responseModel = response.body();
                        checkdailyWheelChairUser.setChecked(response.body().getChkWheelChair());
                        checkGuideDog.setChecked(response.body().getChkGuideDog());
                        spinner.setAdapter(new DisabilityTypeAdapter(getActivity(), response.body().getLstDisabilityType()));
                        // The loop does not break, so the last entry whose key matches the stored
                        // type id wins. With no match, or no stored type id, the spinner keeps its
                        // default position.
                        for(int i=0;i<response.body().getLstDisabilityType().size();i++) {
                            if(response.body().getDisabilityTypeId() != null && response.body().getDisabilityTypeId().intValue() == response.body().getLstDisabilityType().get(i).getKey().intValue()){
                                spinner.setSelection(i);
                            }
                        }
                    }
                    else{
                        Tools.showSnackBar(getView(), response.body().getErrorMessage().toString(), true);
                    }
                }

                // Attached after the widgets are filled, even when the status was false, so the
                // setChecked calls above are not seen by the listeners. A selection raises the
                // base class's isNewlyEdited flag.
                spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        isNewlyEdited = true;
                        Log.e("Spnr select", "" +responseModel.getLstDisabilityType().get(position).getKey());
                        // For example, choosing position 2 in a list whose third entry has key 7
                        // sets type id 7 on the update request.
                        insertUpdateReqModel.setDisabilityTypeId(responseModel.getLstDisabilityType().get(position).getKey());
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
                // The fragment itself, through its base class, is the checked-change listener for
                // both boxes.
                checkdailyWheelChairUser.setOnCheckedChangeListener(DisabilityFragment.this);
                checkGuideDog.setOnCheckedChangeListener(DisabilityFragment.this);
            }

            @Override
            public void onFailure(Call<GetDisabilityAccrDetails> call, Throwable t) {
                Tools.hideProgress();
                if (!isAdded()) return;
                Tools.showSnackBar(getView(), getString(R.string.error_masg), true);
            }
        });
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected String getHeaderIcon() {
        return getString(R.string.disability_icon);
    }

    @Override
    protected String getHeaderName() {
        return getResources().getString(R.string.txt_disability);
    }

    @Override
    protected Integer getHeaderColor() {
        return R.color.dashboard_personal_info;
    }

    /**
     * Maps a check-box state to the 1/0 form the update request takes: true gives 1 and false
     * gives 0.
     */
    public int checkBoolean(boolean b){
        int flag = 0;
        if(b == true){
            flag = 1;
        }
        return flag;
    }
}

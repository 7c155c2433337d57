/*
 * Loads and edits the person's residence: place, city, post code, country and state.
 * initializeViews fetches the saved details, fills the text fields, loads both spinners from the
 * server lists, selects the saved entries and then attaches listeners. Spinner listeners write the
 * chosen keys into insertUpdateReqModel and mark the form as edited. onSaveButtonClick adds the
 * trimmed text fields, sends the request and goes back on success. The loaded response is kept
 * because the listeners turn spinner positions into keys through its lists.
 */
package sollezo.newzealand.olympics.dashboard.fragments;

import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatSpinner;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.google.gson.Gson;

import sollezo.newzealand.olympics.R;
import sollezo.newzealand.olympics.api.IWebServices;
import sollezo.newzealand.olympics.base.BaseActivity;
import sollezo.newzealand.olympics.base.BaseFragment;
import sollezo.newzealand.olympics.dashboard.adapters.ResidenceCountryAdapter;
import sollezo.newzealand.olympics.dashboard.adapters.ResidenceStateAdapter;
import sollezo.newzealand.olympics.domainmodels.requestmodel.GetResidenceAccrDetailsRequestModel;
import sollezo.newzealand.olympics.domainmodels.requestmodel.InsertUpdateResidenceDetailsRequestModel;
import sollezo.newzealand.olympics.domainmodels.responsemodel.GetResidenceAccrDetails.GetResidenceAccrDetails;
import sollezo.newzealand.olympics.domainmodels.responsemodel.GetResidenceAccrDetails.LstddlCountry;
import sollezo.newzealand.olympics.domainmodels.responsemodel.GetResidenceAccrDetails.LstddlState;
import sollezo.newzealand.olympics.domainmodels.responsemodel.InsertUpdateResidenceDetails;
import sollezo.newzealand.olympics.services.ApiService;
import sollezo.newzealand.olympics.utility.Tools;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ResidenceFragment extends BaseFragment {

    GetResidenceAccrDetailsRequestModel requestModel;
    IWebServices services;
    AppCompatSpinner spnrCountry, snprState;
    AppCompatEditText edtPlace, edtCity, edtPostCode;
    /**
     * Position counters for the state and country loops in the load callback.
     */
    int i = 0, j = 0;
    /**
     * Starts as an empty model and is replaced only by a successful load. Both the save guard and
     * the spinner listeners read its lists.
     */
    GetResidenceAccrDetails getResidenceresponseModel;
    /**
     * Filled piece by piece: the country and state keys come from the spinner listeners, and the
     * text fields and contact ID are added at save time.
     */
    InsertUpdateResidenceDetailsRequestModel insertUpdateReqModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected Integer getHeaderColor() {
        return R.color.dashboard_personal_info;
    }

    @Override
    protected void onSaveButtonClick() {
        // Without the loaded lists no country or state can be chosen, and saving would clear them.
        if (getResidenceresponseModel.getLstddlCountry() == null) {
            Tools.showSnackBar(getView(), getString(R.string.error_masg), true);
            return;
        }
        // Only the contact ID is set here, as 1; this request carries no user ID.
        insertUpdateReqModel.setContactID(1);
        // Fields are trimmed, so " Auckland " is sent as "Auckland" and a blank field as an empty
        // string.
        insertUpdateReqModel.setCity(edtCity.getText().toString().trim());
        insertUpdateReqModel.setPostCode(edtPostCode.getText().toString().trim());
        insertUpdateReqModel.setPlace(edtPlace.getText().toString().trim());
        Tools.showProgress(getActivity());
        Log.e("Insert Request", new Gson().toJson(insertUpdateReqModel));
        services.insertUpdateResidenceDetails(insertUpdateReqModel).enqueue(new Callback<InsertUpdateResidenceDetails>() {
            @Override
            public void onResponse(Call<InsertUpdateResidenceDetails> call, Response<InsertUpdateResidenceDetails> response) {
                Tools.hideProgress();
                Log.e("Insert res", new Gson().toJson(response.body()));
                if (response.body() != null && response.body().isStatus()) {
                    // On success the confirmation is shown first, and then the screen pops back
                    // through the activity.
                    Tools.showSnackBar(getView(), getString(R.string.txt_successfully_updated), false);
                    ((BaseActivity) getActivity()).callBackPressed();
                } else if (response.body() == null)
                    Tools.showSnackBar(getView(), getString(R.string.error_masg), true);
                else
                    Tools.showSnackBar(getView(), response.body().getErrorMessage().toString(), true);
            }

            @Override
            public void onFailure(Call<InsertUpdateResidenceDetails> call, Throwable t) {
                Tools.hideProgress();
                Tools.showSnackBar(getView(), getString(R.string.error_masg), true);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_residence, container, false);
    }

    @Override
    protected void initializeViews() {
        // Created before the load so the spinner listeners always have a model to write into.
        insertUpdateReqModel = new InsertUpdateResidenceDetailsRequestModel();
        spnrCountry = (AppCompatSpinner) findViewById(R.id.spnrResidanceCountry);
        snprState = (AppCompatSpinner) findViewById(R.id.spnrResidanceState);
        edtCity = (AppCompatEditText) findViewById(R.id.edtCity);
        edtPlace = (AppCompatEditText) findViewById(R.id.edtPlace);
        edtPostCode = (AppCompatEditText) findViewById(R.id.edtPostCode);
        services = ApiService.getInstance().call();
        requestModel = new GetResidenceAccrDetailsRequestModel();
        // Contact and user ID are both sent as 1.
        requestModel.setContactID(1);
        requestModel.setUserID(1);
        Tools.showProgress(getActivity());
        Log.e("request", new Gson().toJson(requestModel));
        getResidenceresponseModel = new GetResidenceAccrDetails();
        services.getResidenceAccrDetails(requestModel).enqueue(new Callback<GetResidenceAccrDetails>() {
            @Override
            public void onResponse(Call<GetResidenceAccrDetails> call, Response<GetResidenceAccrDetails> response) {
                Log.e("Response", new Gson().toJson(response.body()));

                // Progress is hidden before the attach check so the dialog is dismissed even if
                // the fragment is gone.
                Tools.hideProgress();
                // The answer can come after the user has left the screen.
                if (!isAdded()) return;
                // Success means a body with no error message; the server's values then replace the
                // empty form.
                if (response.body() != null && response.body().getErrorMessage() == null) {
                    getResidenceresponseModel = response.body();
                    edtCity.setText(response.body().getCity());
                    edtPostCode.setText(response.body().getPostCode());
                    edtPlace.setText(response.body().getPlace());
                    // The adapters get the same lists the listeners index into, so spinner
                    // position n maps to list element n.
                    spnrCountry.setAdapter(new ResidenceCountryAdapter(getActivity(), response.body().getLstddlCountry()));
                    snprState.setAdapter(new ResidenceStateAdapter(getActivity(), response.body().getLstddlState()));

                    for (LstddlState lstddlState : response.body().getLstddlState()) {
                        // Selects the row whose key equals the saved state id. With state keys 4,
                        // 9 and 12 and a saved id of 9, the counter reads 1 at the match and the
                        // second row is selected.
                        if (lstddlState.getKey() == response.body().getStateId()) {
                            snprState.setSelection(i);
                        }
                        i++;
                    }

                    // The same search, run for the saved country.
                    for (LstddlCountry lstddlCountry : response.body().getLstddlCountry()) {
                        if (lstddlCountry.getKey() == response.body().getCountryId()) {
                            spnrCountry.setSelection(j);
                        }
                        j++;
                    }
                    // Listeners are attached after the selections are made. The request's ids are
                    // set only when a listener reports an item, so a save sends whatever the
                    // spinners last reported.
                    snprState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            isNewlyEdited = true;
                            // position indexes the loaded state list, so the key sent is the state
                            // shown at that row.
                            insertUpdateReqModel.setStateId(getResidenceresponseModel.getLstddlState().get(position).getKey());
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });
                    spnrCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            isNewlyEdited = true;
                            insertUpdateReqModel.setCountryId(getResidenceresponseModel.getLstddlCountry().get(position).getKey());
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });
                    // The fragment itself is passed as the text watcher, which the language allows
                    // only if its base class implements TextWatcher. Attaching it after the
                    // setText calls keeps the loaded values from reaching it.
                    edtPlace.addTextChangedListener(ResidenceFragment.this);
                    edtCity.addTextChangedListener(ResidenceFragment.this);
                    edtPostCode.addTextChangedListener(ResidenceFragment.this);
                } else if (response.body() == null) {
                    Tools.showSnackBar(getView(), getString(R.string.error_masg), true);
                } else {
                    Tools.showSnackBar(getView(), response.body().getErrorMessage().toString(), true);
                }
            }

            @Override
            public void onFailure(Call<GetResidenceAccrDetails> call, Throwable t) {
                // On failure, progress is hidden, the error is logged and shown; the form stays
                // empty.
                Tools.hideProgress();
                // The log line runs before the guard, so it is written even when the fragment is
                // no longer attached.
                Log.e("fail", "" + t.getMessage());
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
        return getResources().getString(R.string.residence_icon);
    }

    @Override
    protected String getHeaderName() {
        return getResources().getString(R.string.txt_residance);
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.fragment_residence;
    }
}

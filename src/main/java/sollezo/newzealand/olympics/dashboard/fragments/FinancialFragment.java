/*
 * Shows and edits one set of bank details. On view setup it fetches the stored details and fills
 * six text fields; on save it posts the field texts back. Loading and saving each show a progress
 * indicator, hide it when the callback arrives, and report either the server's error message or a
 * generic error in a snackbar. The fields must be bound in initializeViews before callInitService
 * runs, because setUi writes into them and onSaveButtonClick reads them. A successful save shows a
 * confirmation and leaves the screen through the activity's back handling.
 */
package sollezo.newzealand.olympics.dashboard.fragments;

import android.widget.EditText;

import java.util.Objects;
import java.util.TimerTask;

import sollezo.newzealand.olympics.R;
import sollezo.newzealand.olympics.api.IWebServices;
import sollezo.newzealand.olympics.base.BaseActivity;
import sollezo.newzealand.olympics.base.BaseFragment;
import sollezo.newzealand.olympics.domainmodels.requestmodel.GetPersonalDataCommon;
import sollezo.newzealand.olympics.domainmodels.requestmodel.InsetUpdateFinancialData;
import sollezo.newzealand.olympics.domainmodels.responsemodel.finance.GetFinancialDetail;
import sollezo.newzealand.olympics.domainmodels.responsemodel.finance.InsertUpdateFinancialDetail;
import sollezo.newzealand.olympics.services.ApiService;
import sollezo.newzealand.olympics.utility.Tools;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FinancialFragment extends BaseFragment {

    /**
     * Bound once in initializeViews; setUi and onSaveButtonClick both need them to be non-null.
     */
    private EditText institutionName, bsbNumber, swiftCode, accountNumber, accountName, abn;
    public String basicAuthHeaderString;

    @Override
    protected int getContentViewLayout() {
        return R.layout.fragment_financial;
    }

    @Override
    protected void initializeViews() {
        institutionName = (EditText) findViewById(R.id.institutionName);
        bsbNumber = (EditText) findViewById(R.id.bsbNumber);
        swiftCode = (EditText) findViewById(R.id.swiftCode);
        accountNumber = (EditText) findViewById(R.id.accountNumber);
        accountName = (EditText) findViewById(R.id.accountName);
        abn = (EditText) findViewById(R.id.abn);
        // The fetch starts only after every field is bound, because its callback may fill them.
        callInitService();
    }

    /**
     * Requests the details for user ID 1 and contact ID 1 and passes a successful body to setUi. A
     * body with a false status shows its own error message. A missing body, which Retrofit gives
     * for a non-2xx reply, shows the generic error.
     */
    private void callInitService() {
        final IWebServices webServices = ApiService.getInstance().call();
        GetPersonalDataCommon getPersonalDataCommon = new GetPersonalDataCommon();
        getPersonalDataCommon.setUserID(1);
        getPersonalDataCommon.setContactID(1);
        Tools.showProgress(getActivity());
        webServices.getFinancialDetailCall(getPersonalDataCommon).enqueue(new Callback<GetFinancialDetail>() {
            @Override
            public void onResponse(Call<GetFinancialDetail> call, Response<GetFinancialDetail> response) {
                Tools.hideProgress();
                // The answer can come after the user has left the screen.
                if (!isAdded()) return;
                if (response.body() != null && response.body().getStatus()) {
                    setUi(response.body());
                } else if (response.body() != null) {
                    Tools.showSnackBar(getRootLayoutView(), response.body().getErrorMessage().toString(), true);
                } else {
                    Tools.showSnackBar(getRootLayoutView(), getString(R.string.error_masg), true);
                }

            }

            @Override
            public void onFailure(Call<GetFinancialDetail> call, Throwable t) {
                Tools.hideProgress();
                if (!isAdded()) return;
                // Network and conversion failures arrive here instead of in onResponse.
                Tools.showSnackBar(getView(), getString(R.string.error_masg), true);
            }
        });
    }

    /**
     * Fills every field first and only then registers the fragment itself as a text watcher on
     * each one.
     */
    private void setUi(GetFinancialDetail financialDetail) {

        institutionName.setText(financialDetail.getInstitutionName());
        // A number the server has not got shows as an empty field.
        bsbNumber.setText(Objects.toString(financialDetail.getBsbNo(), ""));
        swiftCode.setText(financialDetail.getSwiftCode());
        accountNumber.setText(Objects.toString(financialDetail.getAccountNo(), ""));
        accountName.setText(financialDetail.getAccountName());
        abn.setText(Objects.toString(financialDetail.getABN(), ""));
        // post queues this block on the view's message queue, so it runs after the setText calls
        // above have finished. The watchers therefore see later user edits but not the initial
        // fill. The TimerTask serves only as the Runnable that post accepts.
        abn.post(new TimerTask() {
            @Override
            public void run() {
                institutionName.addTextChangedListener(FinancialFragment.this);
                bsbNumber.addTextChangedListener(FinancialFragment.this);
                swiftCode.addTextChangedListener(FinancialFragment.this);
                accountNumber.addTextChangedListener(FinancialFragment.this);
                accountName.addTextChangedListener(FinancialFragment.this);
                abn.addTextChangedListener(FinancialFragment.this);
            }
        });
    }

    @Override
    protected String getHeaderIcon() {
        return getString(R.string.financial_icon);
    }

    @Override
    protected String getHeaderName() {
        return "Financial";
    }

    @Override
    protected Integer getHeaderColor() {
        return R.color.dashboard_personal_info;
    }

    @Override
    protected void setListeners() {

    }

    /**
     * Sends each field's current text as a string, including the numeric ones, so an empty field
     * is sent as an empty string; no field is checked before sending.
     */
    @Override
    protected void onSaveButtonClick() {
        Tools.showProgress(getActivity());
        final IWebServices webServices = ApiService.getInstance().call();
        InsetUpdateFinancialData financialDetail = new InsetUpdateFinancialData();
        financialDetail.setContactID(1);
        financialDetail.setUserID(1);
        financialDetail.setInstitutionName(institutionName.getText().toString());
        financialDetail.setBSBNo(bsbNumber.getText().toString());
        financialDetail.setSwiftCode(swiftCode.getText().toString());
        financialDetail.setAccountName(accountName.getText().toString());
        financialDetail.setAccountNo(accountNumber.getText().toString());
        financialDetail.setABN(abn.getText().toString());

        webServices.getUpdateFinancialDetailCall(financialDetail).enqueue(new Callback<InsertUpdateFinancialDetail>() {
            @Override
            public void onResponse(Call<InsertUpdateFinancialDetail> call, Response<InsertUpdateFinancialDetail> response) {
                Tools.hideProgress();
                if (response.body() != null && response.body().getStatus()) {
                    Tools.showSnackBar(getView(), getString(R.string.txt_successfully_updated), false);
                    ((BaseActivity) getActivity()).callBackPressed();
                } else if (response.body() != null) {
                    Tools.showSnackBar(getView(), response.body().getErrorMessage().toString(), true);
                } else {
                    Tools.showSnackBar(getView(), getString(R.string.error_masg), true);
                }
            }

            @Override
            public void onFailure(Call<InsertUpdateFinancialDetail> call, Throwable t) {
                Tools.hideProgress();
                Tools.showSnackBar(getView(), getString(R.string.error_masg), true);
            }
        });
    }
}

/*
 * Screen for requesting a password reset. On OK it checks that the email is filled, builds a
 * ForgotPasswordRequestModel with a fixed tenant id and the three typed fields, and posts it
 * asynchronously through ApiService's IWebServices. A progress indicator from Tools is shown
 * before the call and hidden in both callback paths. A body with a true status shows "Mail sent"
 * and leaves the screen; any other outcome shows an error snackbar and stays. Cancel simply goes
 * back.
 */
package sollezo.newzealand.olympics.dashboard;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import com.andexert.library.RippleView;
import com.google.gson.Gson;

import sollezo.newzealand.olympics.R;
import sollezo.newzealand.olympics.api.IWebServices;
import sollezo.newzealand.olympics.domainmodels.requestmodel.ForgotPasswordRequestModel;
import sollezo.newzealand.olympics.domainmodels.responsemodel.ForgetPasswordResponseModel;
import sollezo.newzealand.olympics.services.ApiService;
import sollezo.newzealand.olympics.utility.Tools;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgetPasswordActivity extends AppCompatActivity {

    RippleView btnOk, btnCancel;
    EditText edtFirstName, edtlastName, edtemailAddress;
    /**
     * Rebuilt on each OK tap that passes validation.
     */
    ForgotPasswordRequestModel requestModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        /*
        * Initializing Views
        * */
        btnOk = (RippleView) findViewById(R.id.btnOkForgetPassword);
        btnCancel = (RippleView) findViewById(R.id.btnCancelForgetPassword);
        edtFirstName = (EditText) findViewById(R.id.edtFirstNameForgetpassword);
        edtlastName = (EditText) findViewById(R.id.edtLastNameForgetPassword);
        edtemailAddress = (EditText) findViewById(R.id.edtEmailAddressForgetPassword);

        Tools.setAfterRippleClick(btnOk, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the email is checked, so empty first or last names are still sent as empty
                // strings.
                if (!validate())
                    return;
                requestModel = new ForgotPasswordRequestModel();
                requestModel.setTenantId("NZL");
                requestModel.setEmailId(edtemailAddress.getText().toString());
                requestModel.setFirstName(edtFirstName.getText().toString());
                requestModel.setLastName(edtlastName.getText().toString());
                // Shown only once validation has passed, and hidden again by both onResponse and
                // onFailure.
                Tools.showProgress(ForgetPasswordActivity.this);
                IWebServices apiService = ApiService.getInstance().call();
                Log.e("req", new Gson().toJson(requestModel));
                // enqueue runs the request off the main thread, and on Android Retrofit delivers
                // these callbacks on the main thread, which lets them touch views.
                apiService.forgetPassword(requestModel).enqueue(new Callback<ForgetPasswordResponseModel>() {

                    @Override
                    public void onResponse(Call<ForgetPasswordResponseModel> call, Response<ForgetPasswordResponseModel> response) {
                        Tools.hideProgress();
                        // Success needs both a parsed body and a true status; a null body, as
                        // Retrofit gives for a non-2xx reply, falls to the error branch.
                        if (response.body() != null && response.body().getStatus()) {
                            Tools.showSnackBar(edtemailAddress, "Mail sent", false);
                            onBackPressed();
                        } else {
                            // A body with a false status supplies its own error text; only a
                            // missing body falls back to the generic error_masg string.
                            String message = response.body() != null
                                    ? response.body().getErrorMessage().toString()
                                    : getString(R.string.error_masg);
                            Tools.showSnackBar(findViewById(R.id.btnCancelForgetPassword), message, true);
                        }
                    }

                    @Override
                    public void onFailure(Call<ForgetPasswordResponseModel> call, Throwable t) {
                        Tools.hideProgress();
                        Log.e("ERROR", "" + t.getMessage());
                        Tools.showSnackBar(findViewById(R.id.btnCancelForgetPassword), getString(R.string.error_masg), true);
                    }
                });
            }
        });

        Tools.setAfterRippleClick(btnCancel, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * Clears any earlier error first, so a corrected field loses its error mark. On an empty email
     * it marks and focuses the field and returns false, otherwise true. Whitespace-only input
     * counts as filled, since TextUtils.isEmpty checks only length.
     */
    public boolean validate() {
        edtemailAddress.setError(null);
        if (TextUtils.isEmpty(edtemailAddress.getText().toString())) {
            edtemailAddress.setError("this field is Mandatory");
            edtemailAddress.requestFocus();
            return false;
        }
        return true;
    }
}

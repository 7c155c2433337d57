/*
 * Reads the signed-in user once from the userDetail preference, picks the mode and wires one
 * button. In enter mode the typed PIN is compared locally; in set mode it must pass the length and
 * confirmation checks before savePin sends it to the server. Both a local match and a successful
 * save end in openDashBoard, which finishes this activity so Back does not return here.
 */
package sollezo.newzealand.olympics.login;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.Gson;

import sollezo.newzealand.olympics.R;
import sollezo.newzealand.olympics.base.BaseActivity;
import sollezo.newzealand.olympics.base.helpers.TransitionAnimValues;
import sollezo.newzealand.olympics.customUi.OtpView;
import sollezo.newzealand.olympics.dashboard.DashBoardActivity;
import sollezo.newzealand.olympics.dashboard.fragments.DashBoardFragment;
import sollezo.newzealand.olympics.domainmodels.requestmodel.AuthenticateRequestModel;
import sollezo.newzealand.olympics.domainmodels.responsemodel.Authenticate.Authenticate;
import sollezo.newzealand.olympics.services.ApiService;
import sollezo.newzealand.olympics.utility.PreferenceManager;
import sollezo.newzealand.olympics.utility.Tools;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The PIN screen, leading to the dashboard. "Set" mode (PIN entered twice, kept on the server) when
 * the stored user has no PIN yet or DashBoardFragment.CHANGE_PIN is passed; otherwise "enter" mode,
 * checked against the Pin of the stored userDetail.
 */
public class PinLoginActivity extends BaseActivity {

    /**
     * otpViewConfirm is read only in set mode; its row is hidden otherwise.
     */
    private OtpView otpView, otpViewConfirm;
    private Authenticate authenticate;
    /**
     * Fixed once in initializeViews; the click handler branches on it.
     */
    private boolean isSetPin;

    @Override
    protected boolean isEntryExitAnimNeeded() {
        return false;
    }

    @Override
    protected void initializeViews() {
        // Relies on userDetail being stored, which SplashActivity checks before opening this
        // screen; fromJson of a missing value gives null.
        authenticate = new Gson().fromJson(PreferenceManager.getInstance().getStringValue("userDetail"), Authenticate.class);
        boolean isChangePin = getIntent().getBooleanExtra(DashBoardFragment.CHANGE_PIN, false);
        // Boolean.TRUE.equals treats a null PinAlreadyGenerated as false, so such a user is asked
        // to set a PIN instead of the code failing on unboxing.
        isSetPin = isChangePin || !Boolean.TRUE.equals(authenticate.getPinAlreadyGenerated());

        otpView = (OtpView) findViewById(R.id.otp_view);
        otpViewConfirm = (OtpView) findViewById(R.id.otp_view_confirm);
        TextView txtPinTitle = (TextView) findViewById(R.id.txtPinTitle);
        Button btnLogin = (Button) findViewById(R.id.btnPinLogin);

        if (isSetPin) {
            txtPinTitle.setText(isChangePin ? "Set a new PIN" : "Set your PIN");
        } else {
            txtPinTitle.setText("Enter your PIN");
            findViewById(R.id.linPinConfirm).setVisibility(View.GONE);
        }

        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pin = otpView.getText().toString();
                if (!isSetPin) {
                    // Checked locally with no server call; String.valueOf compares the stored Pin
                    // as text, so a stored 1234 matches a typed "1234".
                    if (pin.equals(String.valueOf(authenticate.getPin()))) {
                        openDashBoard();
                    } else {
                        // Clears the entry so that every digit is typed again.
                        otpView.setText("");
                        Tools.showSnackBar(otpView, "Wrong PIN", true);
                    }
                } else if (pin.length() < OtpView.PIN_LENGTH) {
                    // Only the first box is checked for length; a short confirmation then fails
                    // the equality test below.
                    Tools.showSnackBar(otpView, "Please enter a " + OtpView.PIN_LENGTH + " digit PIN", true);
                } else if (!pin.equals(otpViewConfirm.getText().toString())) {
                    // Clears only the confirmation and keeps the first entry for another try.
                    otpViewConfirm.setText("");
                    Tools.showSnackBar(otpView, "PIN does not match", true);
                } else {
                    savePin(pin);
                }
            }
        });
    }

    /**
     * Keeps the PIN on the server: Authenticate with UserName and Pin, no Password; the session
     * credential stored at login goes with it. The answer is stored as userDetail like a login.
     */
    private void savePin(String pin) {
        AuthenticateRequestModel requestModel = new AuthenticateRequestModel();
        requestModel.setUserName(authenticate.getUserName());
        requestModel.setPin(pin);

        // Shown before enqueue and hidden first in both callbacks, so every outcome removes it.
        Tools.showProgress(this);
        ApiService.getInstance().call().authenticate(requestModel).enqueue(new Callback<Authenticate>() {
            @Override
            public void onResponse(Call<Authenticate> call, Response<Authenticate> response) {
                Tools.hideProgress();
                // Retrofit leaves the body null on a non-2xx status, so both that case and Status
                // false count as failure; the server's ErrorMessage is shown only when a body
                // exists.
                if (response.body() == null || !response.body().getStatus()) {
                    Tools.showSnackBar(otpView, response.body() != null
                            ? response.body().getErrorMessage().toString()
                            : getString(R.string.error_masg), true);
                } else {
                    // Replacing userDetail means later starts read the user as the server now
                    // returns it, not the copy stored before the PIN was set.
                    PreferenceManager.getInstance().saveStringValue("userDetail", new Gson().toJson(response.body()));
                    openDashBoard();
                }
            }

            @Override
            public void onFailure(Call<Authenticate> call, Throwable t) {
                Tools.hideProgress();
                // Network failure: nothing is stored and the screen stays open, so the user can
                // press the button again.
                Tools.showSnackBar(otpView, getString(R.string.error_masg), true);
            }
        });
    }

    private void openDashBoard() {
        startActivity(new Intent(this, DashBoardActivity.class));
        finish();
    }

    /**
     * Empty because the only listener is attached in initializeViews.
     */
    @Override
    protected void setListener() {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_pin_login;
    }

    @Override
    protected TransitionAnimValues getTransitionAnimations() {
        return null;
    }

    @Override
    protected boolean isCustomThemeNeeded() {
        return false;
    }

    @Override
    protected void setCustomTheme() {

    }
}

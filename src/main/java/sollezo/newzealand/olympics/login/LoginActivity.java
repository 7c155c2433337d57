/*
 * An Android login screen that signs a user in with a user name and password, or through Twitter,
 * Facebook or Google, and can send a forgot-password request from a dialog. Each social route ends
 * in callSocialLogin with the provider's user id, and the password route ends in login. On
 * success, both store the returned account data in PreferenceManager and start PinLoginActivity on
 * a cleared task. Twitter sign-in takes two steps: loginToTwitter stores a request token in static
 * fields and opens the browser, and the callback URI is later read in initializeViews to exchange
 * the verifier for an access token. onActivityResult sends Google sign-in results to
 * handleSignInResult and every other result to the Facebook CallbackManager.
 */
package sollezo.newzealand.olympics.login;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.andexert.library.RippleView;
import com.facebook.AccessTokenTracker;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.Profile;
import com.facebook.ProfileTracker;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.tsengvn.typekit.TypekitContextWrapper;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import sollezo.newzealand.olympics.R;
import sollezo.newzealand.olympics.api.IWebServices;
import sollezo.newzealand.olympics.base.BaseActivity;
import sollezo.newzealand.olympics.base.helpers.TransitionAnimValues;
import sollezo.newzealand.olympics.customUi.OlymapicTextView;
import sollezo.newzealand.olympics.customUi.OtpView;
import sollezo.newzealand.olympics.domainmodels.requestmodel.AuthenticateRequestModel;
import sollezo.newzealand.olympics.domainmodels.requestmodel.ForgotPasswordRequestModel;
import sollezo.newzealand.olympics.domainmodels.requestmodel.SocialLoginApi;
import sollezo.newzealand.olympics.domainmodels.responsemodel.Authenticate.Authenticate;
import sollezo.newzealand.olympics.domainmodels.responsemodel.ForgetPasswordResponseModel;
import sollezo.newzealand.olympics.services.ApiService;
import sollezo.newzealand.olympics.utility.PreferenceManager;
import sollezo.newzealand.olympics.utility.Tools;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import twitter4j.Twitter;
import twitter4j.TwitterException;
import twitter4j.TwitterFactory;
import twitter4j.User;
import twitter4j.auth.AccessToken;
import twitter4j.auth.RequestToken;
import twitter4j.conf.Configuration;
import twitter4j.conf.ConfigurationBuilder;

/**
 * Description: This activity has a Login UI
 */
public class LoginActivity extends BaseActivity implements GoogleApiClient.OnConnectionFailedListener {
    /* hooks and properties */
    private View verifySCreen, loginScreen;
    /**
     * Static so the client built in loginToTwitter can still be reached when initializeViews
     * handles the callback URI, which may happen in a new instance of this activity. If it is null
     * there, the exception is caught and only logged.
     */
    private static Twitter twitter;
    /**
     * The verifier from the callback must be exchanged against this same request token, so it is
     * kept alongside the twitter client.
     */
    private static RequestToken requestToken;
    private Button btnLogin;
    /**
     * Default sign-in plus the basic profile. It is handed to the GoogleApiClient built in
     * googlePulseSetup.
     */
    private final GoogleSignInOptions signInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestProfile()
            .build();
    private OlymapicTextView btn_twitter_login;
    /**
     * Request code that marks a Google sign-in result in onActivityResult. Results with any other
     * code are passed to the Facebook callbackManager.
     */
    private final int GOOGLE_PLUS_RESULT_CODE = 1001;
    private TextView txtLoginForgetPassword;
    private EditText edtUserName, edtPassword;
    private IWebServices iWebServices;
    private GoogleApiClient mGoogleApiClient;
    private OtpView otpView;
    /**
     * Created in facebookSetup and registered with LoginManager, so forwarding results to it in
     * onActivityResult is what triggers the Facebook callback.
     */
    private CallbackManager callbackManager;
    private OlymapicTextView facebook_login_button;
    /**
     * Both trackers are started in facebookSetup and stopped in onDestroy.
     */
    private AccessTokenTracker accessTokenTracker;
    private ProfileTracker profileTracker;

    @Override
    protected boolean isCustomThemeNeeded() {
        return false;
    }

    @Override
    protected void setCustomTheme() {
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_login;
    }

    /**
     * Adds or clears the window's translucent-status flag. initializeViews passes true, so the
     * layout draws under the status bar.
     */
    @Override
    protected void setStatusBarTranslucent(boolean makeTranslucent) {

        if (makeTranslucent) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

    }

    @Override
    protected boolean isEntryExitAnimNeeded() {
        return false;
    }

    @Override
    protected TransitionAnimValues getTransitionAnimations() {
        return null;
    }

    @Override
    protected void initializeViews() {
        setStatusBarTranslucent(true);
        // Resets the stored "gameSelected" flag to false each time the login views are built.
        PreferenceManager.getInstance().saveBoolValue("gameSelected", false);
        loginScreen = findViewById(R.id.login);
        verifySCreen = findViewById(R.id.verifyPattern);

        RippleView generalLoginButton = (RippleView) findViewById(R.id.generalLoginButton);
        btnLogin = (Button) findViewById(R.id.btnPinLogin);
        edtUserName = (EditText) findViewById(R.id.edtUserName);
        edtPassword = (EditText) findViewById(R.id.edtPassword);
        otpView = (OtpView) findViewById(R.id.otp_view);
        txtLoginForgetPassword = (TextView) findViewById(R.id.txtLoginForgetPassword);
        RippleView btnOpenForgetPasswordDialog = (RippleView) findViewById(R.id.forgotPassword);

        btn_twitter_login = (OlymapicTextView) findViewById(R.id.btn_twitter_login);
        btn_twitter_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoginActivity.this.loginToTwitter();
            }
        });

        // Check if we received the authorisation code
        final Uri uri = getIntent().getData();
        // Only an intent whose data starts with the callback URL given to getOAuthRequestToken in
        // loginToTwitter is treated as a Twitter return. A normal launch has no data and skips
        // this block.
        if (uri != null && uri.toString().startsWith("twittersdk://login.example")) {
            Log.e("Inside", uri.getPath());
            // oAuth verifier
            String verifier = uri.getQueryParameter("oauth_verifier");
            Log.e("Verifier", "" + verifier);
            try
            {
                // Get the access token
                AccessToken accessToken = twitter.getOAuthAccessToken(requestToken, verifier);

                long userId = accessToken.getUserId();
                // Getting user details from twitter
                User twUser = twitter.showUser(userId);
                String name = twUser.getName();
                // The numeric Twitter user id, not an email, is sent as the id. The name is
                // fetched only to be logged.
                callSocialLogin(SocialLoginType.TWITTER.getValue(), String.valueOf(userId));

                Log.e("UserName ", userId + " Name " + name);
            } catch (Exception e)
            {
                // Check log for login errors
                Log.e("Twitter Login Error", "> " + e.getMessage());
            }
        }

        // The forgot-password dialog and its listeners are built fresh on every click, so no state
        // carries over between openings.
        Tools.setAfterRippleClick(btnOpenForgetPasswordDialog, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final Dialog dialog = new Dialog(LoginActivity.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_forget_password);

                RippleView btnOkForgetPassword = (RippleView) dialog.findViewById(R.id.btnOkForgetPassword);
                RippleView btnCancel = (RippleView) dialog.findViewById(R.id.btnCancelForgetPassword);

                EditText edtFirstName = (EditText) dialog.findViewById(R.id.edtFirstNameForgetpassword);
                EditText edtlastName = (EditText) dialog.findViewById(R.id.edtLastNameForgetPassword);
                EditText edtemailAddress = (EditText) dialog.findViewById(R.id.edtDialogEmailAddressForgetPassword);

                Tools.setAfterRippleClick(btnOkForgetPassword, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Checks the fields in a fixed order: the untrimmed email first, then the
                        // trimmed first and last names. A blank-only email passes, while
                        // blank-only names fail. Only the first empty field gets an error and the
                        // focus.
                        if (TextUtils.isEmpty(edtemailAddress.getText().toString())) {
                            edtemailAddress.setError("this field is Mandatory");
                            edtemailAddress.requestFocus();
                            return;
                        } else if (TextUtils.isEmpty(edtFirstName.getText().toString().trim())) {
                            edtFirstName.setError("this field is Mandatory");
                            edtFirstName.requestFocus();
                            return;
                        } else if (TextUtils.isEmpty(edtlastName.getText().toString().trim())) {
                            edtlastName.setError("this field is Mandatory");
                            edtlastName.requestFocus();
                            return;
                        }

                        ForgotPasswordRequestModel requestModel = new ForgotPasswordRequestModel();
                        // Tenant id is fixed to "NZL", the same value login sends.
                        requestModel.setTenantId("NZL");
                        requestModel.setEmailId(edtemailAddress.getText().toString());
                        requestModel.setFirstName(edtFirstName.getText().toString());
                        // Field values are sent untrimmed, even though the names were trimmed for
                        // the empty check.
                        requestModel.setLastName(edtlastName.getText().toString());

                        Tools.showProgress(LoginActivity.this);

                        final IWebServices services = ApiService.getInstance().call();
                        Log.e("req", new Gson().toJson(requestModel));
                        Call<ForgetPasswordResponseModel> requestModelCall = services.forgetPassword(requestModel);
                        requestModelCall.enqueue(new Callback<ForgetPasswordResponseModel>() {
                            @Override
                            public void onResponse(Call<ForgetPasswordResponseModel> call, Response<ForgetPasswordResponseModel> response) {
                                Tools.hideProgress();
                                // A null body or a false status counts as failure. The server's
                                // error message is shown if a body exists, otherwise a generic
                                // string. The dialog stays open so the user can retry.
                                if (response.body() == null || !response.body().getStatus()) {
                                    Tools.showSnackBar(edtUserName, response.body() != null
                                            ? response.body().getErrorMessage().toString()
                                            : getString(R.string.error_masg), true);

                                } else {
                                    Tools.showSnackBar(edtemailAddress, "Mail sent", false);
                                    // The dialog is dismissed only after a successful response.
                                    dialog.dismiss();
                                }
                            }

                            @Override
                            public void onFailure(Call<ForgetPasswordResponseModel> call, Throwable t) {
                                // On a network failure the progress indicator is hidden and the
                                // dialog is kept open.
                                Tools.hideProgress();
                                Log.e("ERROR", "" + t.getMessage());
                                Tools.showSnackBar(edtUserName, getString(R.string.error_masg), true);
                            }
                        });
                    }
                });
                Tools.setAfterRippleClick(btnCancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.show();

            }
        });

        // Password login runs only when validate passes, using the raw text of both fields.
        Tools.setAfterRippleClick(generalLoginButton, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (validate()) {
                    login(edtUserName.getText().toString(), edtPassword.getText().toString());
                }
            }
        });

        // Shared client used by login. The forgot-password and social paths fetch their own from
        // ApiService.
        iWebServices = ApiService.getInstance().call();

        if (android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD) {
            // Permits all thread-policy operations on this thread, including the blocking
            // Twitter4J network calls this class makes on the main thread.
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }
        // generateHashkey only logs. The two setup calls must run here so the Facebook callback is
        // registered and the Google client exists before their buttons can be clicked.
        generateHashkey();
        facebookSetup();
        googlePulseSetup();

    }

    private void changeScreen() {
        loginScreen.setVisibility(View.VISIBLE);
        verifySCreen.setVisibility(View.VISIBLE);

        AnimatorSet as = new AnimatorSet();
        as.playTogether(
                ObjectAnimator.ofFloat(loginScreen, View.TRANSLATION_X, 0, -loginScreen.getWidth()),
                ObjectAnimator.ofFloat(loginScreen, View.ALPHA, 1, 0),
                ObjectAnimator.ofFloat(verifySCreen, View.TRANSLATION_X, loginScreen.getWidth(), 0),
                ObjectAnimator.ofFloat(verifySCreen, View.ALPHA, 0, 1));
        as.setDuration(800);
        as.start();
    }




    /**
     * Google Plus Login configuration
     */
    private void googlePulseSetup() {
        // enableAutoManage ties the client's connection to this activity's lifecycle and reports
        // unresolved connection failures to onConnectionFailed, which ignores them.
        this.mGoogleApiClient = new GoogleApiClient.Builder(this)
                .enableAutoManage(this, this /* OnConnectionFailedListener */)
                .addApi(Auth.GOOGLE_SIGN_IN_API, signInOptions)
                .build();

        OlymapicTextView sign_in_button = (OlymapicTextView) findViewById(R.id.sign_in_button);
        sign_in_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The sign-in screen's result comes back through onActivityResult under
                // GOOGLE_PLUS_RESULT_CODE.
                Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);
                startActivityForResult(signInIntent, GOOGLE_PLUS_RESULT_CODE);
            }
        });

    }

    /**
     * Posts the provider type and, in every call here, the provider's user id (Twitter, Facebook
     * or Google), passed in the emailId parameter. The progress indicator is hidden on every path
     * before a message is shown or the next screen starts.
     */
    private void callSocialLogin(int socialType, String emailId) {
        Tools.showProgress(this);
        IWebServices services = ApiService.getInstance().call();

        SocialLoginApi socialLoginApi = new SocialLoginApi();
        socialLoginApi.setEmail(emailId);
        socialLoginApi.setSocialType(socialType);

        services.getSocialLogin(socialLoginApi).enqueue(new Callback<Authenticate>() {
            @Override
            public void onResponse(Call<Authenticate> call, Response<Authenticate> response) {
                // A null body or a false status is a failed login; the server's message is shown
                // when a body exists.
                if (response.body() == null || !response.body().getStatus()) {
                    Tools.hideProgress();
                    Tools.showSnackBar(findViewById(R.id.activity_login), response.body() != null
                            ? response.body().getErrorMessage().toString()
                            : getString(R.string.error_masg), true);
                } else {
                    Tools.hideProgress();
                    // These keys are read elsewhere and must match exactly, including the trailing
                    // space in "User Id ". Unlike login, this path stores no ResourceID or profile
                    // image values.
                    PreferenceManager.getInstance().saveStringValue("userDetail", new Gson().toJson(response.body()));
                    PreferenceManager.getInstance().saveIntegerValue("User Id ", response.body().getUserID());
                    PreferenceManager.getInstance().saveIntegerValue("contact_id", response.body().getUserID());
                    PreferenceManager.getInstance().setBasicAuthString("BasicAuthString", response.body().getContactID().toString(), response.body().getBasicAuthUid());

                    // NEW_TASK with CLEAR_TASK removes this activity from the back stack, so
                    // pressing back from PinLoginActivity does not return to login.
                    startActivity(new Intent(LoginActivity.this, PinLoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                }
            }

            @Override
            public void onFailure(Call<Authenticate> call, Throwable t) {
                Tools.hideProgress();
                Tools.showSnackBar(findViewById(R.id.activity_login), getString(R.string.error_masg), true);
            }
        });

    }

    /**
     * @param profile the Facebook profile whose id logs in
     */
    private void loginWithFacebookProfile(Profile profile) {
        // A null profile is ignored. The profileTracker also calls this method, so a profile that
        // becomes current later still triggers the social login.
        if (profile != null) {
            Log.e(" facebook profile ", profile.getFirstName() + "   " + profile.getLastName() + "  " + profile.getProfilePictureUri(700, 700) + "  " + profile.getId());

            callSocialLogin(SocialLoginType.FACEBOOK.getValue(), profile.getId());
        }
    }

    /**
     * Facebook login result callback
     */
    private FacebookCallback<LoginResult> callback = new FacebookCallback<LoginResult>() {
        @Override
        public void onSuccess(LoginResult loginResult) {
            loginResult.getAccessToken();
            // Reads the SDK's current profile rather than anything in loginResult. It can be null
            // at this point, and that case is left to the profileTracker.
            Profile profile = Profile.getCurrentProfile();

            loginWithFacebookProfile(profile);
        }

        @Override
        public void onCancel() {
            //cancelled your login here
        }

        @Override
        public void onError(FacebookException e) {
            //error logging to facebook
        }
    };

    /**
     * Facebook login setup and its config
     */
    private void facebookSetup() {
        callbackManager = CallbackManager.Factory.create();


        accessTokenTracker = new AccessTokenTracker() {
            @Override
            protected void onCurrentAccessTokenChanged(
                    com.facebook.AccessToken oldAccessToken,
                    com.facebook.AccessToken currentAccessToken) {

            }
        };

        // Runs on every change of the current profile. The logOut in the button handler changes it
        // to null, which loginWithFacebookProfile ignores; the profile loaded after the new login
        // then calls callSocialLogin.
        profileTracker = new ProfileTracker() {
            @Override
            protected void onCurrentProfileChanged(
                    Profile oldProfile,
                    Profile currentProfile) {
                loginWithFacebookProfile(currentProfile);
            }
        };

        accessTokenTracker.startTracking();
        profileTracker.startTracking();
        LoginManager.getInstance().registerCallback(callbackManager, callback);

        facebook_login_button = (OlymapicTextView) findViewById(R.id.facebook_login_button);
        facebook_login_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logging out first forces a fresh Facebook login on every click and resets the
                // current profile.
                LoginManager.getInstance().logOut();
                // Requests the public profile and friends permissions; the result arrives through
                // onActivityResult and callbackManager.
                LoginManager.getInstance().logInWithReadPermissions(LoginActivity.this, Arrays.asList("public_profile", "user_friends"));
            }
        });

    }

    /**
     * Logs the SHA hash of the app signing certificate
     */
    private void generateHashkey() {
        // For each signing certificate, computes a SHA digest of its bytes and logs it as Base64
        // without line breaks. This is the key-hash form Facebook login uses.
        try {
            // The package name is written out here, not read from the context. If it differs from
            // the running package, NameNotFoundException is caught and only logged.
            PackageInfo info = getPackageManager().getPackageInfo(
                    "sollezo.newzealand.olympics",
                    PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.e("package name ", info.packageName + "  ==>  " + Base64.encodeToString(md.digest(), Base64.NO_WRAP));
            }
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            Log.d(LoginActivity.class.toString(), e.getMessage(), e);
        }
    }


    @Override
    protected void setListener() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Google results are decoded and handled here. Every other request code, Facebook's
        // included, goes to callbackManager.
        if (requestCode == GOOGLE_PLUS_RESULT_CODE) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            handleSignInResult(result);

        }else {
                callbackManager.onActivityResult(requestCode, resultCode, data);
            }
    }

    private void handleSignInResult(GoogleSignInResult result) {

        // A failed or cancelled Google sign-in is ignored without a message.
        if (result.isSuccess()) {
            GoogleSignInAccount acct = result.getSignInAccount();
            String email = acct.getEmail();
            String displayName = acct.getDisplayName();


            // The Google account id, not the email, is passed on. The email and display name are
            // only logged.
            callSocialLogin(SocialLoginType.GMAIL.getValue(), acct.getId());

            Log.e("URL ", " Gmail login \n" + email + "\n" + displayName + "\n  " + acct.getId());
        }

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }



    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with Typekit so the library's fonts apply to this activity's
        // views.
        super.attachBaseContext(TypekitContextWrapper.wrap(newBase));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops both trackers so the profile tracker no longer calls loginWithFacebookProfile
        // after the activity is destroyed.
        accessTokenTracker.stopTracking();
        profileTracker.stopTracking();
    }

    /**
     * @Description : Check validation for entered values by user
     * @return boolean true or false
     */
    public boolean validate () {
        // Checks the user name, then the password, without trimming, so a value of only spaces
        // passes. The first empty field shows a snackbar and returns false.
        if(TextUtils.isEmpty(edtUserName.getText().toString())) {
            Tools.showSnackBar(edtUserName, "Please enter user name", true);
            return false;
        }
        if(TextUtils.isEmpty(edtPassword.getText().toString())) {
            Tools.showSnackBar(edtPassword, "Please enter password", true);
            return false;
        }

        return true;
    }

    public void login(String userName, String password) {
        // Builds the authenticate request with oSID 1 and tenant "NZL".
        AuthenticateRequestModel requestModel = new AuthenticateRequestModel();
        requestModel.setUserName(userName);
        requestModel.setPassword(password);
        requestModel.setoSID(1);
        requestModel.setTenantId("NZL");

        // The Firebase device token is added only when one is already available; otherwise the
        // request is sent without it.
        if (FirebaseInstanceId.getInstance() != null && FirebaseInstanceId.getInstance().getToken() != null) {
            requestModel.setDeviceToken(FirebaseInstanceId.getInstance().getToken());
        }

        Tools.showProgress(this);
        Call<Authenticate> requestModelCall = iWebServices.authenticate(requestModel);
        requestModelCall.enqueue(new Callback<Authenticate>() {
            @Override
            public void onResponse(Call<Authenticate> call, Response<Authenticate> response) {
                // Progress is hidden before any branch. A null body or a false status shows the
                // server message, or the generic string when there is no body.
                Tools.hideProgress();
                if (response.body() == null || !response.body().getStatus()) {
                    Tools.showSnackBar(findViewById(R.id.activity_login), response.body() != null
                            ? response.body().getErrorMessage().toString()
                            : getString(R.string.error_masg), true);
                } else {
                    Tools.showSnackBar(findViewById(R.id.activity_login), "Login Successfully", false);

                    // Stores the same account keys as callSocialLogin, plus ResourceID and both
                    // profile image values.
                    PreferenceManager.getInstance().saveIntegerValue("ResourceID", response.body().getResourceID());
                    PreferenceManager.getInstance().saveStringValue("userDetail", new Gson().toJson(response.body()));
                    PreferenceManager.getInstance().saveIntegerValue("User Id ", response.body().getUserID());
                    PreferenceManager.getInstance().saveIntegerValue("contact_id", response.body().getUserID());
                    PreferenceManager.getInstance().setBasicAuthString("BasicAuthString", response.body().getContactID().toString(), response.body().getBasicAuthUid());

                    PreferenceManager.getInstance().saveStringValue("ThumbnailProfileImage", response.body().getThumbnailProfileImage());
                    PreferenceManager.getInstance().saveStringValue("FullSizeProfileImage", response.body().getFullSizeProfileImage());

                    // Reads the stored values back only to log them.
                    Log.e("Thumbnail", "" + TextUtils.isEmpty(PreferenceManager.getInstance().getStringValue("ThumbnailProfileImage")));
                    Log.e("Full size", "" + PreferenceManager.getInstance().getStringValue("FullSizeProfileImage"));

                    // Clears the task, as in callSocialLogin, so back does not return to this
                    // screen.
                    startActivity(new Intent(LoginActivity.this, PinLoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));

                }
            }

            @Override
            public void onFailure(Call<Authenticate> call, Throwable t) {
                // On a network failure a generic error is shown and the progress indicator is
                // hidden.
                Tools.showSnackBar(findViewById(R.id.activity_login), getString(R.string.error_masg), true);
                Tools.hideProgress();
            }
        });
    }


    /**
     * Builds a new Twitter client from the configured consumer key and secret on each click,
     * replacing the static one.
     */
    private void loginToTwitter() {
        ConfigurationBuilder builder = new ConfigurationBuilder();
        builder.setOAuthConsumerKey(TwitterConfig.TWITTER_CONSUMER_KEY);
        builder.setOAuthConsumerSecret(TwitterConfig.TWITTER_CONSUMER_SECRET);

        Configuration configuration = builder.build();

        twitter = new TwitterFactory(configuration).getInstance();


        try {
            // The callback URL must match the prefix checked in initializeViews, or the returning
            // intent is not recognised. Both the token request and opening the authentication URL
            // in a browser happen in this block.
            requestToken = twitter.getOAuthRequestToken("twittersdk://login.example");
            /**
             *  Open the twitter authorization page; the callback URL brings
             *  the verifier back to this activity
             *  */
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(requestToken.getAuthenticationURL())));

        } catch (TwitterException e) {
            // Failure to get a request token is only logged, and no browser is opened.
            Log.e("Exception",e.getLocalizedMessage());
            e.printStackTrace();

        }

    }


    public boolean validateForgetPassword(EditText edt){
        edt.setError(null);
        if(TextUtils.isEmpty(edt.getText().toString())) {
            edt.setError("this field is Mandatory");
            edt.requestFocus();
            return false;
        }
        return true;
    }

}

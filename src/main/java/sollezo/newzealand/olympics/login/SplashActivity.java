package sollezo.newzealand.olympics.login;

import android.content.Intent;

import sollezo.newzealand.olympics.R;
import sollezo.newzealand.olympics.base.BaseActivity;
import sollezo.newzealand.olympics.base.helpers.TransitionAnimValues;
import sollezo.newzealand.olympics.dashboard.NoInternetActivity;
import sollezo.newzealand.olympics.utility.PreferenceManager;
import sollezo.newzealand.olympics.utility.Tools;

/**
 * Launcher. Without a network it opens NoInternetActivity, whose button returns here once the
 * network is back; then it opens the PIN screen for a user stored by an earlier login, or the login.
 */
public class SplashActivity extends BaseActivity {

    @Override
    protected boolean isEntryExitAnimNeeded() {
        return false;
    }

    @Override
    protected void initializeViews() {

    }

    /**
     * Runs on every return to this screen, so coming back from NoInternetActivity checks again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!Tools.isNetConnected(this)) {
            startActivity(new Intent(this, NoInternetActivity.class));
        } else if (PreferenceManager.getInstance().getStringValue("userDetail") != null) {
            startActivity(new Intent(this, PinLoginActivity.class));
            finish();
        } else {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_splash;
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

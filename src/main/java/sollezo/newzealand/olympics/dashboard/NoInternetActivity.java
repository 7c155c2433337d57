/*
 * A screen that waits for the network to return. It inflates activity_no_internet and wires a
 * single ripple button that checks connectivity through Tools.isNetConnected when tapped. With a
 * connection it calls onBackPressed to leave; without one it shows a "No Internet" snackbar and
 * stays. Entry and exit animations, transition values and custom theming are all turned off.
 */
package sollezo.newzealand.olympics.dashboard;

import android.util.Log;
import android.view.View;

import com.andexert.library.RippleView;

import sollezo.newzealand.olympics.R;
import sollezo.newzealand.olympics.base.BaseActivity;
import sollezo.newzealand.olympics.base.helpers.TransitionAnimValues;
import sollezo.newzealand.olympics.utility.Tools;

public class NoInternetActivity extends BaseActivity {

    private RippleView checkInternet;

    @Override
    protected boolean isEntryExitAnimNeeded() {
        return false;
    }

    @Override
    protected void initializeViews() {
        // The button lookup and its click handler are both set up here, which is why setListener
        // stays empty.
        checkInternet = (RippleView) findViewById(R.id.checkInternet);
        Tools.setAfterRippleClick(checkInternet, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("Inside Onclick", "Onclick");
                // The check runs at tap time, so each retry reads the current connection state.
                if (Tools.isNetConnected(NoInternetActivity.this)) {
                    Log.e("Inside Onclick", "Condn");
                    onBackPressed();
                } else {
                    Tools.showSnackBar(checkInternet, "No Internet", true);
                }
            }
        });
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_no_internet;
    }

    @Override
    protected TransitionAnimValues getTransitionAnimations() {
        // No transition values are supplied.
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

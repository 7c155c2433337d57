package sollezo.newzealand.olympics;

import android.app.Activity;
import android.app.FragmentManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

/**
 * Back as Android's Activity.onBackPressed does it: first the back stack of the (framework)
 * fragments the app loads into frmContainer, then the activity. Robolectric's own shadow only
 * finishes the activity.
 */
@Implements(Activity.class)
public class BackStackShadowActivity extends ShadowActivity {

    @Implementation
    @Override
    protected void onBackPressed() {
        FragmentManager fragments = realActivity.getFragmentManager();
        if (!fragments.isStateSaved() && fragments.popBackStackImmediate()) return;
        super.onBackPressed();
    }
}

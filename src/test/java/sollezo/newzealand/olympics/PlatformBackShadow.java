package sollezo.newzealand.olympics;

import android.app.Activity;
import android.app.FragmentManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

/**
 * Robolectric's Activity.onBackPressed only finishes the activity; a device first pops the
 * activity's (platform) fragment back stack, which the app's screens rely on.
 */
@Implements(Activity.class)
public class PlatformBackShadow extends ShadowActivity {

    @Implementation
    @Override
    protected void onBackPressed() {
        FragmentManager fragments = realActivity.getFragmentManager();
        if (!fragments.isStateSaved() && fragments.popBackStackImmediate()) return;
        realActivity.finish();
    }
}

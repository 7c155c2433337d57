package sollezo.newzealand.olympics.dashboard.fragments;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Robolectric's shadow finishes the activity on onBackPressed; a device first pops the fragment
 * back stack, which the app's screens rely on (BaseActivity.callBackPressed). This runs the real one.
 */
@Implements(Activity.class)
public class ShadowRealBack extends ShadowActivity {

    @Implementation
    protected void onBackPressed() {
        reflector(Real.class, realActivity).onBackPressed();
    }

    @ForType(Activity.class)
    interface Real {
        @Direct
        void onBackPressed();
    }
}

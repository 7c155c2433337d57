/*
 * Callback that receives a view when its ripple starts.
 */
package sollezo.newzealand.olympics.utility;

import android.view.View;

public interface RippleRunningListener {
    void onRippleStarted(View view);
}

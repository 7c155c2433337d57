/*
 * Checks the start-up path when the device is offline. It removes the active network from
 * Robolectric's connectivity shadow and starts SplashActivity, which leads to NoInternetActivity.
 * There the check button keeps the user on the screen until the saved network info is put back.
 * Resuming the splash screen then leads on to the login.
 */
package sollezo.newzealand.olympics.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowConnectivityManager;

import sollezo.newzealand.olympics.AppTestBase;
import sollezo.newzealand.olympics.R;
import sollezo.newzealand.olympics.dashboard.NoInternetActivity;

public class SplashActivityTest extends AppTestBase {

    /** J35: without a network the start shows NoInternetActivity; once it is back, the login. */
    @Test
    public void noNetworkShowsTheNoInternetScreenUntilItIsBack() {
        ConnectivityManager manager = (ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        ShadowConnectivityManager network = shadowOf(manager);
        // Keeps the connected network info so that it can be restored after the offline part.
        NetworkInfo connected = manager.getActiveNetworkInfo();
        // A null active network is how the shadow reports having no connection.
        network.setActiveNetworkInfo(null);

        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        NoInternetActivity noInternet = follow(splash.get(), NoInternetActivity.class);
        tap(noInternet.findViewById(R.id.checkInternet));
        assertEquals("No Internet", snackbar(noInternet));
        // While still offline, the check only shows the snackbar and the screen stays open.
        assertFalse(noInternet.isFinishing());

        network.setActiveNetworkInfo(connected);
        tap(noInternet.findViewById(R.id.checkInternet));
        // With the network back, the same button finishes the screen instead of showing the
        // message.
        assertTrue(noInternet.isFinishing());
        // Pausing and resuming the splash screen is what makes it check again and go on to the
        // login.
        splash.pause().resume();
        follow(splash.get(), LoginActivity.class);
        // Runs the splash activity to the end of its lifecycle so it is not left open after the
        // test.
        splash.pause().stop().destroy();
    }
}

/*
 * Application subclass that starts the Facebook SDK, registers the Typekit fonts (the italic slot
 * gets icomoon.ttf), keeps itself in a static field for get(), and then starts Stetho.
 */
package sollezo.newzealand.olympics.base;

import android.app.Application;

import com.facebook.FacebookSdk;
import com.facebook.stetho.Stetho;
import com.tsengvn.typekit.Typekit;

public class NewZealandApp extends Application {

    public static NewZealandApp instance;

    public static final NewZealandApp get() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        FacebookSdk.sdkInitialize(this);
        Typekit.getInstance().addNormal(Typekit.createFromAsset(this, "font/Lato_Regular.ttf"));
        Typekit.getInstance().addBold(Typekit.createFromAsset(this, "font/Lato_Bold.ttf"));
        Typekit.getInstance().addItalic(Typekit.createFromAsset(this, "font/icomoon.ttf"));
        // get() returns null until this line runs during onCreate.
        instance = this;

        Stetho.initializeWithDefaults(this);
    }

}

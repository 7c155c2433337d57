package sollezo.newzealand.olympics.utility;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import sollezo.newzealand.olympics.base.NewZealandApp;

/**
 * The app's SharedPreferences, reached through the application object so that callers (model
 * constructors and field initialisers among them) need no Context.
 */
public class PreferenceManager {

    private static final String PREFERENCES_NAME = "NewZealandOlympics";
    private static PreferenceManager instance;
    private final Context context;
    private final SharedPreferences preferences;

    private PreferenceManager(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized PreferenceManager getInstance() {
        if (instance == null || instance.context != NewZealandApp.get()) {
            instance = new PreferenceManager(NewZealandApp.get());
        }
        return instance;
    }

    public void saveStringValue(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public String getStringValue(String key) {
        return preferences.getString(key, null);
    }

    public void saveIntegerValue(String key, Integer value) {
        preferences.edit().putInt(key, value == null ? 0 : value).apply();
    }

    public int getIntValue(String key) {
        return preferences.getInt(key, 0);
    }

    public void saveBoolValue(String key, Boolean value) {
        preferences.edit().putBoolean(key, value != null && value).apply();
    }

    public boolean getBoolValue(String key) {
        return preferences.getBoolean(key, false);
    }

    /**
     * Stores under key the HTTP Basic credential "contactId:basicAuthUid" that ApiService sends
     * with every request.
     */
    public void setBasicAuthString(String key, String contactId, String basicAuthUid) {
        String credential = contactId + ":" + basicAuthUid;
        saveStringValue(key, "Basic " + Base64.encodeToString(credential.getBytes(), Base64.NO_WRAP));
    }

    /**
     * Forgets the signed-in account: user, PIN, chosen game and credential.
     */
    public void resetAccount() {
        preferences.edit().clear().apply();
    }
}

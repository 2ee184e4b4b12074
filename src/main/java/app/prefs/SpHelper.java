/*
 * Opens the default shared preferences lazily, on the application instance, and returns the same
 * helper after that; getInstance is synchronized, so concurrent first calls still create only one.
 */
package app.prefs;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.alroto.ozo.libozocommon.base.OzoBaseApplication;

/**
 * The app's default shared preferences, opened once on the application's context.
 */
public final class SpHelper {
    private static SpHelper instance;

    public final SharedPreferences preferences;

    private SpHelper(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static synchronized SpHelper getInstance() {
        if (instance == null) {
            instance = new SpHelper(PreferenceManager.getDefaultSharedPreferences(OzoBaseApplication.sInstance));
        }
        return instance;
    }
}

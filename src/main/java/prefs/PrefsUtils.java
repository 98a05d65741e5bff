package prefs;

import android.content.Context;

/**
 * Writes to the app's default shared preferences (the ones AppPrefs reads).
 */
public class PrefsUtils {

    public static void putString(Context context, String key, String value) {
        AppPrefs.of(context).edit().putString(key, value).apply();
    }
}

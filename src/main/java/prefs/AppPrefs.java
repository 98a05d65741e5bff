/*
 * Opens, in private mode and from the application, the preference file named after the package
 * plus "_preferences", the name Android's default shared preferences use. of() is package-private,
 * so PrefsUtils writes the same file.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.application.ApplicationHolder;

/**
 * The app's default shared preferences.
 */
public class AppPrefs {

    public static SharedPreferences getPrefs() {
        return of(ApplicationHolder.getApplication());
    }

    public static SharedPreferences getPreferences() {
        return getPrefs();
    }

    static SharedPreferences of(Context context) {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }
}

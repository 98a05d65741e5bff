/*
 * A process-wide singleton whose flags live in the AppPrefs shared preferences. Its network check
 * asks the system ConnectivityManager through the application context.
 */
package settings;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import app.application.ApplicationHolder;
import app.privacy.PrivacyPresenter;
import prefs.AppPrefs;

/**
 * App-wide state: whether the privacy agreement was accepted (the flag PrivacyPresenter saves),
 * whether the guide was shown, and whether a network is up.
 */
public class AppSettings {

    public static final String GUIDE_SHOWN_KEY = "guide_shown";

    private static final AppSettings INSTANCE = new AppSettings();

    public static AppSettings getInstance() {
        return INSTANCE;
    }

    public boolean isAgreed() {
        // Returns false until the privacy flag is first saved.
        return AppPrefs.getPrefs().getBoolean(PrivacyPresenter.PRIVACY_KEY, false);
    }

    public void setGuideShown(boolean shown) {
        // apply() writes to disk in the background, but the in-memory value is readable at once.
        AppPrefs.getPrefs().edit().putBoolean(GUIDE_SHOWN_KEY, shown).apply();
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) ApplicationHolder.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Having no connectivity service, or no active network, both count as offline.
        if (manager == null || manager.getActiveNetwork() == null) {
            return false;
        }
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        // A network counts only when it reports the INTERNET capability; missing capabilities also
        // count as offline.
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}

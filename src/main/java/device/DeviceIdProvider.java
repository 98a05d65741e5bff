/*
 * Gives each install a random UUID that survives restarts: init loads it from preferences or
 * creates and stores it, and getDeviceId returns the cached copy.
 */
package device;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * An id for this install: made once at random and kept in the app's preferences.
 */
public class DeviceIdProvider {

    public static final String DEVICE_ID_KEY = "device_id";

    private static final DeviceIdProvider INSTANCE = new DeviceIdProvider();

    private volatile String deviceId;

    public static DeviceIdProvider getInstance() {
        return INSTANCE;
    }

    /**
     * Synchronized and a no-op once set, so repeated or racing calls agree on one id; before the
     * first call getDeviceId returns null.
     */
    public synchronized void init(Context context) {
        if (deviceId != null) {
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        String stored = prefs.getString(DEVICE_ID_KEY, null);
        if (stored == null) {
            stored = UUID.randomUUID().toString();
            prefs.edit().putString(DEVICE_ID_KEY, stored).apply();
        }
        deviceId = stored;
    }

    public String getDeviceId() {
        return deviceId;
    }
}

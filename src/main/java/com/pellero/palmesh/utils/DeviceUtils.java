package com.pellero.palmesh.utils;

import android.content.SharedPreferences;
import android.os.Build;

import java.util.UUID;

import prefs.AppPrefs;

public class DeviceUtils {

    private static final String DEVICE_UUID_KEY = "device_uuid";

    /**
     * A random id made on the first call and kept in the app's preferences, so it stays the same for this
     * installation.
     */
    public static synchronized String getDeviceUuid() {
        SharedPreferences preferences = AppPrefs.getPreferences();
        String uuid = preferences.getString(DEVICE_UUID_KEY, null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            preferences.edit().putString(DEVICE_UUID_KEY, uuid).apply();
        }
        return uuid;
    }

    public static String getModel() {
        return Build.MODEL;
    }
}

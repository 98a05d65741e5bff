package com.pellero.palmesh.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;

import prefs.AppPrefs;

public class WifiUtils {

    private static final String PASSWORD_KEY_PREFIX = "wifi_password_";

    public static boolean isWifiEnabled2(Context context) {
        WifiManager manager = wifiManager(context);
        return manager != null && manager.isWifiEnabled();
    }

    public static boolean isWifiConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return info != null && info.isConnected();
    }

    /**
     * The Wi-Fi the phone is on now; its SSID and BSSID are read from it.
     */
    public static WifiInfo getConnectionInfo2(Context context) {
        return wifiManager(context).getConnectionInfo();
    }

    public static void openWifiSettings(Activity activity) {
        activity.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
    }

    /**
     * Drops the double quotes that WifiInfo.getSSID() puts around a name.
     */
    public static String trimQuotes(String ssid) {
        if (ssid != null && ssid.length() >= 2 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            return ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }

    /**
     * The password kept for that access point by saveWifiPassword, or null.
     */
    public static String getSavedWifiPassword(String bssid) {
        return AppPrefs.getPreferences().getString(PASSWORD_KEY_PREFIX + bssid, null);
    }

    /**
     * Keeps the password of an access point, or forgets it when password is null.
     */
    public static void saveWifiPassword(String bssid, String password) {
        AppPrefs.getPreferences().edit().putString(PASSWORD_KEY_PREFIX + bssid, password).apply();
    }

    private static WifiManager wifiManager(Context context) {
        return (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }
}

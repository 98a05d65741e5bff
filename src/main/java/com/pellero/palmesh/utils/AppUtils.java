/*
 * Static helpers around the app's own package: reading and caching version data, looking up
 * PackageInfo, copying text to the clipboard and opening the system settings page for the app.
 * getVersionName reads the cached field, which is filled only by loadVersionName.
 */
package com.pellero.palmesh.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import logging.Logger;

public class AppUtils {
    /**
     * Null until loadVersionName runs; getVersionName returns it as is.
     */
    public static String versionName;

    public static void copyToClipboard(Context context, String text) {
        // Null or empty text leaves the clipboard untouched.
        if (TextFormatUtils.isEmpty(text)) {
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("label", text);
        clipboard.setPrimaryClip(clip);
    }

    public static boolean isDebugMode() {
        return false;
    }

    public static String getVersionName() {
        return versionName;
    }


    /**
     * Returns null for a null context or for a package that is not found; a null or empty name
     * means this app's own package.
     */
    public static PackageInfo getPackageInfo2(Context context, String packageName) {
        if (context == null) {
            return null;
        }

        if (TextFormatUtils.isEmpty(packageName)){
            packageName = context.getPackageName();
        }

        PackageManager manager = context.getPackageManager();
        PackageInfo info = null;
        try {
            info = manager.getPackageInfo(packageName, 8192);
        } catch (PackageManager.NameNotFoundException ignored) {
        }

        return info;
    }

    public static String getPackageName(Context context) {
        PackageInfo info = getPackageInfo2(context, null);
        if (info != null) {
            return info.packageName;
        }
        // Empty string when the lookup returns null, for instance with a null context.
        return "";
    }

    public static int getVersionCode(Context context) {
        PackageManager pm = context.getPackageManager();
        PackageInfo info;
        try {
            info = pm.getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            Logger.error("getVersionCode error : %s", e);
        }
        // 0 is returned when the package cannot be found, after the error is logged.
        return 0;
    }

    /**
     * 读取 versionName 的值
     * 返回值描述:
     * versionName的值, 若读取不到, 则返回空字符串
     */
    public static String readVersionName(Context context) {
        PackageManager pm = context.getPackageManager();
        PackageInfo info;
        String verName = "";
        try {
            info = pm.getPackageInfo(context.getPackageName(), 0);
            verName = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Logger.error("getVersionName error : %s", e);
        }

        return verName;
    }

    /**
     * Must run with a valid Context before getVersionName is expected to return a value.
     */
    public static void loadVersionName(Context context) {
        versionName = readVersionName(context);
    }


    public static void openAppSettings(Context context) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A package: URI naming this app selects its details page in system settings.
        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
        intent.setData(uri);
        context.startActivity(intent);
    }
}

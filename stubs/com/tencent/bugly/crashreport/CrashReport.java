// Stand-in for Tencent Bugly (com.tencent.bugly.crashreport.CrashReport): the real SDK is native and reports to
// Tencent's cloud, neither of which is here. This plain stand-in keeps the app id and, once initialised, writes
// uncaught crashes to the log before handing them on to the handler that was there before.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public final class CrashReport {

    private static final String TAG = "CrashReport";
    private static String appId;

    private CrashReport() {
    }

    public static synchronized void initCrashReport(Context context, String crashReportAppId, boolean isDebug) {
        if (appId != null) {
            return;
        }
        appId = crashReportAppId;
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            Log.e(TAG, "crash in " + thread.getName() + " (app " + appId + ")", throwable);
            if (previous != null) {
                previous.uncaughtException(thread, throwable);
            }
        });
        if (isDebug) {
            Log.d(TAG, "crash report on for app " + crashReportAppId);
        }
    }
}

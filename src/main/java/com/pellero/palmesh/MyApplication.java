/*
 * Runs process-wide startup: onCreate sets up the logger filter, DialogX, activity tracking,
 * UserManager, session fields, BLE and FileCache in a fixed order. Crash reporting, the AppConfig
 * fetch, push registration and IM login are deferred to setupWhenAgreed, which runs during
 * onCreate only if AppSettings already reports agreement, and otherwise when onAgreementAgreed is
 * called. The setupDone flag makes a second call return early, and onTerminate uninitializes the
 * IM SDK.
 */
package com.pellero.palmesh;

import android.app.Application;

import api.AppSession;
import app.application.ApplicationHolder;
import app.config.AppConfig;
import app.config2.EnvConfig;
import app.im.IMManager;
import app.push.PushMessageManager;
import app.user.UserManager;
import app.wxlogin.WxLoginManager;

import com.kongzue.dialogx.DialogX;
import com.pellero.palmesh.utils.AppUtils;
import com.pellero.palmesh.utils.DeviceUtils;
import com.tencent.bugly.crashreport.CrashReport;

import activity.ActivityTracker;
import com.clj.fastble.BleManager;
import com.clj.fastble.scan.BleScanRuleConfig;
import device.DeviceIdProvider;
import cache.FileCache;
import log.LogFilter;
import logging.Logger;
import functions.FunctionSelectionCache;
import settings.AppSettings;

public class MyApplication extends Application {
    /**
     * Set by setupWhenAgreed and never cleared, so later calls return immediately.
     */
    public boolean setupDone;

    @Override
    public void onCreate() {
        super.onCreate();

        ApplicationHolder.setApplication(this);
        initLogger();
        AppUtils.loadVersionName(this);
        initFileCache();
        DialogX.init(this);
        registerActivityLifecycleCallbacks(ActivityTracker.getInstance());
        FunctionSelectionCache.init();
        initNetwork();
        initDeviceInfo();
        initAnalytics();
        initBluetooth();
        FileCache.init();
        // Without stored agreement nothing in setupWhenAgreed runs until onAgreementAgreed is
        // called.
        if (AppSettings.getInstance().isAgreed()) {
            setupWhenAgreed();
        }
    }

    public void onAgreementAgreed() {
        setupWhenAgreed();
    }

    public final void initAnalytics() {
        DeviceIdProvider.getInstance().init(this);
    }

    public final void initLogger() {
        Logger.setFilter(new LogFilter() {
            @Override
            public boolean shouldLog(int priority, String message) {
                // Priority and message are ignored: every message passes in debug mode and none
                // otherwise.
                boolean shouldLog = AppUtils.isDebugMode();
                return shouldLog;
            }
        });
    }

    public final void initNetwork() {
        UserManager.init();
    }

    public final void initDeviceInfo() {
        AppSession appSession = AppSession.getInstance();
        // Session gets the device UUID as token, the version code as accountType and the version
        // name as userId.
        appSession.token = DeviceUtils.getDeviceUuid();

        appSession.accountType = AppUtils.getVersionCode(this);
        appSession.userId = AppUtils.readVersionName(this);
    }

    public final void initCrashMonitor() {
        WxLoginManager.getInstance().register(this);
    }

    public final void initPushSdk() {
        IMManager.getInstance().init(this);
        IMManager.getInstance().login();
    }

    public final void initBluetooth() {
        BleManager.getInstance().init(this);
        // The support result is only logged; the scan rule below is installed either way.
        boolean isSupportBle = BleManager.getInstance().isSupportBle();
        if (isSupportBle) {
            Logger.info("support ble");
        } else {
            Logger.info("not support ble");
        }

        // Scan timeout of 100000 ms, i.e. 100 seconds per scan.
        BleScanRuleConfig bleConfig = new BleScanRuleConfig.Builder()
                .setScanTimeOut(100000L)
                .build();
        BleManager.getInstance().initScanRule(bleConfig);
    }

    public final void initFileCache() {
        if (AppUtils.isDebugMode()) {
            EnvConfig.getInstance().applyUrlsToServices();
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // Android calls onTerminate only in emulated processes, not on production devices, so this
        // cleanup may never run.
        IMManager.getInstance().unInitSdk();
    }

    public final void setupWhenAgreed() {
        if (setupDone) {
            return;
        }

        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", AppUtils.isDebugMode());
        Logger.info("setupWhenAgreementAgree");

        // The flag is set before the remaining steps, so if one throws, a later call will not
        // repeat them.
        setupDone = true;
        initCrashMonitor();
        AppConfig.getInstance().fetchConfig();
        PushMessageManager.getInstance().registerPush();
        initPushSdk();
    }
}

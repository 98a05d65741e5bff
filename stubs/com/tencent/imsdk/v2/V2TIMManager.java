// Stand-in for the Tencent IM SDK (V2TIM), which is native and talks to Tencent's cloud, neither of which is here.
// This plain stand-in keeps the SDK's state in memory: initialised for one app id, and the user logged in.
package com.tencent.imsdk.v2;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMManager {

    public static final int ERR_SDK_NOT_INITIALIZED = 6013;
    public static final int ERR_INVALID_PARAMETERS = 6017;
    public static final int ERR_SDK_NOT_LOGGED_IN = 6014;

    private static final int LOG_LEVEL_INFO = 4;
    private static final V2TIMManager INSTANCE = new V2TIMManager();

    private final List<V2TIMSDKListener> sdkListeners = new CopyOnWriteArrayList<>();
    private int sdkAppId;
    private V2TIMSDKConfig config;
    private String loginUser;

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public synchronized boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config) {
        if (context == null || sdkAppID <= 0) {
            return false;
        }
        this.sdkAppId = sdkAppID;
        this.config = config;
        log("initSDK appId " + sdkAppID);
        return true;
    }

    public synchronized void unInitSDK() {
        log("unInitSDK");
        sdkAppId = 0;
        loginUser = null;
    }

    public synchronized boolean isInitialized() {
        return sdkAppId > 0;
    }

    public void addIMSDKListener(V2TIMSDKListener listener) {
        if (!sdkListeners.contains(listener)) {
            sdkListeners.add(listener);
        }
    }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        synchronized (this) {
            if (sdkAppId <= 0) {
                callback.onError(ERR_SDK_NOT_INITIALIZED, "sdk not init");
                return;
            }
            if (userID == null || userID.isEmpty() || userSig == null || userSig.isEmpty()) {
                callback.onError(ERR_INVALID_PARAMETERS, "userID or userSig is empty");
                return;
            }
            loginUser = userID;
        }
        log("login " + userID);
        callback.onSuccess();
    }

    public void logout(V2TIMCallback callback) {
        synchronized (this) {
            if (loginUser == null) {
                callback.onError(ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return;
            }
            loginUser = null;
        }
        log("logout");
        callback.onSuccess();
    }

    /** The logged-in user's id, or null. */
    public synchronized String getLoginUser() {
        return loginUser;
    }

    private void log(String line) {
        V2TIMLogListener listener = config == null ? null : config.getLogListener();
        if (listener != null) {
            listener.onLog(LOG_LEVEL_INFO, line);
        }
    }
}

// Stand-in for the Tencent IM SDK (V2TIM), which is native and talks to Tencent's cloud, neither of which is here.
// This plain stand-in keeps the SDK's state in memory (initialised for one app id, the user logged in) and logs in,
// is kicked off and sends and receives messages through the in-process cloud (TIMCloud); it tells its listeners on the
// main thread.
package com.tencent.imsdk.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps one in-memory session: login needs initSDK first and non-empty arguments, then registers
 * the inner Device with TIMCloud, which relays kick-offs and signature expiry to the SDK listeners
 * on the main thread and new messages to the message manager; logout and unInitSDK unregister it.
 */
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
    private final V2TIMMessageManager messageManager = new V2TIMMessageManager();
    private final TIMCloud.Device device = new TIMCloud.Device() {
        @Override
        public void onKickedOffline() {
            synchronized (V2TIMManager.this) {
                loginUser = null;
            }
            tellListeners(true);
        }

        @Override
        public void onUserSigExpired() {
            tellListeners(false);
        }

        @Override
        public void onRecvNewMessage(V2TIMMessage message) {
            messageManager.deliver(message);
        }
    };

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

    /** Ends the session; the SDK listeners belong to this initialisation and go with it. */
    public synchronized void unInitSDK() {
        log("unInitSDK");
        if (loginUser != null) {
            TIMCloud.getInstance().logout(loginUser, device);
        }
        sdkAppId = 0;
        loginUser = null;
        sdkListeners.clear();
    }

    public synchronized boolean isInitialized() {
        return sdkAppId > 0;
    }

    public void addIMSDKListener(V2TIMSDKListener listener) {
        if (!sdkListeners.contains(listener)) {
            sdkListeners.add(listener);
        }
    }

    /**
     * Unlike the real SDK, which answers after a network round trip, the callback runs on the
     * calling thread before login returns.
     */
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
        }
        int code = TIMCloud.getInstance().login(userID, userSig, device);
        if (code != 0) {
            callback.onError(code, "login refused by the cloud");
            return;
        }
        synchronized (this) {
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
            TIMCloud.getInstance().logout(loginUser, device);
            loginUser = null;
        }
        log("logout");
        callback.onSuccess();
    }

    /** The logged-in user's id, or null. */
    public synchronized String getLoginUser() {
        return loginUser;
    }

    public V2TIMMessageManager getMessageManager() {
        return messageManager;
    }

    private void tellListeners(boolean kickedOffline) {
        new Handler(Looper.getMainLooper()).post(() -> {
            for (V2TIMSDKListener listener : sdkListeners) {
                if (kickedOffline) {
                    listener.onKickedOffline();
                } else {
                    listener.onUserSigExpired();
                }
            }
        });
    }

    private void log(String line) {
        V2TIMLogListener listener = config == null ? null : config.getLogListener();
        if (listener != null) {
            listener.onLog(LOG_LEVEL_INFO, line);
        }
    }
}

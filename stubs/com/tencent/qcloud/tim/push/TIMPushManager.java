// Stand-in for Tencent TIMPush, the cloud push service that is not here. This plain stand-in keeps a registration in
// memory and hands a message sent to it to the app: to its listeners while it is in the foreground, else, once the
// notification is tapped, its ext as the SDK's local broadcast.
package com.tencent.qcloud.tim.push;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class TIMPushManager {

    public static final int ERR_INVALID_PARAMETERS = 6017;
    public static final int ERR_NOT_REGISTERED = 6018;

    private static final TIMPushManager INSTANCE = new TIMPushManager();

    private final List<TIMPushListener> listeners = new CopyOnWriteArrayList<>();
    private boolean notificationInForegroundDisabled;
    private String registrationId;

    public static TIMPushManager getInstance() {
        return INSTANCE;
    }

    public void disablePostNotificationInForeground(boolean disable) {
        notificationInForegroundDisabled = disable;
    }

    public void registerPush(Context context, int sdkAppId, String appKey, TIMPushCallback callback) {
        if (context == null || sdkAppId <= 0 || appKey == null || appKey.isEmpty()) {
            callback.onError(ERR_INVALID_PARAMETERS, "invalid sdkAppId or appKey", null);
            return;
        }
        synchronized (this) {
            if (registrationId == null) {
                registrationId = UUID.randomUUID().toString();
            }
        }
        callback.onSuccess(registrationId);
    }

    public void getRegistrationID(TIMPushCallback<String> callback) {
        String id;
        synchronized (this) {
            id = registrationId;
        }
        if (id == null) {
            callback.onError(ERR_NOT_REGISTERED, "push not registered", null);
        } else {
            callback.onSuccess(id);
        }
    }

    public void unRegisterPush(TIMPushCallback callback) {
        synchronized (this) {
            registrationId = null;
        }
        callback.onSuccess(null);
    }

    /** What the push channel does with a message for this registered phone; false when it is not registered. */
    public boolean deliver(Context context, TIMPushMessage message, boolean foreground) {
        synchronized (this) {
            if (registrationId == null) {
                return false;
            }
        }
        if (foreground) {
            for (TIMPushListener listener : listeners) {
                listener.onRecvPushMessage(message);
            }
        } else {
            LocalBroadcastManager.getInstance(context).sendBroadcast(
                    new Intent("com.tencent.TIMPush.BROADCAST_PUSH_RECEIVER").putExtra("ext", message.getExt()));
        }
        return true;
    }

    public void addPushListener(TIMPushListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removePushListener(TIMPushListener listener) {
        listeners.remove(listener);
    }
}

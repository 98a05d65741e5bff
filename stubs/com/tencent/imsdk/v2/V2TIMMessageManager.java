// Stand-in for the Tencent IM SDK (V2TIM), which is native and talks to Tencent's cloud, neither of which is here.
// Messages go through the in-process cloud (TIMCloud); callbacks and new messages arrive on the main thread.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMMessageManager {

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<V2TIMAdvancedMsgListener> listeners = new CopyOnWriteArrayList<>();

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.remove(listener);
    }

    public V2TIMMessage createTextMessage(String text) {
        return new V2TIMMessage(null, null, null, 0, new V2TIMTextElem(text));
    }

    /**
     * The SDK's sendMessage also takes a receiver, priority, online-only flag and offline push
     * info, and reports progress; this stub sends only to a group and answers once, on the main
     * thread.
     */
    public void sendMessage(V2TIMMessage message, String groupID, V2TIMValueCallback<V2TIMMessage> callback) {
        String user = V2TIMManager.getInstance().getLoginUser();
        V2TIMMessage sent = user == null ? null
                : TIMCloud.getInstance().sendGroupMessage(user, groupID, message.getTextElem().getText());
        main.post(() -> {
            if (user == null) {
                callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            } else if (sent == null) {
                callback.onError(TIMCloud.ERR_NOT_GROUP_MEMBER, "not a member of group " + groupID);
            } else {
                callback.onSuccess(sent);
            }
        });
    }

    public void getGroupHistoryMessageList(String groupID, int count, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        String user = V2TIMManager.getInstance().getLoginUser();
        List<V2TIMMessage> messages = user == null ? null : TIMCloud.getInstance().groupMessages(user, groupID, count);
        main.post(() -> {
            if (messages == null) {
                callback.onError(TIMCloud.ERR_NOT_GROUP_MEMBER, "cannot read group " + groupID);
            } else {
                callback.onSuccess(messages);
            }
        });
    }

    void deliver(V2TIMMessage message) {
        main.post(() -> {
            for (V2TIMAdvancedMsgListener listener : listeners) {
                listener.onRecvNewMessage(message);
            }
        });
    }
}

/*
 * Static interception hooks for click, long-click, avatar-click and reply-click events on a
 * message view; each one returns false.
 */
package app.chat.defaults;

import android.view.View;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.interfaces.ChatEventListener;

/**
 * Centralized defaults for chat event interception callbacks.
 */
public final class ChatEventDefaults {

    /**
     * Returning false reports the event as not intercepted. The listener, view and message are not
     * read, so a registered listener has no effect through these defaults.
     */
    public static boolean interceptClick(ChatEventListener listener, View view, TUIMessageBean message) {
        return false;
    }

    public static boolean interceptLongClick(ChatEventListener listener, View view, TUIMessageBean message) {
        return false;
    }

    public static boolean interceptAvatarClick(ChatEventListener listener, View view, TUIMessageBean message) {
        return false;
    }

    public static boolean interceptReplyClick(ChatEventListener listener, View view, TUIMessageBean message) {
        return false;
    }
}

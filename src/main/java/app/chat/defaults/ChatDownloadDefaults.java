/*
 * Static download entry points for images, videos, files, sounds and snapshots; each takes a
 * provider, a string and a callback, and its body is empty.
 */
package app.chat.defaults;

import com.tencent.qcloud.tuicore.interfaces.TUIValueCallback;
import com.tencent.qcloud.tuikit.tuichat.interfaces.IDownloadProvider;

/**
 * Centralized default download no-ops.
 */
public final class ChatDownloadDefaults {

    /**
     * Nothing is forwarded to the provider and the callback is never invoked, so a caller waiting
     * on the callback gets no result.
     */
    public static void downloadImage(IDownloadProvider provider, String s, TUIValueCallback callback) {
    }

    public static void downloadVideo(IDownloadProvider provider, String s, TUIValueCallback callback) {
    }

    public static void downloadFile(IDownloadProvider provider, String s, TUIValueCallback callback) {
    }

    public static void downloadSound(IDownloadProvider provider, String s, TUIValueCallback callback) {
    }

    public static void downloadSnapshot(IDownloadProvider provider, String s, TUIValueCallback callback) {
    }
}

// Stand-in for Tencent TUIKit's TUIChat, a chat UI kit over the Tencent IM cloud that is not here.
// The kit asks for a permission through a screen of its own; the stand-in has none, so a permission that is not
// already granted is reported as denied, and the app asks for it itself.
package com.tencent.qcloud.tuikit.tuichat.util;

import android.Manifest;
import android.content.pm.PackageManager;

import com.tencent.qcloud.tuikit.tuichat.TUIChatService;

public final class PermissionHelper {

    public static final int PERMISSION_MICROPHONE = 1;
    public static final int PERMISSION_CAMERA = 2;

    private PermissionHelper() {
    }

    public interface PermissionCallback {

        void onGranted();

        void onDenied();
    }

    public static void requestPermission(int type, PermissionCallback callback) {
        String permission = type == PERMISSION_CAMERA ? Manifest.permission.CAMERA : Manifest.permission.RECORD_AUDIO;
        boolean granted = TUIChatService.getAppContext().checkSelfPermission(permission)
                == PackageManager.PERMISSION_GRANTED;
        if (callback == null) {
            return;
        }
        if (granted) {
            callback.onGranted();
        } else {
            callback.onDenied();
        }
    }
}

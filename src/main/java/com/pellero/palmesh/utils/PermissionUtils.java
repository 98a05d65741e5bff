package com.pellero.palmesh.utils;

import android.Manifest;
import android.os.Build;

import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.PermissionX;

/**
 * Asks for a runtime permission through PermissionX and runs the action once it is granted; a refusal runs
 * nothing.
 */
public class PermissionUtils {

    public static void requestCamera(FragmentActivity activity, Runnable onGranted) {
        request(activity, onGranted, Manifest.permission.CAMERA);
    }

    /**
     * Reading the photo album: READ_MEDIA_IMAGES from Android 13 on, READ_EXTERNAL_STORAGE before.
     */
    public static void requestAlbum(FragmentActivity activity, Runnable onGranted) {
        request(activity, onGranted, Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private static void request(FragmentActivity activity, Runnable onGranted, String permission) {
        PermissionX.init(activity)
                .permissions(permission)
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted && onGranted != null) {
                        onGranted.run();
                    }
                });
    }
}

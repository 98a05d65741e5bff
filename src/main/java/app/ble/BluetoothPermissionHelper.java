/*
 * Checks in a fixed order that the phone is ready for BLE device setup: Wi-Fi on, Bluetooth on,
 * location permission granted (plus Bluetooth scan and connect permissions from Android 12), GPS
 * on and Wi-Fi connected. Each failed step shows one dialog and returns without calling onReady.
 * The caller must therefore call checkBluetoothAndPermissions again, for example from
 * onActivityResult with REQUEST_BLUETOOTH_SETTINGS or REQUEST_LOCATION_SETTINGS. Permission
 * requests go through PermissionX, and once every permission is granted the whole check re-runs by
 * itself.
 */
package app.ble;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;

import androidx.annotation.NonNull;

import app.bluetooth.netconfig.PermissionDialogs;
import logging.Logger;

import com.pellero.palmesh.utils.DialogUtils;
import com.pellero.palmesh.utils.WifiUtils;
import com.tencent.qcloud.tuikit.tuichat.util.CustomPermissionDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 蓝牙权限校验
 */
public class BluetoothPermissionHelper {
    /**
     * Request codes passed to startActivityForResult by the settings dialogs below. The caller's
     * onActivityResult can match them to re-run the check.
     */
    public static final int REQUEST_LOCATION_SETTINGS = 1;
    public static final int REQUEST_BLUETOOTH_SETTINGS = 2;
    public static final int REQUEST_OTHER = 3;


    public static boolean isBluetoothEnabled() {
        return BluetoothAdapter.getDefaultAdapter().isEnabled();
    }

    /**
     * Returns false when no LocationManager is available. Only the GPS provider counts, so
     * network-only location still fails this check.
     */
    public static boolean isGpsEnabled(Activity activity) {
        LocationManager locationManager = (LocationManager)
                activity.getSystemService(Context.LOCATION_SERVICE);

        if (locationManager == null) {
            return false;
        }

        return locationManager.
                isProviderEnabled(LocationManager.GPS_PROVIDER);
    }


    public static void checkBluetoothAndPermissions(FragmentActivity activity, BluetoothCallback callback) {
        // Wi-Fi must be switched on before anything else. This dialog only opens Wi-Fi settings
        // and reports nothing to callback.
        if (!WifiUtils.isWifiEnabled2(activity)) {
            // wifi未打开
            DialogUtils.showConfirm(activity, "请先打开wifi", new Runnable() {
                @Override
                public void run() {
                    WifiUtils.openWifiSettings(activity);
                }
            });
            return;
        }


        // 1. 蓝牙是否开启
        if (!isBluetoothEnabled()) {
            // One runnable opens Bluetooth settings with REQUEST_BLUETOOTH_SETTINGS, and the other
            // reports onBluetoothDisabled to the callback.
            PermissionDialogs.showBluetoothPermissionDialog(activity, new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
                    activity.startActivityForResult(intent, REQUEST_BLUETOOTH_SETTINGS);
                }
            }, new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onBluetoothDisabled();
                    }
                }
            });
            return;
        }

        // 2. 检查所有必要权限
        List<String> requiredPermissions = new ArrayList<>();
        // Android 12 (API 31) added the runtime BLUETOOTH_SCAN and BLUETOOTH_CONNECT permissions.
        // Older versions need only fine location for BLE scanning.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            requiredPermissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
            requiredPermissions.add(Manifest.permission.BLUETOOTH_SCAN);
            requiredPermissions.add(Manifest.permission.BLUETOOTH_CONNECT);
        } else {
            requiredPermissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }


        String[] permissions = requiredPermissions.toArray(new String[requiredPermissions.size()]);
        List<String> missingPermissions = new ArrayList<>();
        // Only permissions not yet granted are requested, so a partly granted set asks for just
        // the rest.
        for (String permission : permissions) {
            if (androidx.core.content.ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missingPermissions.add(permission);
            }
        }

        if (!missingPermissions.isEmpty()) {
            com.permissionx.guolindev.PermissionX.init(activity)
                    .permissions(missingPermissions)
                    .onExplainRequestReason(new com.permissionx.guolindev.callback.ExplainReasonCallbackWithBeforeParam() {
                        @Override
                        public void onExplainReason(@NonNull com.permissionx.guolindev.request.ExplainScope explainScope, @NonNull List<String> deniedList, boolean beforeRequest) {
                            // The explanation dialog appears only before the first system prompt,
                            // as enabled by explainReasonBeforeRequest. After a denial, no
                            // explanation is shown here.
                            if (!beforeRequest) {
                                return;
                            }
                            CustomPermissionDialog dialog = new CustomPermissionDialog(activity);
                            dialog.setPermissions(deniedList)
                                    .setMessage("Palmesh需要访问位置权限来开启蓝牙，用于扫描和添加播播机")
                                    .setPositiveTitle("允许")
                                    .setNegativeTitle("拒绝");
                            explainScope.showRequestReasonDialog(dialog);

                        }
                    }).explainReasonBeforeRequest().onForwardToSettings(new com.permissionx.guolindev.callback.ForwardToSettingsCallback() {
                        @Override
                        public void onForwardToSettings(@NonNull com.permissionx.guolindev.request.ForwardScope forwardScope, @NonNull List<String> deniedList) {
                            // Runs for permissions the user denied permanently. The dialog offers
                            // the app settings page instead of another system prompt.
                            Logger.info("onForwardToSettings");
                            CustomPermissionDialog dialog = new CustomPermissionDialog(activity);
                            dialog.setPermissions(deniedList)
                                    .setMessage("您需要去应用程序设置当中手动开启权限")
                                    .setPositiveTitle("去设置")
                                    .setNegativeTitle("取消");
                            forwardScope.showForwardToSettingsDialog(dialog);
                        }
                    }).
                    request(new com.permissionx.guolindev.callback.RequestCallback() {
                        @Override
                        public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                            Logger.info("on bluetooth permission result");
                            // Recursion restarts from the Wi-Fi check so every later step runs
                            // against the new grants. If any permission stays denied, nothing
                            // reaches callback.
                            if (allGranted) {
                                checkBluetoothAndPermissions(activity, callback);
                            }
                        }
                    });
        } else {
            // GPS
            if (!isGpsEnabled(activity)) {
                // GPS is checked only once all permissions are granted, since this is the else
                // branch of the missing-permission test.
                PermissionDialogs.showLocationPermissionDialog(activity, new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        activity.startActivityForResult(intent, REQUEST_LOCATION_SETTINGS);
                    }
                }, new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onLocationDisabled();
                        }
                    }
                });
                return;
            }

            // wifi未连接
            if (!WifiUtils.isWifiConnected(activity)) {
                // Wi-Fi being on, checked first, is not enough: a network must be joined. This
                // dialog also reports nothing to callback.
                DialogUtils.showConfirm(activity, "请先连接wifi", new Runnable() {
                    @Override
                    public void run() {
                        WifiUtils.openWifiSettings(activity);
                    }
                });
                return;
            }
            // Reached only after every check above passed in this call.
            if (callback != null) {
                callback.onReady();
            }

        }
    }

}

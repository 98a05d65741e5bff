package app.bluetooth.netconfig;

import androidx.fragment.app.FragmentActivity;

import com.pellero.palmesh.utils.DialogUtils;

/**
 * Asks the user to turn Bluetooth or location on before the doll can be searched for. The first
 * action opens the system setting, the second runs when the user declines.
 */
public class PermissionDialogs {

    public static void showBluetoothPermissionDialog(FragmentActivity activity, Runnable openAction, Runnable cancelAction) {
        DialogUtils.showConfirmWithTitle(activity, "提示", "添加播播机需要打开手机蓝牙", "去打开", DialogUtils.CANCEL,
                openAction, cancelAction);
    }

    public static void showLocationPermissionDialog(FragmentActivity activity, Runnable openAction, Runnable cancelAction) {
        DialogUtils.showConfirmWithTitle(activity, "提示", "搜索播播机需要打开手机定位服务", "去打开", DialogUtils.CANCEL,
                openAction, cancelAction);
    }
}

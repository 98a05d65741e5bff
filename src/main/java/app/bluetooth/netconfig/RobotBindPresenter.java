/*
 * Coordinates one Bluetooth set-up session. A BleScanner feeds the device list, and connectDevice
 * opens a BleConnector and queries the device's bind state once the MTU is negotiated.
 * startConfigNet sends the Wi-Fi details as a JSON frame, and a successful reply starts the
 * backend bind by serial number. The connector, bind query and config sender are the shared
 * session state. releaseConnection tears all three down, and each new connection or config frame
 * releases the old one first. A separate QR path reads an invite code and fetches its robot info.
 */
package app.bluetooth.netconfig;

import androidx.fragment.app.FragmentActivity;

import com.pellero.palmesh.activity.doll.netconfig.biz.ConfigNetStarter;
import com.pellero.palmesh.activity.doll.netconfig.biz.DeviceBindQuery;
import com.pellero.palmesh.activity.doll.netconfig.biz.FrameSender;
import com.pellero.palmesh.activity.doll.netconfig.model.BluetoothFrameConstants;
import com.pellero.palmesh.activity.doll.netconfig.model.UIWifiInfo;
import com.pellero.palmesh.activity.doll.netconfig.model.request.BleConfigWifiRequest;
import com.pellero.palmesh.activity.doll.netconfig.model.response.NetConfigResponse;
import com.pellero.palmesh.biz.http.base.Resp;
import com.pellero.palmesh.biz.http.dto.RobotInviteInfoReq;
import com.pellero.palmesh.biz.http.dto.RobotInviteInfoResp;
import com.pellero.palmesh.biz.model.UserRobot;
import com.pellero.palmesh.utils.JsonUtils;
import com.pellero.palmesh.utils.TextFormatUtils;
import com.pellero.palmesh.utils.WifiUtils;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

import api.MainApiHolder;
import api.ResultCallback;
import api.ServiceInvoke;
import app.ble.BleConnector;
import app.ble.BleScanner;
import app.ble.BluetoothCallback;
import app.ble.BluetoothPermissionHelper;
import app.ble.DeviceEquality;
import app.ble.InviteCodeParser;
import app.device.ScannedDevice;
import app.user.RobotSelectionListener;
import app.user.UserManager;
import io.reactivex.disposables.CompositeDisposable;
import logging.Logger;

import org.apache.commons.collections4.CollectionUtils;

/**
 * Runs the add-doll flow behind NetConfigActivity: permissions, the scan for dolls, the
 * connection, the device-info query, the Wi-Fi config frame, the exit frame and the bind on the
 * backend; also the invite code read from a QR code.
 */
public class RobotBindPresenter {

    /**
     * Everything the presenter reports goes through this interface. isConnecting and
     * isAnyRobotBound are read back from the view to decide whether list updates and disconnects
     * are passed on.
     */
    public interface RobotBindView {
        void showError(String message);

        void onScanFinished();

        void onConnected(ScannedDevice device, String message);

        void hideLoading();

        void onDeviceUpdated(ScannedDevice device);

        void showLoading(String message);

        void onDeviceUnbound(ScannedDevice device);

        void onDeviceDisconnected(ScannedDevice device);

        void onDeviceListUpdated(List<ScannedDevice> devices);

        void onDeviceLost(ScannedDevice device);

        void onExitFinished();

        void onLocationGranted();

        void onNetConfigError(ScannedDevice device, String message);

        void onInviteSuccess(String inviteCode, RobotInviteInfoResp robot);

        void onEmptyCode();

        void onOldDeviceDisconnected(ScannedDevice device);

        boolean isAnyRobotBound();

        void onConfigSuccess(UserRobot bind, boolean hasMoreAdmin);

        void onNoRobot();

        boolean isConnecting();

        void showDialog(Runnable retryAction, String errMsg);
    }

    private final FragmentActivity activity;
    private final RobotBindView view;
    /**
     * Created with the presenter and kept for its whole life. Only resetConnection releases it.
     */
    private final BleScanner scanner = new BleScanner();
    private BleConnector connector;
    private DeviceBindQuery bindQuery;
    private FrameSender configSender;
    private ConfigNetStarter exitStarter;
    /**
     * Holds only the latest invite lookup, because each new scan disposes the previous one.
     */
    private CompositeDisposable inviteDisposable;

    public RobotBindPresenter(FragmentActivity activity, RobotBindView view) {
        this.activity = activity;
        this.view = view;
        scanner.setListener(new BleScanner.ScanListener() {
            @Override
            public void onDevicesUpdated(List<ScannedDevice> devices) {
                // On the first page the list is not shown, so updates wait for the next scan.
                if (!view.isConnecting()) {
                    // Updates that arrive while the view reports a connection in progress are
                    // dropped, not queued.
                    view.onDeviceListUpdated(devices);
                }
            }

            @Override
            public void onScanFinished() {
                view.onScanFinished();
            }
        });
    }

    public boolean hasActiveRobots() {
        return CollectionUtils.isNotEmpty(UserManager.getInstance().getRobots());
    }

    public boolean isDeviceListEmpty() {
        return CollectionUtils.isEmpty(scanner.getDevices());
    }

    public void requestLocationPermission() {
        BluetoothPermissionHelper.checkBluetoothAndPermissions(activity, new BluetoothCallback() {
            @Override
            public void onBluetoothDisabled() {
                view.showError("请先打开蓝牙");
            }

            @Override
            public void onLocationDisabled() {
                view.showError("请先打开定位服务");
            }

            @Override
            public void onReady() {
                view.onLocationGranted();
            }
        });
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Logger.info("permissions result code:%d, count:%d", requestCode, grantResults.length);
    }

    /**
     * Starts (or restarts) the scan for dolls.
     */
    public void resumeDeviceList() {
        scanner.startScan();
    }

    /**
     * Stops the scan; the devices found so far stay in the list.
     */
    public void pauseDeviceList() {
        scanner.stopScan();
    }

    public void connectDevice(ScannedDevice device) {
        if (connector != null) {
            releaseConnection();
        }
        // Any earlier connection is fully released first. The new connector is given only the
        // config characteristic.
        connector = new BleConnector(device, Collections.singletonList(BluetoothFrameConstants.CONFIG_NET_CHARACTERISTIC_UUID));
        connector.setListener(new BleConnector.ConnectionListener() {
            @Override
            public void onDisconnected(ScannedDevice device) {
                view.hideLoading();
                // A disconnect reaches the view only while the view reports no robot bound.
                if (!view.isAnyRobotBound()) {
                    view.onDeviceDisconnected(device);
                }
            }

            @Override
            public void onConnecting(ScannedDevice device) {
                view.showLoading("正在连接设备");
            }

            @Override
            public void onServicesReady(ScannedDevice device) {
                // The device has no config characteristic: it is not a doll that can be set up.
                view.hideLoading();
                // The device is taken out of the scanner's list, and the view is told it changed.
                scanner.removeDevice(device);
                view.onDeviceUpdated(device);
            }

            @Override
            public void onConnectFailed(ScannedDevice device, String msg) {
                view.hideLoading();
                view.showError(msg);
                view.onDeviceLost(device);
            }

            @Override
            public void onMtuChanged(ScannedDevice device) {
                view.onConnected(device, "设备连接成功");
                // The device-info query starts only after the MTU callback, once the view has been
                // told the connection succeeded.
                queryDeviceInfo(device);
            }
        });
        connector.connect();
    }

    private void queryDeviceInfo(final ScannedDevice device) {
        bindQuery = new DeviceBindQuery(connector);
        bindQuery.setCallback(new DeviceBindQuery.BindQueryCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess() {
                view.hideLoading();
                view.onDeviceUnbound(device);
            }

            @Override
            public void onWarning(String msg) {
                // A warning is only shown, while a failure also drops the device from the view.
                // Success leaves the connection open for startConfigNet.
                view.showError(msg);
            }

            @Override
            public void onFail(String msg) {
                view.hideLoading();
                view.showError(msg);
                view.onDeviceLost(device);
            }
        });
        bindQuery.queryDeviceInfo();
    }

    /**
     * Another device was picked in the list: the connection to the old one is dropped.
     */
    public void handleDeviceSwitch(ScannedDevice device) {
        // Nothing happens without a connection or when the same device is picked again, so tapping
        // the connected device again keeps the connection.
        if (connector == null || DeviceEquality.isSameDevice(connector.getDeviceWrapper(), device)) {
            return;
        }
        // The old device is captured before the release, because releaseConnection nulls the
        // connector.
        ScannedDevice old = connector.getDeviceWrapper();
        releaseConnection();
        view.onOldDeviceDisconnected(old);
    }

    public void disconnect() {
        releaseConnection();
    }

    /**
     * Full teardown for leaving the flow: the connection, the scanner, the invite lookup and any
     * pending robot bind in UserManager.
     */
    public void resetConnection() {
        releaseConnection();
        scanner.release();
        if (inviteDisposable != null) {
            inviteDisposable.dispose();
            inviteDisposable = null;
        }
        UserManager.getInstance().cancelRobotBind();
    }

    private void releaseConnection() {
        // The config sender and the bind query are stopped before the connector they use is
        // dropped.
        stopConfigNet();
        if (bindQuery != null) {
            bindQuery.reset();
            bindQuery = null;
        }
        if (connector != null) {
            // Swapping in SilentListener before disconnecting keeps the resulting callbacks, such
            // as onDisconnected, from reaching the view.
            connector.setListener(new SilentListener());
            connector.disconnect();
            connector = null;
        }
    }

    public void startConfigNet(final UIWifiInfo info) {
        // Without a live connection the error is reported with a null device.
        if (connector == null || !connector.isConnected()) {
            view.onNetConfigError(null, "设备连接断开");
            return;
        }
        // The password is saved for that BSSID only when the user chose to remember it; otherwise
        // null is passed.
        WifiUtils.saveWifiPassword(info.getWifiBSSID(), info.isRememberPwd() ? info.getWifiPassword() : null);
        final ScannedDevice device = connector.getDeviceWrapper();
        BleConfigWifiRequest request = new BleConfigWifiRequest();
        request.userid = UserManager.getInstance().getUserId();
        request.ssid = info.getWifiName();
        request.psk = info.getWifiPassword();
        request.bssid = info.getWifiBSSID();
        request.switch_bind = 1;
        // Any earlier config sender is released, so only one listener reacts to replies.
        stopConfigNet();
        configSender = connector.getSubscriber(BluetoothFrameConstants.CONFIG_NET_CHARACTERISTIC_UUID);
        configSender.setListener(new FrameSender.FrameListener() {
            @Override
            public void onError(String msg) {
                view.onNetConfigError(device, msg);
            }

            @Override
            public void onTimeout() {
                view.onNetConfigError(device, "配网超时");
            }

            @Override
            public void onReceive(int mainCmd, int subCmd, byte[] data) {
                // The reply payload is read as UTF-8 JSON. A payload that does not parse gets a
                // generic retry message, and a parsed failure shows the device's own error text.
                NetConfigResponse response = JsonUtils.fromJson(new String(data, StandardCharsets.UTF_8), NetConfigResponse.class);
                if (response == null) {
                    view.onNetConfigError(device, "配网失败，请重试");
                } else if (!response.success()) {
                    view.onNetConfigError(device, response.errorMsg());
                } else {
                    bindRobot(response);
                }
            }
        });
        configSender.sendFrame(BluetoothFrameConstants.CONFIG_NET_MAIN_CMD, BluetoothFrameConstants.CONFIG_NET_SUB_CMD,
                JsonUtils.toJson(request).getBytes(StandardCharsets.UTF_8));
    }

    private void bindRobot(final NetConfigResponse response) {
        UserManager.getInstance().bindRobotBySn(response.getSn(), response.getIp_id(), new RobotSelectionListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onRobotSelected(UserRobot newRobot, boolean changed, boolean bindStatusChanged) {
                // The BLE connection is released before success is reported. The view receives
                // bindStatusChanged as hasMoreAdmin.
                releaseConnection();
                view.onConfigSuccess(newRobot, bindStatusChanged);
            }

            @Override
            public void onRobotError(String msg, String code) {
                // The retry runs only the backend bind again, with the same response; the Wi-Fi
                // frame is not sent again.
                view.showDialog(new Runnable() {
                    @Override
                    public void run() {
                        bindRobot(response);
                    }
                }, msg);
            }
        });
    }

    public void stopConfigNet() {
        if (configSender != null) {
            configSender.release();
            configSender = null;
        }
    }

    /**
     * Tells the connected doll to leave config mode.
     */
    public void startExitProcess() {
        // With no live connection there is nothing to tell the doll, so the view finishes at once.
        if (connector == null || !connector.isConnected()) {
            view.onExitFinished();
            return;
        }
        stopConfigNet();
        exitStarter = new ConfigNetStarter(connector);
        exitStarter.setListener(new ConfigNetStarter.ConfigNetListener() {
            @Override
            public void onTimeout() {
                // On timeout the connection is dropped before the view is told; on success it is
                // left open.
                releaseConnection();
                view.onExitFinished();
            }

            @Override
            public void onSuccess() {
                view.onExitFinished();
            }
        });
        exitStarter.start();
    }

    public void onQrCodeScanned(String result) {
        final String code = InviteCodeParser.parseInviteCode(result);
        // An empty parsed code stops here, with no network call.
        if (TextFormatUtils.isEmpty(code)) {
            view.onEmptyCode();
            return;
        }
        // A lookup still in flight is disposed, so only the latest scan reports to the view.
        if (inviteDisposable != null) {
            inviteDisposable.dispose();
        }
        inviteDisposable = new CompositeDisposable();
        RobotInviteInfoReq req = RobotInviteInfoReq.builder().code(code).build();
        ServiceInvoke.create().setObservable(MainApiHolder.getMainApi().getRobotInviteInfo(req)).setCallback(new ResultCallback<Resp<RobotInviteInfoResp>>() {
            @Override
            public void onStart() {
                view.showLoading("");
            }

            @Override
            public void onError(String errorMsg) {
                view.hideLoading();
                view.showError(errorMsg);
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onSuccess(Resp<RobotInviteInfoResp> resp) {
                view.hideLoading();
                // A success flag without data counts as a failure and shows the server's message.
                if (!resp.isSuccess() || resp.getData() == null) {
                    view.showError(resp.getMessage());
                    return;
                }
                view.onInviteSuccess(code, resp.getData());
            }
        }).setDisposable(inviteDisposable).execute();
    }

    /**
     * Put on a connection that is being dropped, so its late events reach no page.
     */
    private static class SilentListener implements BleConnector.ConnectionListener {
        @Override
        public void onDisconnected(ScannedDevice device) {
        }

        @Override
        public void onConnecting(ScannedDevice device) {
        }

        @Override
        public void onServicesReady(ScannedDevice device) {
        }

        @Override
        public void onConnectFailed(ScannedDevice device, String msg) {
        }

        @Override
        public void onMtuChanged(ScannedDevice device) {
        }
    }
}

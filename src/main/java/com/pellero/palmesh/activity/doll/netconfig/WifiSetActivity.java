/*
 * Drives the doll's Wi-Fi setup as four page presenters in one layout, with one visible at a time:
 * the guide page (scanning, connecting, failure hint), the Wi-Fi input page, the networking page
 * and the success page. User steps arrive through the page listeners and Bluetooth progress
 * through RobotBindPresenter's view callbacks. Each handler either moves to another page through
 * showPage or asks the controller for the next step. The order is: permission, scan, match by
 * Bluetooth address, connect, Wi-Fi entry, config, then success. A lost or wrong device resets the
 * controller's connection and returns to the guide page with a hint.
 */
package com.pellero.palmesh.activity.doll.netconfig;

import android.net.wifi.WifiInfo;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.pellero.palmesh.R;
import com.pellero.palmesh.activity.doll.netconfig.model.UIWifiInfo;
import com.pellero.palmesh.biz.http.dto.RobotInviteInfoResp;
import com.pellero.palmesh.biz.model.UserRobot;
import com.pellero.palmesh.utils.DialogUtils;
import com.pellero.palmesh.utils.TextFormatUtils;
import com.pellero.palmesh.utils.ToastUtils;
import com.pellero.palmesh.utils.WifiUtils;

import java.util.List;

import app.bluetooth.netconfig.RobotBindPresenter;
import app.databinding.ActivityWifiSetBinding;
import app.device.ScannedDevice;
import app.doll.animation.BasePresenter;
import app.doll.animation.ConfigSuccessPresenter;
import app.doll.animation.SearchGuidePresenter;
import app.doll.animation.WifiGuidePresenter;
import app.doll.animation.WifiInputPresenter;

/**
 * The doll's Wi-Fi screen, opened with the doll as the "robot" extra (device info, the home avatar, the wifi_set
 * action). With the doll in config mode it finds that doll (its Bluetooth address) over the add-doll flow's
 * RobotBindPresenter, takes the new Wi-Fi and sends it; the doll then comes online on it.
 */
public class WifiSetActivity extends AppCompatActivity implements RobotBindPresenter.RobotBindView,
        WifiGuidePresenter.ConnectListener, WifiInputPresenter.WifiInputListener, SearchGuidePresenter.GuideListener,
        ConfigSuccessPresenter.ConfigSuccessListener {
    /**
     * States passed to a page's setState. The guide page's state field is read back to tell
     * whether scanning is still under way.
     */
    private static final int STATE_SCANNING = 11;
    private static final int STATE_CONNECTING = 12;
    private static final int STATE_FAILED = 13;
    private static final int STATE_NETWORKING = 7;
    private static final int STATE_NETWORK_FAILED = 8;
    public ActivityWifiSetBinding binding;
    public UserRobot robot;
    public RobotBindPresenter controller;
    public WifiGuidePresenter guidePage;
    public WifiInputPresenter wifiPage;
    public SearchGuidePresenter networkingPage;
    public ConfigSuccessPresenter successPage;
    /**
     * The page shown now; null until the first showPage in onCreate.
     */
    private BasePresenter<?> currentPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wifi_set);
        robot = (UserRobot) getIntent().getSerializableExtra("robot");
        binding.titleBar.titleText.setText(robot == null ? "" : robot.getName());
        binding.leftIcon.setOnClickListener(v -> finish());
        controller = new RobotBindPresenter(this, this);
        guidePage = new WifiGuidePresenter(binding.wifiItem);
        wifiPage = new WifiInputPresenter(binding.powerIndicator);
        networkingPage = new SearchGuidePresenter(binding.wifiStatus);
        successPage = new ConfigSuccessPresenter(binding.wifiSwitch);
        guidePage.setListener(this);
        wifiPage.setListener(this);
        networkingPage.setListener(this);
        successPage.setListener(this);
        // Every page except the guide starts hidden, because showPage hides only currentPage; this
        // keeps exactly one page visible.
        for (BasePresenter<?> page : new BasePresenter<?>[]{wifiPage, networkingPage, successPage}) {
            page.setVisibility3(View.GONE);
        }
        showPage(guidePage, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        controller.resetConnection();
    }

    /**
     * Visibility changes only when the page changes, but the state is always set. For example,
     * fail while the guide page is scanning keeps that page shown and moves it to state 13.
     */
    private void showPage(BasePresenter<?> page, int state) {
        if (page != currentPage) {
            if (currentPage != null) {
                currentPage.setVisibility3(View.GONE);
            }
            page.setVisibility3(View.VISIBLE);
            currentPage = page;
        }
        page.setState(state);
    }

    /**
     * The shared path for a lost or wrong device: drop the controller's connection, put the
     * message on the guide page, and show that page in the failed state.
     */
    private void fail(String message) {
        controller.resetConnection();
        guidePage.setHint(message);
        showPage(guidePage, STATE_FAILED);
    }

    @Override
    public void onConnect() {
        // Scanning starts only in onLocationGranted, once the permission is given.
        controller.requestLocationPermission();
    }

    @Override
    public void onLocationGranted() {
        showPage(guidePage, STATE_SCANNING);
        // The old connection is reset before the device list resumes, so a new scan starts without
        // a link from an earlier try.
        controller.resetConnection();
        controller.resumeDeviceList();
    }

    @Override
    public void onDeviceListUpdated(List<ScannedDevice> devices) {
        for (ScannedDevice device : devices) {
            // Matches the doll from the intent by Bluetooth address, ignoring case, so robot must
            // have been passed in. The state check lets only the first match connect: once the
            // state is connecting, later devices in this list and later updates are skipped.
            if (guidePage.state == STATE_SCANNING && device.getAddress().equalsIgnoreCase(robot.getBtMac())) {
                guidePage.setState(STATE_CONNECTING);
                controller.pauseDeviceList();
                controller.connectDevice(device);
            }
        }
    }

    @Override
    public void onScanFinished() {
        // If a match was found, the state is already connecting and nothing happens; only a scan
        // that ends still scanning counts as not found.
        if (guidePage.state == STATE_SCANNING) {
            fail("未找到播播机，请确认播播机已进入配网模式");
        }
    }

    /**
     * Fills the input page from the phone's current Wi-Fi: the BSSID, the SSID with its quotes
     * trimmed, and any password saved for that BSSID. Remember is ticked only when a saved
     * password was found.
     */
    @Override
    public void onDeviceUnbound(ScannedDevice device) {
        wifiPage.setDeviceName(device.getName());
        WifiInfo wifiInfo = WifiUtils.getConnectionInfo2(this);
        String password = WifiUtils.getSavedWifiPassword(wifiInfo.getBSSID());
        wifiPage.setRememberChecked(!TextFormatUtils.isEmpty(password));
        wifiPage.bindWifiInfo(UIWifiInfo.builder().wifiBSSID(wifiInfo.getBSSID())
                .wifiName(WifiUtils.trimQuotes(wifiInfo.getSSID())).wifiPassword(password).build());
        showPage(wifiPage, 0);
    }

    @Override
    public void onSubmit(UIWifiInfo wifiInfo) {
        // An empty password stops here with a toast, and the input page stays shown.
        if (TextFormatUtils.isEmpty(wifiInfo.getWifiPassword())) {
            showError("请输入WI-FI密码");
            return;
        }
        showPage(networkingPage, STATE_NETWORKING);
        controller.startConfigNet(wifiInfo);
    }

    @Override
    public void onBack() {
        WifiUtils.openWifiSettings(this);
    }

    @Override
    public void onNetConfigError(ScannedDevice device, String message) {
        // Stays on the networking page in the network-failed state, whose retry comes back through
        // onRetry.
        showPage(networkingPage, STATE_NETWORK_FAILED);
        showError(message);
    }

    @Override
    public void onRetry(int state) {
        // The running config is stopped before returning to the input page, so the next submit
        // starts a fresh one.
        controller.stopConfigNet();
        showPage(wifiPage, 0);
    }

    @Override
    public void onCancel() {
        // The screen closes only when the controller reports onExitFinished.
        controller.startExitProcess();
    }

    @Override
    public void onExitFinished() {
        finish();
    }

    @Override
    public void onConfigSuccess(UserRobot bind, boolean hasMoreAdmin) {
        // From here on, the bound doll from the controller replaces the one from the intent.
        robot = bind;
        successPage.bindRobot(bind, hasMoreAdmin);
        showPage(successPage, 0);
    }

    @Override
    public void onPlayClick(UserRobot robot, boolean state) {
        finish();
    }

    @Override
    public boolean isAnyRobotBound() {
        // A doll counts as bound only once the success page is showing.
        return currentPage == successPage;
    }

    @Override
    public boolean isConnecting() {
        return false;
    }

    @Override
    public void showError(String message) {
        ToastUtils.showToast(this, message);
    }

    @Override
    public void onDeviceLost(ScannedDevice device) {
        fail("播播机连接失败，请重试");
    }

    @Override
    public void onDeviceDisconnected(ScannedDevice device) {
        showError("设备连接断开");
    }

    @Override
    public void onDeviceUpdated(ScannedDevice device) {
        fail("请连接播播机");
    }

    @Override
    public void showDialog(Runnable retryAction, String errMsg) {
        DialogUtils.showConfirm(this, errMsg, retryAction);
    }

    /**
     * These remaining RobotBindView callbacks take no action on this screen.
     */
    @Override
    public void onConnected(ScannedDevice device, String message) {
    }

    @Override
    public void showLoading(String message) {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onInviteSuccess(String inviteCode, RobotInviteInfoResp robot) {
    }

    @Override
    public void onEmptyCode() {
    }

    @Override
    public void onOldDeviceDisconnected(ScannedDevice device) {
    }

    @Override
    public void onNoRobot() {
    }
}

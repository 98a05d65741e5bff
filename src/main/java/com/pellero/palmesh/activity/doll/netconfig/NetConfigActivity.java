/*
 * Runs a step-by-step flow that finds a nearby device, connects to it, sends Wi-Fi credentials to
 * it and shows the bound result. The activity keeps an integer step and one presenter per screen.
 * switchStep is the one place that maps a step to the visible presenter and tells the controller
 * to reset the connection or resume the device list. RobotBindPresenter reports progress through
 * ConnectCallback, which moves the step. UiActionListener receives presenter events and forwards
 * them to the controller. Lifecycle methods pause and resume the device list and hide or show the
 * current page.
 */
package com.pellero.palmesh.activity.doll.netconfig;

import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;

import com.kongzue.dialogx.dialogs.CustomDialog;
import com.pellero.palmesh.R;
import com.pellero.palmesh.activity.doll.child.init.ChildInfoInitActivity;
import com.pellero.palmesh.activity.doll.invite.RobotInviteInfoActivity;
import com.pellero.palmesh.activity.doll.netconfig.model.UIWifiInfo;
import com.pellero.palmesh.activity.qrcode.QrCodeScanActivity;
import com.pellero.palmesh.activity.tabframe.TabBarFrameActivity;
import com.pellero.palmesh.biz.http.dto.RobotInviteInfoResp;
import com.pellero.palmesh.biz.model.UserRobot;
import com.pellero.palmesh.utils.DialogUtils;
import com.pellero.palmesh.utils.JsonUtils;
import com.pellero.palmesh.utils.TextFormatUtils;
import com.pellero.palmesh.utils.ToastUtils;
import com.pellero.palmesh.utils.ViewUtils;
import com.pellero.palmesh.utils.WifiUtils;

import app.databinding.NetConfigBinding;
import app.bluetooth.netconfig.RobotBindPresenter;
import app.doll.animation.BasePresenter;
import app.doll.animation.ConfigSuccessPresenter;
import app.doll.animation.ControlPanelPresenter;
import app.doll.animation.DeviceListPresenter;
import app.doll.animation.DollHintPresenter;
import app.doll.animation.SearchGuidePresenter;
import app.doll.animation.WifiInputPresenter;

import dialog.LoadingDialog;

import app.device.ScannedDevice;

import router.ActivityResultHelper;
import router.ActivityRouter;

import logging.Logger;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

/**
 * 添加机器人配网流程页面
 * <p>
 * UI 的主要操作均转由控制器处理
 */
public class NetConfigActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Flow steps stored in step. The field starts at 0, which matches none of these, so the first
     * switchStep(STATE_INIT) in onCreate is not skipped by its same-step check.
     */
    private static final int STATE_INIT = 1;
    private static final int STATE_SCANNED = 2;
    private static final int STATE_SEARCHED = 3;
    private static final int STATE_CONNECTING = 4;
    private static final int STATE_CONNECT_FAILED = 5;
    private static final int STATE_CONNECT_SUCCESS = 6;
    private static final int STATE_NETWORKING = 7;
    private static final int STATE_NETWORK_FAILED = 8;
    private static final int STATE_CONFIG_SUCCESS = 9;
    /**
     * Views from activity_net_config; each presenter wraps one of its child views, and
     * backBar.titleText doubles as the back control.
     */
    NetConfigBinding binding;
    //当前页面的显示内容
    private BasePresenter currentPage;
    //第一个页面
    private ControlPanelPresenter homePage;
    //扫描页面
    private DollHintPresenter scanPage;
    //搜索出设备的页面
    private DeviceListPresenter connectingPage;
    //已连接上设备的页面，输入Wifi名称和密码
    private WifiInputPresenter resultPage;
    //配网中页面
    private SearchGuidePresenter wifiPage;
    //配网成功页面
    private ConfigSuccessPresenter inviteePage;
    private RobotBindPresenter controller;
    private ConnectCallback connectCallback;
    private LoadingDialog loadingDialog;
    private UiActionListener uiListener;
    /**
     * 当前流程状态
     */
    private int step;
    /**
     * Set only when pauseScanning actually stopped the device list, and cleared on resume or by
     * the guide result, so resumeScanning restarts the list only after a real pause.
     */
    private boolean scanPaused;
    /**
     * Holds only the cancel-configuration confirm created by showCancelDialog, so dismissDialog
     * can close it before a new one is shown or once configuration succeeds.
     */
    private CustomDialog dialog;
    /**
     * Stays false until the first onResume, which follows onCreate where switchStep already made
     * the page visible; later resumes call show() to undo the hide() done in onPause.
     */
    private boolean hasResumed;

    //页面暂停时停止扫描
    private void pauseScanning() {
        // The device list is only paused in the two scanning steps; in any other step scanPaused
        // stays false and resumeScanning does nothing.
        if (step != STATE_SCANNED && step != STATE_SEARCHED) {
            return;
        }
        controller.pauseDeviceList();
        scanPaused = true;
    }

    //页面恢复时继续扫描
    private void resumeScanning() {
        if (!scanPaused) {
            return;
        }
        controller.resumeDeviceList();
        scanPaused = false;
    }

    private void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * Reads the current connection, strips the quotes the platform puts around the SSID and looks
     * up a saved password by BSSID. A non-empty saved password ticks the remember box, so the
     * input page comes up prefilled.
     */
    private void refreshWifiInfo() {
        WifiInfo wifiInfo = WifiUtils.getConnectionInfo2(this);
        UIWifiInfo uiWifiInfo = new UIWifiInfo();
        uiWifiInfo.setWifiBSSID(wifiInfo.getBSSID());
        uiWifiInfo.setWifiName(WifiUtils.trimQuotes(wifiInfo.getSSID()));
        String password = WifiUtils.getSavedWifiPassword(wifiInfo.getBSSID());
        uiWifiInfo.setWifiPassword(password);
        Logger.info("innerRefreshWifi ssid:%s", wifiInfo.getSSID());
        resultPage.setRememberChecked(!TextFormatUtils.isEmpty(password));
        resultPage.bindWifiInfo(uiWifiInfo);
    }

    private void setupWindowInsets() {
        ViewUtils.setTransparentStatusBar(this);
        // Sets the spacer's height to the top system inset so content starts below the transparent
        // status bar; the insets are returned unconsumed so other views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.rootLayout, new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat windowInsets) {
                Logger.info("setOnApplyWindowInsetsListener");
                ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) binding.spacerView.getLayoutParams();
                lp.height = windowInsets.getSystemWindowInsetTop();
                return windowInsets;
            }
        });
    }

    /**
     * Maps each step to its back action, used by both the system back key and the title tap. For
     * example, in STATE_CONNECT_FAILED it disconnects first and then goes to STATE_SCANNED, which
     * also resets the connection. The two networking steps go through onRetry. For
     * STATE_CONFIG_SUCCESS, switchStep hits its same-step return, so back changes nothing there.
     */
    public void handleBack() {
        switch (step) {
            case STATE_INIT:
                finish();
                break;
            case STATE_SCANNED:
            case STATE_SEARCHED:
                // Leaving a scan asks first, because STATE_INIT resets the connection and clears
                // the listed devices.
                DialogUtils.showConfirm(this, "确定返回吗？", new Runnable() {
                    @Override
                    public void run() {
                        switchStep(STATE_INIT);
                    }
                });
                break;
            case STATE_CONNECTING:
                returnToScanStep();
                break;
            case STATE_CONNECT_FAILED:
                controller.disconnect();
                returnToScanStep();
                break;
            case STATE_CONNECT_SUCCESS:
                returnToScanStep();
                break;
            case STATE_NETWORKING:
            case STATE_NETWORK_FAILED:
                uiListener.onRetry(step);
                break;
            case STATE_CONFIG_SUCCESS:
                switchStep(STATE_CONFIG_SUCCESS);
                break;
        }
    }

    private void navigateAfterRobotBind(UserRobot bind, boolean hasMoreAdmin) {
        // The child-info screen opens only when a robot is present and hasMoreAdmin is true; every
        // other case goes to the tab frame. Both paths finish this activity.
        if (bind != null && hasMoreAdmin) {
            ActivityRouter.of(this, ChildInfoInitActivity.class).putExtra("robot", bind).start();
            finish();
        } else {
            gotoTabFrame();
        }
    }

    /**
     * Refresh wifi info on resume while the wifi input page is shown
     */
    private void refreshWifiIfConnecting() {
        if (step != STATE_CONNECTING) {
            return;
        }
        refreshWifiInfo();
    }

    /**
     * Return to scan devices page.
     */
    private void returnToScanStep() {
        switchStep(STATE_SCANNED);
    }

    /**
     * Returns at once when the step is unchanged, so repeated callbacks do not reset the
     * connection, resume the list or call setState again. For example, a non-empty
     * onDeviceListUpdated while already in STATE_SEARCHED does nothing beyond setDevices. nextStep
     * must be one of the nine constants; any other value leaves nextPage null.
     */
    public void switchStep(int nextStep) {
        if (nextStep == step) {
            return;
        }
        step = nextStep;

        BasePresenter nextPage = null;
        switch (nextStep) {
            case STATE_INIT:
                // STATE_INIT and STATE_SCANNED both drop any connection, and only STATE_INIT also
                // clears the device list. STATE_SCANNED and STATE_SEARCHED restart the device
                // list.
                controller.resetConnection();
                connectingPage.clearDevices();
                nextPage = homePage;
                break;
            case STATE_SCANNED:
                nextPage = scanPage;
                controller.resetConnection();
                controller.resumeDeviceList();
                break;
            case STATE_SEARCHED:
                nextPage = connectingPage;
                controller.resumeDeviceList();
                break;
            case STATE_CONNECTING:
                nextPage = resultPage;
                break;
            case STATE_CONNECT_FAILED:
                nextPage = connectingPage;
                break;
            case STATE_CONNECT_SUCCESS:
                nextPage = connectingPage;
                break;
            case STATE_NETWORKING:
                nextPage = wifiPage;
                break;
            case STATE_NETWORK_FAILED:
                nextPage = wifiPage;
                break;
            case STATE_CONFIG_SUCCESS:
                nextPage = inviteePage;
                break;
        }
        // The title/back control is hidden while networking and after success, so in those steps
        // only the system back key reaches handleBack.
        if (nextStep != STATE_CONFIG_SUCCESS && nextStep != STATE_NETWORKING) {
            binding.backBar.titleText.setVisibility(View.VISIBLE);
        } else {
            binding.backBar.titleText.setVisibility(View.INVISIBLE);
        }
        // Several steps share one presenter: connectingPage serves SEARCHED, CONNECT_FAILED and
        // CONNECT_SUCCESS, and wifiPage serves both networking steps. Visibility is swapped only
        // when the presenter changes, but setState always runs so the shared presenter can render
        // the new step.
        if (nextPage != currentPage) {
            if (currentPage != null) {
                currentPage.setVisibility3(View.GONE);
            }
            nextPage.setVisibility3(View.VISIBLE);
            currentPage = nextPage;
        }
        currentPage.setState(nextStep);
    }

    /**
     * Must run after uiListener exists, since each presenter keeps the one shared listener, and
     * before the first switchStep, which reads these fields.
     */
    public void initPages() {
        homePage = new ControlPanelPresenter(binding.netBar);
        scanPage = new DollHintPresenter(binding.flexBar);
        connectingPage = new DeviceListPresenter(binding.footerBar);
        resultPage = new WifiInputPresenter(binding.dividerView);
        wifiPage = new SearchGuidePresenter(binding.titleBar);
        inviteePage = new ConfigSuccessPresenter(binding.avatarView);

        homePage.setListener(uiListener);
        connectingPage.setListener(uiListener);
        resultPage.setListener(uiListener);
        wifiPage.setListener(uiListener);
        inviteePage.setListener(uiListener);
        scanPage.setListener(uiListener);
    }

    private void showCancelDialog(Runnable action) {
        // The returned dialog is kept so it can be dismissed later.
        dialog = DialogUtils.showConfirm(this, "确定取消配网吗", action);
    }

    private void gotoTabFrame() {
        ActivityRouter.of(this, TabBarFrameActivity.class).start();
        finish();
    }

    @Override
    public void onBackPressed() {
        handleBack();
    }

    @Override
    public void onClick(View v) {
        if (v == binding.backBar.titleText) {
            handleBack();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be set before setupWindowInsets and initPages, which read its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_net_config);

        setupWindowInsets();

        // Order matters here: uiListener must exist before initPages, and controller must exist
        // before switchStep(STATE_INIT), which calls controller.resetConnection.
        connectCallback = new ConnectCallback();
        uiListener = new UiActionListener();
        controller = new RobotBindPresenter(this, connectCallback);

        binding.backBar.titleText.setOnClickListener(this);

        initPages();
        switchStep(STATE_INIT);
        // The home page's description is shown only when the controller reports active robots.
        homePage.setDescriptionVisible(controller.hasActiveRobots());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        Logger.info("NetConfigActivity destroy");
        // Drops any device connection when the screen is destroyed.
        controller.resetConnection();
    }

    @Override
    public void onPause() {
        super.onPause();
        pauseScanning();
        // Hides the current page; onResume shows it again from the second resume on.
        currentPage.hide();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Logs only when both arrays are non-empty, but the result is always forwarded so the
        // controller can act on it, for example by calling onLocationGranted.
        if (permissions.length > 0 && grantResults.length > 0) {
            Logger.info("onRequestPermissionsResult code:%d, %s, %d", requestCode, permissions[0], grantResults[0]);
        }
        controller.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Wi-Fi is re-read first, because the user may have changed networks in settings while
        // away from the input page.
        refreshWifiIfConnecting();
        resumeScanning();
        if (hasResumed) {
            currentPage.show();
        } else {
            hasResumed = true;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * 控制器回调
     */
    public class ConnectCallback implements RobotBindPresenter.RobotBindView {
        @Override
        public void showError(String message) {
            ToastUtils.showToast(NetConfigActivity.this, message);
        }

        @Override
        public void onScanFinished() {
            // A scan that ends while still on the empty-scan step is restarted, so searching
            // continues until a device appears.
            if (step == STATE_SCANNED) {
                controller.resumeDeviceList();
            }
        }

        @Override
        public void onConnected(ScannedDevice device, String message) {
            switchStep(STATE_CONNECT_SUCCESS);
            ToastUtils.showToast(NetConfigActivity.this, message);
        }

        @Override
        public void hideLoading() {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        }

        @Override
        public void onDeviceUpdated(ScannedDevice device) {
            String pleaseTurnOnRobot = "请连接播播机";
            showError(pleaseTurnOnRobot);
            if (controller.isDeviceListEmpty()) {
                switchStep(STATE_SCANNED);
            } else {
                switchStep(STATE_SEARCHED);
            }
        }

        @Override
        public void showLoading(String message) {
            // The loading dialog is created lazily once and reused by every later showLoading.
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(NetConfigActivity.this);
            }
            loadingDialog.show();
        }


        @Override
        public void onDeviceUnbound(ScannedDevice device) {
            // Moves to the Wi-Fi input page (resultPage) and fills it with the device name and the
            // current network details.
            switchStep(STATE_CONNECTING);
            resultPage.setDeviceName(device.getName());
            refreshWifiInfo();
        }

        @Override
        public void onDeviceDisconnected(ScannedDevice device) {
            ToastUtils.showToast(NetConfigActivity.this, "设备连接断开");
        }


        @Override
        public void onDeviceListUpdated(List<ScannedDevice> devices) {
            Logger.info("onRefreshDevices");
            // The devices are handed over before the step switch, so the page already has the list
            // when setState runs. An empty or null list goes to STATE_SCANNED, which resets the
            // connection and resumes the list.
            connectingPage.setDevices(devices);
            if (CollectionUtils.isEmpty(devices)) {
                switchStep(STATE_SCANNED);
            } else {
                switchStep(STATE_SEARCHED);
            }
        }

        @Override
        public void onDeviceLost(ScannedDevice rb) {
            switchStep(STATE_CONNECT_FAILED);
        }

        @Override
        public void onExitFinished() {
            switchStep(STATE_INIT);
        }

        @Override
        public void onLocationGranted() {
            switchStep(STATE_SCANNED);
        }

        @Override
        public void onNetConfigError(ScannedDevice device, String message) {
            switchStep(STATE_NETWORK_FAILED);
            ToastUtils.showToast(NetConfigActivity.this, message);
        }

        @Override
        public void onInviteSuccess(String inviteCode, RobotInviteInfoResp robot) {
            Intent intent = ActivityRouter.of(NetConfigActivity.this, RobotInviteInfoActivity.class)
                    .putExtra("robot", robot.getRobot())
                    .putExtra("userinfo", robot.getAdmin())
                    .putString("invite_code", inviteCode)
                    .build();
            ActivityResultHelper.with(NetConfigActivity.this).startForResult(intent, new ActivityResultHelper.OnActivityResultCallback() {
                @Override
                public void onActivityResult(int resultCode, Intent data) {
                    if (resultCode == RESULT_OK) {
                        finish();
                        gotoTabFrame();
                    }
                }
            });
        }

        @Override
        public void onEmptyCode() {
            ToastUtils.showToast(NetConfigActivity.this, "未能识别二维码内容");
        }

        @Override
        public void onOldDeviceDisconnected(ScannedDevice device) {
            Logger.info("onCancelConnectDevice");
            switchStep(STATE_SEARCHED);
        }

        @Override
        public boolean isAnyRobotBound() {
            return step == STATE_CONFIG_SUCCESS;
        }

        @Override
        public void onConfigSuccess(UserRobot bind, boolean hasMoreAdmin) {
            dismissDialog();
            inviteePage.bindRobot(bind, hasMoreAdmin);
            switchStep(STATE_CONFIG_SUCCESS);
        }

        @Override
        public void onNoRobot() {
            // The only button returns the flow to the start step.
            DialogUtils.showRetryDialog(NetConfigActivity.this, "提示", "该播播机已被绑定，请联系首次添加该播播机的管理员，提供绑定二维码进行邀请。", "确定", new Runnable() {
                @Override
                public void run() {
                    switchStep(STATE_INIT);
                }
            });
        }

        @Override
        public boolean isConnecting() {
            return step == STATE_INIT;
        }

        @Override
        public void showDialog(final Runnable retryAction, String errMsg) {
            DialogUtils.showConfirmWithTitle(NetConfigActivity.this, "提示", "绑定播播机失败", "重试", "取消", new Runnable() {
                @Override
                public void run() {
                    if (retryAction != null) {
                        retryAction.run();
                    }
                }
            }, new Runnable() {
                @Override
                public void run() {
                    switchStep(STATE_SCANNED);
                }
            }).setCancelable(false);
        }
    }

    /**
     * UI 的主要操作，包括界面显示逻辑，然后其它操作再转由控制器处理
     */
    public class UiActionListener implements ControlPanelPresenter.ControlPanelListener, DollHintPresenter.HintClickListener, DeviceListPresenter.DeviceListListener, WifiInputPresenter.WifiInputListener, SearchGuidePresenter.GuideListener, ConfigSuccessPresenter.ConfigSuccessListener {
        @Override
        public void onBack() {
            WifiUtils.openWifiSettings(NetConfigActivity.this);
        }

        @Override
        public void onGuideRetry() {
            Intent intent = ActivityRouter.of(NetConfigActivity.this, DollSearchGuideActivity.class).build();
            ActivityResultHelper.with(NetConfigActivity.this).startForResult(intent, new ActivityResultHelper.OnActivityResultCallback() {
                @Override
                public void onActivityResult(int resultCode, Intent data) {
                    Logger.info("DollSearchGuideActivity callback");
                    if (resultCode == 1001) {
                        // Cleared here because the list is resumed right below, so a later
                        // onResume does not resume it a second time.
                        scanPaused = false;
                        if (step == STATE_SCANNED) {
                            controller.resetConnection();
                            controller.resumeDeviceList();
                        } else {
                            switchStep(STATE_SCANNED);
                        }
                    }
                }
            });
        }

        @Override
        public void onRetry(final int step) {
            Runnable action = new Runnable() {
                @Override
                public void run() {
                    controller.stopConfigNet();
                    switchStep(STATE_CONNECTING);
                }
            };
            if (step == NetConfigActivity.STATE_NETWORK_FAILED) {
                action.run();
            } else {
                dismissDialog();
                showCancelDialog(action);
            }
        }

        @Override
        public void scanQrCode() {
            ActivityResultHelper.with(NetConfigActivity.this).startForResult(QrCodeScanActivity.class, new ActivityResultHelper.OnActivityResultCallback() {
                @Override
                public void onActivityResult(int resultCode, Intent data) {
                    Logger.info("DebugDeviceBindActivity callback");
                    if (resultCode == RESULT_OK) {
                        // The scan result comes back as a serializable extra cast to String and is
                        // passed to the controller unchecked.
                        String result = (String) data.getSerializableExtra("result");
                        controller.onQrCodeScanned(result);
                    }
                }
            });
        }

        @Override
        public void onConnect(ScannedDevice device) {
            // Connecting needs a selected device; with none, the user gets a toast and nothing
            // else happens.
            if (device == null) {
                ToastUtils.showToast(NetConfigActivity.this, "请先选择一个设备");
                return;
            }
            // The device list is paused before connecting; later moves to STATE_SEARCHED or
            // STATE_SCANNED resume it.
            controller.pauseDeviceList();
            controller.connectDevice(device);
        }

        @Override
        public void cancelSearch() {
            // Asks the controller for location permission; when granted, the controller reports it
            // through onLocationGranted, which moves to STATE_SCANNED.
            controller.requestLocationPermission();
        }

        @Override
        public void openAddDollGuide() {
            ActivityRouter.of(NetConfigActivity.this, AddDollGuideActivity.class).start();
        }

        @Override
        public void onSelect(ScannedDevice device) {
            controller.handleDeviceSwitch(device);
        }

        @Override
        public void onSubmit(UIWifiInfo info) {
            // An empty password only shows a toast. Otherwise the step becomes STATE_NETWORKING
            // before configuration starts, so a later onNetConfigError moves on from that step.
            if (TextFormatUtils.isEmpty(info.getWifiPassword())) {
                connectCallback.showError("请输入WI-FI密码");
            } else {
                switchStep(STATE_NETWORKING);
                controller.startConfigNet(info);
            }
        }

        @Override
        public void onPlayClick(UserRobot robot, boolean hasMoreAdmin) {
            // Routes by the bound robot and admin flag, as described in navigateAfterRobotBind.
            navigateAfterRobotBind(robot, hasMoreAdmin);
        }

        @Override
        public void onCancel() {
            // On confirmation the controller starts its exit process; onExitFinished, when
            // reported, returns the flow to STATE_INIT.
            DialogUtils.showConfirm(NetConfigActivity.this, "是否确认退出配网模式？", new Runnable() {
                @Override
                public void run() {
                    controller.startExitProcess();
                }
            });
        }
    }
}

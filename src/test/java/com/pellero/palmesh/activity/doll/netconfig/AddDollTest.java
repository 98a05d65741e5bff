/*
 * Drives adding a doll end to end, once through the NetConfigActivity screen by taps and once
 * through RobotBindPresenter directly with a recording view. Progress on the screen is read as a
 * six-character string from shownSteps, with one 1 or 0 per step page, and waited on with waitFor.
 * The presenter tests instead poll the fields of Page, which the presenter fills from its
 * callbacks. Every test calls dollAdvertises only after a scan is running, because an
 * advertisement reaches only the scan callbacks registered at that moment. The doll knows "Home"
 * only with the password "secret", so "wrong" takes the failure path.
 */
package com.pellero.palmesh.activity.doll.netconfig;

import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.pellero.palmesh.R;

import com.pellero.palmesh.activity.doll.netconfig.model.UIWifiInfo;
import com.pellero.palmesh.biz.http.dto.RobotInviteInfoResp;
import com.pellero.palmesh.biz.model.UserRobot;
import com.pellero.palmesh.utils.WifiUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import android.os.Looper;

import app.bluetooth.netconfig.RobotBindPresenter;
import app.device.ScannedDevice;
import app.user.UserManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Adding a doll: the add-doll screen, one step at a time by taps, finds the stand-in doll, connects, reads
 * its info over the frame protocol, sends the Wi-Fi config and binds it on the backend stand-in; its presenter
 * reports a wrong password and a doll not found.
 */
@RunWith(RobolectricTestRunner.class)
public class AddDollTest extends DollTestBase {
    /**
     * Records what the presenter reports. The tests wait on these fields rather than on the
     * callbacks themselves.
     */
    private final Page page = new Page();
    private RobotBindPresenter presenter;

    /**
     * Hosts the presenter in a bare FragmentActivity. Permission is granted through the
     * onLocationGranted callback rather than at once, so the wait must finish before the device
     * list is resumed. Resuming the list is what leaves a scan callback registered for the later
     * dollAdvertises call to reach.
     */
    private void openPresenter() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        presenter = new RobotBindPresenter(activity, page);
        presenter.requestLocationPermission();
        waitFor(() -> page.locationGranted);
        presenter.resumeDeviceList();
    }

    /** Taps through the add-doll screen up to the Wi-Fi step, and sends the doll the home Wi-Fi with this password. */
    private ActivityController<NetConfigActivity> sendWifi(String password) {
        // Each waitFor below gates the next action. For example, advertising before "010000" would
        // find no scan to deliver to, and the screen would stay on the scan page.
        ActivityController<NetConfigActivity> controller = Robolectric.buildActivity(NetConfigActivity.class).setup();
        NetConfigActivity activity = controller.get();
        assertEquals("100000", shownSteps(activity));
        tap(activity.binding.netBar.titleText);
        waitFor(() -> shownSteps(activity).equals("010000"));
        dollAdvertises();
        waitFor(() -> shownSteps(activity).equals("001000"));
        // The scanned device's name comes from the name that DollTestBase gives the Bluetooth
        // device.
        assertEquals(doll.name, ((TextView) activity.findViewById(R.id.tv_device_name)).getText().toString());

        // Selects the found doll and then goes on to the Wi-Fi step, which is "000100". The
        // password is typed into networkNameInput, and the two taps that follow send it.
        tap(activity.findViewById(R.id.view_bg));
        tap(activity.binding.footerBar.tvFirst);
        waitFor(() -> shownSteps(activity).equals("000100"));
        activity.binding.dividerView.networkNameInput.setText(password);
        tap(activity.binding.dividerView.passwordText);
        tap(activity.binding.dividerView.titleText);
        // Returns without waiting for the outcome, so each caller waits for the step page it
        // expects.
        return controller;
    }

    @Test
    public void dollIsProvisionedAndBound() {
        ActivityController<NetConfigActivity> controller = sendWifi("secret");
        NetConfigActivity activity = controller.get();
        // "000001" means only the last page shows. The checks then cover all three places the
        // result lands: the doll's joined SSID, the backend's member list for the doll, and the
        // password saved under the phone's BSSID because rememberPwd is on.
        waitFor(() -> shownSteps(activity).equals("000001"));

        assertEquals("Home", doll.getJoinedSsid());
        assertTrue(backend.state.dollMembers.get("SN0001").contains(UserManager.getInstance().getUserId()));
        assertEquals("secret", WifiUtils.getSavedWifiPassword(HOME_BSSID));
        // Takes the activity through the rest of its lifecycle so that nothing it started outlives
        // the test.
        controller.pause().stop().destroy();
    }

    @Test
    public void failedNetworkingStepIsStillShownAfterLeavingTheAppAndComingBack() {
        ActivityController<NetConfigActivity> controller = sendWifi("wrong");
        NetConfigActivity activity = controller.get();
        // The doll rejects "wrong" for "Home", so the flow ends on the error page. The test waits
        // for that page's button text and only then checks the step string.
        waitFor(() -> "返回重新联网".contentEquals(activity.binding.titleBar.tvFirst.getText()));
        assertEquals("000010", shownSteps(activity));

        // Going to the background and back must not reset the screen to an earlier step.
        controller.pause().resume();
        assertEquals("000010", shownSteps(activity));
    }

    /** Which of the add-doll screen's six step pages show, in the order the steps come. */
    private static String shownSteps(NetConfigActivity activity) {
        StringBuilder shown = new StringBuilder();
        for (ViewDataBinding step : new ViewDataBinding[]{activity.binding.netBar, activity.binding.flexBar, activity.binding.footerBar,
                activity.binding.dividerView, activity.binding.titleBar, activity.binding.avatarView}) {
            // isShown is true only when the page and every one of its ancestors are visible. So,
            // for example, "001000" means only footerBar is on screen.
            shown.append(step.getRoot().isShown() ? '1' : '0');
        }
        return shown.toString();
    }

    @Test
    public void wrongWifiPasswordIsReported() {
        openPresenter();
        dollAdvertises();
        waitFor(() -> page.devices != null);
        // Stops the scan, then connects to the first listed device. onDeviceUnbound fills unbound
        // once the doll is reached and found to have no owner.
        presenter.pauseDeviceList();
        presenter.connectDevice(page.devices.get(0));
        waitFor(() -> page.unbound != null);
        presenter.startConfigNet(wifi("wrong"));
        waitFor(() -> page.netConfigError != null);

        assertEquals("密码错误", page.netConfigError);
        // A rejected password leaves the backend with no doll record at all.
        assertTrue(backend.state.dolls.isEmpty());
    }

    @Test
    public void dollNotFoundEndsTheScanAndARescanFindsIt() {
        openPresenter();
        // Advances the main looper's clock by 101 seconds with no advertisement. The test expects
        // that span to end the scan through onScanFinished with an empty list.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(101));
        waitFor(() -> page.scanFinished);
        assertTrue(presenter.isDeviceListEmpty());

        // A fresh scan must be started again before the advertisement can be seen.
        presenter.resumeDeviceList();
        dollAdvertises();
        waitFor(() -> page.devices != null);
        assertEquals(1, page.devices.size());
    }

    private static UIWifiInfo wifi(String password) {
        return UIWifiInfo.builder().wifiBSSID(HOME_BSSID).wifiName("Home").wifiPassword(password).rememberPwd(true).build();
    }

    /** What the add-doll page is told. */
    static class Page implements RobotBindPresenter.RobotBindView {
        boolean locationGranted;
        boolean scanFinished;
        List<ScannedDevice> devices;
        ScannedDevice unbound;
        UserRobot bound;
        boolean firstBind;
        String netConfigError;
        RobotInviteInfoResp invite;
        String code;

        @Override
        public void showError(String message) {
        }

        @Override
        public void onScanFinished() {
            scanFinished = true;
        }

        @Override
        public void onConnected(ScannedDevice device, String message) {
        }

        @Override
        public void hideLoading() {
        }

        @Override
        public void onDeviceUpdated(ScannedDevice device) {
        }

        @Override
        public void showLoading(String message) {
        }

        @Override
        public void onDeviceUnbound(ScannedDevice device) {
            unbound = device;
        }

        @Override
        public void onDeviceDisconnected(ScannedDevice device) {
        }

        @Override
        public void onDeviceListUpdated(List<ScannedDevice> devices) {
            this.devices = devices;
        }

        @Override
        public void onDeviceLost(ScannedDevice device) {
        }

        @Override
        public void onExitFinished() {
        }

        @Override
        public void onLocationGranted() {
            locationGranted = true;
        }

        @Override
        public void onNetConfigError(ScannedDevice device, String message) {
            netConfigError = message;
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
        public boolean isAnyRobotBound() {
            // Reports a bound doll only after onConfigSuccess has stored one.
            return bound != null;
        }

        @Override
        public void onConfigSuccess(UserRobot bind, boolean hasMoreAdmin) {
            bound = bind;
            // firstBind takes the hasMoreAdmin flag exactly as the presenter passes it.
            firstBind = hasMoreAdmin;
        }

        @Override
        public void onNoRobot() {
        }

        @Override
        public boolean isConnecting() {
            // Always false, so the presenter never sees a connection in progress on this view.
            return false;
        }

        @Override
        public void showDialog(Runnable retryAction, String errMsg) {
        }
    }
}

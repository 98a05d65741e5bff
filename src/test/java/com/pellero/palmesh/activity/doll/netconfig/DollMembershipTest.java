/*
 * Exercises membership and settings flows on a doll already bound through the backend, with
 * bindAsAdmin setting up that state for every test. An invite is fetched from the API, drawn as a
 * QR PNG, decoded by the scan page under a second login, and then accepted through the invite and
 * relation pages. Unbinding is observed through EventBus subscriber methods on the test itself,
 * which is registered only around that call. The Wi-Fi change first puts the doll back in config
 * mode and moves the phone to another network, then follows the settings pages. Each test ends by
 * checking the doll, the backend state and the app's local robot cache.
 */
package com.pellero.palmesh.activity.doll.netconfig;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.pellero.palmesh.activity.doll.child.init.ChildInfoInitActivity;
import com.pellero.palmesh.activity.doll.invite.RobotInviteInfoActivity;
import com.pellero.palmesh.activity.doll.invite.UserRelationSetActivity;
import com.pellero.palmesh.activity.doll.set.info.RobotInfoActivity;
import com.pellero.palmesh.activity.qrcode.QrCodeScanActivity;
import com.pellero.palmesh.biz.eventbus.RobotEmptyEvent;
import com.pellero.palmesh.biz.eventbus.RobotUnbindEvent;
import com.pellero.palmesh.biz.http.constants.UserRelationType;
import com.pellero.palmesh.biz.http.dto.RobotInviteInfoResp;
import com.pellero.palmesh.biz.http.dto.RobotInviteMemberReq;
import com.pellero.palmesh.biz.model.UserRobot;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Arrays;

import javax.imageio.ImageIO;

import api.MainApiHolder;
import app.bluetooth.netconfig.RobotBindPresenter;
import app.user.ActionListener;
import app.user.RobotSelectionListener;
import app.user.UserManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * On a doll bound on the backend stand-in: a family member joins by the invite QR read
 * from a picture, the first child profile is saved, the admin unbinds the doll and changes its Wi-Fi.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DollMembershipTest extends DollTestBase {
    /**
     * Set by bindAsAdmin from onRobotSelected, and passed as the "robot" extra to later pages.
     */
    private UserRobot robot;
    /**
     * Filled by the onUnbind and onEmpty subscribers, which run only while the test is registered
     * on EventBus.
     */
    private Object unbindEvent;
    private int emptyEvents;

    /**
     * Runs under native graphics mode so that the PNG written by qrPicture decodes into real
     * pixels for the scan page to read.
     */
    @Test
    public void memberJoinsByInviteQrPicture() throws Exception {
        bindAsAdmin();
        RobotInviteMemberReq inviteReq = RobotInviteMemberReq.builder().robotSn(robot.getSn()).invitePhone("13800000002").build();
        // The admin asks the backend for the invite's QR content while still logged in. Logging in
        // as the invited phone must come after that request.
        String qrContent = MainApiHolder.getMainApi().inviteRobotMember(inviteReq).blockingFirst().getData().getQrContent();
        File picture = qrPicture(qrContent);
        UserManager.getInstance().logout();
        logIn("13800000002");

        QrCodeScanActivity scan = Robolectric.buildActivity(QrCodeScanActivity.class).setup().get();
        // The scan page decodes the picture and finishes with the text in its "result" extra, so
        // waiting for it to finish also waits for the decoding.
        scan.prepareDecodePhoto(picture.getPath());
        waitFor(scan::isFinishing);
        String scanned = shadowOf(scan).getResultIntent().getStringExtra("result");
        // Overrides only onInviteSuccess to keep the invite details and code that the presenter
        // resolves from the scanned text.
        AddDollTest.Page page = new AddDollTest.Page() {
            @Override
            public void onInviteSuccess(String inviteCode, RobotInviteInfoResp info) {
                invite = info;
                code = inviteCode;
            }
        };
        new RobotBindPresenter(scan, page).onQrCodeScanned(scanned);
        waitFor(() -> page.invite != null);

        // Opens the invite page with the same extras the app passes it: the robot, the admin's
        // info and the invite code.
        Intent infoIntent = new Intent(RuntimeEnvironment.getApplication(), RobotInviteInfoActivity.class)
                .putExtra("robot", page.invite.getRobot()).putExtra("userinfo", page.invite.getAdmin())
                .putExtra("invite_code", page.code);
        RobotInviteInfoActivity info = Robolectric.buildActivity(RobotInviteInfoActivity.class, infoIntent).setup().get();
        info.binding.titleText.performClick();
        // Accepting the invite starts the relation page for a result. Confirming there finishes it
        // with RESULT_OK once the join has gone through.
        Intent relationIntent = shadowOf(info).getNextStartedActivityForResult().intent;
        ActivityController<UserRelationSetActivity> relation = Robolectric.buildActivity(UserRelationSetActivity.class, relationIntent).setup();
        relation.get().binding.confirmText.performClick();
        waitFor(() -> relation.get().isFinishing());

        assertEquals(Activity.RESULT_OK, shadowOf(relation.get()).getResultCode());
        // After the join the doll has exactly these two members, the relation is stored under
        // "sn/userId", and the new member has the doll selected.
        assertEquals(Arrays.asList("100001", "100002"), backend.state.dollMembers.get("SN0001"));
        assertEquals("BB", backend.state.memberRelations.get("SN0001/100002"));
        assertEquals("SN0001", UserManager.getInstance().getSelectedRobot().getSn());
    }

    @Test
    public void firstChildProfileIsSaved() {
        bindAsAdmin();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChildInfoInitActivity.class).putExtra("robot", robot);
        ChildInfoInitActivity page = Robolectric.buildActivity(ChildInfoInitActivity.class, intent).setup().get();
        // Tags load asynchronously, so the list is null until the backend answers.
        waitFor(() -> page.calteLioSection.hobbyTags != null);
        String firstTag = page.calteLioSection.hobbyTags.get(0).getTag();
        page.calteLioSection.updateTagSelection(page.calteLioSection.hobbyTags.get(0), true);
        // Selects the first loaded tag, then saves a custom tag and waits until the section shows
        // it as selected. The saved array must hold both tags, in that order.
        page.presenter.saveCustomTag("拼图");
        waitFor(() -> page.calteLioSection.getSelectedTags().contains("拼图"));
        page.bigNameItem.name = "豆豆";
        page.birthdayItem.setBirthday("2020-05-01");
        page.relationType = UserRelationType.MM;

        // The click saves the profile and finishes the page. That is why finishing is the signal
        // to check the backend.
        page.binding.dayText.performClick();
        waitFor(page::isFinishing);

        assertEquals("豆豆", backend.state.dolls.get("SN0001").getAsJsonObject("child").get("name").getAsString());
        // Compares the raw JSON of the array, so both the order and the exact set of tags matter.
        assertEquals("[\"" + firstTag + "\",\"拼图\"]", backend.state.dolls.get("SN0001").getAsJsonObject("child").get("hobbyTags").toString());
        assertEquals("MM", backend.state.memberRelations.get("SN0001/100001"));
    }

    @Test
    public void adminUnbindFreesTheDoll() {
        bindAsAdmin();
        // Registers so that the @Subscribe methods below receive the unbind events. It unregisters
        // before the assertions so the instance is not kept on the bus.
        EventBus.getDefault().register(this);
        UserManager.getInstance().unbindRobot(robot.getSn(), new ActionListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onError(String msg) {
            }

            @Override
            public void onFinish() {
            }
        });
        waitFor(() -> unbindEvent != null);
        EventBus.getDefault().unregister(this);

        assertTrue(UserManager.getInstance().getRobots().isEmpty());
        // Unbinding the only doll must post exactly one RobotEmptyEvent, alongside the
        // RobotUnbindEvent the test waited for.
        assertEquals(1, emptyEvents);
        assertTrue(backend.state.dollMembers.get("SN0001").isEmpty());
    }

    @Test
    public void wifiChangeReachesTheDoll() {
        bindAsAdmin();
        // The doll has to know the Office network and be back in config mode, otherwise
        // dollAdvertises returns without reaching any scan. The phone's connection is moved to
        // "Office" so the Wi-Fi page picks that SSID.
        doll.addNetwork("Office", "office-pass");
        doll.enterConfigMode();
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        shadowOf(wifi).setConnectionInfo(new WifiInfo.Builder().setSsid("Office".getBytes()).setBssid("02:00:00:00:00:02").build());
        RobotInfoActivity info = Robolectric.buildActivity(RobotInfoActivity.class, new Intent().putExtra("robot", robot)).setup().get();
        info.openWifiSet();
        WifiSetActivity activity = Robolectric.buildActivity(WifiSetActivity.class, shadowOf(info).getNextStartedActivity()).setup().get();
        activity.binding.wifiItem.descriptionText.performClick();
        activity.binding.wifiItem.titleText.performClick();
        // Advertises only once the Wi-Fi page has started a BLE scan. Sooner, the advertisement
        // would reach no callback and be lost.
        waitFor(() -> !shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner()).getScanCallbacks().isEmpty());
        dollAdvertises();
        waitFor(() -> activity.binding.powerIndicator.getRoot().getVisibility() == View.VISIBLE);
        assertEquals("Office", activity.binding.powerIndicator.actionText.getText().toString());

        activity.binding.powerIndicator.networkNameInput.setText("office-pass");
        activity.binding.powerIndicator.titleText.performClick();
        // wifiSwitch showing marks the change as done. The new SSID must then appear on the doll,
        // in the backend record and in the app's local robot.
        waitFor(() -> activity.binding.wifiSwitch.getRoot().getVisibility() == View.VISIBLE);

        assertEquals("Office", doll.getJoinedSsid());
        assertEquals("Office", backend.state.dolls.get("SN0001").get("wifiName").getAsString());
        assertEquals("Office", UserManager.getInstance().getRobotBySn("SN0001").getWifiName());
    }

    @Subscribe
    public void onUnbind(RobotUnbindEvent event) {
        unbindEvent = event;
    }

    @Subscribe
    public void onEmpty(RobotEmptyEvent event) {
        emptyEvents++;
    }

    /** The doll came online (as after provisioning) and the user binds it by its sn. */
    private void bindAsAdmin() {
        // Reports the doll online on "Home", as provisioning would, so the backend knows the sn
        // before the bind request arrives.
        com.pellero.palmesh.backend.DollBindHandlers.dollOnline(backend.state, doll.sn, doll.ipId, doll.btMac, doll.wifiMac, "Home");
        UserManager.getInstance().bindRobotBySn(doll.sn, doll.ipId, new RobotSelectionListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onRobotSelected(UserRobot newRobot, boolean changed, boolean bindStatusChanged) {
                robot = newRobot;
            }

            @Override
            public void onRobotError(String msg, String code) {
            }
        });
        waitFor(() -> robot != null);
    }

    /**
     * Draws the QR code in black on white at 300 by 300 pixels, with one image pixel per matrix
     * cell, into a temporary PNG file.
     */
    private static File qrPicture(String text) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        File file = File.createTempFile("invite", ".png");
        ImageIO.write(image, "png", file);
        return file;
    }
}

/*
 * Tests each doll settings page or presenter against the doll record kept in backend.state for SN,
 * read fresh through doll() and config(). Most checks change a setting through the page or its
 * presenter, wait for the backend record or the page text to change, and then assert both. Waits
 * on backend.state.answers entries order the steps after a specific backend reply has been given.
 * The robot passed as the "robot" extra comes from robot().
 */
package com.pellero.palmesh.activity.doll.set;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.pellero.palmesh.activity.doll.child.edit.ChildInfoEditActivity;
import com.pellero.palmesh.activity.doll.child.hobby.CalteLioEditActivity;
import com.pellero.palmesh.activity.doll.set.shutdown.ShutDownConfigActivity;
import com.pellero.palmesh.activity.doll.set.sleep.DollSleepSetActivity;
import com.pellero.palmesh.activity.doll.set.upgrade.DollUpgradeActivity;
import com.pellero.palmesh.activity.doll.set.wakeup.DollWakeUpSetActivity;
import com.pellero.palmesh.biz.http.constants.SexType;
import com.pellero.palmesh.utils.ToastUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.user.UserManager;
import robot.RobotDevicePresenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Device info, the child's profile, hobby tags, auto power-off, sleep, wake-up and
 * the firmware upgrade, each against the doll the backend stand-in keeps.
 */
@RunWith(RobolectricTestRunner.class)
public class DollSettingsTest extends DollSettingsTestBase {

    /**
     * The settings pages read the doll from the "robot" extra.
     */
    private Intent robotIntent() {
        return new Intent().putExtra("robot", robot());
    }

    private JsonObject doll() {
        return backend.state.dolls.get(SN);
    }

    /**
     * Returns null until some setting has been written under "config". Waiting for a non-null part
     * therefore waits for that write to reach the backend.
     */
    private JsonObject config(String part) {
        return doll().has("config") ? doll().getAsJsonObject("config").getAsJsonObject(part) : null;
    }

    @Test
    public void deviceInfoIsReadAndTheDollRenamed() {
        // Seeds the backend values that the refresh should bring into the local robot.
        doll().addProperty("wifiName", "home-wifi");
        doll().addProperty("rssi", -48);
        String[] renamed = new String[1];
        RobotDevicePresenter presenter = new RobotDevicePresenter(robot());
        presenter.setView(new RobotDevicePresenter.RobotDeviceView() {
            @Override
            public void showLoadingDialog(String text) {
            }

            @Override
            public void dismissLoadingDialog() {
            }

            @Override
            public void showToast(String text) {
                ToastUtils.showToast(text);
            }

            @Override
            public void onRenameSuccess(String name) {
                renamed[0] = name;
            }

            @Override
            public void onDeviceInfoUpdated() {
            }
        });
        UserManager.getInstance().refreshRobotDevice(SN);
        waitFor(() -> "home-wifi".equals(robot().getWifiName()));
        // formatRssi turns the stored -48 into the text "-48".
        assertEquals("-48", presenter.formatRssi(robot()));

        // This name is 13 characters, above the limit of 10, so it is rejected with a toast. The
        // valid name that follows has to reach both the view callback and the backend record.
        presenter.renameRobot("一个超过十个字的设备名称啊");
        assertEquals("设备名称最多允许10个汉字", ShadowToast.getTextOfLatestToast());
        presenter.renameRobot("小乐乐");
        waitFor(() -> "小乐乐".equals(renamed[0]));
        assertEquals("小乐乐", doll().get("name").getAsString());
    }

    @Test
    public void childProfileAndHobbiesAreSaved() {
        ChildInfoEditActivity edit = Robolectric.buildActivity(ChildInfoEditActivity.class, robotIntent()).setup().get();
        edit.updateRealName("王乐乐");
        waitFor(() -> "王乐乐".equals(robot().getChild().getBigName()));
        // Uses the first SexType constant, and checks the backend against its name().
        edit.updateSex(SexType.values()[0]);
        waitFor(() -> robot().getChild().getSex() != null);
        assertEquals("王乐乐", doll().getAsJsonObject("child").get("bigName").getAsString());
        assertEquals(SexType.values()[0].name(), doll().getAsJsonObject("child").get("sex").getAsString());

        CalteLioEditActivity hobbies = Robolectric.buildActivity(CalteLioEditActivity.class, robotIntent()).setup().get();
        // Waits until the backend has answered the hobby query, so the tag list is loaded before
        // tags are added.
        waitFor(() -> backend.state.answers.contains("robot_hobby_query 0000"));
        hobbies.presenter.addCustomTag("拼图");
        waitFor(() -> hobbies.presenter.containsTag("拼图"));
        hobbies.presenter.addTag("画画");
        hobbies.presenter.submit();
        // The submit succeeds once the child's stored tags hold both the custom tag and the added
        // tag.
        waitFor(() -> doll().getAsJsonObject("child").getAsJsonArray("hobbyTags").size() == 2);
        assertTrue(backend.state.hobbyTags.get(SN).contains("拼图"));
    }

    @Test
    public void powerOffSleepAndWakeUpGoToTheDoll() {
        ShutDownConfigActivity shutDown = Robolectric.buildActivity(ShutDownConfigActivity.class, robotIntent()).setup().get();
        shutDown.binding.shutDownSwitch.setChecked(true);
        waitFor(() -> config("shutDown") != null);
        assertTrue(config("shutDown").get("autoShutDown").getAsBoolean());

        DollSleepSetActivity sleep = Robolectric.buildActivity(DollSleepSetActivity.class, robotIntent()).setup().get();
        sleep.binding.switchEnable.setChecked(true);
        // Waits until the enable change is stored and the presenter is no longer updating, so the
        // duration change does not overlap it.
        waitFor(() -> config("sleep") != null && !sleep.presenter.updating);
        sleep.presenter.setSleepMinutes(60);
        // 60 minutes is shown as "1小时".
        waitFor(() -> "1小时".equals(sleep.binding.textTip.getText().toString()));
        assertTrue(config("sleep").get("enable").getAsBoolean());
        assertEquals("1小时", sleep.binding.textTip.getText().toString());

        DollWakeUpSetActivity wakeUp = Robolectric.buildActivity(DollWakeUpSetActivity.class, robotIntent()).setup().get();
        // Before any save, the wake-up page shows this period.
        assertEquals("07:30-08:30", wakeUp.binding.wakeUpTimeText.getText().toString());
        wakeUp.presenter.saveTimePeriod(6, 45, 9, 0);
        // Hours and minutes are zero-padded: 6, 45, 9 and 0 show as "06:45-09:00".
        waitFor(() -> "06:45-09:00".equals(wakeUp.binding.wakeUpTimeText.getText().toString()));
        assertEquals(6, config("wakeUp").get("startHour").getAsInt());
        assertEquals("06:45-09:00", wakeUp.binding.wakeUpTimeText.getText().toString());
    }

    @Test
    public void firmwareUpgradeRunsThroughItsStages() {
        JsonObject release = new JsonObject();
        release.addProperty("version", "1.1.0");
        release.addProperty("description", "修复问题");
        release.addProperty("fileSize", 1024);
        // Publishes version 1.1.0 under the "ROBOT" release key, so the page offers it with its
        // description.
        backend.state.releases.put("ROBOT", release);
        ActivityController<DollUpgradeActivity> controller = Robolectric.buildActivity(DollUpgradeActivity.class, robotIntent()).setup();
        DollUpgradeActivity upgrade = controller.get();
        waitFor(() -> "1.1.0".equals(upgrade.binding.tvTip.getText().toString()));
        assertEquals("修复问题", upgrade.binding.tvSub.getText().toString());
        // No upgrade runs yet: the status poll's answer leaves the button as it is.
        waitFor(() -> backend.state.answers.contains("robot_upgrade_status 0000"));
        // Gives the answer to the status poll 500 ms of wall-clock time to land, before checking
        // that the button was left unchanged.
        long answered = System.currentTimeMillis();
        waitFor(() -> System.currentTimeMillis() > answered + 500);
        assertEquals("一键升级", upgrade.binding.tvHint.getText().toString());
        assertTrue(upgrade.binding.tvHint.isShown() && upgrade.binding.tvHint.isClickable());

        upgrade.binding.tvHint.performClick();

        // The upgrade is done when the doll reports the new version and the success toast appears.
        // The button then reads "返回" and the other buttons are hidden.
        waitFor(() -> "1.1.0".equals(doll().get("version").getAsString())
                && "升级成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("返回", upgrade.binding.tvHint.getText().toString());
        assertFalse(upgrade.binding.includedButtons.getRoot().isShown());
        controller.pause().stop().destroy();
    }
}

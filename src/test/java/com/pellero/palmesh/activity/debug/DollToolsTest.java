package com.pellero.palmesh.activity.debug;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.pellero.palmesh.R;
import com.pellero.palmesh.activity.debug.devicebind.DebugDeviceBindActivity;
import com.pellero.palmesh.activity.debug.light.DebugDeviceLightActivity;
import com.pellero.palmesh.activity.tabframe.TabBarFrameActivity;
import com.pellero.palmesh.biz.function.model.FunctionItem;
import com.pellero.palmesh.biz.model.UserRobot;

import com.pellero.palmesh.backend.DollBindHandlers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import app.robot.PollingRefresher;
import app.user.UserManager;
import mine.MyPage;

import static doll.home.TabBarFrameTest.click;
import static doll.home.TabBarFrameTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Binding a doll by SN, then setting its LED colour. */
@RunWith(RobolectricTestRunner.class)
public class DollToolsTest extends DebugToolsTestBase {

    @Test
    public void bindBySnThenSetTheLedColour() {
        // The backend knows a doll once it has come online.
        DollBindHandlers.dollOnline(backend.state, "SN0061", "zzx", "00:11:22:33:44:61", "00:11:22:33:55:61", "home-wifi");
        DebugDeviceBindActivity bind = Robolectric.buildActivity(DebugDeviceBindActivity.class).setup().get();
        type(bind, "设备sn", "SN0061");
        type(bind, "角色id", "zzx");
        bind.binding.button.performClick();
        // The bind screen finishes after a successful bind, and waitFor runs the looper until it
        // does.
        waitFor(bind::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(bind).getResultCode());
        // The result intent's "robot" extra carries the bound UserRobot.
        UserRobot robot = (UserRobot) shadowOf(bind).getResultIntent().getSerializableExtra("robot");
        assertEquals("zzx", robot.getIpId());
        assertTrue(backend.state.dollMembers.get("SN0061").contains(UserManager.getInstance().getUserId()));

        // The My tab's debug menu as a debug build lists it; this build (AppUtils.isDebugMode() false) shows none.
        ActivityController<TabBarFrameActivity> frame = Robolectric.buildActivity(TabBarFrameActivity.class).setup();
        click(find(frame.get().binding.tabIndicator, "我的"));
        // Page 2 of the frame's adapter is taken to be the My page.
        MyPage page = (MyPage) frame.get().fragmentAdapter.getPages().get(2);
        // Feeding the menus directly puts a debug_device_light entry titled "调试灯效" on the page.
        page.onMenusReady(page.presenter.buildChatFunctions(), page.presenter.buildHelpFunctions(), Collections.singletonList(
                FunctionItem.builder().key("debug_device_light").icon(R.mipmap.ic_common_question).title("调试灯效").build()));
        // Scrolling to the last item makes the RecyclerView bind the row for the debug entry, so
        // find can reach it.
        page.binding.itemList.scrollToPosition(page.adapter.getItemCount() - 1);
        waitFor(() -> find(page.getRootView(), "调试灯效") != null);
        click(find(page.getRootView(), "调试灯效"));
        Intent intent = shadowOf(frame.get()).getNextStartedActivity();
        ActivityController<DebugDeviceLightActivity> lightController = Robolectric.buildActivity(DebugDeviceLightActivity.class, intent).setup();
        DebugDeviceLightActivity light = lightController.get();
        // With saturation 100, warmth 0 and brightness 50, the backend is expected to end up
        // holding red 255, green 0 and blue 127.
        light.binding.sbSaturation.setProgress(100);
        light.binding.sbWarmth.setProgress(0);
        light.binding.sbBrightness.setProgress(50);
        light.binding.tvLabelFour.performClick();
        // The wait ends when this click's request reaches the backend's dollLights for SN0061.
        waitFor(() -> backend.state.dollLights.containsKey("SN0061"));

        JsonObject colour = backend.state.dollLights.get("SN0061");
        assertEquals(255, colour.get("red").getAsInt());
        assertEquals(0, colour.get("green").getAsInt());
        assertEquals(127, colour.get("blue").getAsInt());
        waitFor(() -> "提交成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // The activities are torn down and the PollingRefresher singleton is paused, so nothing
        // keeps polling into the next test.
        lightController.pause().stop().destroy();
        frame.pause().stop().destroy();
        PollingRefresher.getInstance().pause();
    }

    @Test
    public void dollBoundByAnotherUserIsRefused() {
        DollBindHandlers.dollOnline(backend.state, "SN0062", "zzx", "00:11:22:33:44:62", "00:11:22:33:55:62", "home-wifi");
        String otherUser = backend.state.userByPhone("13800000059").userId;
        // With another user already a member, the current user's bind of SN0062 is expected to be
        // refused.
        backend.state.dollMembers.get("SN0062").add(otherUser);
        DebugDeviceBindActivity bind = Robolectric.buildActivity(DebugDeviceBindActivity.class).setup().get();
        type(bind, "设备sn", "SN0062");
        bind.binding.button.performClick();

        waitFor(() -> "该播播机已被绑定".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // After a refusal the bind screen stays open instead of finishing with a result.
        assertFalse(bind.isFinishing());
        // The list still holds only the other user, so the refused bind added no one.
        assertEquals(Collections.singletonList(otherUser), backend.state.dollMembers.get("SN0062"));
    }

    /** Types into the form's field of that hint. */
    private static void type(DebugDeviceBindActivity bind, String hint, String text) {
        for (int i = 0; i < bind.binding.contentLayout.getChildCount(); i++) {
            View child = bind.binding.contentLayout.getChildAt(i);
            // The match is on the start of the hint, so a hint with more text after it still
            // matches. Every EditText that matches receives the text.
            if (child instanceof EditText && String.valueOf(((EditText) child).getHint()).startsWith(hint)) {
                ((EditText) child).setText(text);
            }
        }
    }
}

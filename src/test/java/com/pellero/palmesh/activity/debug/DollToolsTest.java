package com.pellero.palmesh.activity.debug;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.pellero.palmesh.activity.debug.devicebind.DebugDeviceBindActivity;
import com.pellero.palmesh.activity.debug.light.DebugDeviceLightActivity;
import com.pellero.palmesh.biz.model.UserRobot;

import com.pellero.palmesh.backend.DollBindHandlers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import app.user.UserManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 61 and 63: binding a doll by SN, then setting its LED colour. */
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
        waitFor(bind::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(bind).getResultCode());
        UserRobot robot = (UserRobot) shadowOf(bind).getResultIntent().getSerializableExtra("robot");
        assertEquals("zzx", robot.getIpId());
        assertTrue(backend.state.dollMembers.get("SN0061").contains(UserManager.getInstance().getUserId()));

        Intent intent = new Intent().putExtra("robot", robot);
        DebugDeviceLightActivity light = Robolectric.buildActivity(DebugDeviceLightActivity.class, intent).setup().get();
        light.binding.sbSaturation.setProgress(100);
        light.binding.sbWarmth.setProgress(0);
        light.binding.sbBrightness.setProgress(50);
        light.binding.tvLabelFour.performClick();
        waitFor(() -> backend.state.dollLights.containsKey("SN0061"));

        JsonObject colour = backend.state.dollLights.get("SN0061");
        assertEquals(255, colour.get("red").getAsInt());
        assertEquals(0, colour.get("green").getAsInt());
        assertEquals(127, colour.get("blue").getAsInt());
        waitFor(() -> "提交成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void dollBoundByAnotherUserIsRefused() {
        DollBindHandlers.dollOnline(backend.state, "SN0062", "zzx", "00:11:22:33:44:62", "00:11:22:33:55:62", "home-wifi");
        String otherUser = backend.state.userByPhone("13800000059").userId;
        backend.state.dollMembers.get("SN0062").add(otherUser);
        DebugDeviceBindActivity bind = Robolectric.buildActivity(DebugDeviceBindActivity.class).setup().get();
        type(bind, "设备sn", "SN0062");
        bind.binding.button.performClick();

        waitFor(() -> "该播播机已被绑定".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(bind.isFinishing());
        assertEquals(Collections.singletonList(otherUser), backend.state.dollMembers.get("SN0062"));
    }

    /** Types into the form's field of that hint. */
    private static void type(DebugDeviceBindActivity bind, String hint, String text) {
        for (int i = 0; i < bind.binding.contentLayout.getChildCount(); i++) {
            View child = bind.binding.contentLayout.getChildAt(i);
            if (child instanceof EditText && String.valueOf(((EditText) child).getHint()).startsWith(hint)) {
                ((EditText) child).setText(text);
            }
        }
    }
}

package com.pellero.palmesh.activity.doll.member;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;

import com.pellero.palmesh.activity.doll.member.invite.InviteMemberActivity;
import com.pellero.palmesh.activity.doll.member.manager.MemberManageActivity;
import com.pellero.palmesh.activity.doll.set.DollSettingsTestBase;
import com.pellero.palmesh.biz.http.data.RobotUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.user.UserManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The member list, removing a member (admin only), inviting by phone and the
 * invite QR.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberManageTest extends DollSettingsTestBase {
    private static final String MEMBER_PHONE = "13900000002";

    private MemberManageActivity open() {
        Intent intent = new Intent().putExtra("robot", robot());
        MemberManageActivity activity = Robolectric.buildActivity(MemberManageActivity.class, intent).setup().get();
        // members stays null until the list arrives. Waiting for non-null, not for a count, means
        // an empty list also ends the wait.
        waitFor(() -> activity.pendingInviteSection.members != null);
        return activity;
    }

    @Test
    public void adminSeesTheMembersAndRemovesOne() {
        addMember(MEMBER_PHONE);
        MemberManageActivity activity = open();
        // The doll has two members, the admin and the added phone, yet the section shows one row.
        // After the removal below, dollMembers holds 1 and the section holds 0.
        assertEquals(1, activity.pendingInviteSection.getItemCount());
        RobotUser member = activity.pendingInviteSection.members.get(0);
        assertEquals(MEMBER_PHONE, member.getMobile());

        activity.presenter.unbindMember(member);

        waitFor(() -> activity.pendingInviteSection.getItemCount() == 0);
        assertEquals(1, backend.state.dollMembers.get(SN).size());
        assertEquals("解绑成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aMemberMayNotRemoveOthers() {
        addMember(MEMBER_PHONE);
        addMember("13900000003");
        // Logging in as the added member and requesting bind info loads the robot list, so
        // getRobotBySn finds SN before the screen opens.
        UserManager.getInstance().logout();
        logIn(MEMBER_PHONE);
        UserManager.getInstance().requestRobotBindInfo();
        waitFor(() -> UserManager.getInstance().getRobotBySn(SN) != null);
        MemberManageActivity activity = open();
        // The second entry of the loaded list is the target of the removal.
        RobotUser other = activity.pendingInviteSection.members.get(1);

        activity.presenter.unbindMember(other);

        waitFor(() -> "只有管理员可以解绑成员".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(backend.state.answers.contains("robot_unbind_member 6003"));
        assertEquals(3, backend.state.dollMembers.get(SN).size());
    }

    @Test
    public void invitingByPhoneShowsTheInviteQr() {
        MemberManageActivity activity = open();
        // Counting the answers first lets the check below prove that the empty phone made no
        // backend request.
        int calls = backend.state.answers.size();
        activity.presenter.inviteMember("");
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        assertEquals(calls, backend.state.answers.size());

        activity.presenter.inviteMember(MEMBER_PHONE);

        // peek leaves the intent in place for getNextStartedActivity to take just below.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(InviteMemberActivity.class.getName(), next.getComponent().getClassName());
        InviteMemberActivity invite = Robolectric.buildActivity(InviteMemberActivity.class, next).setup().get();
        assertTrue(invite.memberInviteResp.getQrContent().startsWith("exampleapp://invite?code="));
        assertNotNull(((BitmapDrawable) invite.binding.ivAvatarEdit.getDrawable()).getBitmap());
        assertEquals("有效期24小时内", invite.binding.tvNameOne.getText().toString());
        assertEquals(1, backend.state.invites.size());
    }
}

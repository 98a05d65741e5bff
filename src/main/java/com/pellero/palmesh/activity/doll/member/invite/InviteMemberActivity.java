/*
 * Shows a member invite: handleIntent reads the robot, the invite response and a phone string from
 * the launching intent's extras, and initData then fills the screen from them. It shows the
 * signed-in user's name and avatar, the formatted phone, the invite's validity period and a QR
 * code drawn from the invite's content. initData reads fields that only handleIntent assigns, so
 * it depends on handleIntent having run first.
 */
package com.pellero.palmesh.activity.doll.member.invite;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.pellero.palmesh.R;
import com.pellero.palmesh.biz.http.dto.RobotInviteMemberResp;
import com.pellero.palmesh.biz.model.UserRobot;
import com.pellero.palmesh.biz.user.UserInfo;
import com.pellero.palmesh.common.base.BaseActivity;
import com.pellero.palmesh.utils.TextFormatUtils;

import app.databinding.InviteMemberBinding;
import app.noop.second.EmptyCallback;
import app.user.UserManager;
import qrcode.QrCodeUtils;

public class InviteMemberActivity extends BaseActivity<InviteMemberBinding, EmptyCallback> {

    public UserRobot machine;
    /**
     * Supplies both the expiry shown as hours, minutes and seconds and the QR payload; initData
     * dereferences it with no null check, so a missing extra stops the screen from being filled.
     */
    public RobotInviteMemberResp memberInviteResp;
    public String phone;

    @Override
    public View getInsetsTargetView() {
        return binding.viewDividerTwo;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invite_member;
    }

    @Override
    public View getRootView() {
        return binding.clContent;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        bindBackButton(binding.includeTitle.titleText);
        binding.includeTitle.titleText.setText("绑定成员");

        UserInfo userInfo = UserManager.getInstance().getUserInfo();

        binding.tvNameTwo.setText(userInfo.getShowUserName());
        Glide.with(binding.cvAvatarCard.getContext())
                .load(userInfo.getPoster())
                .placeholder(R.mipmap.ic_album_default)
                .into(binding.ivAvatar);

        binding.tvNameFour.setText(String.format("已生成【%s】用户专属邀请码", TextFormatUtils.maskPhoneNumber(phone)));
        binding.tvNameOne.setText(String.format("有效期%s内", TextFormatUtils.formatHourMinuteSecond(memberInviteResp.getExpire())));

        // The invite's QR content is rendered as a bitmap with 600 passed as the size argument,
        // and the result goes into ivAvatarEdit.
        Bitmap qrBitmap = QrCodeUtils.createQrCode(memberInviteResp.getQrContent(), 600);
        binding.ivAvatarEdit.setImageBitmap(qrBitmap);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void handleIntent(Intent intent) {
        // These keys must match the ones MemberManageActivity puts in onInviteSucceeded: "robot",
        // "member_invite_resp" and "phone".
        machine = (UserRobot) intent.getSerializableExtra("robot");
        memberInviteResp = (RobotInviteMemberResp) intent.getSerializableExtra("member_invite_resp");
        phone = intent.getStringExtra("phone");
    }

    @Override
    public void initParams() {

    }
}

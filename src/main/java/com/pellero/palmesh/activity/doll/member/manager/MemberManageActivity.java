/*
 * Manages the members of one robot. handleIntent takes the robot from the intent, initParams
 * builds a RobotMemberPresenter for it and registers this activity as its view, and initViews asks
 * the presenter to load members. The list is one sectioned RecyclerView adapter with three
 * sections in a fixed order: an admin header, a bind row that opens a phone-input dialog, and a
 * member section whose entries can be unbound after confirmation. The presenter reports back
 * through onMembersUpdated and onInviteSucceeded, and the second of these opens
 * InviteMemberActivity.
 */
package com.pellero.palmesh.activity.doll.member.manager;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.pellero.palmesh.R;
import com.pellero.palmesh.activity.doll.member.invite.InviteMemberActivity;
import com.pellero.palmesh.biz.http.data.RobotUser;
import com.pellero.palmesh.biz.http.dto.RobotInviteMemberResp;
import com.pellero.palmesh.biz.model.UserRobot;
import com.pellero.palmesh.common.base.BaseActivity;
import com.pellero.palmesh.utils.DialogUtils;

import app.databinding.MemberManageBinding;
import app.dialog.CustomDialogBuilder;
import app.member.MemberAdapter;
import app.member.MemberAdminAdapter;
import app.member.MemberBindAdapter;
import app.robot.member.RobotMemberPresenter;
import app.ui.dialog.StoryInputDialog;
import router.ActivityRouter;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class MemberManageActivity extends BaseActivity<MemberManageBinding, RobotMemberPresenter> implements RobotMemberPresenter.MemberView, MemberBindAdapter.OnBindClickListener, MemberAdapter.OnMemberClickListener {

    public UserRobot robot;

    public SectionedRecyclerViewAdapter memberAdapter;
    public MemberAdminAdapter memberHeaderSection;
    public MemberBindAdapter memberSection;
    public MemberAdapter pendingInviteSection;

    @Override
    public View getInsetsTargetView() {
        return binding.divider;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_member_manage;
    }

    @Override
    public View getRootView() {
        return binding.memberLayout;
    }

    @Override
    public View getStatusContainer() {
        return binding.waitView.getRoot();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        bindBackButton(binding.navigationBar.titleText);
        binding.navigationBar.titleText.setText("绑定成员");

        // The order of the addSection calls sets the display order (header, then bind row, then
        // members), so changing the order of those calls changes the order of the list.
        memberAdapter = new SectionedRecyclerViewAdapter();
        memberHeaderSection = new MemberAdminAdapter(memberAdapter);
        memberSection = new MemberBindAdapter(memberAdapter);
        memberSection.setListener(this);
        pendingInviteSection = new MemberAdapter(memberAdapter);
        memberAdapter.addSection(memberHeaderSection);
        memberAdapter.addSection(memberSection);
        memberAdapter.addSection(pendingInviteSection);
        pendingInviteSection.setListener(this);

        binding.memberList.setAdapter(memberAdapter);
        binding.memberList.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void handleIntent(Intent intent) {
        // This must be set before initParams, which passes it to the presenter constructor; a
        // missing extra gives the presenter a null robot.
        robot = (UserRobot) intent.getSerializableExtra("robot");
    }

    @Override
    public void initViews() {
        presenter.loadMembers();
        // The header takes the presenter's current user right after the load request, without
        // waiting for the members to arrive.
        memberHeaderSection.setUserInfo(presenter.getCurrentUser());
    }

    @Override
    public void onReturnToForeground() {
        super.onReturnToForeground();
        // Members are reloaded on each return to the foreground, so the list shows changes made
        // while away, for example on the invite screen.
        presenter.loadMembers();
    }

    @Override
    public void initParams() {
        presenter = new RobotMemberPresenter(robot);
        presenter.setView(this);
    }

    @Override
    public void onInviteSucceeded(RobotInviteMemberResp memberInviteResp, String message) {
        ActivityRouter.with(this, InviteMemberActivity.class)
                .putSerializable("member_invite_resp", memberInviteResp)
                .putSerializable("robot", robot)
                .putString("phone", message).start();
    }

    @Override
    public void onBindClick() {
        StoryInputDialog storyInputDialog = new StoryInputDialog();
        // The same StoryInputDialog instance is bound to the dialog's inflated view and given the
        // confirm listener, so the entered text reaches presenter.inviteMember.
        CustomDialogBuilder.create()
                .setListener(new OnBindView<CustomDialog>(R.layout.dialog_input_member_phone) {
                    @Override
                    public void onBind(CustomDialog dialog, View v) {
                        storyInputDialog.bind(v, dialog);
                    }
                })
                .build();
        storyInputDialog.setListener((message, dialog) -> {
            // The dialog is dismissed before the invite request, so it closes whatever the outcome
            // of the invite.
            dialog.dismiss();
            presenter.inviteMember(message);
        });
    }

    @Override
    public void onMembersUpdated(List<RobotUser> list) {
        // CollectionUtils.isEmpty is true for both null and empty lists, so only those cases force
        // notifyDataSetChanged here; a non-empty list relies on setMembers to refresh the view.
        pendingInviteSection.setMembers(list);
        if (CollectionUtils.isEmpty(list)) {
            memberAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onMemberClick(RobotUser user) {
        // Unbinding runs only after the user accepts the confirmation message built by the
        // presenter.
        DialogUtils.showConfirm(this, presenter.unbindConfirmMessage(user),
                () -> presenter.unbindMember(user));
    }
}

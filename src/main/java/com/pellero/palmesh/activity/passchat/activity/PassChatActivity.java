/*
 * Hosts the chat view for the one robot passed in the launch intent, and shows it once the
 * presenter has resolved that robot's IM group. handleIntent stores the robot, initParams builds a
 * RobotPresenter from that field and registers this screen as its view, and initViews asks the
 * presenter to update user meta and reload the robot. The presenter then calls back into this
 * screen. Login and group-init steps show a loading status. Failures show an error whose retry
 * reloads the robot. onGroupCreated hides the status and attaches a ChatFragment for the
 * presenter's group id.
 */
package com.pellero.palmesh.activity.passchat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.pellero.palmesh.R;
import com.pellero.palmesh.biz.model.UserRobot;
import com.pellero.palmesh.common.base.BaseActivity;
import com.pellero.palmesh.utils.TextFormatUtils;

import app.databinding.PassChatBinding;
import robot.chat.ChatFragment;
import robot.presenter.RobotPresenter;

import logging.Logger;

/**
 * 传话筒界面
 */
public class PassChatActivity extends BaseActivity<PassChatBinding, RobotPresenter> implements RobotPresenter.RobotView {
    /**
     * Filled from the "robot" intent extra; when it stays null, onResume closes the screen.
     */
    public UserRobot robot;
    /**
     * Null means no chat fragment is attached. addChatFragment and removeChatFragment keep this
     * field in step with the fragment manager.
     */
    public ChatFragment chatFragment;

    @Override
    public View getInsetsTargetView() {
        return binding.viewDivider;
    }

    /**
     * 获取布局ID
     *
     * @return 布局id
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_pass_chat;
    }

    @Override
    public void refreshView() {
        // Dropping the fragment lets the next onGroupCreated build a new one, because
        // addChatFragment only creates a fragment while this field is null.
        removeChatFragment();
    }

    @Override
    public View getRootView() {
        return binding.layoutChat;
    }

    @Override
    public View getStatusContainer() {
        return binding.includeWait.getRoot();
    }

    /**
     * 初始化数据
     *
     * @param savedInstanceState 数据
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        bindBackButton(binding.includeConfirm.titleText);
        binding.includeConfirm.titleText.setText("传话筒");
    }

    /**
     * 加载意图
     *
     * @param intent intent
     */
    @Override
    public void handleIntent(Intent intent) {
        // A missing extra yields null here, which onResume handles by finishing.
        robot = (UserRobot) intent.getSerializableExtra("robot");
    }

    @Override
    public void initViews() {
        presenter.updateUserMetaContext();
        presenter.reloadRobot();
    }

    /**
     * 用户数据更新监听
     */
    @Override
    public void onRobotUserUpdated() {
        Logger.info("onRobotUserUpdateEvent");
        // Before the group is created there is no fragment yet, so the user-meta refresh is
        // skipped.
        if (chatFragment != null) {
            chatFragment.refreshUserMeta();
        }
    }

    @Override
    public void initParams() {
        // The presenter takes whatever the robot field holds now, so this depends on handleIntent
        // having filled it first.
        RobotPresenter presenter = new RobotPresenter(robot);
        this.presenter = presenter;
        presenter.setView(this);
    }

    public UserRobot getRobot() {
        return robot;
    }

    public final void removeChatFragment() {
        if (chatFragment != null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .remove(chatFragment)
                    .commit();
            // Cleared so that a later addChatFragment can attach a fresh fragment.
            chatFragment = null;
        }
    }

    public final void addChatFragment() {
        // Keeps at most one chat fragment attached when the group callback fires more than once.
        if (chatFragment != null) {
            Logger.info("pass chat fragment is not null");
            return;
        }

        // Without a group id nothing is attached, and since onGroupCreated has already hidden the
        // status, the chat area stays empty.
        if (TextFormatUtils.isEmpty(presenter.getImGroupId())) {
            Logger.info("group id is empty");
            return;
        }

        chatFragment = new ChatFragment(presenter.getImGroupId());
        // Replace swaps out anything already held in fl_chat_fragment instead of stacking
        // fragments.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fl_chat_fragment, chatFragment)
                .commit();
    }

    @Override
    public FragmentActivity getActivity() {
        return this;
    }

    @Override
    public void showGroupInitError(String message) {
        Logger.info("onIMGroupInitFail");
        // Retrying reloads the robot, which restarts the whole login and group flow.
        showErrorWithRetry("IM群组初始化失败", () -> presenter.reloadRobot());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning right after finish keeps the presenter from being asked to refresh users for a
        // missing robot.
        if (robot == null) {
            finish();
            return;
        }
        // Runs on every resume, including the first one after initViews.
        presenter.refreshRobotUsers();
    }

    @Override
    public void onGroupCreated() {
        Logger.info("onIMGroupInitSuccess");
        hideStatus();
        // Status is hidden before the fragment is added, so the chat area is visible when the
        // fragment appears.
        addChatFragment();
    }

    @Override
    public void showLoginFailure() {
        Logger.info("onIMLoginFail");
        // Login failure shows the same message and retry action as group-init failure.
        showErrorWithRetry("IM群组初始化失败", () -> presenter.reloadRobot());
    }

    @Override
    public void showLoggingIn() {
        Logger.info("onStartIMLogin");
        showLoading("正在请求...");
    }

    @Override
    public void onGroupInitSuccess() {
        Logger.info("onStartInitIMGroup");
        showLoading("正在请求...");
    }
}

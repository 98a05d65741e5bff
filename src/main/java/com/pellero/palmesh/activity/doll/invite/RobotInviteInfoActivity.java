/*
 * Shows an invited robot's details: its name, status and small image, plus the inviting user's
 * masked mobile number. Tapping the title opens `UserRelationSetActivity` for the same robot and
 * invite code. When that screen returns OK, this one returns OK to its own caller and closes, so
 * the two screens finish as a chain.
 */
package com.pellero.palmesh.activity.doll.invite;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.databinding.RobotInviteInfoBinding;
import app.robot.presenter.RobotPresenter;
import com.pellero.palmesh.R;
import com.pellero.palmesh.biz.model.UserRobot;
import com.pellero.palmesh.biz.user.UserInfo;
import com.pellero.palmesh.common.base.BaseActivity;
import com.pellero.palmesh.utils.TextFormatUtils;
import com.pellero.palmesh.utils.ViewUtils;
import router.ActivityResultHelper;
import router.ActivityRouter;

public class RobotInviteInfoActivity extends BaseActivity<RobotInviteInfoBinding, RobotPresenter>
        implements RobotPresenter.Listener, View.OnClickListener {

    public UserRobot robot;
    public UserInfo userInfo;
    public String inviteCode;

    @Override
    public View getRootView() {
        return binding.contentLayout;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        bindBackButton(binding.backNavigationBar.titleText);
        binding.rewardText.setText(robot.getName());
        // The mobile number is masked before display; `userInfo` must already come from the
        // "userinfo" intent extra.
        binding.inviteCodeText.setText(TextFormatUtils.maskPhoneNumber(userInfo.getMobile()));
        ViewUtils.setDeviceStatus(binding.subtitleText, robot.getLineStatus());
        binding.titleText.setOnClickListener(this);
        ViewUtils.setDollSmallImage(binding.imageThird, robot.getIpId());
    }

    @Override
    public void handleIntent(Intent intent) {
        robot = (UserRobot) intent.getSerializableExtra("robot");
        inviteCode = intent.getStringExtra("invite_code");
        userInfo = (UserInfo) intent.getSerializableExtra("userinfo");
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initParams() {
        // Needs `robot` and `inviteCode` from `handleIntent` first, since both go into the
        // presenter.
        presenter = new RobotPresenter(robot, inviteCode);
        presenter.setListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.titleText) {
            openRelationSet();
        }
    }

    public final void openRelationSet() {
        // Passes the same "robot" and "invite_code" extras that
        // `UserRelationSetActivity.handleIntent` reads.
        Intent intent = ActivityRouter.to(this, UserRelationSetActivity.class)
                .withSerializable("robot", robot)
                .withString("invite_code", inviteCode)
                .build();
        ActivityResultHelper.with(this).startForResult(intent, new ActivityResultHelper.OnActivityResultCallback() {

                    @Override
                    public void onResult(int resultCode, Intent data) {
                        // Any other result, such as the user backing out, leaves this screen open.
                        // The returned intent is empty, so callers see only RESULT_OK.
                        if (resultCode == RESULT_OK) {
                            Intent result = new Intent();
                            setResult(RESULT_OK, result);
                            finish();
                        }
                    }

                });
    }

    @Override
    public View getInsetsTargetView() {
        return binding.divider;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_robot_invite_info;
    }
}

/*
 * Lets the user choose their relation to a robot from a wheel picker and sends it to the presenter
 * with the invite code. When the presenter reports back through `onRobotLoaded`, the screen closes
 * with RESULT_OK, which `RobotInviteInfoActivity` waits for.
 */
package com.pellero.palmesh.activity.doll.invite;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.databinding.UserRelationSetBinding;
import app.robot.presenter.RelationPresenter;
import com.pellero.palmesh.R;
import com.pellero.palmesh.biz.http.constants.UserRelationType;
import com.pellero.palmesh.biz.model.UserRobot;
import com.pellero.palmesh.common.base.BaseActivity;
import com.pellero.palmesh.utils.UserRelationUtils;
import optionpicker.OnOptionSelectedListener;

public class UserRelationSetActivity extends BaseActivity<UserRelationSetBinding, RelationPresenter>
        implements View.OnClickListener, RelationPresenter.Listener {

    public UserRobot robot;
    public String inviteCode;
    /**
     * Defaults to BB and is also the wheel's starting value, so confirming without scrolling sends
     * BB.
     */
    public UserRelationType relationType = UserRelationType.BB;

    @Override
    public View getRootView() {
        return binding.pickerLayout;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        bindBackButton(binding.backBar.titleText);
        binding.confirmText.setOnClickListener(this);
        binding.wheelPicker.setOnOptionSelectedListener(new OnOptionSelectedListener() {

            @Override
            public void onOptionSelected(int position, Object value) {
                // The cast holds only because the wheel's data comes from
                // `getDefaultRelationTypes`, set just below.
                relationType = (UserRelationType) value;
            }

        });
        // The listener is attached before data and default are set, so any selection the wheel
        // reports while setting up also updates `relationType`.
        binding.wheelPicker.setData(UserRelationUtils.getDefaultRelationTypes());
        binding.wheelPicker.setDefaultValue(relationType);
    }

    @Override
    public void handleIntent(Intent intent) {
        robot = (UserRobot) intent.getSerializableExtra("robot");
        inviteCode = intent.getStringExtra("invite_code");
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initParams() {
        presenter = new RelationPresenter(robot, inviteCode);
        presenter.setListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.confirmText) {
            // Sends whatever the wheel last reported. The screen stays open until the presenter
            // answers through `onRobotLoaded`.
            presenter.changeRelation(relationType);
        }
    }

    @Override
    public View getInsetsTargetView() {
        return binding.dividerView;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_relation_set;
    }

    @Override
    public void onRobotLoaded(UserRobot robot) {
        // The result intent is empty; the caller only checks the code.
        setResult(RESULT_OK, new Intent());
        finish();
    }

}

/*
 * Static guide screen that binds the back button and fills two hint blocks with fixed text. One
 * block is for the person who adds the device and configures its network, who then becomes its
 * manager with the right to invite family members. The other is for family members, who bind by
 * scanning the manager's QR code with the in-app scanner. The screen does no intent, view or
 * parameter handling.
 */
package com.pellero.palmesh.activity.doll.netconfig;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.pellero.palmesh.R;
import com.pellero.palmesh.common.base.BaseActivity;

import app.databinding.AddDollGuideBinding;
import base.BasePresenter;

public class AddDollGuideActivity extends BaseActivity<AddDollGuideBinding, BasePresenter> {

    @Override
    public View getRootView() {
        return binding.contentLayout;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_doll_guide;
    }

    @Override
    public View getInsetsTargetView() {
        return binding.divider;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The back button uses the title view from backNavInclude, which is separate from the
        // titleText views inside the two hint blocks.
        bindBackButton(binding.backNavInclude.titleText);
        binding.hintInclude.titleText.setText("你是播播机的管理者");
        binding.hintInclude.descriptionText.setText("如果你是首次使用这台播播机，或者现在这台播播机在你手里管理，请点击『添加播播机』后，对播播机进行配网连接，按步骤进行配置即可，你将成为这台播播机的管理者，拥有邀请家庭成员的权限。");
        binding.hintInclude2.titleText.setText("你是播播机管理者的家庭成员");
        binding.hintInclude2.descriptionText.setText("如果你不是这台播播机的管理者，或者这台播播机不在你的手上，请让这台播播机的管理者在“App-绑定成员”中生成绑定二维码发送给你，你只需要通过App右上角的『扫一扫』识别二维码后，直接绑定这台播播机即可使用。");
    }

    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void initParams() {

    }
}

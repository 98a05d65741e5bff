/*
 * Lets the user pick one of three server environments and apply it. The pending choice lives in
 * envType: handleIntent seeds it from EnvConfig, and the three option views change it through
 * setEnvType, which also redraws the selection marks. Nothing reaches EnvConfig until
 * thirdTextView is tapped. That tap switches the environment, logs the user out, shows a loading
 * dialog and ends the process after a short delay.
 */
package com.pellero.palmesh.activity.debug.service;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.pellero.palmesh.R;
import com.pellero.palmesh.activity.debug.service.biz.EnvType;
import com.pellero.palmesh.common.base.BaseActivity;

import app.databinding.ActivityServiceUrlEditBinding;
import app.noop.first.EmptyCallback;
import app.config2.EnvConfig;
import app.user.UserManager;

import handler.MainThreadHandler;

/**
 * 服务地址编辑页
 */
public class ServiceUrlEditActivity extends BaseActivity< ActivityServiceUrlEditBinding, EmptyCallback> implements View.OnClickListener {

    /**
     * The pending environment, which differs from the live one in EnvConfig until the apply view
     * is tapped.
     */
    public EnvType envType;

    @Override
    public View getInsetsTargetView() {
        return binding.separatorView;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_service_url_edit;
    }

    @Override
    public View getRootView() {
        return binding.getRoot();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        bindBackButton(binding.layoutBackNavigationBar.titleText);
        binding.fourthTextView.setOnClickListener(this);
        binding.firstTextView.setOnClickListener(this);
        binding.secondTextView.setOnClickListener(this);
        binding.thirdTextView.setOnClickListener(this);

        // Draws the marks for the current envType; if it is still null here, the else branch marks
        // production.
        updateEnvSelection();
    }


    @Override
    public void handleIntent(Intent intent) {
        envType = EnvConfig.getInstance().getEnvType();

    }

    @Override
    public void initViews() {

    }

    @Override
    public void initParams() {

    }

    /**
     * Option changes go through here so that the field and the marks stay in step.
     */
    public final void setEnvType(EnvType envType1) {
        this.envType = envType1;
        updateEnvSelection();
    }

    /**
     * Exactly one of the three option views is selected at a time; thirdTextView is the apply
     * action and never takes part.
     */
    public final void updateEnvSelection() {
        if (envType == EnvType.TEST) {
            binding.secondTextView.setSelected(false);
            binding.firstTextView.setSelected(false);
            binding.fourthTextView.setSelected(true);
        } else if (envType == EnvType.PRE) {
            binding.secondTextView.setSelected(false);
            binding.firstTextView.setSelected(true);
            binding.fourthTextView.setSelected(false);
        } else {      //EnvType.PRODUCT  等其他无法识别的环境默认都归为线上环境
            binding.secondTextView.setSelected(true);
            binding.firstTextView.setSelected(false);
            binding.fourthTextView.setSelected(false);
        }
    }

    @Override
    public void onClick(View v) {
        // Views are matched by identity against the binding, so a click from any other view does
        // nothing.
        if (v == binding.fourthTextView) {
            setEnvType(EnvType.TEST);
        } else if (v == binding.firstTextView) {
            setEnvType(EnvType.PRE);
        } else if (v == binding.secondTextView) {
            setEnvType(EnvType.PRODUCT);
        } else if (v == binding.thirdTextView) {
            EnvConfig.getInstance().switchEnv(envType);
            UserManager.getInstance().logout();
            showLoadingDialog("");
            // The 500 ms delayed post on the main thread gives the loading dialog time to appear
            // before System.exit ends the process, after which nothing in this activity runs.
            MainThreadHandler.getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismissLoadingDialog();
                    // 强制退出进程
                    System.exit(0);
                }
            }, 500);
        }
    }

}

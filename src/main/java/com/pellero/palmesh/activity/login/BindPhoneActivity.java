/*
 * Collects an account and a verification code and submits them with the bind account key from the
 * LoginResp that LoginActivity passes in as the "login_resp" extra. onCreate reads that extra,
 * sets up the layout and insets, wires a LoginController to the form, and creates a LoginPresenter
 * that calls back through the LoginPresenter.LoginView methods. When the presenter calls
 * onAuthRequired, the activity finishes with RESULT_OK, which is the result LoginActivity waits
 * for.
 */
package com.pellero.palmesh.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;

import com.pellero.palmesh.R;
import com.pellero.palmesh.biz.http.constants.MobileScene;
import com.pellero.palmesh.biz.http.dto.LoginResp;
import com.pellero.palmesh.utils.ToastUtils;
import com.pellero.palmesh.utils.ViewUtils;

import app.databinding.ActivityBindPhoneBinding;

import dialog.LoadingDialog;

import app.ui.login.LoginController;

import login.LoginPresenter;

import handler.MainThreadHandler;

import logging.Logger;

/**
 * 手机绑定
 */
public class BindPhoneActivity extends AppCompatActivity implements LoginController.LoginListener, LoginPresenter.LoginView {
    /**
     * Read once in onCreate; it must hold the extra before onLoginClick runs, because that method
     * reads its bind account key.
     */
    public LoginResp loginResp;
    public ActivityBindPhoneBinding binding;
    /**
     * Created by the first showLoading and reused afterwards.
     */
    public LoadingDialog loadingDialog;
    public LoginController phoneVerifyHelper;
    public LoginPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read first, so the response is in place before any form callback can fire.
        readLoginResp();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bind_phone);
        setupWindowInsets();
        phoneVerifyHelper = new LoginController(binding.loginForm);
        phoneVerifyHelper.setListener(this);
        // Relabels the form's submit button for this screen; LoginActivity uses the same
        // controller without changing the label.
        phoneVerifyHelper.setLoginButtonText("确定");
        initPresenter();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.presenter != null) {
            // The null check covers a destroy that happens before initPresenter has run.
            this.presenter.dispose();
        }
    }

    public final void readLoginResp() {
        Intent intent = this.getIntent();
        this.loginResp = (LoginResp) intent.getSerializableExtra("login_resp");
    }

    /**
     * 根据窗口边距设置占位高度
     */
    public final void setupWindowInsets() {
        ViewUtils.setTransparentStatusBar(this);
        ViewCompat.setOnApplyWindowInsetsListener(binding.rootLayout, new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
                Logger.debug("setOnApplyWindowInsetsListener");
                ((ConstraintLayout.LayoutParams) binding.statusBarSpace.getLayoutParams()).height = insets.getSystemWindowInsetTop();
                return insets;
            }
        });
    }

    public final void initPresenter() {
        this.presenter = new LoginPresenter();
        this.presenter.setView(this);
    }

    @Override
    public void onSendCodeClick() {
        // Always uses the LOGIN scene, as LoginActivity does, but no agreement check comes first
        // here.
        this.presenter.requestVerificationCode(this.phoneVerifyHelper.getAccount(), MobileScene.LOGIN);
    }

    @Override
    public void onLoginClick() {
        // Unlike the plain code login, this sends the bind account key from loginResp along with
        // the account and the code.
        this.presenter.loginByCodeWithExtra(this.phoneVerifyHelper.getAccount(), this.phoneVerifyHelper.getPassword(), this.loginResp.getBindAccountKey());
    }

    /**
     * These view callbacks stay empty here, so robot list results, login success, terminal
     * messages and showLoginPage cause no action on this screen.
     */
    @Override
    public void onRobotListLoaded() {

    }

    @Override
    public void onRobotListFailed() {

    }

    @Override
    public void showError(String errorMessage) {
        ToastUtils.showToast(this, errorMessage);
    }

    @Override
    public void hideLoading() {
        if (this.loadingDialog != null) {
            this.loadingDialog.dismiss();
        }
    }

    @Override
    public void showLoading(String message) {
        // The message argument is ignored; one dialog is reused and is shown only if it is not
        // already showing.
        if (this.loadingDialog == null) {
            this.loadingDialog = new LoadingDialog(this);
        }
        if (!this.loadingDialog.isShowing()) {
            this.loadingDialog.show();
        }
    }

    @Override
    public void onCodeSent() {
        this.binding.loginForm.codeInput.requestFocus();
    }

    @Override
    public void setCodeButtonText(String text) {
        this.binding.loginForm.sendCodeText.setText(text);
    }

    @Override
    public void setCodeButtonEnabled(boolean enabled) {
        this.binding.loginForm.sendCodeText.setEnabled(enabled);
    }

    @Override
    public void showLoginPage() {

    }

    @Override
    public void onLoginSuccess(LoginResp loginResp) {

    }

    @Override
    public void showTerminalMessage(String message) {

    }

    /**
     * Hides the loading dialog, then returns RESULT_OK to LoginActivity, whose result callback
     * shows loading again and calls logout.
     */
    @Override
    public void onAuthRequired() {
        hideLoading();

        // Posting with zero delay runs setResult and finish on the main thread after the current
        // callback has returned.
        MainThreadHandler.getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
            }
        }, 0);
    }
}

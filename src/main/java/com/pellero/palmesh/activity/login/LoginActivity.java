/*
 * Runs the login screen: verification-code login through a LoginController form, a WxLoginManager
 * login from the agreement panel, and an agreement checkbox held as logoImage's selected state. A
 * code request or code login goes ahead only when that checkbox is set. A LoginPresenter carries
 * out the requests and reports back through the LoginView methods here. A successful login opens
 * BindPhoneActivity for a result, and a RESULT_OK from it leads to loading and logout. A loaded
 * robot list routes to network setup and a failed one to the main tabs, and both routes finish
 * this screen.
 */
package com.pellero.palmesh.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;

import app.user.WeakToastBridge;

import com.pellero.palmesh.R;
import com.pellero.palmesh.activity.doll.netconfig.NetConfigActivity;
import com.pellero.palmesh.activity.tabframe.TabBarFrameActivity;
import com.pellero.palmesh.biz.http.constants.MobileScene;
import com.pellero.palmesh.biz.http.dto.LoginResp;
import com.pellero.palmesh.utils.AnimationUtils;
import com.pellero.palmesh.utils.DialogUtils;
import com.pellero.palmesh.utils.ToastUtils;
import com.pellero.palmesh.utils.ViewUtils;

import app.databinding.ActivityLoginBinding;

import dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import app.ui.login.AgreementController;
import app.ui.login.LoginController;

import login.LoginPresenter;

import router.ActivityResultHelper;
import router.ActivityRouter;

import app.clickspan.WeakClickableSpan;

import app.nav.WebPages;

import app.wxlogin.WxLoginManager;

import logging.Logger;

/**
 * 用户登录页面
 */
public class LoginActivity extends AppCompatActivity implements View.OnClickListener, LoginController.LoginListener, LoginPresenter.LoginView, AgreementController.AgreementListener, WeakToastBridge.ToastView {
    public ActivityLoginBinding binding;
    public LoginPresenter presenter;
    public LoginController phoneVerifyHelper;
    public AgreementController loginInputHelper;
    public LoadingDialog loadingDialog;
    /**
     * Keeps each span listener referenced for the activity's lifetime; buildAgreementText adds two
     * per call.
     */
    public List<WeakClickableSpan.ClickListener> spanListeners = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.debug("LoginActivity onCreate");
        initPresenter();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        setupWindowInsets();
        // 0 is a fully transparent color, so a tapped link shows no highlight background.
        binding.accountText.setHighlightColor(0);
        binding.accountText.setText(buildAgreementText());
        // Without LinkMovementMethod the clickable spans would not receive taps.
        binding.accountText.setMovementMethod(LinkMovementMethod.getInstance());
        // logoImage doubles as the agreement checkbox; isAgreementChecked reads its selected
        // state.
        binding.logoImage.setOnClickListener(this);
        // checkImage opens the AgreementController panel instead of logging in directly.
        binding.checkImage.setOnClickListener(this);
        phoneVerifyHelper = new LoginController(binding.loginForm);
        phoneVerifyHelper.setListener(this);
        loginInputHelper = new AgreementController(binding.bottomLayout, binding.bottomSection);
        loginInputHelper.setListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before the presenter exists.
        if (this.presenter != null) {
            this.presenter.dispose();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Logger.debug("LoginActivity onNewIntent");
    }

    /**
     * 根据窗口边距设置占位高度
     */
    public final void setupWindowInsets() {
        ViewUtils.setTransparentStatusBar(this);
        ViewCompat.setOnApplyWindowInsetsListener(binding.formLayout, new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
                Logger.debug("setOnApplyWindowInsetsListener");
                ((ConstraintLayout.LayoutParams) binding.dividerTwo.getLayoutParams()).height = insets.getSystemWindowInsetTop();
                return insets;
            }
        });
    }

    /**
     * Marks two clickable ranges by character offset in the fixed text: 23 to 29 covers 用户服务协议 and
     * 32 to 36 covers 隐私政策, with the brackets left outside. The offsets count the line break as
     * one character, so any edit to the text must move them.
     */
    public final Spannable buildAgreementText() {
        String text = "未注册手机将自动注册，勾选代表你阅读并同意\n《用户服务协议》和《隐私政策》";
        SpannableStringBuilder sb = new SpannableStringBuilder(text);
        WeakClickableSpan.ClickListener userAgreementListener = new WeakClickableSpan.ClickListener() {
            @Override
            public void onClick() {
                onUserAgreementClick();
            }
        };
        spanListeners.add(userAgreementListener);
        sb.setSpan(new WeakClickableSpan(userAgreementListener), 23, 29, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        WeakClickableSpan.ClickListener privacyPolicyListener = new WeakClickableSpan.ClickListener() {
            @Override
            public void onClick() {
                onPrivacyPolicyClick();
            }
        };
        spanListeners.add(privacyPolicyListener);
        sb.setSpan(new WeakClickableSpan(privacyPolicyListener), 32, 36, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sb;
    }

    public final void initPresenter() {
        this.presenter = new LoginPresenter();
        this.presenter.setView(this);
    }

    @Override
    public void onUserAgreementClick() {
        WebPages.openUserAgreement(this);
    }

    @Override
    public void onPrivacyPolicyClick() {
        WebPages.openPrivacyPolicy(this);
    }

    @Override
    public void onClick(View view) {
        if (view == binding.logoImage) {
            // Each tap toggles the agreement on or off.
            binding.logoImage.setSelected(!binding.logoImage.isSelected());
        } else if (view == binding.checkImage) {
            loginInputHelper.show();
        }
    }

    @Override
    public void onSendCodeClick() {
        // Nothing is sent until the agreement is checked.
        if (!checkAgreement()) {
            return;
        }
        this.presenter.requestVerificationCode(this.phoneVerifyHelper.getAccount(), MobileScene.LOGIN);
    }

    /**
     * Returns true when the agreement is selected; otherwise it shakes formLayout, shows a toast
     * and returns false, so callers simply return.
     */
    public final boolean checkAgreement() {
        if (isAgreementChecked()) {
            return true;
        }
        AnimationUtils.shake(binding.formLayout);
        ToastUtils.showToast(this, "请点击同意协议");
        return false;
    }

    public final boolean isAgreementChecked() {
        return binding.logoImage.isSelected();
    }

    @Override
    public void onLoginClick() {
        if (!checkAgreement()) {
            return;
        }
        // The plain code login passes no bind account key, unlike the one in BindPhoneActivity.
        this.presenter.loginByCode(this.phoneVerifyHelper.getAccount(), this.phoneVerifyHelper.getPassword());
    }

    /**
     * Called from the agreement panel: it hides the panel, forces the agreement on, then starts
     * the WxLoginManager login with a WeakToastBridge wrapping this activity as its ToastView.
     */
    @Override
    public void onCheckClick() {
        loginInputHelper.hide();
        binding.logoImage.setSelected(true);
        WxLoginManager.getInstance().login(new WeakToastBridge(this));
    }

    @Override
    public void onRobotListLoaded() {
        // A loaded robot list leads to network configuration and a failed one to the main tabs;
        // either way the login screen finishes.
        Intent intent = new Intent(this, NetConfigActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onRobotListFailed() {
        Intent intent = new Intent(this, TabBarFrameActivity.class);
        startActivity(intent);
        finish();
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

    /**
     * Rather than entering the app, the response is handed to BindPhoneActivity as "login_resp".
     * Only RESULT_OK is acted on: it shows the loading dialog and calls presenter.logout(), while
     * other result codes are only logged.
     */
    @Override
    public void onLoginSuccess(LoginResp loginResp) {
        ActivityRouter
                .with(this, BindPhoneActivity.class)
                .putExtra("login_resp", loginResp)
                .forResult(this, new ActivityResultHelper.OnActivityResultCallback() {
                    @Override
                    public void onResult(int resultCode, Intent intent) {
                        Logger.debug("onActivityResult result code:%d", resultCode);
                        if (resultCode == RESULT_OK) {
                            showLoading("");
                            presenter.logout();
                        }
                    }
                })
                .start();
    }

    @Override
    public void showTerminalMessage(String message) {
        // The message is not passed to the dialog; confirming it logs out.
        DialogUtils.showConfirmDialog(this, new Runnable() {
            @Override
            public void run() {
                presenter.logout();
            }
        });
    }

    @Override
    public void onAuthRequired() {
        // Here an auth-required signal logs out directly, while BindPhoneActivity returns
        // RESULT_OK instead.
        this.presenter.logout();
    }

    @Override
    public Activity getActivity() {
        // Gives WeakToastBridge's caller this activity as its Activity.
        return this;
    }

    @Override
    public void showMessage(String token) {
        // The string received here is treated as a login token and passed to loginByToken.
        this.presenter.loginByToken(token);
    }
}

/*
 * Launch screen that hands startup to a privacy presenter, then opens the next screen based on the
 * presenter's callbacks. A push message parsed from the launching intent is given to the presenter
 * when it is built. It is checked again when going home, so a notification launch is routed by the
 * push manager instead of the tab frame. Every navigation callback finishes this screen so it is
 * not left on the back stack.
 */
package com.pellero.palmesh.activity.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.databinding.ActivitySplashBinding;
import app.privacy.PrivacyPresenter;

import com.pellero.palmesh.R;
import com.pellero.palmesh.activity.guide.GuideActivity;
import com.pellero.palmesh.activity.login.LoginActivity;
import com.pellero.palmesh.activity.tabframe.TabBarFrameActivity;
import com.pellero.palmesh.biz.push.IntentPushMessage;
import com.pellero.palmesh.common.base.BaseActivity;
import com.pellero.palmesh.utils.DialogUtils;

import app.push.PushMessageManager;

import logging.Logger;

public class SplashActivity extends BaseActivity<ActivitySplashBinding, PrivacyPresenter>
    implements PrivacyPresenter.PrivacyView {

  public IntentPushMessage pushMessage;

  @Override
  public int getLayoutId() {
    return R.layout.activity_splash;
  }

  @Override
  public View getRootView() {
    return binding.getRoot();
  }

  @Override
  public View getInsetsTargetView() {
    return binding.bottomLayout;
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    // 内容布局延伸到状态栏下方
    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
  }

  @Override
  public void handleIntent(Intent intent) {
    // May be null when the intent carries no push payload; navigateToHome treats null as a normal
    // launch.
    pushMessage = IntentPushMessage.parse(intent);
  }

  @Override
  public void initViews() {
    presenter.start();
  }

  @Override
  public void initParams() {
    // Reads pushMessage, so handleIntent has to have run first or the presenter is built with
    // null.
    presenter = new PrivacyPresenter(pushMessage);
    presenter.setView(this);
  }

  @Override
  public void showLogin() {
    startActivity(new Intent(this, LoginActivity.class));
    finish();
  }

  @Override
  public Activity getActivity() {
    return this;
  }

  @Override
  public void onAgreeCancelled() {
    // Declining the privacy agreement closes this screen without opening any other.
    finish();
  }

  @Override
  public void showNetworkUnavailable() {
    startActivity(new Intent(this, GuideActivity.class));
    finish();
  }

  @Override
  public void showMessage(String message) {
    // The dialog's action retries by calling presenter.startLogin.
    DialogUtils.showQueryFailedDialog(
        this, () -> presenter.startLogin());
  }

  @Override
  public void navigateToHome() {
    if (null == pushMessage) {
      startActivity(new Intent(this, TabBarFrameActivity.class));
    } else {
      PushMessageManager.getInstance().handlePushMessage(this, pushMessage.getExt());
    }
    finish();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    presenter.onDestroy();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Logger.log("SplashActivity onCreate");
  }

  @Override
  public void onStart() {
    super.onStart();
  }
}

/*
 * Shows an update prompt for a VersionUpdateResp passed in the launching intent. onCreate inflates
 * the data-bound layout, reads the extra, makes the system bars transparent and fills the panel.
 * Confirming hands the response to VersionUpdateManager to start a download and closes the screen,
 * while cancelling only closes it. A forced update hides the cancel button, and because the back
 * key is ignored in every case, a forced prompt can only be left by confirming.
 */
package com.pellero.palmesh.activity.appupdate;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.pellero.palmesh.R;
import com.pellero.palmesh.biz.http.constants.VersionForce;
import com.pellero.palmesh.biz.http.dto.VersionUpdateResp;
import com.pellero.palmesh.utils.ToastUtils;

import app.databinding.AppUpdateBinding;

import app.update.VersionUpdateManager;

public class AppUpdateActivity extends Activity implements View.OnClickListener {

	public com.pellero.palmesh.biz.http.dto.VersionUpdateResp versionUpdate;
	public AppUpdateBinding binding;
	/**
	 * 设置状态栏为透明
	 */
	public final void makeStatusBarTransparent() {
		Window window = getWindow();
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
				| WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
		window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
				| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
				| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		window.setStatusBarColor(Color.TRANSPARENT);
		window.setNavigationBarColor(Color.TRANSPARENT);
		window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
		// This call replaces the whole visibility value set above, so the decor view ends up with
		// light status-bar icons and fullscreen layout only.
		window.getDecorView().setSystemUiVisibility(
				View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
	}

	public final void bindVersionInfo() {
		binding.tvThird.setText(String.format("v%s已准备就绪", versionUpdate.getVersion()));
		binding.tvFirst.setText(versionUpdate.getDescription());
		// Forced updates hide both cancel and its divider; the listener below is still attached,
		// but a gone view receives no clicks.
		if(versionUpdate.getForce() == VersionForce.YES){
			binding.includedPanel.cancelText.setVisibility(View.GONE);
			binding.includedPanel.dividerView.setVisibility(View.GONE);
		}else {
			binding.includedPanel.cancelText.setVisibility(View.VISIBLE);
			binding.includedPanel.dividerView.setVisibility(View.VISIBLE);
		}

		binding.includedPanel.confirmText.setOnClickListener(this);
		binding.includedPanel.cancelText.setOnClickListener(this);
	}

	@Override
	public void onBackPressed() {
		//屏蔽返回键
	}

	@Override
	public void onClick(View v) {
		// confirmText starts the download and cancelText only closes.
		if(v == binding.includedPanel.confirmText){
			//下载
			VersionUpdateManager.getInstance().startDownload(versionUpdate);
			ToastUtils.showToast(this,"开始下载软件安装包...");
			finish();
		}else if(v == binding.includedPanel.cancelText){
			//取消
			finish();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding= DataBindingUtil.setContentView(this, R.layout.activity_app_update);
		// This is null when the launcher omitted the extra, and bindVersionInfo reads it without a
		// check, so the extra is required.
		versionUpdate = (VersionUpdateResp) getIntent().getSerializableExtra("version_update_resp");

		makeStatusBarTransparent();
		bindVersionInfo();
	}
}

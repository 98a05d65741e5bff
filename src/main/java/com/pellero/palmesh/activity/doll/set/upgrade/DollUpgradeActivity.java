/*
 * Shows a robot's firmware version, offers an upgrade and tracks its progress. It fills
 * BaseActivity's hooks: handleIntent reads the robot, initParams builds a FirmwareUpgradePresenter
 * with this activity as its view, initViews asks it to check the version, and initData wires the
 * back title. The view methods showVersionInfo, showUpgradeProgress and onUpgradeSuccess all drive
 * tvHint, which serves as the action button, and progressView, which serves as its progress bar.
 * onPause calls pausePolling, and every onResume after the first calls startUpgrade.
 */
package com.pellero.palmesh.activity.doll.set.upgrade;

import android.content.Intent;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.View;

import com.pellero.palmesh.R;
import com.pellero.palmesh.biz.http.constants.FirewareUpgradeStatus;
import com.pellero.palmesh.biz.http.constants.RobotUpgradeStage;
import com.pellero.palmesh.biz.http.dto.VersionUpdateResp;
import com.pellero.palmesh.biz.model.UserRobot;
import com.pellero.palmesh.common.base.BaseActivity;

import app.databinding.DollUpgradeBinding;

import app.firmware.FirmwareUpgradePresenter;

/**
 * 娃娃版升级
 */
public class DollUpgradeActivity extends BaseActivity<DollUpgradeBinding, FirmwareUpgradePresenter> implements View.OnClickListener, FirmwareUpgradePresenter.FirmwareUpgradeView {

    public UserRobot robot;

    @Override
    public int getLayoutId() {
        return R.layout.activity_doll_upgrade;
    }

    @Override
    public View getRootView() {
        return binding.layoutPanel;
    }

    @Override
    public View getStatusContainer() {
        return binding.includedButtons.getRoot();
    }

    @Override
    public View getInsetsTargetView() {
        return binding.divider;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.includedFooter.titleText.setOnClickListener(this);
        bindBackButton(binding.includedFooter.titleText);
        binding.includedFooter.titleText.setText("固件升级");
        // Needs the presenter from initParams, since onVersionFound reads its version text.
        onVersionFound();
    }

    @Override
    public void handleIntent(Intent intent) {
        robot = (UserRobot) getIntent().getSerializableExtra("robot");
    }

    @Override
    public void initViews() {
        presenter.checkVersion(true);
    }

    @Override
    public void hideLoading() {
        // Restores the idle button: the label goes back to one-click upgrade, the bar empties and
        // taps are allowed again. The click listener set earlier is kept.
        binding.tvHint.setText("一键升级");
        binding.progressView.setProgress(0.0);
        binding.tvHint.setClickable(true);
    }

    @Override
    public void initParams() {
        // robot must already hold the intent extra from handleIntent, or the presenter is built
        // with null.
        presenter = new FirmwareUpgradePresenter(robot);
        presenter.setView(this);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.includedFooter.titleText) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void showUpgradeProgress(FirewareUpgradeStatus status, RobotUpgradeStage stage, int percentage) {
        // A status not listed here changes nothing.
        switch (status) {
            case WAIT:
                binding.tvHint.setText("准备中...");
                binding.tvHint.setClickable(false);
                binding.progressView.setProgress(0.0);
                break;
            case START:
                // 根据升级阶段区分「正在下载」与「正在升级」
                if (stage == RobotUpgradeStage.DOWNLOAD) {
                    binding.tvHint.setText("正在下载...");
                } else {
                    binding.tvHint.setText("正在升级...");
                }
                // Maps 0–100 to the bar's 0–1 range, so 45 becomes 0.45.
                binding.progressView.setProgress(percentage * 1.0f / 100);
                binding.tvHint.setClickable(false);
                break;
            case SUCCESS:
                binding.tvHint.setText("升级成功");
                binding.progressView.setProgress(0.0);
                binding.tvHint.setClickable(false);
                break;
            case FAIL:
                // Resets the button so the user can try again, then reports the failure.
                hideLoading();
                showToast("升级失败");
                break;
        }
    }

    @Override
    public void onUpgradeSuccess() {
        binding.layoutContent.setVisibility(View.VISIBLE);
        onVersionFound();
        // INVISIBLE hides the upgrade card but keeps its layout space.
        binding.cardSecond.setVisibility(View.INVISIBLE);
        binding.tvStatus.setVisibility(View.VISIBLE);
        binding.tvHint.setText("返回");
        binding.progressView.setProgress(0.0);
        // From here the button closes the screen instead of upgrading.
        binding.tvHint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void showVersionInfo(VersionUpdateResp respData) {
        binding.layoutContent.setVisibility(View.VISIBLE);
        binding.cardSecond.setVisibility(View.VISIBLE);
        binding.tvStatus.setVisibility(View.INVISIBLE);
        binding.tvHint.setVisibility(View.VISIBLE);
        binding.tvSub.setText(respData.getDescription());
        binding.tvTip.setText(respData.getVersion());
        // Formats the byte count as a readable size using the context's locale.
        String fileSize = Formatter.formatFileSize(this, respData.getFileSize());
        binding.tvDesc.setText(fileSize);
        binding.tvHint.setText("一键升级");
        // Each call replaces the previous listener, so the button starts the upgrade through
        // requestUpgrade.
        binding.tvHint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.requestUpgrade();
            }
        });
    }

    @Override
    public void onVersionFound() {
        binding.tvTitle.setText(presenter.getVersionText());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Stays false until the first onResume, so the launch resume does not call startUpgrade.
     */
    public boolean hasResumed;

    @Override
    public void onPause() {
        super.onPause();
        presenter.pausePolling();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 首次进入页面时不触发
        if (hasResumed) {
            // On a later resume, for example after leaving and returning, the upgrade is started
            // again. The launch resume only sets the flag.
            presenter.startUpgrade();
        } else {
            hasResumed = true;
        }
    }
}

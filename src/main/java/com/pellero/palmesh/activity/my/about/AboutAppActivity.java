/*
 * Shows the app's version screen and drives an in-app update through VersionUpdatePresenter.
 * initParams creates the presenter and registers this activity as its view. initData then labels
 * the four rows and reads version text from the presenter, and initViews starts the check. The
 * presenter reports back through the VersionUpdateView callbacks, which rewrite the header and end
 * rows and move the shared AppDownloader between status values. When an update is reported, the
 * end row opens a bottom dialog bound to that downloader, and the dialog's start callback hands
 * the update response back to the presenter.
 */
package com.pellero.palmesh.activity.my.about;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.kongzue.dialogx.interfaces.OnBindView;
import com.pellero.palmesh.R;
import com.pellero.palmesh.activity.my.about.biz.AppVersionDownloadStatus;
import com.pellero.palmesh.biz.http.dto.VersionUpdateResp;
import com.pellero.palmesh.common.base.BaseActivity;

import app.databinding.ActivityAboutAppBinding;
import app.dialog.DialogBuilder;
import download.AppDownloader;
import base.BasePresenter;
import app.nav.WebPages;
import app.update2.VersionUpdatePresenter;

public class AboutAppActivity extends BaseActivity<ActivityAboutAppBinding, VersionUpdatePresenter> implements View.OnClickListener,
    VersionUpdatePresenter.VersionUpdateView{

    /**
     * Created at the end of initData. The status and progress callbacks below dereference it, so
     * it must exist before the presenter reports anything.
     */
    public AppDownloader downloader;

    @Override
    public View getInsetsTargetView() {
        return binding.divider;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_app;
    }

    @Override
    public View getRootView() {
        return binding.rootLayout;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        bindBackButton(binding.includeItem.titleText);
        binding.includeItem.titleText.setText("关于APP");
        binding.endBar.textCopyright.setText("检查更新");
        binding.startBar.textCopyright.setText("用户服务协议");
        binding.footerBar.textCopyright.setText("隐私政策");
        binding.headerBar.textCopyright.setText("清除缓存");
        binding.subtitleText.setText(presenter.getVersionText());
        binding.titleText.setText(presenter.getLatestVersion());
        // The end, start and footer rows all route to onClick, until showUpdateInfo replaces the
        // end row's listener.
        binding.endBar.layoutRoot.setOnClickListener(this);
        binding.startBar.layoutRoot.setOnClickListener(this);
        binding.footerBar.layoutRoot.setOnClickListener(this);
        downloader = new AppDownloader();
    }

    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public void initViews() {
        // Passes false here, while a tap on the end row passes true; startDownload follows
        // straight after.
        presenter.requestInstall(false);
        presenter.startDownload();
    }

    @Override
    public void initParams() {
        VersionUpdatePresenter versionUpdatePresenter = new VersionUpdatePresenter();
        presenter = versionUpdatePresenter;
        versionUpdatePresenter.setView(this);
    }

    @Override
    public void showPreparing() {
        // Clearing the listener stops the header row from reacting to taps while it shows this
        // pending text. showDownloadedSize attaches a new listener later.
        binding.headerBar.textVersion.setText("正在清理...");
        binding.headerBar.layoutRoot.setOnClickListener(null);
    }

    @Override
    public void showDownloadEnded() {
        // Sets the status back to INIT before closing. The same downloader instance is reused by
        // every update dialog, so the next dialog that binds it starts from INIT.
        downloader.setStatus(AppVersionDownloadStatus.INIT);
        downloader.dismiss();
    }

    @Override
    public void showDownloadDone() {
        // With no update, the end row stops reacting to taps. Its name view becomes INVISIBLE, so
        // it is hidden but still keeps its space in the layout.
        binding.endBar.layoutRoot.setOnClickListener(null);
        binding.endBar.textVersion.setText("已是最新版本");
        binding.endBar.textName.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showDownloadStarted() {
        binding.headerBar.textVersion.setText("正在计算...");
        binding.headerBar.layoutRoot.setOnClickListener(null);
    }

    @Override
    public void showDownloadStarting() {
        downloader.setStatus(AppVersionDownloadStatus.DOWNLOADING);
    }

    @Override
    public void showDownloadedSize(String downloadedSize) {
        binding.headerBar.textVersion.setText(downloadedSize);
        // A new listener is attached on each size report; tapping the row calls
        // beginUpdateDownload.
        binding.headerBar.layoutRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.beginUpdateDownload();
            }
        });
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showUpdateInfo(VersionUpdateResp vo) {
        // Replaces the onClick listener set in initData. From now on, tapping the end row opens
        // the update dialog instead of calling requestInstall(true).
        binding.endBar.layoutRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onUpdateClicked(AboutAppActivity.this, vo);
            }
        });
        // For example, a version of "2.3.1" is shown as "v2.3.1".
        binding.endBar.textVersion.setText(String.format("v%s", vo.getVersion()));
        binding.endBar.textName.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(String msg) {
        // Resets the status so the downloader is not left in DOWNLOADING after a failure.
        downloader.setStatus(AppVersionDownloadStatus.INIT);
        showToast(msg);
    }

    @Override
    public void updateProgress(double percent) {
        // The status is set again on every progress report, so a progress report after an INIT
        // reset puts it back to DOWNLOADING. The percent value is passed on unscaled.
        downloader.setStatus(AppVersionDownloadStatus.DOWNLOADING);
        downloader.setProgress(percent);
    }

    @Override
    public void onClick(View v) {
        // Matches by view identity. The header row is not handled here.
        if (v == binding.endBar.layoutRoot) {
            presenter.requestInstall(true);
        } else if (v == binding.startBar.layoutRoot) {
            WebPages.openUserAgreement(this);
        } else if (v == binding.footerBar.layoutRoot) {
            WebPages.openPrivacyPolicy(this);
        }
    }

    public final void showUpdateDialog(VersionUpdateResp vo) {
        // Every dialog built here binds the one downloader field, so its status and callback carry
        // over from dialog to dialog.
        DialogBuilder.create()
            .setListener(new OnBindView<com.kongzue.dialogx.dialogs.BottomDialog>(R.layout.dialog_app_version_info) {
                @Override
                public void onBind(com.kongzue.dialogx.dialogs.BottomDialog dialog, View v) {
                    downloader.bind(dialog, v);
                    // For version "2.3.1" the title reads "v2.3.1版本已准备就绪".
                    downloader.setTitle(String.format("v%s版本已准备就绪", vo.getVersion()));
                    downloader.setDescription(vo.getDescription());
                }
            }).build();
        // Set on the shared downloader after build(). When the user starts the download, the
        // response captured by this call is passed to publishUpdateResult.
        downloader.setCallback(new AppDownloader.DownloadCallback() {
            @Override
            public void onStartDownload() {
                ((VersionUpdatePresenter) dialogPresenterOf(AboutAppActivity.this)).publishUpdateResult(vo);
            }
        });
    }

    /**
     * These static forwarders let the anonymous listeners reach this instance. presenterOf and
     * dialogPresenterOf both return the same presenter field, and downloaderOf returns the
     * downloader.
     */
    public static void onUpdateClicked(AboutAppActivity owner, VersionUpdateResp vo) {
        owner.showUpdateDialog(vo);
    }

    public static BasePresenter presenterOf(AboutAppActivity owner) {
        return owner.presenter;
    }

    public static AppDownloader downloaderOf(AboutAppActivity owner) {
        return owner.downloader;
    }

    public static BasePresenter dialogPresenterOf(AboutAppActivity owner) {
        return owner.presenter;
    }
}

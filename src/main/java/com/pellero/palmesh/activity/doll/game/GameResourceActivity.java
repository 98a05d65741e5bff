/*
 * Lists a robot's downloadable resources ("地图书") and drives a bottom dialog that offers and tracks
 * an update for one of them. The presenter is built in `initParams` with the robot from
 * `handleIntent`, and its results come back through the `ResourceView` callbacks below. One
 * `AppDownloader` instance is created in `initData`, bound to the dialog's views in
 * `showUpdateDialog`, and then updated by the start and progress callbacks.
 */
package com.pellero.palmesh.activity.doll.game;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.GameResourceBinding;
import app.dialog.DialogBuilder;
import gameresource.GameResourcePresenter;
import gameresourcelist.GameResourceAdapter;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.pellero.palmesh.R;
import com.pellero.palmesh.activity.my.about.biz.AppVersionDownloadStatus;
import com.pellero.palmesh.biz.http.data.GameBook;
import com.pellero.palmesh.biz.model.UserRobot;
import com.pellero.palmesh.common.base.BaseActivity;
import java.util.List;
import download.AppDownloader;

public class GameResourceActivity
        extends BaseActivity<GameResourceBinding, GameResourcePresenter>
        implements GameResourcePresenter.ResourceView, GameResourceAdapter.Listener,
        View.OnClickListener {

    public UserRobot robot;
    public GameResourceAdapter resourceAdapter;
    public BottomDialog dialog;
    /**
     * Created once in `initData` and reused for every dialog; it only reaches real views after
     * `onBind` runs for a dialog.
     */
    public AppDownloader progressDialogView;

    @Override
    public View getRootView() {
        return binding.getRoot();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        bindBackButton(binding.backNavigationBar.titleText);
        binding.backNavigationBar.titleText.setText("地图书");
        resourceAdapter = new GameResourceAdapter();
        resourceAdapter.setListener(this);
        binding.resourceList.setLayoutManager(new LinearLayoutManager(this));
        binding.resourceList.setAdapter(resourceAdapter);
        progressDialogView = new AppDownloader();
        binding.resourceCountText.setOnClickListener(this);
    }

    @Override
    public void handleIntent(Intent intent) {
        robot = (UserRobot) intent.getSerializableExtra("robot");
    }

    @Override
    public void initViews() {
        // Needs `presenter` from `initParams`; the list fills later through `showResources`.
        presenter.loadResources();
    }

    @Override
    public void initParams() {
        presenter = new GameResourcePresenter(robot);
        presenter.attachView(this);
    }

    @Override
    public void showResources(List<GameBook> resources) {
        resourceAdapter.setResources(resources);
        resourceAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDownloadStart() {
        // Resets the shared downloader to its initial state at zero progress before progress
        // updates arrive.
        progressDialogView.setStatus(AppVersionDownloadStatus.INIT);
        progressDialogView.setProgress(0D);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.resourceCountText) {
            finish();
        }
    }

    @Override
    public void onDownloadProgress(GameBook book) {
        // Redraws the whole list, so each row's state updates, and mirrors the same book's state
        // into the dialog.
        resourceAdapter.notifyDataSetChanged();
        progressDialogView.setStatus(presenter.mapStatus(book.getUpdateStatus()));
        // The book's progress is divided by 100 for the dialog, so a progress of 45 is shown as
        // 0.45.
        progressDialogView.setProgress(book.getProgress() / 100F);
    }

    @Override
    public void showUpdateDialog(GameBook book) {
        dialog = DialogBuilder.create()
                .setListener(new OnBindView<BottomDialog>(R.layout.dialog_app_version_info) {

                    @Override
                    public void onBind(BottomDialog dialog, View rootView) {
                        // Runs each time the dialog binds its layout; it fills that view from the
                        // book captured by this call.
                        progressDialogView.bindViews(dialog, rootView);
                        progressDialogView.setTitle("发现新资源包");
                        progressDialogView.setEstimatedUpgradeTime(book.getEstimatedUpgradeTime());
                        progressDialogView.setUpdateContent(book.getUpdateContent());
                        progressDialogView.setStatus(presenter.mapStatus(book.getUpdateStatus()));
                        progressDialogView.setProgress(book.getProgress() / 100F);
                    }

                })
                .build();

        // Replaces any earlier callback on the shared downloader, so confirming always starts the
        // download of the book from the latest call.
        progressDialogView.setCallback(new AppDownloader.DownloadCallback() {

            @Override
            public void onConfirm() {
                presenter.startDownload(book);
            }

        });
    }

    @Override
    public void dismissDialog() {
        // A second call, or a call before any dialog was built, does nothing. Clearing the field
        // keeps a dismissed dialog from being dismissed again.
        if (dialog == null) {
            return;
        }

        dialog.dismiss();
        dialog = null;
    }

    @Override
    public View getStatusContainer() {
        return binding.resourceHeader.getRoot();
    }

    @Override
    public View getInsetsTargetView() {
        return binding.divider;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_game_resource;
    }

}

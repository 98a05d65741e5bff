/*
 * Shows one device's details as a list, adding a RobotInfoItem section to a sectioned adapter for
 * each detail. handleIntent stores the robot from the "robot" extra, and both initParams and
 * initData read it. So it must be stored before they run. Taps open other screens with the same
 * robot, show a rename dialog or ask the presenter for a refresh. The presenter reports back
 * through onRenameSuccess and onDeviceInfoUpdated, which update subtitles in place.
 */
package com.pellero.palmesh.activity.doll.set.info;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.RobotInfoBinding;
import app.robot3.ItemClickListener;
import app.robot3.RobotInfoItem;
import robot.RobotDevicePresenter;
import router.ActivityRouter;

import com.pellero.palmesh.R;
import com.pellero.palmesh.activity.doll.member.manager.MemberManageActivity;
import com.pellero.palmesh.activity.doll.netconfig.WifiSetActivity;
import com.pellero.palmesh.activity.doll.storage.LocalStorageActivity;
import com.pellero.palmesh.biz.http.constants.UserRoleType;
import com.pellero.palmesh.biz.model.UserRobot;
import com.pellero.palmesh.common.base.BaseActivity;
import com.pellero.palmesh.utils.AppUtils;
import com.pellero.palmesh.utils.DialogUtils;
import com.pellero.palmesh.utils.OnInputListener;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

public class RobotInfoActivity extends BaseActivity<RobotInfoBinding, RobotDevicePresenter>
        implements RobotDevicePresenter.RobotDeviceView {
    
    /**
     * Shared with the presenter, which receives this same reference in initParams.
     */
    public UserRobot robot;
    public SectionedRecyclerViewAdapter sectionAdapter;
    
    /**
     * Kept as fields so presenter callbacks can change subtitles later; rssiItem and bindItem stay
     * null when their sections are skipped.
     */
    public RobotInfoItem nameItem;
    public RobotInfoItem snItem;
    public RobotInfoItem wifiItem;
    public RobotInfoItem rssiItem;
    public RobotInfoItem bindItem;
    public RobotInfoItem infoItem;
    public RobotInfoItem storageItem;
    
    @Override
    public int getLayoutId() {
        return R.layout.activity_robot_info;
    }
    
    @Override
    public View getInsetsTargetView() {
        return binding.divider;
    }
    
    @Override
    public View getRootView() {
        return binding.rootLayout;
    }
    
    @Override
    public void initViews() {
    
    }
    
    @Override
    public void initParams() {
        // Needs robot already set by handleIntent, since the presenter is built around it.
        presenter = new RobotDevicePresenter(robot);
        presenter.setView(this);
    }
    
    @Override
    public void initData(Bundle savedInstanceState) {
        bindBackButton(binding.titleBar.titleText);
        binding.titleBar.titleText.setText("设备信息");
        
        // Sections appear in the order of the addSection calls: name, SN, storage, wifi, then rssi
        // and bind when their conditions hold.
        sectionAdapter = new SectionedRecyclerViewAdapter();
        
        binding.robotList.setAdapter(sectionAdapter);
        binding.robotList.setLayoutManager(new LinearLayoutManager(this));
        
        // ==================== 名称 ================
        nameItem = new RobotInfoItem(sectionAdapter, "设备名称", robot.getName(), true);
        // The top corner background goes on the first section; the bottom corner goes to bindItem
        // or wifiItem further down.
        nameItem.setBackgroundRes(R.drawable.bg_list_section_corner_head);
        nameItem.setClickListener(this::onRenameClick);
        sectionAdapter.addSection(nameItem);
        
        // ===========================SN==================
        snItem = new RobotInfoItem(sectionAdapter, "SN号", robot.getSn(), false);
        snItem.setClickListener(new ItemClickListener() {
            @Override
            public void onItemClick() {
                // Copies the raw SN so the user can paste it, then confirms with a toast.
                AppUtils.copyToClipboard(RobotInfoActivity.this, robot.getSn());
                showToast("已复制SN号");
            }
        });
        sectionAdapter.addSection(snItem);
        
        // ========================存储空间=============
        storageItem = new RobotInfoItem(sectionAdapter, "存储空间", presenter.formatStorage(robot), true);
        storageItem.setClickListener(this::onStorageClick);
        sectionAdapter.addSection(storageItem);
        
        // =====================wifi=========================
        wifiItem = new RobotInfoItem(sectionAdapter, "wifi网络", robot.getWifiName(), true);
        wifiItem.setClickListener(this::onWifiClick);
        sectionAdapter.addSection(wifiItem);
        
        // ========================rssi===========================
        if (AppUtils.isDebugMode()) {
            rssiItem = new RobotInfoItem(sectionAdapter, "rssi", presenter.formatRssi(robot), false);
            rssiItem.setClickListener(this::onRssiClick);
            sectionAdapter.addSection(rssiItem);
        }
        
        // ========================== 管理员才可以设置 ======================
        if (robot.getUserRole() == UserRoleType.AMDIN) {
            bindItem = new RobotInfoItem(sectionAdapter, "绑定账号", presenter.formatMemberCount(robot), true);
            bindItem.setClickListener(this::onBindClick);
            sectionAdapter.addSection(bindItem);
            bindItem.setBackgroundRes(R.drawable.bg_list_section_corner_foot);
        } else {
            wifiItem.setBackgroundRes(R.drawable.bg_list_section_corner_foot);
        }
    }
    
    private void onBindClick() {
        openMemberManage();
    }
    
    @Override
    public void onRenameSuccess(String newName) {
        nameItem.setSubtitle(newName);
    }
    
    private void onRenameClick() {
        showRenameDialog();
    }
    
    private void onRssiClick() {
        requestRefresh();
    }
    
    private void onStorageClick() {
        openLocalStorage();
    }
    
    private void onWifiClick() {
        openWifiSet();
    }
    
    @Override
    public void handleIntent(Intent intent) {
        // The cast expects the serializable extra stored under "robot", the same key every
        // navigation method in this class uses.
        robot = (UserRobot) intent.getSerializableExtra("robot");
    }
    
    public final void openMemberManage() {
        ActivityRouter.of(this, MemberManageActivity.class)
                .putExtra("robot", robot)
                .start();
    }
    
    /**
     * The dialog is prefilled with the current name; entered text goes to presenter.renameRobot,
     * and the new name comes back through onRenameSuccess.
     */
    public final void showRenameDialog() {
        DialogUtils.showEditDialog(
                this,
                robot.getName(),
                "修改设备名称",
                "10个汉字以内",
                "", new OnInputListener() {
                    @Override
                    public void onInput(String content) {
                        presenter.renameRobot(content);
                    }
                });
    }

    public final void requestRefresh() {
        presenter.refreshDeviceInfo();
    }

    @Override
    public void onDeviceInfoUpdated() {
        if (rssiItem != null) {
            rssiItem.setSubtitle(presenter.formatRssi(robot));
        }
    }

    public final void openLocalStorage() {
        ActivityRouter.of(this, LocalStorageActivity.class)
                .putExtra("robot", robot)
                .start();
    }
    
    public final void openWifiSet() {
        ActivityRouter.of(this, WifiSetActivity.class)
                .putExtra("robot", robot)
                .start();
    }
}

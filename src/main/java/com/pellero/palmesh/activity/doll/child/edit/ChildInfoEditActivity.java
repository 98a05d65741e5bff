/*
 * Shows a child's profile as a list of tappable rows and sends each edit to the presenter.
 * initSettingList builds one RobotInfoItem section per field, and its initial subtitle comes from
 * the presenter. A tap opens an input dialog, a bottom picker, the avatar picker or the hobby
 * editor. The chosen value goes to an update method, which calls the matching presenter update and
 * changes that row's subtitle only in the presenter's completion callback. The call order matters:
 * handleIntent must set robot before initParams builds the presenter from it, and the presenter
 * must exist before initData builds the list.
 */
package com.pellero.palmesh.activity.doll.child.edit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.pellero.palmesh.R;
import com.pellero.palmesh.activity.doll.child.hobby.CalteLioEditActivity;
import com.pellero.palmesh.biz.http.constants.SexType;
import com.pellero.palmesh.biz.http.constants.UserRelationType;
import com.pellero.palmesh.biz.model.Grade;
import com.pellero.palmesh.biz.model.Phase;
import com.pellero.palmesh.biz.model.UserRobot;
import com.pellero.palmesh.common.base.BaseActivity;
import com.pellero.palmesh.utils.DialogUtils;
import com.pellero.palmesh.utils.AvatarPicker;
import com.pellero.palmesh.utils.OnInputListener;
import com.pellero.palmesh.utils.SelectCallback;
import com.pellero.palmesh.utils.TextFormatUtils;
import com.pellero.palmesh.utils.UserRelationUtils;

import app.databinding.ActivityChildInfoEditBinding;
import app.dialog.CustomDialogBuilder;
import app.dialog.DialogBuilder;
import app.robot2.RobotEditPresenter;
import app.robot3.RobotInfoItem;
import router.ActivityRouter;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;
import ui.picker.BirthdayPickerDialog;
import ui.picker.ConfirmDialog;
import ui.picker.EducationPickerDialog;
import ui.picker.RelationPickerDialog;

/**
 * 编辑儿童信息
 */
public class ChildInfoEditActivity
    extends BaseActivity<ActivityChildInfoEditBinding, RobotEditPresenter>
    implements RobotEditPresenter.RobotEditView {

    /**
     * Each row is kept as a field so that the update callbacks and showRobot can change its
     * subtitle after the list is built.
     */
    public RobotInfoItem headItem;
    public RobotInfoItem realNameItem;
    public RobotInfoItem sexItem;
    public RobotInfoItem birthdayItem;
    public RobotInfoItem educationItem;
    public RobotInfoItem hobbyItem;
    public RobotInfoItem relationItem;
    public RobotInfoItem nicknameItem;
    /**
     * The profile being edited. It comes from the launching intent and is replaced by showRobot.
     * The head row, education picker and relation picker read the child's data from it.
     */
    public UserRobot     robot;
    public SectionedRecyclerViewAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_child_info_edit;
    }

    @Override
    public void initViews() {};

    @Override
    public void initData(Bundle bundle) {
        bindBackButton(binding.backNavBar.titleText);
        binding.backNavBar.titleText.setText("儿童信息");
        // The title and back button are set again inside initSettingList, so calling it alone
        // still gives a complete screen.
        initSettingList();
    }

    public final void initSettingList() {
        bindBackButton(binding.backNavBar.titleText);
        binding.backNavBar.titleText.setText("儿童信息");
        adapter = new SectionedRecyclerViewAdapter();
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The head row starts with an empty subtitle, because it shows an image instead of text.
        // That image is set by refreshHeadImage at the end of this method.
        headItem = new RobotInfoItem(adapter, "头像", "", "去设置", true, true);
        headItem.setDefaultAvatarRes(R.mipmap.ic_default_child_head);
        headItem.setClickListener(this::onHeadClick);
        adapter.addSection(headItem);

        // Each text row's starting subtitle is read from the presenter, which was built from the
        // intent's robot in initParams.
        realNameItem = new RobotInfoItem(adapter, "大名", presenter.getBigName2(), "去设置", true, false);
        realNameItem.setClickListener(this::onRealNameClick);
        adapter.addSection(realNameItem);

        nicknameItem = new RobotInfoItem(adapter, "小名", presenter.getName2(), "去设置", true, false);
        nicknameItem.setClickListener(this::onNicknameClick);
        adapter.addSection(nicknameItem);

        sexItem = new RobotInfoItem(adapter, "性别", presenter.getSexDesc(), "去设置", true, false);
        adapter.addSection(sexItem);
        sexItem.setClickListener(this::onSexClick);

        birthdayItem = new RobotInfoItem(adapter, "生日", presenter.getBirthday2(), "去设置", true, false);
        birthdayItem.setClickListener(this::onBirthdayClick);
        adapter.addSection(birthdayItem);

        educationItem = new RobotInfoItem(adapter, "教育", presenter.getPhaseGradeText(), "去设置", true, false);
        educationItem.setClickListener(this::onEducationClick);
        adapter.addSection(educationItem);
        hobbyItem = new RobotInfoItem(adapter, "爱好", presenter.getHobbyTagsText(), "去设置", true, false);
        hobbyItem.setClickListener(this::onHobbyClick);
        adapter.addSection(hobbyItem);
        relationItem = new RobotInfoItem(adapter, "关系", presenter.getRelationName(), "去设置", true, false);
        relationItem.setClickListener(this::onRelationClick);
        adapter.addSection(relationItem);

        // Round the corners of the last and the first row
        ((RobotInfoItem) adapter.getSection(adapter.getSectionCount() - 1)).setBackgroundRes(R.drawable.bg_list_section_corner_foot);
        ((RobotInfoItem) adapter.getSection(0)).setBackgroundRes(R.drawable.bg_list_section_corner_head);

        // This runs only after headItem exists. It dereferences robot.getChild(), so the intent
        // must supply a robot with a child.
        refreshHeadImage();
    }

    private void onHeadClick() {
        pickHeadImage();
    }

    private void onRealNameClick() { showRealNameDialog();}

    private void onNicknameClick() { showNicknameDialog();}

    private void onSexClick() {
        showSexDialog();
    }

    private void onBirthdayClick() { showBirthdayDialog();}

    private void onEducationClick() { showPhaseDialog();}

    private void onHobbyClick() { openHobbyEditor();}

    private void onRelationClick() { showRelationDialog();}

    /**
     * The subtitle is changed only when the presenter invokes the callback, so a failed or pending
     * update leaves the old value on screen.
     */
    public final void updateSex(SexType sex) {
        presenter.updateSex(sex, () -> {
            sexItem.setSubtitle(sex.getDesc());
        });
    }

    public final void updatePhaseGrade(Phase phase, Grade grade) {
        presenter.updateGrade(phase, grade, () -> {
            // The subtitle is rebuilt by the presenter's formatter from the selected phase and
            // grade, not taken from the picker.
            educationItem.setSubtitle(presenter.formatPhaseGrade(phase, grade));
        });
    }

    public final void updateBirthday(String birthday) {
        presenter.updateBirthday(birthday, () -> {
            birthdayItem.setSubtitle(birthday);
        });
    }

    public final void updateRealName(String name) {
        presenter.updateBigName(name, () -> {
            realNameItem.setSubtitle(name);
        });
    }

    public final void updateRelation(UserRelationType relation) {
        presenter.updateRelation(relation, () -> {
            relationItem.setSubtitle(relation.getName());
        });
    }

    public final void updateNickname(String name) {
        presenter.updateName(name, () -> {
            nicknameItem.setSubtitle(name);
        });
    }

    public final void updateHeadImage(String path) {
        presenter.updatePoster(path, () -> {
            // This re-reads the poster from robot's child, so the row shows whatever poster that
            // object holds when the callback runs.
            refreshHeadImage();
        });
    }

    public final void refreshHeadImage() {
        // With an empty poster, the detail is hidden and no URL is set. Otherwise the detail is
        // shown and loaded from the poster URL.
        if (TextFormatUtils.isEmpty(robot.getChild().getPoster())) {
            headItem.setShowDetail(false);
        } else {
            headItem.setShowDetail(true);
            headItem.setImageUrl(robot.getChild().getPoster());
        }
    }

    @Override
    public void initParams() {
        // The presenter is built from the robot field, so handleIntent must already have run, or
        // the presenter receives null.
        RobotEditPresenter robotEditPresenter = new RobotEditPresenter(robot);
        presenter = robotEditPresenter;
        robotEditPresenter.setView(this);
    }

    @Override
    public void handleIntent(Intent intent) {
        // The robot arrives as a Serializable extra under the key "robot", which is the same key
        // openHobbyEditor uses to pass it on.
        robot = (UserRobot) intent.getSerializableExtra("robot");
    }

    @Override
    public void showRobot(UserRobot robot) {
        // Only the hobby row is refreshed here, and other rows keep their current subtitles.
        // Hobbies change in the separate editor opened by openHobbyEditor.
        this.robot = robot;
        hobbyItem.setSubtitle(presenter.getHobbyTagsText());
    }

    @Override
    public View getRootView() {
        return binding.rootLayout;
    }

    public final void showRealNameDialog() {
            // The dialog is prefilled with the current big name. The hint mentions a 10-character
            // limit, but the text entered is passed on without any length check here.
            DialogUtils.showEditDialog(this, presenter.getBigName2(), "修改大名", "10个中英文字符以内", "", new OnInputListener() {

                @Override
                public void onInput(String content) {
                    updateRealName(content);
                }
            });
    }

    public final void showBirthdayDialog() {
        // The picker is created first so that the bind callback and the date listener both use the
        // same instance. The listener is attached to that object after build().
        BirthdayPickerDialog birdayPickerDialog = new BirthdayPickerDialog();
            DialogBuilder.create().setListener(new OnBindView<BottomDialog>(R.layout.dialog_birthday_set) {
                @Override
                public void onBind(BottomDialog dialog, View v) {
                    birdayPickerDialog.bind(dialog, v);
                    // The picker opens on the birthday the presenter currently holds.
                    birdayPickerDialog.setDefaultDate(presenter.getBirthday2());
                }
            }).build();
        birdayPickerDialog.setDateListener(new BirthdayPickerDialog.OnDateSelectedListener() {
            @Override
            public void onDateSelected(String date) {
                updateBirthday(date);
            }
        });
    }

    public final void showPhaseDialog() {
        // The phase list comes from the presenter. The initial selection uses the child's stored
        // phase and grade codes.
        EducationPickerDialog educationPickerDialog = new EducationPickerDialog(presenter.getPhases());

            DialogBuilder.create().setListener(new OnBindView<BottomDialog>(R.layout.dialog_phase_set) {
                @Override
                public void onBind(BottomDialog dialog, View v) {
                    educationPickerDialog.bind(dialog, v);
                    educationPickerDialog.setDefaultSelection(
                        robot.getChild().getPhaseCode(), robot.getChild().getGradeCode()
                    );
                }
            }).build();
        educationPickerDialog.setEducationListener(new EducationPickerDialog.OnEducationSelectedListener() {
            @Override
            public void onEducationSelected(Phase phase, Grade grade) {
                updatePhaseGrade(phase, grade);
            }
        });
    }

    public final void pickHeadImage() {
        // A selected image path goes through updateHeadImage to the presenter. Cancelling does
        // nothing, so the current avatar stays.
        AvatarPicker.pick(this, new SelectCallback() {
            @Override
            public void onSelect(String imagePath) {
                updateHeadImage(imagePath);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    public final void openHobbyEditor() {
        // The current robot is handed to the hobby editor. The hobby row here is updated through
        // showRobot, not by this call.
        ActivityRouter.create(this, CalteLioEditActivity.class).putExtra("robot", robot).start();
    }

    public final void showNicknameDialog() {
        // This mirrors showRealNameDialog but reads and writes the small name through getName2 and
        // updateNickname.
        DialogUtils.showEditDialog(this, presenter.getName2(), "修改小名", "10个中英文字符以内", "", new OnInputListener() {

            @Override
            public void onInput(String content) {
                updateNickname(content);
            }
        });
    }

    public final void showRelationDialog() {
        RelationPickerDialog relationPickerDialog = new RelationPickerDialog();
            DialogBuilder.create().setListener(new OnBindView<BottomDialog>(R.layout.dialog_relation_set) {
                @Override
                public void onBind(BottomDialog dialog, View v) {
                    relationPickerDialog.bind(dialog, v);
                    // The picker lists the default relation types. When the robot has no relation
                    // yet, UserRelationType.BB is preselected.
                    relationPickerDialog.setRelations(UserRelationUtils.getDefaultRelationTypes(),
                            robot.getRelation() != null ? robot.getRelation() : UserRelationType.BB);
                }
            }).build();
        relationPickerDialog.setRelationListener(new RelationPickerDialog.OnRelationSelectedListener() {
            @Override
            public void onRelationSelected(UserRelationType relation) {
                // A picked relation goes through updateRelation, and its name becomes the row
                // subtitle once the presenter confirms.
                updateRelation(relation);
            }
        });

    }

    public final void showSexDialog() {
        ConfirmDialog confirmDialog = new ConfirmDialog();
        // Sex is chosen in a two-button confirm dialog. The positive button shows the male label
        // and the negative button the female label, so the button pressed decides the SexType
        // sent.
        CustomDialogBuilder.create().setListener(new OnBindView<CustomDialog>(R.layout.dialog_edit_head) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                confirmDialog.bind(dialog, v);
                confirmDialog.setMessage("选择性别");
                confirmDialog.setPositiveText(SexType.MALE.getDesc());
                confirmDialog.setNegativeText(SexType.FEMALE.getDesc());
            }
        }).build();

        confirmDialog.setConfirmListener(new ConfirmDialog.OnConfirmListener() {
            @Override
            public void onPositive(CustomDialog dialog) {
                // The dialog is closed on dismiss before the update starts, so the choice is sent even
                // though the dialog is already gone.
                dialog.dismiss();
                updateSex(SexType.MALE);
            }

            @Override
            public void onNegative(CustomDialog dialog) {
                // The dialog is dismissed before the female update is sent, in the same order as
                // the positive branch.
                dialog.dismiss();
                updateSex(SexType.FEMALE);
            }
        });
    }

    @Override
    public View getInsetsTargetView() {
        // binding.viewOffset is the view returned to BaseActivity for window-inset handling.
        return binding.viewOffset;
    }
}

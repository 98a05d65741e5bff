/*
 * Drives a screen for editing a robot's wake-up settings, made of an on/off switch and a
 * start-to-end time period. onCreate binds the layout, reads the robot from the intent and wires
 * the views, then builds a presenter for that robot and asks it to load the config. The presenter
 * answers through the inner listener, which sets the switch and the period text. Toggling the
 * switch, or confirming the bottom-sheet time picker, forwards the user's choice to the presenter.
 * The ignoreSwitchChange flag is shared by applySwitchState and the switch listener, so that user
 * toggles are kept apart from state pushed in by the presenter.
 */
package com.pellero.palmesh.activity.doll.set.wakeup;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;

import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.pellero.palmesh.R;
import com.pellero.palmesh.biz.model.UserRobot;
import com.pellero.palmesh.biz.model.robotconfig.WakeUpConfig;
import com.pellero.palmesh.utils.ToastUtils;

import app.databinding.ActivityDollWakeUpSetBinding;
import app.databinding.WakeUpTimePeriodSetLayoutBinding;

import wakeup.WakeUpPresenter;

public class DollWakeUpSetActivity extends AppCompatActivity {

    public ActivityDollWakeUpSetBinding binding;
    public UserRobot robot;
    public WakeUpPresenter presenter;
    public boolean ignoreSwitchChange;
    public WakeUpListener listener = new WakeUpListener();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_doll_wake_up_set);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), DollWakeUpSetActivity::applyInsetsPadding);
        // loadRobot must run before initPresenter, because the presenter is built with the robot.
        // loadConfig comes last, after setView, so the listener is registered before any load
        // result can be reported.
        loadRobot();
        setupViews();
        initPresenter();
        presenter.loadConfig();
    }

    public final void loadRobot() {
        // This is null when the intent carries no "robot" extra, and the presenter is then
        // constructed with null.
        robot = (UserRobot) getIntent().getSerializableExtra("robot");
    }

    public final void initPresenter() {
        presenter = new WakeUpPresenter(robot);
        presenter.setView(listener);
    }

    public final void setupViews() {
        binding.titleBar.titleText.setText("唤醒设置");
        // The title text doubles as the back control.
        binding.titleBar.titleText.setOnClickListener(v -> finish());

        binding.enableSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (ignoreSwitchChange) {
                return;
            }
            // Only user-made changes reach this line; programmatic updates return early above.
            presenter.setEnabled(isChecked);
        });

        binding.wakeUpTimeText.setOnClickListener(v -> showTimePeriodDialog());
    }

    public final void showTimePeriodDialog() {
        // A new bottom sheet is built on each tap. Its layout is data-bound inside onBind, so the
        // pickers are set up freshly from the current config every time it opens.
        new BottomDialog(
                new OnBindView<BottomDialog>(R.layout.layout_wake_up_time_period_set) {
                    @Override
                    public void onBind(BottomDialog dialog, View rootView) {
                        WakeUpTimePeriodSetLayoutBinding periodBinding = (WakeUpTimePeriodSetLayoutBinding) DataBindingUtil.bind(rootView);

                        setupPeriodDialog(dialog, periodBinding);
                    }
                }).setDialogLifecycleCallback(new DialogLifecycleCallback<BottomDialog>() {

                    @Override
                    public void onDismiss(BottomDialog dialog) {
                        super.onDismiss(dialog);
                    }
                })
                .setAllowInterceptTouch(false)
                .show();
    }

    public final void setupPeriodDialog(BottomDialog dialog, WakeUpTimePeriodSetLayoutBinding periodBinding) {
        WakeUpConfig config = presenter.getConfig();
        // Seconds are fixed at 0. For example, a stored start of 22 and 30 opens the start wheel
        // at 22:30:00.
        TimeEntity startEntity = TimeEntity.target(config.getStartHour(), config.getStartMinute(), 0);
        TimeEntity endEntity = TimeEntity.target(config.getEndHour(), config.getEndMinute(), 0);
        periodBinding.startTimeWheel.setDefaultValue(startEntity);
        periodBinding.endTimeWheel.setDefaultValue(endEntity);
        periodBinding.headerBinding.closeImage.setOnClickListener(v -> dialog.dismiss());
        periodBinding.headerBinding.handleImage.setOnClickListener(v -> {
            // The dialog closes first. The four wheel values are then read at tap time and passed
            // as start hour, start minute, end hour and end minute.
            dialog.dismiss();
            presenter.saveTimePeriod(
                    periodBinding.startTimeWheel.getSelectedHour(),
                    periodBinding.startTimeWheel.getSelectedMinute(),
                    periodBinding.endTimeWheel.getSelectedHour(),
                    periodBinding.endTimeWheel.getSelectedMinute()
            );
        });
    }

    /**
     * Implements the presenter's view callbacks. As an inner class, it writes straight into the
     * activity's binding.
     */
    public class WakeUpListener implements WakeUpPresenter.WakeUpView {

        @Override
        public void onConfigLoaded(WakeUpConfig config, String timeText) {
            applySwitchState(config.isEnabled());
            binding.wakeUpTimeText.setText(timeText);
        }

        @Override
        public void onError(String message) {
            ToastUtils.showToast(DollWakeUpSetActivity.this, message);
        }
    }

    public final void applySwitchState(boolean enabled) {
        // Keeps the change listener from sending the programmatic state back to the presenter
        ignoreSwitchChange = true;
        binding.enableSwitch.setChecked(enabled);
        ignoreSwitchChange = false;
    }

    /**
     * This is static so it can serve as a method reference. It pads the root view by the
     * system-bar insets and returns the insets unconsumed, so child views still receive them.
     */
    public static WindowInsetsCompat applyInsetsPadding(View view, WindowInsetsCompat insets) {
        Insets paddingInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(paddingInsets.left, paddingInsets.top, paddingInsets.right, paddingInsets.bottom);
        return insets;
    }
}

/*
 * Edits a robot's sleep settings: an on/off switch and a sleep duration chosen from a bottom
 * sheet. onCreate reads the robot from the launch intent, builds a SleepPresenter with
 * SleepCallback as its view, wires the views and asks the presenter to load the config. The
 * presenter reports state through SleepCallback, which updates the switch, the field opacity and
 * the duration text. User changes go back through setSleepEnabled and setSleepMinutes. The
 * suppressListener flag keeps programmatic switch updates from looping back to the presenter, and
 * selectedOption carries the sheet's current choice from the picker to the confirm button.
 */
package com.pellero.palmesh.activity.doll.set.sleep;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;

import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback;
import com.pellero.palmesh.R;
import com.pellero.palmesh.activity.doll.set.sleep.model.SleepTimeOption;
import com.pellero.palmesh.biz.model.UserRobot;
import com.pellero.palmesh.utils.ToastUtils;

import app.databinding.DollSleepSetBinding;
import app.databinding.LayoutSleepTimeSetSheetBinding;

import picker.OnOptionSelectedListener;

import logging.Logger;

import sleepconfig.SleepPresenter;

public class DollSleepSetActivity extends AppCompatActivity implements View.OnClickListener {

    public DollSleepSetBinding binding;
    public SleepPresenter presenter;
    public SleepCallback callback = new SleepCallback();
    public UserRobot robot;
    /**
     * Set only inside applySleepSwitch, and the switch listener returns early while it is true.
     */
    public boolean suppressListener;
    /**
     * The option picked in the open sheet. It is cleared by the cancel and confirm handlers and by
     * the DialogLifecycleCallback callback.
     */
    public SleepTimeOption selectedOption;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_doll_sleep_set);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), this::applyWindowPadding);
        loadRobot();
        // The robot is read before the presenter is built from it, and the presenter exists before
        // loadSleepConfig is called.
        createPresenter();
        bindViews();
        presenter.loadSleepConfig();
    }

    private WindowInsetsCompat applyWindowPadding(View v, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        v.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return insets;
    }

    public final void loadRobot() {
        robot = (UserRobot) getIntent().getSerializableExtra("robot");
    }

    public final void createPresenter() {
        presenter = new SleepPresenter(robot);
        presenter.setView(callback);
    }

    public final void bindViews() {
        binding.includeConfirm.titleText.setText("休眠设置");

        // Tapping the duration text opens the time sheet, and the same view shows the value from
        // onTimeChanged.
        binding.textTip.setOnClickListener(this);
        binding.switchEnable.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (suppressListener) {
                    return;
                }
                // The switch already shows isChecked, so applySleepSwitch mainly re-dims the
                // fields before the presenter is told.
                applySleepSwitch(isChecked);
                presenter.setSleepEnabled(isChecked);
            }
        });

        binding.includeConfirm.titleText.setText("休眠设置");
        binding.includeConfirm.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view == binding.textTip) {
            showSleepTimeSheet();
        }
    }

    public final void showSleepTimeSheet() {
        // 休眠时间选择弹窗
        BottomDialog.show(new OnBindView<BottomDialog>(R.layout.layout_sleep_time_set_sheet) {

            @Override
            public void onBind(BottomDialog dialog, View rootView) {
                // Binds the sheet layout that the dialog already inflated to its generated binding
                // class.
                LayoutSleepTimeSetSheetBinding sheetBinding = DataBindingUtil.bind(rootView);
                bindSleepTimeSheet(dialog, sheetBinding);
            }

        }).setDialogLifecycleCallback(new DialogLifecycleCallback<BottomDialog>() {
            @Override
            public void onDismiss(BottomDialog baseDialog) {
                super.onDismiss(baseDialog);
                selectedOption = null;
            }
        }).setAllowInterceptTouch(false);
    }

    public final void bindSleepTimeSheet(BottomDialog dialog, LayoutSleepTimeSetSheetBinding sheetBinding) {
        // 1. 响应时间选择器滑动
        int selectedIndex = presenter.getSelectedIndex();
        // The picker starts at the presenter's current index, and selectedOption is seeded with
        // that entry so that confirming without scrolling keeps the present duration. The index
        // must lie within the options list.
        selectedOption = presenter.getOptions().get(selectedIndex);
        sheetBinding.optionPicker.setData(presenter.getOptions());
        sheetBinding.optionPicker.setDefaultPosition(selectedIndex);
        sheetBinding.optionPicker.setOnOptionSelectedListener(new OnOptionSelectedListener() {
            @Override
            public void onOptionSelected(int position, Object item) {
                Logger.log("onOptionSelected");
                // The cast expects items from the SleepTimeOption list given to setData.
                selectedOption = (SleepTimeOption) item;
            }
        });

        // 2. 取消按钮关闭弹窗
        sheetBinding.includedBinding.closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing without confirming discards the choice, so this path never calls
                // setSleepMinutes.
                dialog.dismiss();
                selectedOption = null;
            }
        });

        // 3. 确定按钮关闭弹窗并应用所选时间
        sheetBinding.includedBinding.handleImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                applySelectedSleepTime();
            }
        });
    }

    /**
     * Used both for user toggles and for presenter updates. The flag stops setChecked from
     * re-entering the switch listener, and the four time fields drop to 0.2 opacity when sleep is
     * off.
     */
    public final void applySleepSwitch(boolean enabled) {
        suppressListener = true;
        binding.switchEnable.setChecked(enabled);
        suppressListener = false;
        float alpha = enabled ? 1.0f : 0.2f;
        binding.textStartTime.setAlpha(alpha);
        binding.textTip.setAlpha(alpha);
        binding.textEndTime.setAlpha(alpha);
        binding.textSave.setAlpha(alpha);
    }

    public final void applySelectedSleepTime() {
        // Sends the chosen option's minute count to the presenter, for example 90 for an option
        // built as new SleepTimeOption(90), then clears the pending choice.
        presenter.setSleepMinutes(selectedOption.getMinutes());
        selectedOption = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detach();
    }

    public class SleepCallback implements SleepPresenter.SleepView {
        @Override
        public void showToast(String msg) {
            ToastUtils.showToast(DollSleepSetActivity.this, msg);
        }

        @Override
        public void onSleepSwitchChanged(boolean enabled) {
            applySleepSwitch(enabled);
        }

        @Override
        public void onTimeChanged(String value) {
            // The presenter supplies the text already formatted, and it replaces the tip that
            // opens the sheet.
            binding.textTip.setText(value);
        }
    }
}

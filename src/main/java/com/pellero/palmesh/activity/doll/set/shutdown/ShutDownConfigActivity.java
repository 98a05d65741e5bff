/*
 * Lets the user switch a robot's automatic shutdown on or off. onCreate reads the robot from the
 * launch intent, builds an AutoShutDownPresenter with ShutDownCallback as its view, wires the
 * switch and asks the presenter to push the setting. User toggles go to setAutoShutDown. The
 * presenter answers through onAutoShutDownChanged, which sets the switch and dims the labels
 * without re-triggering the toggle handler.
 */
package com.pellero.palmesh.activity.doll.set.shutdown;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;

import com.pellero.palmesh.R;
import com.pellero.palmesh.biz.model.UserRobot;
import com.pellero.palmesh.utils.ToastUtils;

import app.databinding.ShutDownConfigActivityBinding;

import app.shutdown.AutoShutDownPresenter;

public class ShutDownConfigActivity extends AppCompatActivity {

    public ShutDownConfigActivityBinding binding;
    public AutoShutDownPresenter presenter;
    public AutoShutDownPresenter.AutoShutDownView callback = new ShutDownCallback();
    public UserRobot robot;
    /**
     * Raised only inside setSwitchChecked, so onSwitchChanged ignores switch changes that the code
     * itself makes.
     */
    public boolean suppressListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shut_down_config);
        // Pads the root by the system bar insets so content stays clear of the status and
        // navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), this::applyWindowPadding);
        // The robot must be read before the presenter is built from it, and the presenter must
        // exist before pushAutoShutDown.
        loadRobot();
        createPresenter();
        bindViews();
        presenter.pushAutoShutDown();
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
        presenter = new AutoShutDownPresenter(robot);
        presenter.setView(callback);
    }

    public final void bindViews() {
        binding.backNavigationBar.titleText.setText("自动关机");
        binding.shutDownSwitch.setOnCheckedChangeListener(this::onSwitchChanged);
        binding.backNavigationBar.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void onSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        if (suppressListener) {
            return;
        }
        presenter.setAutoShutDown(isChecked);
    }

    public final void setSwitchChecked(boolean enabled) {
        // setChecked fires the change listener synchronously, so without this flag a state
        // reported by the presenter would be sent straight back to setAutoShutDown.
        suppressListener = true;
        binding.shutDownSwitch.setChecked(enabled);
        suppressListener = false;
    }

    public final void setControlsAlpha(boolean enabled) {
        // 0.2 when disabled makes the labels look greyed out.
        float alpha = enabled ? 1.0f : 0.2f;
        binding.titleText.setAlpha(alpha);
        binding.subtitleText.setAlpha(alpha);
    }

    public class ShutDownCallback implements AutoShutDownPresenter.AutoShutDownView {
        @Override
        public void showToast(String msg) {
            ToastUtils.showToast(ShutDownConfigActivity.this, msg);
        }

        @Override
        public void onAutoShutDownChanged(boolean enabled) {
            setSwitchChecked(enabled);
            setControlsAlpha(enabled);
        }
    }
}

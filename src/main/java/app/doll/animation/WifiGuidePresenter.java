/*
 * Shows a two-step guide for putting the device into network-setup mode, with a connect button
 * that stays disabled and half transparent until descriptionText, used as a checkbox, is selected.
 * Tapping descriptionText toggles its selected state and reapplies the button state; tapping the
 * enabled button calls onConnect. setState and setButtonText only change the button label.
 */
package app.doll.animation;

import android.view.View;

import com.pellero.palmesh.R;

import app.databinding.LayoutConfigNetHelpBinding;

/**
 * 配网引导图
 */
public class WifiGuidePresenter extends BasePresenter<LayoutConfigNetHelpBinding> implements View.OnClickListener {


    public WifiGuidePresenter(LayoutConfigNetHelpBinding binding) {
        super(binding);
        bindGuideSteps();
        binding.titleText.setOnClickListener(this);
        binding.descriptionText.setOnClickListener(this);
        // Must follow setOnClickListener, which makes a view clickable. Running it last leaves the
        // button disabled, since descriptionText starts unselected.
        updateButtonState();
    }

    @Override
    public void setState(int state) {
        super.setState(state);
        // States 11 and 12 both show the connecting label; any other state shows the redo label.
        if(state == 11) {
            binding.titleText.setText("蓝牙连接中...");
        } else if(state == 12) {
            binding.titleText.setText("蓝牙连接中...");
        } else {
            binding.titleText.setText("重新配网");
        }
    }

    public void setButtonText(String str) {
        binding.titleText.setText(str);
    }

    public interface ConnectListener {
        void onConnect();
    }

    public ConnectListener listener;

    public void setListener(ConnectListener listener) {
        this.listener = listener;
    }

    public void setHint(String hint) {
        binding.actionText.setText(hint);
    }

    public final void bindGuideSteps() {
        binding.firstItem.titleText.setText("第一步");
        binding.firstItem.descText.setText("检查播播机是否处于开机状态");
        binding.firstItem.icon.setImageResource(R.drawable.ic_wifi_set_guide_open);

        binding.secondItem.titleText.setText("第二步");
        binding.secondItem.descText.setText("同时按住播播机“音量+和音量-”按键，听到语音“已进入配网模式”，即可松开按键");
        binding.secondItem.icon.setImageResource(R.drawable.ic_wifi_set_guide_config);
    }

    public final void updateButtonState() {
        // When selected, the button is clickable at full opacity; when unselected, it is not
        // clickable and drawn at alpha 0.5.
        binding.titleText.setClickable(binding.descriptionText.isSelected());
        binding.titleText.setAlpha(binding.descriptionText.isSelected() ? 1f : 0.5f);
    }

    @Override
    public void onClick(View v) {
        if(v == binding.titleText) {
            ConnectListener listener = this.listener;
            if(listener != null) {
                listener.onConnect();
            }
        } else if(v == binding.descriptionText) {
            binding.descriptionText.setSelected(!binding.descriptionText.isSelected());
            updateButtonState();
        }
    }
}

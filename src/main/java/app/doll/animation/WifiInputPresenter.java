/*
 * Collects Wi-Fi details for the device. bindWifiInfo stores the copy() of the given info and
 * fills the name label and the networkNameInput field, which holds the password. passwordText
 * works as a toggle for the remember-password flag, titleText submits and statusText goes back. On
 * submit, the stored info takes the typed text and the toggle state before the listener receives
 * copy() of it.
 */
package app.doll.animation;

import android.view.View;

import com.pellero.palmesh.activity.doll.netconfig.model.UIWifiInfo;
import com.pellero.palmesh.utils.AnimationUtils;

import app.databinding.DeviceNetworkConfigLayoutBinding;

/**
 * 输入WiFi信息
 */
public class WifiInputPresenter extends BasePresenter<DeviceNetworkConfigLayoutBinding> implements View.OnClickListener {

    public UIWifiInfo wifiInfo;

    public WifiInputPresenter(DeviceNetworkConfigLayoutBinding binding) {
        super(binding);
        binding.passwordText.setOnClickListener(this);
        binding.titleText.setOnClickListener(this);
        binding.statusText.setOnClickListener(this);
    }

    public WifiInputListener listener;

    @Override
    public void setVisibility3(int visibility) {
        super.setVisibility3(visibility);
        // Any value other than VISIBLE shakes the input field through AnimationUtils.shake.
        if(visibility != View.VISIBLE) {
            AnimationUtils.shake(binding.networkNameInput);
        }
    }

    public String getPassword() {
        // Reads the networkNameInput field, which bindWifiInfo fills with the password.
        return binding.networkNameInput.getText().toString();
    }

    public void setDeviceName(String deviceName) {
        // deviceName fills the %s slot; a null name appears as the text null.
        String text = String.format("现在开始为%s设备\n配置网络连接", deviceName);
        binding.hintText.setText(text);
    }

    public interface WifiInputListener {
        void onSubmit(UIWifiInfo wifiInfo);
        void onBack();
    }

    public void setListener(WifiInputListener listener) {
        this.listener = listener;
    }

    public void setRememberChecked(boolean rememberChecked) {
        binding.passwordText.setSelected(rememberChecked);
    }

    public void bindWifiInfo(UIWifiInfo wifiInfo) {
        this.wifiInfo = wifiInfo.copy();
        binding.actionText.setText(wifiInfo.getWifiName());
        binding.networkNameInput.setText(wifiInfo.getWifiPassword());
    }

    @Override
    public void onClick(View v) {
        if(v == binding.passwordText) {
            binding.passwordText.setSelected(!binding.passwordText.isSelected());
        } else if(v == binding.titleText) {
            if(listener != null) {
                // bindWifiInfo must have run first, since the stored info is dereferenced here.
                wifiInfo.setWifiPassword(getPassword());
                wifiInfo.setRememberPwd(binding.passwordText.isSelected());
                listener.onSubmit(wifiInfo.copy());
            }
        } else if(v == binding.statusText) {
            if(listener != null) {
                listener.onBack();
            }
        }
    }
}

package com.pellero.palmesh.activity.doll.netconfig;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.pellero.palmesh.R;
import com.pellero.palmesh.biz.model.UserRobot;

import app.databinding.ActivityWifiSetBinding;

/**
 * The doll's Wi-Fi screen, opened with the doll as the "robot" extra (device info, the home avatar, the wifi_set
 * action). It shows the doll and goes back; changing the Wi-Fi over Bluetooth is not joined to it yet.
 */
public class WifiSetActivity extends AppCompatActivity {
    public ActivityWifiSetBinding binding;
    public UserRobot robot;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wifi_set);
        robot = (UserRobot) getIntent().getSerializableExtra("robot");
        binding.titleBar.titleText.setText(robot == null ? "" : robot.getName());
        binding.leftIcon.setOnClickListener(v -> finish());
    }
}

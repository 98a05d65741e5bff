/*
 * Debug screen for tuning a device light colour. handleIntent loads the last saved RGB from
 * preferences, or a default one, and the target robot from the intent. initData sets the three
 * seek bars and labels from that RGB, then attaches listeners. Each bar moves one channel, red,
 * green or blue, despite the bar names, and the preview refreshes on every change. The colour is
 * saved as JSON when a drag ends and on pause. Tapping tvLabelFour sends the robot serial number
 * and the three channels to the server.
 */
package com.pellero.palmesh.activity.debug.light;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.pellero.palmesh.R;
import com.pellero.palmesh.biz.http.base.Resp;
import com.pellero.palmesh.biz.http.dto.DebugDeviceLightReq;
import com.pellero.palmesh.biz.model.UserRobot;
import com.pellero.palmesh.common.base.BaseActivity;
import com.pellero.palmesh.utils.JsonUtils;
import com.pellero.palmesh.utils.TextFormatUtils;

import app.databinding.DebugDeviceLightBinding;

import io.reactivex.disposables.CompositeDisposable;

import prefs.AppPrefs;

import api.MainApiHolder;
import api.ResultCallback;
import api.ServiceInvoke;

import base.BasePresenter;

/**
 * @Description 调试灯效的界面
 */
public class DebugDeviceLightActivity extends BaseActivity<DebugDeviceLightBinding, BasePresenter> implements SeekBar.OnSeekBarChangeListener {

    public static final String RGB_PREF_KEY = "device_debug_rgb";

    public RGB rgb;
    public UserRobot robot;
    public CompositeDisposable disposable;

    @Override
    public int getLayoutId() {
        return R.layout.activity_debug_device_light;
    }

    @Override
    public void handleIntent(Intent intent) {
        // A missing or empty preference falls back to RGB.defaultValue(); otherwise the stored
        // JSON is parsed back into an RGB.
        String rgbJson = AppPrefs.getPreferences().getString(RGB_PREF_KEY, "");
        if (TextFormatUtils.isEmpty(rgbJson)) {
            rgb = RGB.defaultValue();
        } else {
            rgb = JsonUtils.fromJson(rgbJson, RGB.class);
        }
        robot = (UserRobot) intent.getSerializableExtra("robot");
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initData(Bundle extras) {
        bindBackButton(binding.includeTitle.titleText);
        binding.includeTitle.titleText.setText("灯效调试");

        // The bars are filled before their listeners are attached, so these initial setProgress
        // calls do not trigger onProgressChanged and overwrite rgb with re-converted values.
        refreshSeekBars();
        refreshPreview();

        binding.sbSaturation.setOnSeekBarChangeListener(this);
        binding.sbWarmth.setOnSeekBarChangeListener(this);
        binding.sbBrightness.setOnSeekBarChangeListener(this);

        binding.tvLabelFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitLight();
            }
        });
    }

    @Override
    public View getRootView() {
        return binding.clRoot;
    }

    @Override
    public View getInsetsTargetView() {
        return binding.viewDividerOne;
    }

    @Override
    public void initParams() {
    }

    /**
     * Serialises the whole RGB and writes it with apply(), which saves in the background without
     * blocking the UI thread.
     */
    public final void saveRgb() {
        SharedPreferences.Editor editor = AppPrefs.getPreferences().edit();
        editor.putString(RGB_PREF_KEY, JsonUtils.toJson(rgb));
        editor.apply();
    }

    @Override
    public void onPause() {
        super.onPause();
        saveRgb();
    }

    @Override
    public void onDestroy() {
        // Cancels any request still in flight so its callbacks do not run after the activity is
        // destroyed.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    public final void refreshSeekBars() {
        setSeekBarValue(binding.sbSaturation, rgb.getRed());
        setSeekBarValue(binding.sbWarmth, rgb.getGreen());
        setSeekBarValue(binding.sbBrightness, rgb.getBlue());
        refreshValueLabels();
    }

    public static void setSeekBarValue(SeekBar seekBar, int colorValue) {
        // Maps a 0–255 channel to a 0–100 bar position by truncation, e.g. 200 gives 200/255×100 =
        // 78.4, so 78.
        int progress = (int) ((colorValue * 1f / 255f) * 100);
        seekBar.setProgress(progress);
    }

    public static void setValueText(TextView valueTextView, int colorValue) {
        valueTextView.setText(String.format("%d", colorValue));
    }

    /**
     * Reverse mapping, also truncated: 78 gives 0.78×255 = 198.9, so 198, and 100 gives 255. A
     * saved 200 therefore comes back as 198 after one round trip through a bar.
     */
    public static int percentToColor(int progress) {
        return (int) ((progress * 1f / 100f) * 255);
    }

    public final void submitLight() {
        // Any previous request is disposed before a new one starts, so only the callbacks of the
        // latest submission run.
        if (disposable != null) {
            disposable.dispose();
        }
        disposable = new CompositeDisposable();

        DebugDeviceLightReq req = DebugDeviceLightReq.builder()
                .robotSn(robot.getSn())
                .red(rgb.getRed())
                .green(rgb.getGreen())
                .blue(rgb.getBlue())
                .build();
        ServiceInvoke.create()
                .setObservable(MainApiHolder.getMainApi().debugDeviceLight(req))
                .setDisposable(disposable)
                .setCallback(new ResultCallback<Resp<Object>>() {
                    @Override
                    public void onStart() {
                        showLoadingDialog("");
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(String errorMsg) {
                        dismissLoadingDialog();
                        showToast(errorMsg);
                    }

                    @Override
                    public void onSuccess(Resp<Object> resp) {
                        dismissLoadingDialog();
                        // A delivered response can still report failure; in that case the server's
                        // message is shown instead of the success toast.
                        if (resp.isSuccess()) {
                            showToast("提交成功");
                        } else {
                            showToast(resp.getMessage());
                        }
                    }
                })
                .execute();
    }

    /**
     * Labels map as tvLabelThree to red, tvLabelOne to green and tvValueTwo to blue, matching the
     * bar order in refreshSeekBars.
     */
    public final void refreshValueLabels() {
        setValueText(binding.tvLabelThree, rgb.getRed());
        setValueText(binding.tvLabelOne, rgb.getGreen());
        setValueText(binding.tvValueTwo, rgb.getBlue());
    }

    public final void refreshPreview() {
        binding.viewDividerTwo.setBackgroundColor(rgb.getColor());
        refreshValueLabels();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (seekBar == binding.sbSaturation) {
            rgb.setRed(percentToColor(progress));
        } else if (seekBar == binding.sbWarmth) {
            rgb.setGreen(percentToColor(progress));
        } else if (seekBar == binding.sbBrightness) {
            rgb.setBlue(percentToColor(progress));
        }
        refreshPreview();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Saves only when a drag ends rather than on every progress tick; onPause saves again as a
        // backstop.
        saveRgb();
    }
}

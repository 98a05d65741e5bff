/*
 * A dialog holder that collects a phone number and a verification code. It enables or disables its
 * send and confirm buttons as the user types. The send and confirm clicks are handed to an
 * OnActionListener; the holder does no network work itself. The caller moves codeStatus through
 * INIT, QUERYING and COUNT_DOWN with setCodeStatus, and COUNT_DOWN runs an SmsCountdown. Every
 * tick rewrites the send label, and when the countdown finishes the status returns to INIT.
 */
package com.pellero.palmesh.activity.my.account.dialog;

import android.text.Editable;
import android.view.View;

import com.kongzue.dialogx.dialogs.CustomDialog;
import com.pellero.palmesh.utils.AnimationUtils;
import com.pellero.palmesh.utils.InputUtils;

import app.countdown.SmsCountdown;
import app.databinding.DialogChangeBindPhoneBinding;
import app.dialog.BaseDialogBinding;

public class ChangeBindPhoneDialogHolder extends BaseDialogBinding<CustomDialog, DialogChangeBindPhoneBinding> implements View.OnClickListener {

    public OnActionListener listener;
    /**
     * Starts as null, which updateButtonStates treats like any status other than COUNT_DOWN, so
     * send can be enabled before setCodeStatus is ever called.
     */
    public RandomCodeStatus codeStatus;
    /**
     * Non-null only while a countdown is running; cancelCountDown clears it so that at most one
     * timer is writing to the send label.
     */
    public SmsCountdown countDownTimer;

    @Override
    public void onBind() {
        InputUtils.setNumberInputType(binding.phoneInput);
        InputUtils.setNumberInputType(binding.codeInput);
        binding.sendCodeText.setOnClickListener(this);
        binding.includedTitle.confirmText.setOnClickListener(this);
        binding.includedTitle.cancelText.setOnClickListener(this);
        addTextWatchers();
        // Sets the starting state after the watchers are attached: with both fields empty, send
        // and confirm both start disabled.
        updateButtonStates();
    }

    public final void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            // Clearing the reference makes repeated calls no-ops, so dismissDialog and
            // startCountDown can both call this without checking.
            countDownTimer = null;
        }
    }

    public void dismissDialog() {
        // The timer is stopped before the dismiss so its tick and finish callbacks do not touch
        // this binding afterwards.
        cancelCountDown();
        dialog.dismiss();
    }

    public final boolean hasPhoneInput() {
        // Checks only that the field is non-empty; no format or length rule is applied to the
        // phone number.
        return binding.phoneInput.getText().length() > 0;
    }

    public final boolean canSubmit() {
        return binding.phoneInput.getText().length() > 0 &&
                binding.codeInput.getText().length() > 0;
    }

    /**
     * Send is enabled once the phone field is non-empty and no countdown is running; confirm needs
     * both fields non-empty. This runs after every edit to either field.
     */
    public final void updateButtonStates() {
        binding.sendCodeText.setEnabled(hasPhoneInput() && codeStatus != RandomCodeStatus.COUNT_DOWN);
        binding.includedTitle.confirmText.setEnabled(canSubmit());
    }

    public final void addTextWatchers() {
        binding.phoneInput.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateButtonStates();
            }
        });

        binding.codeInput.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateButtonStates();
            }
        });
    }

    public enum RandomCodeStatus {
        INIT, QUERYING, COUNT_DOWN
    }

    public void setListener(OnActionListener listener) {
        this.listener = listener;
    }

    /**
     * The status must not be null, because a switch on a null enum throws NullPointerException.
     * INIT enables send without looking at the phone field, until the next edit runs
     * updateButtonStates again. Nothing in this holder sets QUERYING; the only internal call is
     * the INIT from onFinish2.
     */
    public void setCodeStatus(RandomCodeStatus status) {
        this.codeStatus = status;
        switch (status) {
            case INIT: {
                binding.sendCodeText.setText("获取验证码");
                binding.sendCodeText.setEnabled(true);
                break;
            }
            case COUNT_DOWN: {
                // The countdown's ticks set the label text, so this case leaves the text to
                // startCountDown and only disables the button.
                startCountDown();
                binding.sendCodeText.setEnabled(false);
                break;
            }
            case QUERYING: {
                binding.sendCodeText.setText("正在获取...");
                binding.sendCodeText.setEnabled(false);
                break;
            }
        }
    }

    public final void startCountDown() {
        // Replaces any countdown already running, so calling COUNT_DOWN twice does not leave two
        // timers writing to the same label.
        cancelCountDown();
        countDownTimer = new SmsCountdown();
        countDownTimer.setListener(new SmsCountdown.CountdownListener() {
            @Override
            public void onTick2(int remainingSeconds) {
                // For remainingSeconds 42, the %d becomes 42 and the label ends in "42s".
                String timeText = String.format("重复发送 %ds", remainingSeconds);
                binding.sendCodeText.setText(timeText);
            }

            @Override
            public void onFinish2() {
                // Going through setCodeStatus resets both the label and codeStatus, so
                // updateButtonStates stops blocking send.
                setCodeStatus(RandomCodeStatus.INIT);
            }
        });
        countDownTimer.start();
    }

    @Override
    public void onClick(View v) {
        // Neither send nor confirm changes codeStatus here; the listener's caller is expected to
        // call setCodeStatus. Both clicks are ignored when no listener is set.
        if (v == binding.sendCodeText) {
            if (listener != null) {
                listener.sendCode(binding.phoneInput.getText().toString());
            }
        } else if (v == binding.includedTitle.confirmText) {
            if (listener != null) {
                listener.submit(binding.phoneInput.getText().toString(), binding.codeInput.getText().toString());
            }
        } else if (v == binding.includedTitle.cancelText) {
            AnimationUtils.playClickAnimation(binding.includedTitle.cancelText);
            dismissDialog();
        }

    }

    public interface OnActionListener {
        void sendCode(String phone);

        void submit(String phone, String code);
    }
}

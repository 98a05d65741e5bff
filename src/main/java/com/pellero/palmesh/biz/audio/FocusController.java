/*
 * Tracks whether this object holds Android audio focus and routes focus changes to a replaceable
 * FocusCallback. The system is handed a WeakFocusListener rather than the controller itself, so
 * the registration does not keep the controller reachable; it forwards each change to
 * onAudioFocusChange while the controller is alive. requestAudioFocus and abandonFocus use the
 * focusHeld flag to skip repeated calls, and a permanent loss clears the flag so the next request
 * reaches the system again.
 */
package com.pellero.palmesh.biz.audio;

import android.content.Context;
import android.media.AudioManager;

import java.lang.ref.WeakReference;

import logging.Logger;

/**
 * @Description: 音频焦点控制
 **/
public class FocusController implements AudioManager.OnAudioFocusChangeListener {
    
    public static final String TAG = "FocusController";

    /**
     * Application-scoped AudioManager; it stays null when the constructor gets a null context,
     * which makes both request and abandon no-ops.
     */
    public AudioManager      audioManager;
    /**
     * True after a request, false after abandon or a permanent loss; volatile, so a write in one
     * thread is visible to readers in others.
     */
    public volatile boolean  focusHeld;

    /**
     * The same listener instance is used to request and to abandon focus, which is how the
     * AudioManager matches the two calls.
     */
    public final WeakFocusListener focusListener = new WeakFocusListener(this);
    
    public FocusCallback callback;
    
    
    public FocusController(Context context) {
        initAudioManager(context);
    }

    /**
     * Skips the system call unless the flag says focus is held. The context argument is not read.
     */
    public void abandonFocus(Context context) {
        Logger.debug(TAG, "abandonFocus");
        if (audioManager == null) {
            return;
        }

        if (!isFocusHeld()) {
            return;
        }

        audioManager.abandonAudioFocus(focusListener);
        setFocusHeld(false);
    }
    
    /**
     * Never returns null: without a callback it hands out a fresh no-op FocusCallback, so
     * onAudioFocusChange can call it unconditionally.
     */
    public FocusCallback getCallback() {
        if (callback != null) {
            return callback;
        }

        return new FocusCallback();
    }
    
    public final boolean isFocusHeld() {
        return focusHeld;
    }
    
    /**
     * Takes the manager from the application context; once set, later calls keep the first
     * manager.
     */
    public final void initAudioManager(Context context) {
        if (context != null
                && audioManager == null) {
            audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        }
    }

    public void requestFocus() {
        requestAudioFocus(AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
    }

    /**
     * Marks focus as held whatever the system answers, and calls made while held are ignored; e.g.
     * calling requestFocus twice sends a single request.
     */
    public void requestAudioFocus(int streamType, int duration) {
        Logger.debug(TAG, "requestFocus");
        if (audioManager == null) {
            return;
        }

        if (isFocusHeld()) {
            return;
        }

        audioManager.requestAudioFocus(focusListener, streamType, duration);
        setFocusHeld(true);
    }
    
    public void setCallback(FocusCallback callback) {
        this.callback = callback;
    }
    
    public final void setFocusHeld(boolean held) {
        this.focusHeld = held;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        Logger.debug(TAG, "onAudioFocusChange | focusChange = " + focusChange);

        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                Logger.debug(TAG, "AUDIOFOCUS_GAIN");
                getCallback().onGain();
                break;

            // Lost focus for an unbounded amount of time
            case AudioManager.AUDIOFOCUS_LOSS:
                // Only a permanent loss clears focusHeld; transient losses keep it, so no new
                // request is sent when focus returns.
                Logger.debug(TAG, "AUDIOFOCUS_LOSS");
                getCallback().onLoss();
                setFocusHeld(false);
                break;

            // Lost focus for a short time
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                Logger.debug(TAG, "AUDIOFOCUS_LOSS_TRANSIENT");
                getCallback().onLossTransient();
                break;

            // Lost focus for a short time, playing at an attenuated level is allowed
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                Logger.debug(TAG, "AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK");
                getCallback().onLossTransientCanDuck();
                break;

            case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT:
                Logger.debug(TAG, "AUDIOFOCUS_GAIN_TRANSIENT");
                getCallback().onGainTransient();
                break;

            case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK:
                Logger.debug(TAG, "AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK");
                getCallback().onGainTransientMayDuck();
                break;
        }
    }
    
    /**
     * Base with empty methods, so subclasses override only the events they need.
     */
    public static class FocusCallback {

        public void onGain() {
        }

        public void onLoss() {
        }

        public void onLossTransient() {
        }

        public void onLossTransientCanDuck() {
        }

        public void onGainTransient() {
        }

        public void onGainTransientMayDuck() {
        }
    }

    public static class WeakFocusListener implements AudioManager.OnAudioFocusChangeListener {

        public final WeakReference<FocusController> owner;

        public WeakFocusListener(FocusController focusController) {
            super();
            owner = new WeakReference<>(focusController);
        }

        @Override
        public void onAudioFocusChange(int focusChange) {
            // Null once the controller has been garbage collected, in which case the change is
            // dropped.
            FocusController controller = owner.get();
            if (controller != null) {
                controller.onAudioFocusChange(focusChange);
            }
        }
    }
}

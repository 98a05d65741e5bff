/*
 * Owns the AudioPlayer and FocusController shared by the QuestionAudioController instances built
 * on it, and tracks which controller and AudioSource are current. play requests focus, tells the
 * previous controller it was replaced, then starts the player, creating it and its listener on
 * first use. The listener mirrors each AudioPlayer.Status into the status field and reports it to
 * the current controller as a code from toStatusCode. Focus losses pause the player unless it is
 * idle or finished, and destroy stops and releases the player and drops the focus callback.
 */
package com.pellero.palmesh.biz.audio;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.ExoPlaybackException;

import logging.Logger;
import app.audio.AudioSource;

public class QuestionAudioPlayContext {
    
    public static final String TAG = "QuestionAudioPlayContext";
    
    public AudioPlayer audioPlayer;
    public Context context;
    public QuestionAudioController controller;
    public FocusController focusController;
    /**
     * Last known status; pause, stop and the error handler also write it directly, so controllers
     * see the change before the player reports it.
     */
    public AudioPlayer.Status status;
    /**
     * Audio of the current controller; player callbacks report against this field, so they always
     * name the most recent source.
     */
    public AudioSource audio;

    public QuestionAudioPlayContext(Context context) {
        this.context = context;
        initFocusController();
    }

    public QuestionAudioController getController() {
        return controller;
    }

    public int getStatusCode() {
        return toStatusCode(status);
    }

    public void destroy() {
        Logger.debug(TAG, "onDestroy");

        // With the callback set to null, getCallback hands out a no-op, so later focus changes no
        // longer touch the player.
        focusController.setCallback(null);

        if (audioPlayer != null) {
            Logger.debug(TAG, "onDestroy and destroy audioplayer");
            audioPlayer.stop();
            audioPlayer.release();
        }
    }
    
    /**
     * Acts only while Playing; status and controller are updated here first, and the player's own
     * callback later reports Pause again.
     */
    public void pause() {
        if (status != AudioPlayer.Status.Playing) {
            return;
        }
        
        status = AudioPlayer.Status.Pause;
        
        if (audioPlayer != null) {
            audioPlayer.pause();
        }
        
        if (controller != null) {
            controller.onStatusCodeChanged(audio, toStatusCode(status));
        }
    }

    public void play(AudioSource audio, QuestionAudioController controller) {
        // Requested on every play; FocusController ignores the call while focus is already held.
        focusController.requestFocus();
        
        // Only a different controller triggers onComplete on the old one; replaying from the same
        // controller skips it.
        if (controller != this.controller) {
            if (this.controller != null) {
                this.controller.onComplete();
            }
        }

        this.controller = controller;
        this.audio = audio;
        
        // The listener is attached once and reads controller and audio at call time, so it follows
        // later play calls without being replaced.
        if (audioPlayer == null) {
            audioPlayer = new AudioPlayer();
            audioPlayer.setListener(new AudioPlayer.PlayerListener() {

                @Override
                public void onError(ExoPlaybackException error) {
                    // An error is first reported as Init, then passed to the controller, which
                    // shows a toast.
                    status = AudioPlayer.Status.Init;
                    Logger.debug(TAG, "onOccurError");

                    if (getController() != null) {
                        getController().onStatusCodeChanged(QuestionAudioPlayContext.this.audio, toStatusCode(status));
                    }
                    if (getController() != null) {
                        getController().onError(error);
                    }
                }

                @Override
                public void onStatusChanged(AudioPlayer.Status status) {
                    QuestionAudioPlayContext.this.status = status;
                    Logger.debug(TAG, "onStatusChanged = " + status);

                    if (getController() != null) {
                        getController().onStatusCodeChanged(QuestionAudioPlayContext.this.audio, toStatusCode(status));
                    }
                }
            });
        }
        
        // AudioPlayer replaces its ExoPlayer on every call, so play restarts from the beginning
        // even for the same audio.
        audioPlayer.play(Uri.parse(audio.getAudioUrl()), context);
    }

    /**
     * Delegates to AudioPlayer.resume, which toggles; the check for the active controller is done
     * by QuestionAudioController.
     */
    public void resume() {
        if (audioPlayer != null) {
            audioPlayer.resume(context);
        }
    }
    
    public final void initFocusController() {
        
        focusController = new FocusController(context);
        focusController.setCallback(new FocusController.FocusCallback() {

            @Override
            public void onLoss() {
                super.onLoss();

                // Idle or finished audio has nothing to pause; pausing goes through the player, so
                // status changes only when the player's listener reports it.
                if (status != AudioPlayer.Status.Finish
                        && status != AudioPlayer.Status.Init) {
                    if (audioPlayer != null) {
                        audioPlayer.pause();
                    }
                }
            }

            @Override
            public void onLossTransient() {
                super.onLossTransient();

                if (status != AudioPlayer.Status.Finish
                        && status != AudioPlayer.Status.Init) {
                    if (audioPlayer != null) {
                        audioPlayer.pause();
                    }
                }
            }

            @Override
            public void onLossTransientCanDuck() {
                super.onLossTransientCanDuck();

                // Ducking would be allowed here, but playback is paused the same way as for the
                // other losses.
                if (status != AudioPlayer.Status.Finish
                        && status != AudioPlayer.Status.Init) {
                    if (audioPlayer != null) {
                        audioPlayer.pause();
                    }
                }
            }
        });
    }

    /**
     * Unlike pause, runs in any state and reports Init; the player stays allocated for the next
     * play.
     */
    public void stop() {
        status = AudioPlayer.Status.Init;

        if (audioPlayer != null) {
            audioPlayer.stop();
        }

        if (controller != null) {
            controller.onStatusCodeChanged(audio, toStatusCode(status));
        }
    }
    
    /**
     * Maps Status to the controller's codes, treating null (before any callback) as STATUS_INIT;
     * e.g. Pause maps to 3.
     */
    public final int toStatusCode(AudioPlayer.Status status) {
        
        if (status == null) {
            return QuestionAudioController.STATUS_INIT;
        }
        
        switch (status) {
            case Init:
                return QuestionAudioController.STATUS_INIT;
            case Buffer:
                return QuestionAudioController.STATUS_BUFFER;
            case Playing:
                return QuestionAudioController.STATUS_PLAYING;
            case Pause:
                return QuestionAudioController.STATUS_PAUSED;
            case Finish:
                return QuestionAudioController.STATUS_FINISH;
        }
        
        return QuestionAudioController.STATUS_INIT;
    }

    public interface PlayContextListener {
        
        void onError(Exception error);
        void onComplete();

        void onStatusCodeChanged(AudioSource audio, int statusCode);
    }
}

/*
 * Lets one question's audio view share a single QuestionAudioPlayContext with other controllers.
 * play makes this controller the active one; pause, resume and stop act only while it is still
 * active, so views cannot stop each other's audio. Status changes return through
 * onStatusCodeChanged, filtered to the AudioSource this controller last played, and reach the
 * StatusCallback as the integer codes defined here.
 */
package com.pellero.palmesh.biz.audio;

import com.pellero.palmesh.utils.ToastUtils;

import app.audio.AudioSource;

public class QuestionAudioController implements QuestionAudioPlayContext.PlayContextListener {

    public QuestionAudioPlayContext playContext;
    public AudioSource audio;
    public StatusCallback listener;

    public QuestionAudioController(QuestionAudioPlayContext playContext) {
        this.playContext = playContext;
    }

    public int getStatusCode() {
        return playContext.getStatusCode();
    }
    
    /**
     * Buffering counts as playing, so a clip that is still loading reports true.
     */
    public boolean isPlaying() {
        int statusCode = getStatusCode();
        return statusCode == STATUS_PLAYING || statusCode == STATUS_BUFFER;
    }

    public void pause() {
        if (playContext.getController() != this) {
            return;
        }

        playContext.pause();
    }

    public void play(AudioSource audio) {
        this.audio = audio;
        playContext.play(audio, this);
    }

    public void resume() {
        if (playContext.getController() != this) {
            return;
        }

        // Toggles playback: resumes when paused, pauses while playing
        playContext.resume();
    }
    
    public void setListener(StatusCallback listener) {
        this.listener = listener;
    }
    
    public void stop() {
        if (playContext.getController() != this) {
            return;
        }
        
        playContext.stop();
    }

    @Override
    public void onComplete() {
        if (listener != null) {
            listener.onStatusChanged(audio, STATUS_INIT);
        }
    }

    @Override
    public void onError(Exception error) {
        ToastUtils.showToast("播放出错");
    }

    @Override
    public void onStatusCodeChanged(AudioSource audio, int statusCode) {
        // Reference comparison: events for a different AudioSource object, even one with the same
        // URL, are ignored.
        if (audio != this.audio) {
            return;
        }

        if (listener != null) {
            listener.onStatusChanged(audio, statusCode);
        }
    }

    /**
     * 未请求
     **/
    public final static int STATUS_INIT     = 0;

    /**
     * 请求加载
     **/
    public final static int STATUS_BUFFER   = 1;

    /**
     * 正在播放
     **/
    public final static int STATUS_PLAYING  = 2;

    /**
     * 暂停播放
     **/
    public final static int STATUS_PAUSED   = 3;

    /**
     * 播放结束
     **/
    public final static int STATUS_FINISH   = 4;

    public interface StatusCallback {

        void onStatusChanged(AudioSource audio, int statueCode);
    }
}

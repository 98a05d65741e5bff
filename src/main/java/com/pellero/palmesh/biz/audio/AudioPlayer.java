/*
 * Wraps an ExoPlayer that plays one MP3 URI at a time and turns the player's state callbacks into
 * the simpler Status enum. Each play call builds a fresh player, releasing any previous one, and
 * attaches a listener that writes status through setStatus, which forwards every change to the
 * registered PlayerListener. resume chooses between continuing, restarting from the stored uri and
 * pausing based on that status, so it does nothing until play has run once. UriUtils is a separate
 * helper that only inspects URI text.
 */
package com.pellero.palmesh.biz.audio;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import logging.Logger;

public class AudioPlayer {
    
    public static final String TAG = "AudioPlayer";

    /**
     * Last URI handed to play; resume replays it when the status is Init or Finish.
     */
    public Uri            uri;
    /**
     * Rebuilt on each play call and null before the first one; the getters return 0 and the
     * control methods do nothing while it is null.
     */
    public ExoPlayer      player;
    /**
     * Null until the first player callback arrives; setStatus is the only writer.
     */
    public Status         status;
    public PlayerListener listener;
    
    public long getPosition() {
        if (player == null) {
            return 0;
        }
        
        return player.getCurrentPosition();
    }

    public long getDuration() {
        if (player == null) {
            return 0;
        }
        
        return player.getDuration();
    }
    
    public PlayerListener getListener() {
        return listener;
    }
    
    public Status getStatus() {
        return status;
    }

    public void pause() {
        if (player != null) {
            player.pause();
        }
    }

    /**
     * A null uri is ignored. Otherwise the current player is stopped and released before being
     * replaced, so one native player is held at a time, and playback starts as soon as the source
     * is prepared.
     */
    public void play(Uri uri, Context context) {
        if (uri == null) {
            return;
        }
        
        if (player != null) {
            player.stop();
            player.release();
        }
        
        this.uri = uri;
        
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(context);
        player = new SimpleExoPlayer.Builder(context).build();
        MediaItem mediaItem = MediaItem.fromUri(this.uri);
        // The source uses only the MP3 extractor, so this player parses MP3 streams and no other
        // container format.
        ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(
                dataSourceFactory
                , Mp3Extractor.FACTORY
        ).createMediaSource(mediaItem);
        player.addMediaSource(mediaSource);
        player.addListener(new Player.Listener() {

            @Override
            public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
                Logger.debugArgs("onPlayWhenReadyChanged:%b", playWhenReady);
                // Acts only in STATE_READY, because idle, buffering and ended are already reported
                // by onPlaybackStateChanged; e.g. pausing while ready gives playWhenReady false
                // and status Pause. The listener reads the player field at callback time.
                if (player.getPlaybackState() == Player.STATE_READY) {
                    if (playWhenReady) {
                        setStatus(Status.Playing);
                    } else {
                        setStatus(Status.Pause);
                    }
                }
            }

            @Override
            public void onPlaybackStateChanged(int state) {
                Logger.debugArgs("onPlaybackStateChanged:%d", state);
                switch (state) {
                    case Player.STATE_IDLE:
                        setStatus(Status.Init);
                        break;
                    case Player.STATE_BUFFERING:
                        setStatus(Status.Buffer);
                        break;
                    case Player.STATE_READY:
                        // Ready is split into Playing or Pause by the playWhenReady flag, matching
                        // onPlayWhenReadyChanged.
                        if (player.getPlayWhenReady()) {
                            setStatus(Status.Playing);
                        } else {
                            setStatus(Status.Pause);
                        }
                        break;
                    case Player.STATE_ENDED:
                        setStatus(Status.Finish);
                        break;
                }
            }
        });
        
        // prepare starts loading; with playWhenReady set to true the player goes through buffering
        // to ready and reports Playing without a further call.
        player.prepare();
        player.setPlayWhenReady(true);
    }

    /**
     * Works as a toggle: Pause resumes in place, Init or Finish rebuilds the player from the
     * stored uri via play, and any other status (Playing, Buffer or null) pauses.
     */
    public void resume(Context context) {
        if (player == null) {
            return;
        }
        
        if (status == Status.Pause) {
            player.play();
        } else if (status == Status.Init || status == Status.Finish) {
            play(uri, context);
        } else {
            pause();
        }
    }

    /**
     * Frees the player's resources; a later play call builds a new player.
     */
    public void release() {
        if (player != null) {
            player.release();
        }
    }
    
    public void setListener(PlayerListener listener) {
        this.listener = listener;
    }
    
    /**
     * Every status change is pushed to the listener synchronously, on the thread that reported it.
     */
    public final void setStatus(Status status) {
        this.status = status;
        
        if (listener != null) {
            listener.onStatusChanged(status);
        }
    }
    
    public void stop() {
        if (player != null) {
            player.stop();
        }
    }

    public static class UriUtils {

        public static boolean isFileUri(Uri uri) {
            if (uri == null) {
                return false;
            }
            
            return uri.toString().startsWith(ContentResolver.SCHEME_FILE + "://");
        }
    }
    
    /**
     * Callbacks for the owner of the player; onStatusChanged fires for each status set through
     * setStatus.
     */
    public interface PlayerListener {

        void onError(ExoPlaybackException error);
        void onStatusChanged(Status status);
    }

    /**
     * Simplified playback states: Init for idle, Buffer while loading, Playing or Pause when
     * ready, Finish at the end of the media.
     */
    public enum Status {

        Init,
        Buffer,
        Playing,
        Pause,
        Finish,
    }
}

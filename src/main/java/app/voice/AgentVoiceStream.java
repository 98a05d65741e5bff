/*
 * Records speech, streams it in numbered chunks to a voice service through VoiceServiceConnector,
 * and plays the audio replies through ExoPlayer while reporting timings and log lines to a
 * VoiceChatListener. startRecord resets the timing state and the audio queue, gives the recording
 * a new session id, starts the recorder and connects. Each captured buffer goes out with the next
 * sequence number, and the end marker follows when recording finishes. Audio replies arrive as
 * base64 strings in audioQueue, and ensurePlayer builds one player whose QueueDataSource drains
 * that queue. When playback ends, the player is dropped and rebuilt if audio is still waiting. The
 * listener set by setCallback is used without null checks, so it must be set before recording or
 * connector events begin.
 */
package app.voice;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.BaseDataSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.pellero.palmesh.activity.debug.voice.biz.PcmAudioRecorder;
import com.pellero.palmesh.activity.debug.voice.biz.VoiceServiceConnector;
import com.pellero.palmesh.activity.debug.voice.biz.VoiceServiceIpStore;
import com.pellero.palmesh.activity.debug.voice.model.ASRVoiceResp;
import com.pellero.palmesh.activity.debug.voice.model.IntentionResp;
import com.pellero.palmesh.activity.debug.voice.model.RealTimeLogItem;
import com.pellero.palmesh.activity.debug.voice.model.VoiceResp;
import com.pellero.palmesh.biz.model.UserRobot;
import com.pellero.palmesh.utils.Base64Utils;
import com.pellero.palmesh.utils.CryptoUtils;
import com.pellero.palmesh.utils.JsonUtils;

import app.config.AppConfig;
import handler.MainThreadHandler;
import logging.Logger;
import base.BasePresenter;

import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;

public class AgentVoiceStream implements BasePresenter, VoiceServiceConnector.ConnectorListener {

    public static final int ERROR_CODE = 100111;

    public static final int MAX_RETRY_COUNT = 5;

    private UserRobot user;

    private VoiceServiceConnector connector;
    private VoiceChatListener callback;

    private PcmAudioRecorder recorder;

    private MediaPlayer mediaPlayer;

    private Uri streamUri;

    private ExoPlayer player;

    /**
     * Sequence number for outgoing chunks; startRecord sets it to 1 and nextSeq hands it out and
     * then increments it.
     */
    private int seq;

    /**
     * Set once the first audio reply of a turn has been timed, so onFirstVoiceCost fires once per
     * turn.
     */
    private boolean firstVoiceReceived;
    /**
     * Base time for the first voice cost; e.g. a start at 1000 and a first voice at 1850 report
     * 850.
     */
    private long startTime;
    /**
     * Base time for the first model reply cost computed in onAsrResult.
     */
    private long requestTime;
    private boolean firstReplyReceived;
    /**
     * Time the first non-empty audio chunk of a turn arrived, used by the player listener for
     * onRecordTime.
     */
    private long firstAudioTime;

    /**
     * Keeps the onRecordTime report to the first playback state change of a turn.
     */
    private boolean playbackStarted;

    /**
     * Set by the first non-empty audio chunk; playback timing is only reported after it is set.
     */
    private boolean audioStarted;

    public void onStart() {

    }

    /**
     * Clears the recorder callback before stopping it so no further chunks or end marker are sent,
     * then releases the player and disconnects. The connector is created in the constructor, so it
     * is not null here.
     */
    @Override
    public void release() {
        if (recorder != null) {
            recorder.setCallback(null);
            recorder.stop();
        }

        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }

        connector.disconnect();

    }

    public String getToken() {
        return VoiceServiceIpStore.getInstance().getSelectedHost();
    }

    /**
     * Every non-empty payload is queued for playback, but the first voice cost is reported only
     * for a response with seq 1 that carries audio, once per turn.
     */
    @Override
    public void onVoiceResult(VoiceResp response) {
        if (response.getLen() > 0) {
            audioQueue.add(response.getAudio());
            if (!audioStarted) {
                audioStarted = true;
                firstAudioTime = System.currentTimeMillis();
            }
        }
        if (response.getSeq() == 1 && response.getLen() > 0) {
            if (!firstVoiceReceived) {
                Logger.log("onTextReceived first voice %s", JsonUtils.toJson(response));
                //第一段音频的耗时
                firstVoiceReceived = true;
                long cost = System.currentTimeMillis() - startTime;
                callback.onFirstVoiceCost(cost);
            }
        }
        Logger.log("onGetAudioVoiceResp audio id:%s", response.getId());

        // Called on every response so playback starts as soon as the queue holds data and no
        // player is running.
        ensurePlayer();
    }

    /**
     * Only the first model reply of a turn has its cost measured here.
     */
    @Override
    public void onAsrResult(ASRVoiceResp response) {
        if (response.isModelReply() && !firstReplyReceived) {
            firstReplyReceived = true;
            //第一次回复时间
            long cost = System.currentTimeMillis() - requestTime;
            response.setFirstCost(cost);
        }
        String text = response.getText();
        // A model reply with a first cost is prefixed with it in seconds; e.g. 1530 ms is shown as
        // 1.53. Other text passes through unchanged.
        if (response.isModelReply() && response.getFirstCost() != null) {
            text = String.format("【首次回复耗时:%.2f秒】%s", response.getFirstCost() / 1000.0, response.getText());
        }
        RealTimeLogItem log = RealTimeLogItem.builder().content(text).build();
        callback.onRealTimeLog(log);

    }

    @Override
    public void onIntentionResult(IntentionResp response) {
        // Intent, model and slot are joined into a single log line.
        RealTimeLogItem log = RealTimeLogItem.builder().content(
                String.format("【意图】intent:%s, model:%s, slot:%s", response.getIntent(), response.getModel(), response.getSlot())
        ).build();
        callback.onRealTimeLog(log);
    }

    /**
     * The signed address is built once, so the timestamp inside it stays fixed for the life of
     * this object. The same address serves as the connector endpoint and as the player's media
     * URI.
     */
    public AgentVoiceStream(UserRobot user) {
        this.user = user;
        String url = buildUrl(user.getSn());
        // The query carries the signed authorization, so only the address part is logged
        Logger.log("url %s", url.substring(0, url.indexOf('?')));
        streamUri = Uri.parse(url);
        connector = new VoiceServiceConnector(url, user);
        connector.setListener(this);
    }

    // Builds the signed websocket address for the given robot serial number
    private String buildUrl(String in) {
        // The same timestamp appears both in the signed text and in the query.
        long timestamp = System.currentTimeMillis();
        String appId = AppConfig.getInstance().getPlatform();

        String salt = AppConfig.getInstance().getSign();
        // The plain text joins the app id, timestamp, sign value, the fixed /agent path and the
        // serial number with underscores.
        String plainText = String.format("%s_%d_%s_%s_%s", appId, timestamp, salt, "/agent", in);

        // The result is passed to CryptoUtils together with the sign value and the timestamp
        // followed by "000".
        String ret = CryptoUtils.encryptCbcToString(salt, timestamp + "000", plainText);

        // The app id, timestamp and serial number appear in the query next to the authorization
        // value.
        return String.format("wss://ai.example/agent?%s", String.format("appid=%s&timestamp=%d&authorization=%s&sn=%s",
                appId, timestamp, ret, in));
    }

    /**
     * Base64 audio chunks waiting for playback. onVoiceResult adds to this queue,
     * QueueDataSource.read removes from it, and startRecord and stopRecord clear it.
     */
    private ConcurrentLinkedQueue<String> audioQueue = new ConcurrentLinkedQueue<>();


    /**
     * The end marker is sent as a null chunk with end set to true.
     */
    private void sendChunk(final String sessionId, final int seq, final byte[] chunk, boolean end) {

        connector.sendAudio(sessionId, chunk, end, seq);
    }

    public void setCallback(VoiceChatListener callback) {
        this.callback = callback;
    }

    /**
     * Returns early while a player exists or nothing is queued, so one player reads the queue at a
     * time. Any exception while building is logged and not rethrown.
     */
    private void ensurePlayer() {
        if (player != null) {
            return;
        }

        if (audioQueue.size() == 0) {
            return;
        }
        try {
            Context applicationContext = callback.getContext();
            // The data source reads from the shared queue. The URI only labels the media item.
            DataSource.Factory dataSourceFactory = new StreamDataSourceFactory();
            player = new SimpleExoPlayer.Builder(applicationContext).build();
            final MediaItem media = MediaItem.fromUri(streamUri);
            // Forcing Mp3Extractor means the queued chunks are parsed as one MP3 stream.
            final ProgressiveMediaSource source = new ProgressiveMediaSource.Factory(dataSourceFactory, Mp3Extractor.FACTORY).createMediaSource(media);
            player.addMediaSource(source);
            player.prepare();
            player.setPlayWhenReady(true);
            player.addListener(new Player.Listener() {
                @Override
                public void onTimelineChanged(Timeline timeline, int reason) {
                    Player.Listener.super.onTimelineChanged(timeline, reason);
                }

                @Override
                public void onTracksChanged(Tracks tracks) {
                    Player.Listener.super.onTracksChanged(tracks);
                }

                @Override
                public void onPlaybackStateChanged(int playbackState) {

                    Player.Listener.super.onPlaybackStateChanged(playbackState);
                    Logger.log("onPlaybackStateChanged:%d", playbackState);

                    // The first state change after audio arrived counts as the start of playback;
                    // e.g. first audio at 5000 and a change at 5400 report 400.
                    if (!playbackStarted && audioStarted) {
                        playbackStarted = true;
                        long cost = System.currentTimeMillis() - firstAudioTime;
                        callback.onRecordTime(cost);
                    }

                    // Playback ended: drop the player and start a new one for any audio still queued
                    if (playbackState == Player.STATE_ENDED) {
                        stopPlayer();
                        // Rebuilding is posted to the main thread so it runs after this listener
                        // returns. The player has already been released by then.
                        MainThreadHandler.getHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                ensurePlayer();
                            }
                        });


                    }
                }



                @Override
                public void onPlayerError(PlaybackException error) {
                    Player.Listener.super.onPlayerError(error);
                }
            });
            player.play();
        } catch (Exception e) {
            Logger.log("ensurePlayer failed %s", e.toString());
        }


    }

    /**
     * Returns early while already recording. Clearing the queue and stopping the player drops any
     * reply audio left over from the previous turn.
     */
    public void startRecord() {
        if (recorder != null && recorder.isRecording()) {
            return;
        }

        audioQueue.clear();

        startTime = System.currentTimeMillis();
        firstVoiceReceived = false;

        requestTime = System.currentTimeMillis();
        firstReplyReceived = false;

        playbackStarted = false;
        audioStarted = false;
        firstAudioTime = System.currentTimeMillis();
        stopPlayer();
        // Each recording gets a new random session id, and all its chunks and the end marker share
        // it.
        final String sessionId = UUID.randomUUID().toString();
        seq = 1;
        recorder = new PcmAudioRecorder();
        recorder.setCallback(new PcmAudioRecorder.RecorderCallback() {
            @Override
            public void onData(byte[] data) {
                // Each captured buffer is sent at once and is not marked as the end.
                sendChunk(sessionId, nextSeq(), data, false);

            }

            @Override
            public void onStart() {
                callback.onRecordStart();
            }

            @Override
            public void onStopped() {
                Logger.log("onRecordCancel");
            }

            @Override
            public void onFinished() {
                Logger.log("onRecordEnd");

                // The end marker takes the next sequence number; e.g. after chunks 1 to 3, it goes
                // out as 4.
                sendChunk(sessionId, nextSeq(), null, true);

            }
        });
        recorder.start();

        connector.connect();
    }

    private void stopPlayer() {
        
        if (player != null) {

            player.stop();
            player.release();
            player = null;
        }
    }

    /**
     * Only acts while recording. The end marker is sent from the onFinished callback set in
     * startRecord.
     */
    public void stopRecord() {
        if (recorder == null || !recorder.isRecording()) {
            return;
        }

        Logger.log("stopRecord");

        // The recorder reference is cleared right after finish, so the next startRecord always
        // builds a new recorder.
        recorder.finish();
        recorder = null;
        audioQueue.clear();
        ensurePlayer();

        // The timers are reset here, so the costs of the coming reply count from the moment
        // recording stopped.
        startTime = System.currentTimeMillis();
        requestTime = System.currentTimeMillis();
        firstReplyReceived = false;
        firstVoiceReceived = false;
        playbackStarted = false;
        audioStarted = false;
        firstAudioTime = System.currentTimeMillis();
    }


    /**
     * Returns the current value and then increments it, so the first chunk of a recording gets 1.
     */
    private int nextSeq() {
        return seq++;
    }

    private class StreamDataSourceFactory implements DataSource.Factory {
        @Override
        public DataSource createDataSource() {
            // Every source made here reads the same outer queue.
            return new QueueDataSource(true);
        }
    }



    // Feeds the base64 audio chunks from the queue to the player as one stream
    private class QueueDataSource extends BaseDataSource{

        @Nullable
        private Uri dataUri;

        /**
         * Decoded bytes of the chunk being read; null means the next read polls the queue.
         */
        byte[] pcmBuffer;

        /**
         * Read position within pcmBuffer. It is a different value from the offset parameter of
         * read, which indexes the caller's buffer.
         */
        int offset;
        /**
         * Bytes of pcmBuffer not yet handed to the player.
         */
        int remaining;

        private boolean opened;

        public QueueDataSource(boolean isNetwork) {
            super(isNetwork);
        }

        private boolean hasQueuedAudio() {
            return audioQueue.size() > 0;
        }

        private String pollAudio() {
            return audioQueue.poll();
        }

        @Override
        public void close() throws IOException {
            Logger.log("close");
        }

        @Nullable
        @Override
        public Uri getUri() {
            return streamUri;
        }

        /**
         * Returns -1, ExoPlayer's marker for an unknown length, so the stream has no fixed end.
         */
        @Override
        public long open(DataSpec dataSpec) throws IOException {
            dataUri = dataSpec.uri;
            transferInitializing(dataSpec);
            offset = (int) dataSpec.position;
            if (dataSpec.length != -1) {
                remaining = (int) Math.min(remaining, dataSpec.length);
            }

            opened = true;
            transferStarted(dataSpec);
            return -1;
        }

        /**
         * Returns 0 when nothing is buffered and the queue is empty. Otherwise it decodes the next
         * chunk if needed and copies at most length bytes; e.g. a 1000-byte chunk read with length
         * 400 yields 400, 400, then 200.
         */
        @Override
        public int read(byte[] buffer, int offset, int length) throws IOException {
            if (pcmBuffer == null && !hasQueuedAudio()) {
                return 0;
            }

            if (pcmBuffer == null) {
                String data = pollAudio();
                pcmBuffer = Base64Utils.decode(data);
                this.offset = 0;
                remaining = (pcmBuffer != null) ? pcmBuffer.length : 0;
            }

            int bytesToRead = Math.min(length, remaining);
            System.arraycopy(pcmBuffer, this.offset, buffer, offset, bytesToRead);
            this.offset += bytesToRead;
            remaining -= bytesToRead;

            if (this.offset == 65) {
                Logger.log("error");
            }

            // Clearing the buffer once it is used up makes the next read poll the queue for a new
            // chunk.
            if (remaining == 0) {
                pcmBuffer = null;
            }

            return bytesToRead;

        }
    }

}

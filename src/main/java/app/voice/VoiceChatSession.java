/*
 * Runs a voice exchange over a WebSocket. Recorder chunks are Base64-encoded and sent as numbered
 * "voice" requests, and the server answers with JSON text messages. Reply audio is queued as
 * Base64 strings in pendingAudio, which an ExoPlayer drains through VoiceDataSource and parses as
 * MP3. Recognized and model text reach the listener on the main thread. Call connect before
 * startRecord, then stopRecord to end the utterance and start playback; dealloc tears everything
 * down. Socket exceptions schedule reconnects until MAX_RETRIES is exceeded, and the count resets
 * on each successful open.
 */
package app.voice;

import static java.lang.Math.min;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.BaseDataSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSourceException;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.util.Assertions;
import com.pellero.palmesh.activity.debug.Request;
import com.pellero.palmesh.activity.debug.Response;
import com.pellero.palmesh.activity.debug.voice.biz.PcmAudioRecorder;
import com.pellero.palmesh.activity.debug.voice.biz.VoiceServiceIpStore;
import com.pellero.palmesh.activity.debug.voice.model.ASRVoiceResp;
import com.pellero.palmesh.activity.debug.voice.model.AudioFormat;
import com.pellero.palmesh.activity.debug.voice.model.VoiceReq;
import com.pellero.palmesh.activity.debug.voice.model.VoiceResp;
import com.pellero.palmesh.biz.model.UserRobot;
import com.pellero.palmesh.utils.Base64Utils;
import com.pellero.palmesh.utils.JsonUtils;

import handler.MainThreadHandler;

import app.timer2.PeriodicTask;

import logging.Logger;

import base.BasePresenter;

import websocket.SocketClient;

import java.io.IOException;
import java.net.URI;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;

public class VoiceChatSession implements BasePresenter {


    /**
     * Close code used by closeSocket when a connection is replaced; dealloc passes 0 instead.
     */
    private static final int CLOSE_CODE = 100111;
    /**
     * retryCount is bumped on each socket exception before scheduleReconnect checks it, so
     * failures one to five schedule a retry and the sixth in a row only shows a toast.
     */
    private static final int MAX_RETRIES = 5;

    /**
     * Base64 reply chunks, appended by the socket text handler and polled by VoiceDataSource.read;
     * a concurrent queue lets those two sides run on different threads.
     */
    private ConcurrentLinkedQueue<String> pendingAudio = new ConcurrentLinkedQueue<>();

    private UserRobot robot;
    /**
     * Next frame number of the current recording, reset to 1 in startRecord; three data chunks go
     * out as seq 1, 2 and 3, and the end frame as seq 4.
     */
    private int seq;
    private ExoPlayer player;

    private PcmAudioRecorder recorder;

    private MediaPlayer mediaPlayer;

    private SocketClient socket;
    // 重连
    private int retryCount;
    private PeriodicTask retryTask;
    /**
     * Built once from the host selected at construction, so a later host change needs a new
     * session; also passed to the player as its media URI.
     */
    private Uri wsUri;

    private VoiceChatListener listener;

    // 接口调用开始时间
    private long startTime;
    // 记录首句语音回复状态
    private boolean firstVoiceReceived;

    // 首句模型回复文字耗时的计时起点
    private long lastTime;
    // 记录首句模型回复文字状态
    private boolean firstTtsReceived;

    public void setListener(VoiceChatListener listener) {
        this.listener = listener;
    }

    public VoiceChatSession(UserRobot robot) {
        this.robot = robot;
        wsUri = Uri.parse(String.format("ws://%s:9998/agent?sn=%s", VoiceServiceIpStore.getInstance().getSelectedHost(),
                robot.getSn()));
    }

    /**
     * Returns early while a recording runs, so a second call never starts a second recorder;
     * otherwise resets the latency timers and streams every chunk under one random unique id.
     */
    public void startRecord() {
        if (recorder != null && recorder.isRecording()) {
            return;
        }
        // 接口调用开始时间
        startTime = System.currentTimeMillis();
        firstVoiceReceived = false;

        lastTime = System.currentTimeMillis();
        firstTtsReceived = false;

        // Cuts off the previous reply before the new recording begins.
        stopPlayer();

        String unique = UUID.randomUUID().toString();
        // 流式录音
        seq = 1;
        recorder = new PcmAudioRecorder();
        recorder.setCallback(new PcmAudioRecorder.RecorderCallback() {
            @Override
            public void onStart() {
                listener.onRecordStart();
            }

            @Override
            public void onData(byte[] bytes) {
                // Post-increment of the field: this chunk takes the current number and the next
                // chunk gets the one after.
                sendVoiceFrame(unique, seq++, bytes, false);
            }

            @Override
            public void onFinished() {
                Logger.info("onRecordEnd");
                // Null data with isEnd is the end marker, sent with len -1 and no audio.
                sendVoiceFrame(unique, seq++, null, true);
            }

            @Override
            public void onStopped() {
                Logger.info("onRecordCancel");
            }
        });
        recorder.start();
    }

    /**
     * Nulls the field, so repeated calls do nothing until startPlayer builds a new player.
     */
    private void stopPlayer() {
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
    }

    /**
     * Does nothing unless a recording is running.
     */
    public void stopRecord() {
        if (recorder != null && recorder.isRecording()) {
            Logger.info("stopRecord");
            recorder.finish();
            recorder = null;
            // Drops chunks left from an earlier reply before the new player starts pulling from
            // the queue.
            pendingAudio.clear();

            // The player is built before any reply arrives; its data source returns 0 bytes while
            // the queue is empty and picks chunks up as they are queued.
            startPlayer();

            // 开始接口调用
            startTime = System.currentTimeMillis();
            lastTime = System.currentTimeMillis();
            firstTtsReceived = false;
            firstVoiceReceived = false;
        }
    }


    @Override
    public void dealloc() {
        if (recorder != null) {
            recorder.setCallback(null);
            recorder.stop();
        }
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
        if (retryTask != null) {
            retryTask.stop();
            retryTask = null;
        }
        if (socket != null) {
            socket.close(0, 0, "dealloc");
            socket = null;
        }
    }

    /**
     * Replaces any current connection with a new client whose handlers route text messages, count
     * failures and reset the retry counter on open.
     */
    private void connectSocket() {

        closeSocket();
        URI uri;
        try {
            uri = new URI(wsUri.toString());
        } catch (Exception e) {
            // An unparseable wsUri is rethrown unchecked.
            throw new RuntimeException(e);
        }

        socket = new SocketClient(uri) {
            @Override
            public void onBinaryReceived(byte[] data) {

            }

            @Override
            public void onCloseReceived(int code, String reason) {
                Logger.info("onCloseReceived");
            }

            @Override
            public void onException(Exception e) {

                Logger.error("onException", e);
                // Runs on the main thread, as scheduleReconnect does; the null socket makes
                // sendVoiceFrame reconnect instead of sending.
                MainThreadHandler.get().post(new Runnable() {
                    @Override
                    public void run() {
                        socket = null;
                        retryCount++;
                        scheduleReconnect();
                    }
                });
            }

            @Override
            public void onOpen() {
                Logger.info("onOpen");

                // A successful open restores the full retry budget.
                retryCount = 0;
            }

            @Override
            public void onPingReceived(byte[] data) {
                Logger.info("onPingReceived");
            }

            @Override
            public void onPongReceived(byte[] data) {

            }

            @Override
            public void onTextReceived(String s) {
                // Every message is a Response envelope whose service name picks the payload type;
                // other services are ignored.
                Response response = JsonUtils.fromJson(s, Response.class);
                String service = response.getService();

                if (service.equals("voice")) {
                    VoiceResp resp = JsonUtils.fromJson(response.getDataString(), VoiceResp.class);
                    // Only frames with positive len carry audio to queue; the rest still count for
                    // the seq-1 timing below.
                    if (resp.getLen() > 0) {
                        pendingAudio.add(resp.getAudio());
                    }

                    // Latency is taken once per turn from the seq-1 frame: an end frame sent at
                    // 1000 ms and a seq-1 frame at 1850 ms gives a cost of 850.
                    if (resp.getSeq() == 1) {
                        Logger.info("onTextReceived first voice %s", response.getDataString());

                        if (!firstVoiceReceived) {
                            firstVoiceReceived = true;
                            long cost = System.currentTimeMillis() - startTime;
                            startTime = System.currentTimeMillis();
                            MainThreadHandler.get().post(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onFirstVoiceCost(cost);
                                }
                            });
                        }
                    }
                } else if (service.equals("asr_text")) {
                    ASRVoiceResp asrResp = JsonUtils.fromJson(response.getDataString(), ASRVoiceResp.class);
                    MainThreadHandler.get().post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onAsrResult(asrResp);
                        }
                    });
                } else if (service.equals("tts_text")) {
                    // Model text shares the ASR payload type and is told apart by the model-reply
                    // flag; only the first per turn gets firstCost, measured from lastTime.
                    ASRVoiceResp asrResp = JsonUtils.fromJson(response.getDataString(), ASRVoiceResp.class);
                    asrResp.setModelReply(true);
                    if (!firstTtsReceived) {
                        firstTtsReceived = true;
                        long firstCost = System.currentTimeMillis() - lastTime;
                        lastTime = System.currentTimeMillis();
                        asrResp.setFirstCost(firstCost);
                    }
                    MainThreadHandler.get().post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onAsrResult(asrResp);
                        }
                    });
                }
            }
        };
        // Set before connect so they apply to this attempt.
        socket.setConnectTimeout(10000);
        socket.setReadTimeout(60000);
        socket.connect();
    }

    /**
     * Past MAX_RETRIES it only toasts, leaving socket null until connect or sendVoiceFrame tries
     * again. Otherwise any earlier retry task is stopped so only one exists before a new one runs
     * connectSocket.
     */
    private void scheduleReconnect() {
        if (retryCount > MAX_RETRIES) {
            listener.showToast("socket建立连接重试次数超过限制");
            return;
        }
        if (retryTask != null) {
            retryTask.stop();
        }
        retryTask = new PeriodicTask(new Runnable() {
            @Override
            public void run() {
                Logger.info("retry connectWsClient");
                connectSocket();
            }
        }, 100L);
        retryTask.start();
    }

    private void closeSocket() {
        if (socket != null) {
            socket.close(0, CLOSE_CODE, "dealloc");
        }
    }

    /**
     * Frames sent while no socket exists are dropped, so this must come before startRecord.
     */
    public void connect() {
        connectSocket();
    }

    /**
     * Builds and sends one voice request as JSON. With no socket, the frame is dropped, a toast
     * shows, any retry task is cancelled and a direct reconnect starts so later chunks can still
     * go out.
     */
    private void sendVoiceFrame(String unique, int seq, byte[] data, boolean isEnd) {

        if (socket == null) {
            listener.showToast("socket连接异常，请少受");
            if (retryTask != null) {
                retryTask.stop();
                retryTask = null;
            }
            connectSocket();
            return;
        }
        VoiceReq resp = new VoiceReq();
        resp.setUnique(unique);
        resp.setSeq(seq);
        if (isEnd) {
            // 结束流式
            resp.setLen(-1);

            // The reply clocks start from the moment the end frame is sent.
            startTime = System.currentTimeMillis();
            lastTime = System.currentTimeMillis();
            firstTtsReceived = false;
            firstVoiceReceived = false;
        } else {
            // A 3200-byte chunk goes out with len 3200 and its Base64 text.
            resp.setLen(data.length);
            resp.setAudio(Base64Utils.encode(data));
        }

        resp.setAudioFormat(AudioFormat.WAV);
        // Each request carries the robot's sn and ipId, a send timestamp and a fresh requestId.
        Map<String, Object> extras = new HashMap<>();
        extras.put("sn", robot.getSn());
        extras.put("ipId", robot.getIpId());
        extras.put("timestamp", System.currentTimeMillis());
        Request req = Request.builder()
                .requestId(
                        UUID.randomUUID().toString())
                .service("voice")
                .version("1.0")
                .extra(extras)
                .build();
        req.setDataObject(resp);
        socket.send(JsonUtils.toJson(req));
    }


    /**
     * The factory supplies a VoiceDataSource, so bytes come from pendingAudio, never from wsUri.
     * Any failure is logged and the partly built player released.
     */
    private void startPlayer() {

        if (player != null) {
            player.stop();
            player.release();
        }

        try {
        // 创建 ExoPlayer 实例
            Context context = listener.getContext();
            PlayerDataSourceFactory dataSourceFactory = new PlayerDataSourceFactory();

            player = new SimpleExoPlayer.Builder(context).build();
            MediaItem mediaItem = MediaItem.fromUri(wsUri);

            ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory, Mp3Extractor.FACTORY).createMediaSource(mediaItem);
            player.addMediaSource(mediaSource);

        // 准备播放器并开始播放
            player.prepare();
            player.setPlayWhenReady(true);

            player.addListener(new Player.Listener() {

                @Override
                public void onPlaybackStateChanged(int state) {
                    Player.Listener.super.onPlaybackStateChanged(state);
                    Logger.info("onPlaybackStateChanged:%d", state);
                }


            });

        // 开始播放
            player.play();
        } catch (Exception e) {
            Logger.error("startPlayer", e);
            stopPlayer();
        }
    }

    /**
     * Serves one fixed, non-empty byte array from the requested position, clamped to the requested
     * length, then reports end of input.
     */
    private static class ByteArrayDataSource extends BaseDataSource {

        private final byte[] data;
        @Nullable
        private Uri uri;
        private int readPosition;
        private int bytesRemaining;
        private boolean opened;

        public ByteArrayDataSource(byte[] data) {
            super(/* isNetwork= */ false);
            Assertions.checkNotNull(data);
            Assertions.checkArgument(data.length > 0);
            this.data = data;
        }

        @Override
        public long open(DataSpec dataSpec) throws IOException {
            uri = dataSpec.uri;
            transferInitializing(dataSpec);
            // A position equal to the array length is allowed and yields end of input on the first
            // read.
            if (dataSpec.position > data.length) {
                throw new DataSourceException(PlaybackException.ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE);
            }
            readPosition = (int) dataSpec.position;
            // 1000 bytes opened at position 200 with length 300 leave 300 to read; with an unset
            // length, 800.
            bytesRemaining = data.length - (int) dataSpec.position;
            if (dataSpec.length != C.LENGTH_UNSET) {
                bytesRemaining = (int) min(bytesRemaining, dataSpec.length);
            }
            opened = true;
            transferStarted(dataSpec);
            return C.LENGTH_UNSET;
        }

        @Override
        public int read(byte[] buffer, int offset, int length) {
            if (length == 0) {
                return 0;
            } else if (bytesRemaining == 0) {
                return C.RESULT_END_OF_INPUT;
            }
            // With 800 remaining and a 512-byte request, this read gives 512 and the next gives
            // 288.
            int bytesToRead = min(length, bytesRemaining);
            System.arraycopy(data, readPosition, buffer, offset, bytesToRead);
            readPosition += bytesToRead;
            bytesRemaining -= bytesToRead;
            bytesTransferred(bytesToRead);
            return bytesToRead;
        }

        @Nullable
        @Override
        public Uri getUri() {
            return uri;
        }

        @Override
        public void close() {
            // transferEnded is reported only once per open.
            if (opened) {
                opened = false;
                transferEnded();
            }
            uri = null;
        }
    }

    /**
     * Unbounded source over the shared queue: each read drains the current decoded chunk before
     * polling the next, and end of input is never returned.
     */
    private class VoiceDataSource extends BaseDataSource {

        @Nullable
        private Uri uri;
        private int readOffset;

        private byte[] audioBytes;
        private int remaining;
        private boolean opened;

        public VoiceDataSource(boolean isNetwork) {
            super(isNetwork);

        }
        private boolean hasPendingAudio() {
            return pendingAudio.size() > 0;
        }

        private String pollPendingAudio() {
            return pendingAudio.poll();
        }

        @Override
        public void close() throws IOException {
            // Only logs; the current chunk and offset survive a close.
            Logger.info("close");
        }

        @Nullable
        @Override
        public Uri getUri() {
            // Reports wsUri, not the URI given to open.
            return wsUri;
        }

        @Override
        public long open(DataSpec dataSpec) throws IOException {
            uri = dataSpec.uri;
            transferInitializing(dataSpec);
            // Replaced with 0 once read decodes the next chunk.
            readOffset = (int) dataSpec.position;

            if (dataSpec.length != C.LENGTH_UNSET) {
                remaining = (int) min(remaining, dataSpec.length);
            }
            opened = true;
            transferStarted(dataSpec);
            return C.LENGTH_UNSET;
        }

        @Override
        public int read(byte[] buffer, int offset, int length) throws IOException {

            // An empty queue yields 0 bytes instead of end of input, so playback waits for more
            // data rather than ending.
            if (audioBytes == null && !hasPendingAudio()) {
                // 没有待播放的语音
                return 0;
            }
            if (audioBytes == null) {
                audioBytes = Base64Utils.decode(pollPendingAudio());

                readOffset = 0;
                remaining = audioBytes!= null?audioBytes.length:0;
            }

            // A 3000-byte chunk read with a 2048-byte buffer gives 2048 and then 952; at zero
            // remaining the chunk is dropped and the next read polls the queue.
            int readLength = min(length, remaining);
            System.arraycopy(audioBytes, readOffset, buffer, offset, readLength);
            readOffset += readLength;
            remaining -= readLength;
            if (remaining == 0) {
                audioBytes = null;
            }
            return readLength;
        }
    }

    private class PlayerDataSourceFactory implements DataSource.Factory {
        @Override
        public DataSource createDataSource() {
            // Each created source reads the same pendingAudio queue.
            return new VoiceDataSource(true);
        }
    }


}

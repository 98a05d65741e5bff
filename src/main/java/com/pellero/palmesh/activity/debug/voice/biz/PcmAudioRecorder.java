/*
 * Records microphone audio as 16-bit little-endian PCM on a dedicated thread and hands each chunk
 * to a RecorderCallback on the main thread. start() launches the thread, which sets the shared
 * state to recording, prepares the AudioRecord, posts MSG_START, runs recordLoop() until the state
 * leaves recording, then releases the recorder and returns the state to idle. finish() or stop()
 * ends a session from another thread by switching the state to stopping and blocking on
 * finishLatch until the recording thread confirms it is done, or until WAIT_TIMEOUT_MS passes. The
 * callback must be set before start(), since the handler and finish()/stop() call it without a
 * null check.
 */
package com.pellero.palmesh.activity.debug.voice.biz;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.naman14.androidlame.AndroidLame;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

import java.io.FileOutputStream;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import logging.Logger;

public class PcmAudioRecorder {


    public static final String TAG = "PCMAudioRecorder";

    public static final short BITS_PER_SAMPLE = 16;
    /**
     * Used as a multiplier when prepareAudioRecord derives the requested AudioRecord buffer size.
     */
    public static final int DEFAULT_FRAME_MS = 10;
    public static final int DEFAULT_BUFFER_MS = 40;
    public static final short CHANNELS = 1;
    public static final long WAIT_TIMEOUT_MS = 3 * 1000;


    public static final int MSG_START = 971000;
    public static final int MSG_DATA = 971001;
    public static final int MSG_STOP = 971002;
    /**
     * Shared between the caller thread, the recording thread and the main-thread handler; values
     * come from RecorderState, and every loop and dispatch decision reads it.
     */
    public AtomicInteger state;
    public RecorderHandler handler;
    public String filePath;
    public String tempPath;
    /**
     * Created anew by each awaitFinish() and counted down by the recording thread only when it
     * finds the state was stopping, so it is null until the first stop request.
     */
    public CountDownLatch finishLatch;
    public AudioRecord audioRecord = null;
    public short[] shortBuffer = null;
    public byte[] pcmBuffer;
    public RecorderCallback callback;
    public int sampleCount;
    public Thread recordThread;
    public AndroidLame encoder;
    public FileOutputStream outputStream;
    public AudioConfig config;

    /**
     * Packs the first readSize shorts into bytes, low byte first, so 0x1234 becomes 0x34, 0x12;
     * the output length is min(data.length, readSize) * 2 and the loop stops after readSize
     * shorts, so a partly filled buffer yields only the fresh samples. recordLoop passes only
     * positive counts.
     */
    public static byte[] toBytes(short[] data, int readSize) {
        int byteCount = 0;
        byte[] results = new byte[Math.min(data.length, readSize) * 2];
        int i = 0;
        for (short s : data) {
            results[i++] = (byte) (s & 0xFF);
            results[i++] = (byte) (s >> 8 & 0xFF);
            byteCount++;
            if (byteCount >= readSize) {
                break;
            }
        }
        return results;
    }

    public interface RecorderState {
        int STATE_IDLE = 0;
        int STATE_RECORDING = 1;
        int STATE_STOPPING = 2;
    }

    /**
     * Defaults give 16 kHz, mono, 16-bit audio; prepareAudioRecord reads these fields to size its
     * buffers and choose channel and encoding constants.
     */
    public static class AudioConfig {
        public int sampleRate = 16000;//采样率
        public int durationMs = 40;//录音以及编码缓存时间
        public int channels = 1;//声道
        public int bitDepth = 16;//bit大小
    }

    public PcmAudioRecorder(String filePath) {
        this.filePath = filePath;
        this.tempPath = filePath + ".tmp";
        state = new AtomicInteger(RecorderState.STATE_IDLE);
        config = new AudioConfig();
        // Bound to the main looper, so every RecorderCallback method posted through the handler
        // runs on the main thread regardless of which thread recorded.
        handler = new RecorderHandler(Looper.getMainLooper());
    }

    public PcmAudioRecorder() {
        state = new AtomicInteger(RecorderState.STATE_IDLE);
        config = new AudioConfig();
        handler = new RecorderHandler(Looper.getMainLooper());
    }

    /**
     * Translates posted message codes into callback calls; MSG_START maps to onStart and MSG_STOP
     * to onFinished.
     */
    public class RecorderHandler extends Handler {

        public RecorderHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            int what = msg.what;
            switch (what) {
                case MSG_START:
                    callback.onStart();
                    break;
                case MSG_STOP:
                    callback.onFinished();
                    break;
                case MSG_DATA:
                    // Chunks still queued when a stop begins are dropped here, because by the time
                    // the main thread handles them the state is no longer recording.
                    if (state.get() == RecorderState.STATE_RECORDING) {
                        callback.onData((byte[]) msg.obj);
                    }
                    break;
            }

        }
    }


    public interface RecorderCallback {

        void onStart();

        void onData(byte[] pcmBuffer);

        void onFinished();

        void onStopped();
    }

    /**
     * Stops and releases the recorder; if either call throws, it falls back to a bare release so
     * the native recorder is still freed.
     */
    public final void stopAndRelease() {
        try {
            if (audioRecord != null) {
                audioRecord.stop();
                audioRecord.release();
            }
        } catch (Exception e) {
            TUIChatLog.w(TAG, "closeLameSafe error", e);
            releaseAudioRecordQuietly();
        }
    }

    public final void releaseAudioRecordQuietly() {
        if (audioRecord == null) return;
        try {
            audioRecord.release();
        } catch (Exception e) {
            TUIChatLog.w(TAG, "releaseRecordSafe", e);
        }
    }

    /**
     * Does nothing unless a session is recording, so calling it while idle returns at once.
     */
    public final void awaitFinish() {
        if (state.get() == RecorderState.STATE_RECORDING) {
            // The latch must exist before the state becomes stopping, because the recording thread
            // counts it down as soon as it observes the stopping state.
            finishLatch = new CountDownLatch(1);
            state.set(RecorderState.STATE_STOPPING);
            try {
                long begin = System.currentTimeMillis();
                Logger.info(TAG, "mWaitFinishLatch await start");
                // Waits at most 3000 ms; on timeout the method just returns, leaving the recording
                // thread to finish on its own.
                finishLatch.await(WAIT_TIMEOUT_MS, TimeUnit.MILLISECONDS);
                Logger.info(TAG, "mWaitFinishLatch await end cost:" + (System.currentTimeMillis() - begin));
            } catch (Exception e) {
                Logger.info(TAG, "CountDownLatch await", e);
            }
        }
    }

    public void setCallback(RecorderCallback callback) {
        this.callback = callback;
    }


    /**
     * With defaults, sampleCount = 16000 * 40 / 1000 = 640 and bufferMs = 640 * 10 * 16 * 1 / 8 =
     * 12800 bytes, raised to getMinBufferSize when that is larger. Returns false and releases any
     * recorder that fails to reach STATE_INITIALIZED or throws.
     */
    public final boolean prepareAudioRecord() {
        try {
            int minBufferSize, audioFormat, recordChannel;
            int readBufferSize;
            int sampleRate = this.config.sampleRate;
            int sampleCount = sampleRate * this.config.durationMs / 1000;
            int bufferMs = sampleCount * DEFAULT_FRAME_MS * this.config.bitDepth * this.config.channels / 8;

            if (this.config.channels == 1) {
                recordChannel = AudioFormat.CHANNEL_CONFIGURATION_MONO;
            } else {
                recordChannel = AudioFormat.CHANNEL_CONFIGURATION_STEREO;
            }
            if (this.config.bitDepth == 16) {
                audioFormat = AudioFormat.ENCODING_PCM_16BIT;
            } else {
                audioFormat = AudioFormat.ENCODING_PCM_8BIT;
            }

            minBufferSize = AudioRecord.getMinBufferSize(sampleRate, recordChannel,
                    audioFormat);
            readBufferSize = bufferMs;
            if (readBufferSize < minBufferSize) {
                readBufferSize = minBufferSize;
            }
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.DEFAULT, this.config.sampleRate,
                    recordChannel,
                    audioFormat,
                    readBufferSize);
            if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
                throw new IllegalStateException("AudioRecord not initialized");
            }

            // With defaults, 640 * 1 * 16 / 8 = 1280 shorts, the largest count a single read in
            // recordLoop can return.
            this.shortBuffer = new short[sampleCount * this.config.channels * this.config.bitDepth / 8];

            this.pcmBuffer = new byte[(int) (shortBuffer.length * 1.25 * 2) + 7200];


            return true;
        } catch (Exception e) {
            releaseAudioRecordQuietly();
            Logger.info(TAG, "launchAudioRecord error", e);
            return false;
        }
    }

    /**
     * Runs on the recording thread; a failed prepare moves the state back to idle only if it is
     * still recording, so recordLoop then returns immediately and no MSG_START is posted.
     */
    public final void sendStartMessage() {
        //需要再判定下，不然点击前到此段时的时延，可能会出现已stop
        if (state.get() != RecorderState.STATE_RECORDING) {
            return;
        }
        if (!prepareAudioRecord()) {
            // Nothing to record with: the loop is skipped and the recorder is idle again.
            state.compareAndSet(RecorderState.STATE_RECORDING, RecorderState.STATE_IDLE);
            return;
        }
        Message message = new Message();
        message.what = MSG_START;
        handler.sendMessage(message);

    }

    /**
     * Blocks in read() on the recording thread and posts a fresh byte array per chunk, so the
     * reused shortBuffer is never shared with the main thread. A negative read result ends the
     * loop, and a zero result retries.
     */
    public final void recordLoop() {
        if (state.get() != RecorderState.STATE_RECORDING) {
            return;
        }
        if (state.get() == RecorderState.STATE_RECORDING) {
            try {
                audioRecord.startRecording();
                while (state.get() == RecorderState.STATE_RECORDING) {


                    // For a short[] buffer, AudioRecord.read returns the number of shorts read,
                    // which is what toBytes expects as its count.
                    int bytesRead = audioRecord.read(shortBuffer, 0, shortBuffer.length);
                    if (bytesRead < 0) {
                        break;
                    }
                    if (bytesRead == 0) {
                        continue;
                    }


                    // read() can block while a stop is requested, so the state is checked again
                    // before posting the chunk just read.
                    if (state.get() != RecorderState.STATE_RECORDING) {
                        break;
                    }

                    byte[] clean = toBytes(shortBuffer, bytesRead);
                    Message message = new Message();
                    message.what = MSG_DATA;
                    message.obj = clean;
                    handler.sendMessage(message);


                    if (state.get() != RecorderState.STATE_RECORDING) {
                        break;
                    }
                }

            } catch (Exception e) {
                TUIChatLog.w(TAG, "startRecording run error", e);
            }
        }
    }

    /**
     * onFinished is called on the caller's thread after the wait, not through the handler.
     */
    public void finish() {
        awaitFinish();

        callback.onFinished();
    }

    public void stop() {
        awaitFinish();
        callback.onStopped();
    }

    public boolean isRecording() {
        return state.get() == RecorderState.STATE_RECORDING;
    }

    /**
     * Only an idle recorder starts; the state becomes recording inside the new thread, not here.
     */
    public boolean start() {
        if (state.get() != RecorderState.STATE_IDLE) {
            return false;
        }

        startThread();
        return true;
    }

    public final void startThread() {
        recordThread = new Thread("PcmRecorderNew") {
            @Override
            public void run() {
                // A stop that arrives before this thread begins leaves the state as stopping, and
                // the thread then exits without touching the recorder.
                if (state.get() == RecorderState.STATE_STOPPING) {
                    return;
                }
                sampleCount = 0;
                state.set(RecorderState.STATE_RECORDING);
                sendStartMessage();
                recordLoop();
                stopAndRelease();
                // getAndSet both resets the state for the next start() and reveals whether a
                // waiter exists; the latch is counted down only for a stopping session, which is
                // the case where awaitFinish created one.
                if (state.getAndSet(RecorderState.STATE_IDLE) == RecorderState.STATE_STOPPING) {
                    finishLatch.countDown();
                    return;
                }


            }
        };
        // Maximum priority reduces the chance that reads fall behind the recorder's buffer.
        recordThread.setPriority(Thread.MAX_PRIORITY);
        recordThread.start();
    }
}

// Stand-in for Tencent TUIKit's TUIChat, a chat UI kit over the Tencent IM cloud that is not here.
// The kit records the microphone and encodes MP3 with native LAME, which is not here: this plain stand-in
// records the microphone as it is (16 kHz mono 16-bit PCM) into the file at the path.
package com.tencent.qcloud.tuikit.tuichat.component.audio;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;

public class Mp3AudioRecorder {

    private static final String TAG = "Mp3AudioRecorder";
    private static final int SAMPLE_RATE = 16000;

    private final String path;
    private volatile boolean recording;
    private Thread recordThread;

    public Mp3AudioRecorder(String path) {
        this.path = path;
    }

    public synchronized void startRecord() {
        if (recording) {
            return;
        }
        recording = true;
        recordThread = new Thread(this::record, TAG);
        recordThread.start();
    }

    public synchronized void stopRecord() {
        recording = false;
        if (recordThread != null) {
            try {
                recordThread.join(1000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            recordThread = null;
        }
    }

    private void record() {
        int bufferSize = Math.max(AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT), 2048);
        AudioRecord audioRecord;
        try {
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, bufferSize);
        } catch (RuntimeException e) {
            Log.w(TAG, "cannot open the microphone", e);
            recording = false;
            return;
        }
        if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
            Log.w(TAG, "microphone not initialized");
            audioRecord.release();
            recording = false;
            return;
        }
        byte[] buffer = new byte[bufferSize];
        try (FileOutputStream out = new FileOutputStream(path)) {
            audioRecord.startRecording();
            while (recording) {
                int read = audioRecord.read(buffer, 0, buffer.length);
                if (read > 0) {
                    out.write(buffer, 0, read);
                } else if (read < 0) {
                    break;
                }
            }
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "record failed", e);
        } finally {
            try {
                audioRecord.stop();
            } catch (IllegalStateException ignored) {
                // never started
            }
            audioRecord.release();
            recording = false;
        }
    }
}

package com.pellero.palmesh.activity.debug;

import android.app.Application;
import android.os.Looper;

import com.pellero.palmesh.backend.BackendServer;
import com.pellero.palmesh.biz.http.constants.CodeType;
import com.pellero.palmesh.biz.http.constants.MobileScene;
import com.pellero.palmesh.biz.http.dto.CodeReq;
import com.pellero.palmesh.biz.http.dto.LoginResp;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowAudioRecord;

import java.util.function.BooleanSupplier;

import api.MainApiHolder;
import api.RetrofitClient;
import app.config.AppConfig;
import app.user.LoginListener;
import app.user.UserManager;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * The debug screens' tests: the backend stand-in on a free port and a logged-in user.
 */
public abstract class DebugToolsTestBase {
    protected static final String PHONE = "13800000058";
    protected BackendServer backend;
    /**
     * All callbacks are empty. Login completion is seen by polling isLoggedIn, not through this
     * listener.
     */
    private final LoginListener loginListener = new LoginListener() {
        @Override
        public void onStart() {
        }

        @Override
        public void onAuthRequired() {
        }

        @Override
        public void onError(String msg) {
        }

        @Override
        public void onLoginSuccess(LoginResp loginResp) {
        }
    };

    @Before
    public void startBackend() throws Exception {
        backend = BackendServer.fromSettings().start(0);
        System.setProperty("palmesh.apiHost", backend.baseUrl());
        System.setProperty("palmesh.bigdataHost", backend.baseUrl() + "bigdata/");
        AppConfig.instance = null;
        RetrofitClient.instance = null;
        // blockingFirst waits for the code request to be answered. The requestId it returns must
        // go with the code to loginByMobile.
        String codeId = MainApiHolder.getMainApi().requestCode(CodeReq.builder().terminal(PHONE)
                .scene(MobileScene.LOGIN).codeType(CodeType.MOBILE).build()).blockingFirst().getData().getRequestId();
        UserManager.getInstance().loginByMobile(PHONE, backend.state.smsCodes.get(PHONE).code, codeId, null, loginListener);
        // The login's callbacks arrive on the main looper, which waitFor keeps running.
        waitFor(() -> UserManager.getInstance().isLoggedIn());
    }

    @After
    public void stopBackend() {
        // Clearing the source stops a tone set by one test from feeding the next.
        ShadowAudioRecord.clearSource();
        UserManager.getInstance().logout();
        backend.stop();
    }

    /** The microphone hears a 440 Hz tone, read in real time (16 kHz mono). */
    protected static void microphoneHearsATone() {
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            // The counter lives across reads, so each read carries on the wave where the last one
            // stopped, with no jump.
            private long sample;

            @Override
            public int readInShortArray(short[] audioData, int offsetInShorts, int sizeInShorts, boolean isBlocking) {
                for (int i = 0; i < sizeInShorts; i++, sample++) {
                    // The amplitude is 8000 out of 32767. Sample n has phase 2π·440·n/16000, so
                    // one period is about 36.4 samples and sample 0 is 0.
                    audioData[offsetInShorts + i] = (short) (8000 * Math.sin(2 * Math.PI * 440 * sample / 16000.0));
                }
                // At 16 kHz there are 16 samples per millisecond, so a read of 1600 shorts sleeps
                // 100 ms and the fake microphone keeps real-time pace. Reads of fewer than 16
                // shorts sleep 0 ms because of integer division.
                pause(sizeInShorts / 16);
                return sizeInShorts;
            }

            @Override
            public int readInByteArray(byte[] audioData, int offsetInBytes, int sizeInBytes, boolean isBlocking) {
                // Samples are written little-endian, low byte first, so 8000 (0x1F40) becomes
                // 0x40, 0x1F. With an odd sizeInBytes the last byte is left unwritten, and the
                // even count is returned.
                short[] samples = new short[sizeInBytes / 2];
                readInShortArray(samples, 0, samples.length, isBlocking);
                for (int i = 0; i < samples.length; i++) {
                    audioData[offsetInBytes + 2 * i] = (byte) samples[i];
                    audioData[offsetInBytes + 2 * i + 1] = (byte) (samples[i] >> 8);
                }
                return samples.length * 2;
            }
        });
    }

    protected static void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // Restoring the interrupt flag lets callers see the interrupt; the pause just ends
            // early.
            Thread.currentThread().interrupt();
        }
    }

    /** Runs the main looper until the time has passed. */
    protected static void runFor(long millis) {
        long end = System.currentTimeMillis() + millis;
        // The deadline is wall-clock time. Idling, then sleeping 10 ms, lets background threads
        // progress while main-looper callbacks keep running.
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            pause(10);
        }
    }

    /** Runs the main looper, where the app's callbacks land, until the condition holds. */
    protected static void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000L;
        while (!condition.getAsBoolean()) {
            // The condition is checked before each idle, so one that already holds runs no looper
            // work. Once 10 s have passed, the test fails with "timed out".
            assertFalse("timed out", System.currentTimeMillis() > deadline);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}

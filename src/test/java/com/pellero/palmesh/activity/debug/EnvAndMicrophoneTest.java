/*
 * Covers two debug screens. In ServiceUrlEditActivity, selecting the fourth option and confirming
 * stores EnvType.TEST and logs the user out. AudioRecordTestActivity writes the fake microphone's
 * tone to a single .mp3 in the external cache directory between a start click and a stop click.
 */
package com.pellero.palmesh.activity.debug;

import com.pellero.palmesh.activity.debug.devicebind.AudioRecordTestActivity;
import com.pellero.palmesh.activity.debug.service.ServiceUrlEditActivity;
import com.pellero.palmesh.activity.debug.service.biz.EnvType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import app.config2.EnvConfig;
import app.user.UserManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Switching the environment, and the microphone test. */
@RunWith(RobolectricTestRunner.class)
public class EnvAndMicrophoneTest extends DebugToolsTestBase {

    @Test
    public void switchingToTestStoresItAndLogsOut() {
        ServiceUrlEditActivity activity = Robolectric.buildActivity(ServiceUrlEditActivity.class).setup().get();
        // The second option starts out selected.
        assertTrue(activity.binding.secondTextView.isSelected());

        activity.binding.fourthTextView.performClick();
        assertTrue(activity.binding.fourthTextView.isSelected());
        // the confirm button also posts the process exit half a second later; the looper is not run past it
        activity.binding.thirdTextView.performClick();

        assertEquals(EnvType.TEST, EnvConfig.getInstance().getEnvType());
        assertFalse(UserManager.getInstance().isLoggedIn());
    }

    @Test
    public void recordingGoesToAFileUntilStopped() {
        microphoneHearsATone();
        AudioRecordTestActivity activity = Robolectric.buildActivity(AudioRecordTestActivity.class).setup().get();
        File dir = activity.getExternalCacheDir();

        activity.binding.firstText.performClick();
        // 500 ms of real time is about 8000 samples at the fake source's 16 kHz, read while the
        // recording runs.
        pause(500);
        activity.binding.secondText.performClick();

        // Listed after the stop click, so only files the recording finished writing are counted,
        // and exactly one .mp3 is expected.
        File[] files = dir.listFiles((d, name) -> name.endsWith(".mp3"));
        assertEquals(1, files.length);
        assertTrue(files[0].length() > 8000);
    }
}

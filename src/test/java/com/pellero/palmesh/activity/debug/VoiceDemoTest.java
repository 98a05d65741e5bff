/*
 * Runs the voice screens against a VoiceAgentServer on its fixed port. The host-list test checks
 * that the list starts with the two fixed hosts and the configured voiceServiceHost. It then adds
 * a host, taps the local one, and checks both the selection and that the added host is still there
 * in a freshly loaded store. The push-to-talk test holds the hint view down for about 600 ms while
 * the fake microphone plays a tone. It checks that the server received the audio over several
 * frames and that the list shows two items.
 */
package com.pellero.palmesh.activity.debug;

import android.Manifest;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.pellero.palmesh.activity.debug.voice.VoiceInteractionActivity;
import com.pellero.palmesh.activity.debug.voice.VoiceServiceEditActivity;
import com.pellero.palmesh.activity.debug.voice.biz.VoiceServiceIpStore;
import com.pellero.palmesh.debugserver.VoiceAgentServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import app.config.AppConfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The voice host list and the push-to-talk demo against the voice stand-in. */
@RunWith(RobolectricTestRunner.class)
public class VoiceDemoTest extends DebugToolsTestBase {
    private VoiceAgentServer server;
    private String localHost;

    @Before
    public void startVoiceService() throws Exception {
        // The store singleton is cleared so each test starts from a freshly loaded store.
        VoiceServiceIpStore.instance = null;
        localHost = AppConfig.getInstance().getSetting("voiceServiceHost");
        server = (VoiceAgentServer) new VoiceAgentServer().start(VoiceAgentServer.PORT);
    }

    @After
    public void stopVoiceService() {
        server.stop();
    }

    @Test
    public void hostListKeepsTheFixedHostsAndSelectsTheOneTapped() {
        VoiceServiceEditActivity activity = Robolectric.buildActivity(VoiceServiceEditActivity.class).setup().get();
        assertEquals(Arrays.asList(VoiceServiceIpStore.DEFAULT_HOST, VoiceServiceIpStore.TEST_HOST, localHost), activity.ipList);

        activity.addIp("127.0.0.2");
        RecyclerView list = activity.binding.recyclerView;
        // Without a measure and layout pass the RecyclerView creates no child views, and
        // getChildCount would be 0.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        for (int i = 0; i < list.getChildCount(); i++) {
            VoiceServiceEditActivity.IpViewHolder holder = (VoiceServiceEditActivity.IpViewHolder) list.getChildViewHolder(list.getChildAt(i));
            if (localHost.equals(holder.ip)) {
                holder.binding.contentLayout.performClick();
            }
        }

        assertEquals(localHost, VoiceServiceIpStore.getInstance().getSelectedHost());
        // Clearing the instance and fetching it again reads back what was stored, so the check
        // below proves the added host was kept.
        VoiceServiceIpStore.instance = null;
        assertTrue(VoiceServiceIpStore.getInstance().getHosts().contains("127.0.0.2"));
    }

    @Test
    public void heldButtonStreamsTheMicrophoneAndShowsTheAnswers() {
        // With RECORD_AUDIO granted, the activity can record without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        VoiceServiceIpStore.getInstance().setSelectedHost(localHost);
        microphoneHearsATone();
        VoiceInteractionActivity activity = Robolectric.buildActivity(VoiceInteractionActivity.class).setup().get();

        // The arguments are downTime, eventTime, action, x, y and metaState. The up event below
        // uses eventTime 700 with the same position.
        activity.binding.textHint.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // runFor keeps the main looper going for 600 ms of real time while the button is held and
        // the audio streams.
        runFor(600);
        activity.binding.textHint.dispatchTouchEvent(MotionEvent.obtain(0, 700, MotionEvent.ACTION_UP, 10, 10, 0));
        waitFor(() -> activity.adapter.getItemCount() == 2);

        // The first key is taken as the single utterance this press produced.
        String unique = server.utterances.keySet().iterator().next();
        assertTrue(server.utterances.get(unique).size() > 3200);
        assertTrue(server.frameCounts.get(unique) > 2);
    }
}

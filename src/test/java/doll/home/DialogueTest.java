/*
 * Puts seven dialogue entries for doll SN on the server and opens the dialogue screen by clicking
 * through the My tab of the home frame. It then pages backwards: the first load shows the newest
 * five, and each loadPage puts the next older page in front, until the presenter reports nothing
 * more. Login and the bound doll come from HomeTestBase.
 */
package doll.home;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.pellero.palmesh.activity.doll.dialogue.DialogueActivity;
import com.pellero.palmesh.activity.tabframe.TabBarFrameActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;

import app.robot.PollingRefresher;

import static doll.home.TabBarFrameTest.click;
import static doll.home.TabBarFrameTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The child's dialogue with the doll, opened from the My tab, five a page, newest page first and shown oldest
 * to newest; a story the doll played shows as its album and episode; the loading view goes once a page is shown.
 */
public class DialogueTest extends HomeTestBase {
    /**
     * Appends an entry to doll SN's dialogue list. A null storyExtern gives externType NONE with a
     * null extern; any other value gives STORY with the JSON string kept as it is.
     */
    private void addDialogue(String source, String content, long timestamp, String storyExtern) {
        JsonObject dialogue = new JsonObject();
        dialogue.addProperty("sourceType", source);
        dialogue.addProperty("content", content);
        dialogue.addProperty("timestamp", timestamp);
        dialogue.addProperty("externType", storyExtern == null ? "NONE" : "STORY");
        dialogue.addProperty("extern", storyExtern);
        backend.state.dialogues.computeIfAbsent(SN, key -> new ArrayList<>()).add(dialogue);
    }

    @Test
    public void pagesOfFiveOldestFirst() {
        for (int i = 1; i <= 6; i++) {
            // Odd i are USER and even i are ROBOT, with timestamps 1,000,000 ms apart, so the time
            // order follows i.
            addDialogue(i % 2 == 1 ? "USER" : "ROBOT", "话" + i, 1_000_000L * i, null);
        }
        // The seventh and newest entry has empty content; the screen builds its text from the
        // album name, storySortNo and storyName, as asserted below.
        addDialogue("ROBOT", "", 7_000_000L, "{\"albumName\":\"西游记\",\"albumType\":\"IP\",\"storySortNo\":3,\"storyName\":\"三打白骨精\",\"albumId\":\"a1\"}");
        ActivityController<TabBarFrameActivity> frameController = Robolectric.buildActivity(TabBarFrameActivity.class).setup();
        TabBarFrameActivity frame = frameController.get();
        click(find(frame.binding.tabIndicator, "我的"));
        // Page 2 of the frame is the My tab; its content loads asynchronously, so the test waits
        // for the entry to appear.
        View root = frame.fragmentAdapter.getPages().get(2).getRootView();
        waitFor(() -> find(root, "对话记录") != null);
        click(find(root, "对话记录"));
        Intent next = shadowOf(frame).getNextStartedActivity();
        ActivityController<DialogueActivity> controller = Robolectric.buildActivity(DialogueActivity.class, next).setup();
        DialogueActivity activity = controller.get();

        // Seven entries, newest page first: the first page is entries 3 to 7, shown oldest first,
        // so index 0 is 话3 and index 4 is the story.
        waitFor(() -> activity.isActive() && activity.adapter.getDialogues().size() == 5);
        assertFalse(activity.binding.emptyBinding.getRoot().isShown());
        assertEquals("话3", activity.adapter.getDialogues().get(0).getContent());
        assertEquals("为你播放《西游记》\n第3集 三打白骨精", activity.adapter.getDialogues().get(4).getContent());

        activity.presenter.loadPage();
        // The second page holds only entries 1 and 2, put in front: seven in all, with 话1 first.
        waitFor(() -> activity.adapter.getDialogues().size() == 7);
        assertEquals("话1", activity.adapter.getDialogues().get(0).getContent());
        assertTrue(activity.presenter.isHasMore());

        activity.presenter.loadPage();
        // The third load brings nothing, so the count stays at seven and hasMore turns false.
        waitFor(() -> !activity.presenter.isHasMore());
        assertEquals(7, activity.adapter.getDialogues().size());
        // The screens are torn down and the PollingRefresher singleton paused, so that it does not
        // keep polling into the next test.
        controller.pause().stop().destroy();
        frameController.pause().stop().destroy();
        PollingRefresher.getInstance().pause();
    }
}

/*
 * Logs in, builds TabBarFrameActivity, switches to the "my" tab through the TabBarFrameTest find
 * and click helpers, and checks that the head and each menu entry start the expected activity.
 * Entries lower in the list are reached by scrolling the RecyclerView. closeFrame destroys the
 * frame and pauses the shared PollingRefresher so neither carries into the next test.
 */
package com.pellero.palmesh.activity.my;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pellero.palmesh.activity.doll.dialogue.DialogueActivity;
import com.pellero.palmesh.activity.my.account.UserAccountActivity;
import com.pellero.palmesh.activity.my.advice.FeedbackActivity;
import com.pellero.palmesh.activity.tabframe.TabBarFrameActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.robot.PollingRefresher;
import mine.MyPage;

import static doll.home.TabBarFrameTest.click;
import static doll.home.TabBarFrameTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The "my" tab of the main frame, opened from its tab bar; its head and menu entries open their screens,
 * and a release build shows no debug menu.
 */
@RunWith(RobolectricTestRunner.class)
public class MyPageTest extends BackendTestBase {

    /**
     * Set by the test so closeFrame can destroy it; stays null when a test fails before building
     * the frame.
     */
    private ActivityController<TabBarFrameActivity> controller;

    @After
    public void closeFrame() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        // PollingRefresher is a singleton, so pausing it keeps polling from running into later
        // tests.
        PollingRefresher.getInstance().pause();
    }

    @Test
    public void myTabEntriesOpenTheirScreens() {
        logIn("13800000051");
        controller = Robolectric.buildActivity(TabBarFrameActivity.class).setup();
        TabBarFrameActivity frame = controller.get();
        click(find(frame.binding.tabIndicator, "我的"));
        // The "my" tab sits at page index 2.
        assertEquals(2, frame.fragmentAdapter.getCurrentIndex());
        MyPage page = (MyPage) frame.fragmentAdapter.getPages().get(2);
        View root = page.getRootView();
        // The page fills its list asynchronously, so the test waits for one entry to be found.
        waitFor(() -> find(root, "对话记录") != null);

        // 13800000051 is shown masked as 138****0051: first three and last four digits kept.
        assertOpens(frame, find(root, "138****0051"), UserAccountActivity.class.getName());
        assertOpens(frame, find(root, "对话记录"), DialogueActivity.class.getName());
        assertOpens(frame, scrollTo(page.binding.itemList, "意见反馈"), FeedbackActivity.class.getName());
        // A negative section index means the account section is not in the adapter.
        assertTrue(page.adapter.getSectionIndex(page.accountSection) < 0);
    }

    /** Scrolls the list down, as a finger does, until it shows the text. */
    private static View scrollTo(RecyclerView list, String text) {
        // Scrolls half the list height per step; returns null if the text is still missing once
        // the list cannot scroll further down.
        View found = find(list, text);
        while (found == null && list.canScrollVertically(1)) {
            list.scrollBy(0, list.getHeight() / 2);
            found = find(list, text);
        }
        return found;
    }

    private static void assertOpens(TabBarFrameActivity frame, View view, String screen) {
        click(view);
        // The intent is read right after the click with no wait, so the screen must be started
        // inside the click.
        Intent next = shadowOf(frame).getNextStartedActivity();
        assertEquals(screen, next.getComponent().getClassName());
    }
}

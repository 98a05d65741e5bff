/*
 * Seeds recent plays into the backend state, opens the tab frame, and taps the recent-play entry
 * on either the home list or the My page. It then builds RecentPlayActivity by hand from the
 * Intent that tap queued. Every controller opened is kept in one list so closeScreens can tear
 * each screen down, and then it pauses the PollingRefresher singleton.
 */
package doll.home;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.pellero.palmesh.activity.doll.recentplay.RecentPlayActivity;
import com.pellero.palmesh.activity.tabframe.TabBarFrameActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import app.robot.PollingRefresher;

import static doll.home.TabBarFrameTest.click;
import static doll.home.TabBarFrameTest.find;
import static doll.home.TabBarFrameTest.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The stories the doll played last, opened from the home tab's tile or the My tab as the app opens it, newest
 * first, twenty a page; none played shows the empty state.
 */
public class RecentPlayTest extends HomeTestBase {
    /**
     * Holds frame and recent-play controllers alike, in the order opened, so closeScreens can take
     * each through pause, stop and destroy.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @After
    public void closeScreens() {
        for (ActivityController<?> controller : controllers) {
            controller.pause().stop().destroy();
        }
        // PollingRefresher is a process-wide singleton, so it is paused here after the screens are
        // gone rather than left to them.
        PollingRefresher.getInstance().pause();
    }

    private TabBarFrameActivity openFrame() {
        ActivityController<TabBarFrameActivity> controller = Robolectric.buildActivity(TabBarFrameActivity.class).setup();
        controllers.add(controller);
        return controller.get();
    }

    /** The screen the tap started, opened as the app opens it: with the window's insets. */
    private RecentPlayActivity openRecentPlay(TabBarFrameActivity frame, View tile) {
        click(tile);
        // Robolectric does not launch a started activity by itself, so the Intent the click queued
        // is taken off the frame's shadow and built here, keeping whatever extras the tap put on
        // it.
        Intent next = shadowOf(frame).getNextStartedActivity();
        ActivityController<RecentPlayActivity> controller = Robolectric.buildActivity(RecentPlayActivity.class, next).setup();
        controllers.add(controller);
        return controller.get();
    }

    @Test
    public void playedStoriesNewestFirstInPagesFromTheHomeTile() {
        // There are 21 stories, s1 to s21 with storySortNo equal to i. That is one more than a
        // page of twenty, so exactly one story is left for the second page.
        for (int i = 1; i <= 21; i++) {
            JsonObject story = new JsonObject();
            story.addProperty("albumId", "a1");
            story.addProperty("albumName", "睡前故事");
            story.addProperty("storyId", "s" + i);
            story.addProperty("storyName", "故事" + i);
            story.addProperty("albumType", "IP");
            story.addProperty("storySortNo", i);
            // The stories are appended in play order, so s21 is added last and is expected first
            // on screen.
            backend.state.recentPlays.computeIfAbsent(SN, key -> new ArrayList<>()).add(story);
        }
        TabBarFrameActivity frame = openFrame();
        DollHomePage home = (DollHomePage) frame.fragmentAdapter.getPages().get(0);
        RecentPlayActivity activity = openRecentPlay(frame, tile(frame, home, "最近播放"));

        // The first page shows 20 of the 21 stories, with s21 on top.
        waitFor(() -> activity.adapter.getItemCount() == 20);
        assertEquals("s21", activity.adapter.stories.get(0).getStoryId());
        assertFalse(activity.binding.emptyText.isShown());

        // Asking for the next page by hand brings in the one remaining story, s1, which lands at
        // index 20.
        activity.presenter.requestPage();
        waitFor(() -> activity.adapter.getItemCount() == 21);
        assertEquals("s1", activity.adapter.stories.get(20).getStoryId());
    }

    @Test
    public void nothingPlayedShowsTheEmptyStateFromTheMyTab() {
        TabBarFrameActivity frame = openFrame();
        click(find(frame.binding.tabIndicator, "我的"));
        // Page 2 is the one the 我的 tab shows. TabBarFrameTest checks that SwitchTabType.MY selects
        // index 2.
        View root = frame.fragmentAdapter.getPages().get(2).getRootView();
        // The My page fills its views after the click, so the entry is waited for before it is
        // tapped.
        waitFor(() -> find(root, "最近播放") != null);
        RecentPlayActivity activity = openRecentPlay(frame, find(root, "最近播放"));

        waitFor(() -> activity.binding.emptyText.isShown());
        assertTrue(activity.binding.loadingAnimation.isShown());
        assertEquals(0, activity.adapter.getItemCount());
    }
}

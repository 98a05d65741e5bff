/*
 * Drives the AI story screens against the backend server set up by StoriesTestBase, with three
 * voice-created stories and three questions seeded for the doll before each test. Each test opens
 * one activity through Robolectric and triggers a click or a presenter call. It then uses waitFor
 * to let the app's network results reach the main looper before asserting on views, the server's
 * state, a toast, the clipboard or the EventBus events this class collects. Only the delete test
 * registers this object with EventBus, so onDelete records events only during that test.
 */
package com.pellero.palmesh.activity.doll.story;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;
import com.pellero.palmesh.activity.doll.aicreate.AICreateStoryActivity;
import com.pellero.palmesh.activity.doll.aigcedit.AIGCStoryEditActivity;
import com.pellero.palmesh.activity.storyking.question.AIGCQuestionRecordActivity;
import com.pellero.palmesh.activity.tabframe.TabBarFrameActivity;
import com.pellero.palmesh.biz.eventbus.AIGCStoryDeleteEvent;
import com.pellero.palmesh.biz.http.data.AIGCStory;
import com.pellero.palmesh.biz.share.ShareType;
import com.pellero.palmesh.view.PlayButtonViewHolder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.aigc.story2.StoryKingView;
import app.fenvabex.StoryPageHolder;
import app.fenvabex.StoryViewHolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The Story King tab (level, lists, play on the doll), the question record, the AI
 * creation list and an AI story's detail (delete, a failed delete, share as a link).
 */
@RunWith(RobolectricTestRunner.class)
public class AigcStoryTest extends StoriesTestBase {
    /**
     * Filled by onDelete only while a test has this object registered with the default EventBus.
     */
    private final List<AIGCStoryDeleteEvent> deleted = new ArrayList<>();

    @Subscribe
    public void onDelete(AIGCStoryDeleteEvent event) {
        deleted.add(event);
    }

    @Before
    public void seedStories() {
        List<JsonObject> stories = new ArrayList<>();
        // The stories are one day apart: ai-1 is at base plus 86,400,000 ms, ai-2 at plus
        // 172,800,000 ms and ai-3 at plus 259,200,000 ms, so each falls on a different day.
        for (int i = 1; i <= 3; i++) {
            stories.add(json("id", "ai-" + i, "ipId", "ip-1", "name", "AI故事" + i, "content", "从前有座山。",
                    "type", "VOICE_CREATE", "createdDate", 1_700_000_000_000L + i * 86_400_000L));
        }
        // A copy-on-write list, so iterating it on one thread is not broken by an add here or a
        // remove by the server on another thread.
        backend.state.aigcStories.put(SN, new java.util.concurrent.CopyOnWriteArrayList<>(stories));
        List<JsonObject> questions = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            // Integer division groups the questions onto two dates: i / 2 gives 0, 1 and 1, so q-1
            // is at base and q-2 and q-3 are a day later. Only q-2 has no answer.
            questions.add(json("id", "q-" + i, "name", "AI故事1", "question", "问题" + i, "hasAnswer", i != 2,
                    "createdDate", 1_700_000_000_000L + (i / 2) * 86_400_000L));
        }
        backend.state.aigcQuestions.put(SN, questions);
    }

    @Test
    public void storyKingTabShowsTheLevelAndBothListsAndPlaysOnTheDoll() {
        // Six stories are seeded in all (three voice-created, two study-play, one point), which is
        // at least L2's 5. The assertions below therefore expect L2's title and a count of 6.
        backend.state.aigcLevels.add(json("level", "L1", "levelTitle", "故事新手", "minStories", 0));
        backend.state.aigcLevels.add(json("level", "L2", "levelTitle", "故事达人", "minStories", 5));
        backend.state.aigcStories.get(SN).add(json("id", "study-1", "ipId", "ip-1", "name", "学玩1", "type", "STUDY_PLAY", "createdDate", 1_700_000_000_000L));
        backend.state.aigcStories.get(SN).add(json("id", "study-2", "ipId", "ip-1", "name", "学玩2", "type", "STUDY_PLAY", "createdDate", 1_700_000_000_000L));
        backend.state.aigcStories.get(SN).add(json("id", "point-1", "ipId", "ip-1", "name", "纵横1", "type", "AIGC_POINT", "createdDate", 1_700_000_000_000L));
        // setup() takes the activity through create, start and resume, so its tabs and views exist
        // before the lookups below.
        ActivityController<TabBarFrameActivity> controller = Robolectric.buildActivity(TabBarFrameActivity.class).setup();
        ArrayList<View> titles = new ArrayList<>();
        // The tab is found by its visible text. The loop then climbs to the first ancestor with a
        // click listener, because the text view itself need not handle the click.
        controller.get().binding.tabIndicator.findViewsWithText(titles, "故事大王", View.FIND_VIEWS_WITH_TEXT);
        View title = titles.get(0);
        while (!title.hasOnClickListeners()) {
            title = (View) title.getParent();
        }
        title.performClick();
        // Index 1 of the pager adapter's pages must be the Story King view, or this cast fails.
        StoryKingView tab = (StoryKingView) controller.get().fragmentAdapter.getPages().get(1);

        waitFor(() -> "故事达人".contentEquals(tab.levelDialog.binding.valueText.getText()));
        assertEquals("已学玩6个故事", tab.levelDialog.binding.nameText.getText().toString());
        // Page 0 must list 学玩2 at row 1. Page 1 must hold exactly one item, the single AIGC_POINT
        // story.
        StoryPageHolder studyPlay = tab.pageAdapter.pageHolders.get(0);
        waitFor(() -> row(studyPlay, 1) != null);
        assertEquals("学玩2", row(studyPlay, 1).binding.countText.getText().toString());
        tab.binding.viewPager.setCurrentItem(1);
        waitFor(() -> row(tab.pageAdapter.pageHolders.get(1), 0) != null);
        assertEquals(1, tab.pageAdapter.pageHolders.get(1).storyAdapter.getItemCount());

        // Play, then pause, as the doll's status poll reports them.
        row(studyPlay, 1).playButton.binding.playIcon.performClick();
        // The icon's status changes only after the poll reports the doll's state, so the test
        // waits rather than asserting right after the click. The server's playState shows which
        // story was sent.
        waitFor(() -> row(studyPlay, 1).playButton.status == PlayButtonViewHolder.Status.Playing);
        assertEquals("study-2", backend.state.playState.get(SN).get("storyId").getAsString());
        row(studyPlay, 1).playButton.binding.playIcon.performClick();
        waitFor(() -> row(studyPlay, 1).playButton.status == PlayButtonViewHolder.Status.PAUSE);
        // The activity is torn down through pause, stop and destroy before the base class's @After
        // resets the play session and stops the server.
        controller.pause().stop().destroy();
    }

    /**
     * Returns null while the row is not yet bound or is off screen, which is why callers first
     * wait for it to be non-null.
     */
    private static StoryViewHolder row(StoryPageHolder page, int position) {
        return (StoryViewHolder) page.binding.recyclerView.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void questionRecordIsShownByDay() {
        // Two sections are expected, matching the two distinct dates of the seeded questions.
        AIGCQuestionRecordActivity activity = Robolectric.buildActivity(AIGCQuestionRecordActivity.class, intentFor(AIGCQuestionRecordActivity.class)).setup().get();
        waitFor(() -> activity.sectionsByKey.size() == 2);
    }

    @Test
    public void creationListShowsTheDollsStories() {
        AICreateStoryActivity activity = Robolectric.buildActivity(AICreateStoryActivity.class, intentFor(AICreateStoryActivity.class)).setup().get();
        // Three sections are expected for the three seeded stories, each dated on a different day.
        waitFor(() -> activity.sectionMap.size() == 3);
    }

    @Test
    public void storyIsDeletedAndTheListsAreTold() {
        // Registered just before the delete and unregistered after the wait, so only this test's
        // events land in the list.
        EventBus.getDefault().register(this);
        AIGCStoryEditActivity activity = Robolectric.buildActivity(AIGCStoryEditActivity.class,
                intentFor(AIGCStoryEditActivity.class).putExtra("aigc_story", story("ai-2"))).setup().get();

        // The presenter is called directly rather than through a view click.
        activity.presenter.deleteStory();

        // A successful delete finishes the screen. The server's list then holds two of the three
        // seeded stories, and the event carries the deleted story.
        waitFor(activity::isFinishing);
        EventBus.getDefault().unregister(this);
        assertEquals("ai-2", deleted.get(0).getStory().getId());
        assertEquals(2, backend.state.aigcStories.get(SN).size());
    }

    @Test
    public void deleteOfAStoryTheServerNoLongerHasIsRefused() {
        AIGCStoryEditActivity activity = Robolectric.buildActivity(AIGCStoryEditActivity.class,
                intentFor(AIGCStoryEditActivity.class).putExtra("aigc_story", story("ai-9"))).setup().get();

        activity.presenter.deleteStory();

        // String.valueOf turns a missing toast into "null", so equals does not throw before any
        // toast appears.
        waitFor(() -> "故事不存在".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void shareLinkIsMadeByTheServerAndCopied() {
        AIGCStoryEditActivity activity = Robolectric.buildActivity(AIGCStoryEditActivity.class,
                intentFor(AIGCStoryEditActivity.class).putExtra("aigc_story", story("ai-1"))).setup().get();

        activity.presenter.share(ShareType.LINK);

        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        waitFor(clipboard::hasPrimaryClip);
        String url = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        // The code is all text after the first "code="; for example, a URL ending in code=abc
        // gives "abc", which the server must have mapped to ai-1.
        String code = url.substring(url.indexOf("code=") + 5);
        assertEquals("ai-1", backend.state.shareLinks.get(code));
        assertTrue(url.startsWith(backend.baseUrl()));
    }

    /**
     * Builds the story extra for the edit screen; the id selects which seeded story the delete and
     * share requests act on.
     */
    private static AIGCStory story(String id) {
        AIGCStory story = new AIGCStory();
        story.setId(id);
        story.setName("AI故事");
        story.setContent("从前有座山。");
        return story;
    }
}

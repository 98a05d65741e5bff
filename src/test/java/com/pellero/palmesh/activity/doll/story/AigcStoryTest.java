package com.pellero.palmesh.activity.doll.story;

import android.content.ClipboardManager;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;
import com.pellero.palmesh.activity.doll.aicreate.AICreateStoryActivity;
import com.pellero.palmesh.activity.doll.aigcedit.AIGCStoryEditActivity;
import com.pellero.palmesh.activity.storyking.question.AIGCQuestionRecordActivity;
import com.pellero.palmesh.biz.eventbus.AIGCStoryDeleteEvent;
import com.pellero.palmesh.biz.http.data.AIGCStory;
import com.pellero.palmesh.biz.share.ShareType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Jobs 32-34: the question record, the AI creation list and an AI story's detail (delete, a failed
 * delete, share as a link).
 */
@RunWith(RobolectricTestRunner.class)
public class AigcStoryTest extends StoriesTestBase {
    private final List<AIGCStoryDeleteEvent> deleted = new ArrayList<>();

    @Subscribe
    public void onDelete(AIGCStoryDeleteEvent event) {
        deleted.add(event);
    }

    @Before
    public void seedStories() {
        List<JsonObject> stories = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            stories.add(json("id", "ai-" + i, "ipId", "ip-1", "name", "AI故事" + i, "content", "从前有座山。",
                    "type", "VOICE_CREATE", "createdDate", 1_700_000_000_000L + i * 86_400_000L));
        }
        backend.state.aigcStories.put(SN, new java.util.concurrent.CopyOnWriteArrayList<>(stories));
        List<JsonObject> questions = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            questions.add(json("id", "q-" + i, "name", "AI故事1", "question", "问题" + i, "hasAnswer", i != 2,
                    "createdDate", 1_700_000_000_000L + (i / 2) * 86_400_000L));
        }
        backend.state.aigcQuestions.put(SN, questions);
    }

    @Test
    public void questionRecordIsShownByDay() {
        AIGCQuestionRecordActivity activity = Robolectric.buildActivity(AIGCQuestionRecordActivity.class, intentFor(AIGCQuestionRecordActivity.class)).setup().get();
        waitFor(() -> activity.sectionsByKey.size() == 2);
    }

    @Test
    public void creationListShowsTheDollsStories() {
        AICreateStoryActivity activity = Robolectric.buildActivity(AICreateStoryActivity.class, intentFor(AICreateStoryActivity.class)).setup().get();
        waitFor(() -> activity.sectionMap.size() == 3);
    }

    @Test
    public void storyIsDeletedAndTheListsAreTold() {
        EventBus.getDefault().register(this);
        AIGCStoryEditActivity activity = Robolectric.buildActivity(AIGCStoryEditActivity.class,
                intentFor(AIGCStoryEditActivity.class).putExtra("aigc_story", story("ai-2"))).setup().get();

        activity.presenter.deleteStory();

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
        String code = url.substring(url.indexOf("code=") + 5);
        assertEquals("ai-1", backend.state.shareLinks.get(code));
        assertTrue(url.startsWith(backend.baseUrl()));
    }

    private static AIGCStory story(String id) {
        AIGCStory story = new AIGCStory();
        story.setId(id);
        story.setName("AI故事");
        story.setContent("从前有座山。");
        return story;
    }
}

package doll.home;

import com.google.gson.JsonObject;
import com.pellero.palmesh.biz.http.data.RecentPlayStory;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import app.user.UserManager;
import biz.jaldedex.RecentPlayPresenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Job 25: the stories the doll played last, newest first, twenty a page; none played shows the empty state.
 */
public class RecentPlayTest extends HomeTestBase {
    private List<RecentPlayStory> shown;
    private boolean hasMore;
    private boolean empty;

    private RecentPlayPresenter presenter() {
        RecentPlayPresenter presenter = new RecentPlayPresenter(UserManager.getInstance().getSelectedRobot(), null);
        presenter.attachView(new RecentPlayPresenter.RecentPlayView() {
            @Override
            public boolean isAttached() {
                return shown != null && !shown.isEmpty();
            }

            @Override
            public void showToast(String message) {
            }

            @Override
            public void showErrorWithRetry(String message, Runnable retry) {
            }

            @Override
            public void showLoading(String message) {
            }

            @Override
            public void hideStatus() {
            }

            @Override
            public void showEmpty() {
                empty = true;
            }

            @Override
            public void showRecords(List<RecentPlayStory> data, boolean more) {
                shown = data == null ? null : new ArrayList<>(data);
                hasMore = more;
            }
        });
        return presenter;
    }

    @Test
    public void playedStoriesNewestFirstInPages() {
        for (int i = 1; i <= 21; i++) {
            JsonObject story = new JsonObject();
            story.addProperty("albumId", "a1");
            story.addProperty("albumName", "睡前故事");
            story.addProperty("storyId", "s" + i);
            story.addProperty("storyName", "故事" + i);
            story.addProperty("albumType", "IP");
            story.addProperty("storySortNo", i);
            backend.state.recentPlays.computeIfAbsent(SN, key -> new ArrayList<>()).add(story);
        }
        RecentPlayPresenter presenter = presenter();

        presenter.refresh();
        waitFor(() -> shown != null);
        assertEquals(20, shown.size());
        assertEquals("s21", shown.get(0).getStoryId());
        assertTrue(hasMore);

        presenter.requestPage();
        waitFor(() -> shown.size() == 21);
        assertEquals("s1", shown.get(20).getStoryId());
        assertFalse(hasMore);
    }

    @Test
    public void nothingPlayedShowsTheEmptyState() {
        presenter().refresh();
        waitFor(() -> empty);
        assertEquals(null, shown);
    }
}

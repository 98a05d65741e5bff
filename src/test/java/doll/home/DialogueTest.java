package doll.home;

import com.google.gson.JsonObject;
import com.pellero.palmesh.activity.doll.dialogue.model.UIDialogue;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import app.dialogue.DialoguePresenter;
import app.user.UserManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Job 24: the child's dialogue with the doll, five a page, newest page first and shown oldest to newest; a story the
 * doll played shows as its album and episode.
 */
public class DialogueTest extends HomeTestBase {
    private final List<UIDialogue> shown = new ArrayList<>();
    private boolean hasMore;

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
            addDialogue(i % 2 == 1 ? "USER" : "ROBOT", "话" + i, 1_000_000L * i, null);
        }
        addDialogue("ROBOT", "", 7_000_000L, "{\"albumName\":\"西游记\",\"albumType\":\"IP\",\"storySortNo\":3,\"storyName\":\"三打白骨精\",\"albumId\":\"a1\"}");
        DialoguePresenter presenter = new DialoguePresenter(UserManager.getInstance().getSelectedRobot());
        presenter.setView(new DialoguePresenter.DialogueView() {
            @Override
            public boolean isActive() {
                return !shown.isEmpty();
            }

            @Override
            public void showEmpty() {
            }

            @Override
            public void showErrorWithRetry(String message, Runnable retry) {
            }

            @Override
            public void showDialogues(List<UIDialogue> dialogues, boolean more, int pageIndex, int position) {
                shown.clear();
                shown.addAll(dialogues);
                hasMore = more;
            }
        });

        presenter.loadPage();
        waitFor(() -> shown.size() == 5);
        assertEquals("话3", shown.get(0).getContent());
        assertEquals("为你播放《西游记》\n第3集 三打白骨精", shown.get(4).getContent());

        presenter.loadPage();
        waitFor(() -> shown.size() == 7);
        assertEquals("话1", shown.get(0).getContent());
        assertTrue(hasMore);

        presenter.loadPage();
        waitFor(() -> !hasMore);
        assertEquals(7, shown.size());
        assertFalse(presenter.isHasMore());
    }
}

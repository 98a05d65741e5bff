/*
 * Tests the doll's local storage screen and the map-book update screen against the backend server.
 * Before each test, the server is given one album whose two stories, s1 and s2, are recorded as
 * fully downloaded to the doll. The storage tests select stories and call the presenter's delete
 * with the collected selection, then wait for the server's download list and a toast. The map-book
 * test seeds one book that needs an update and waits until the app reports it updated.
 */
package com.pellero.palmesh.activity.doll.story;

import com.google.gson.JsonObject;
import com.pellero.palmesh.activity.doll.game.GameResourceActivity;
import com.pellero.palmesh.activity.doll.storage.LocalStorageActivity;
import com.pellero.palmesh.biz.http.constants.GameBookUpdateStatus;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The doll's local storage (list, select all, delete, and a delete the doll cannot
 * carry out) and a map-book package updated on the doll.
 */
@RunWith(RobolectricTestRunner.class)
public class DollStorageTest extends StoriesTestBase {

    @Before
    public void seedDoll() {
        backend.state.albums.put("album-1", json("id", "album-1", "ipId", "ip-1", "name", "专辑一", "type", "IP"));
        // A concurrent map, because the test reads it while the server's delete handling removes
        // entries.
        Map<String, JsonObject> downloads = new ConcurrentHashMap<>();
        for (int s = 1; s <= 2; s++) {
            downloads.put("s" + s, json("storyId", "s" + s, "albumId", "album-1", "albumType", "IP", "ipId", "ip-1",
                    "status", "FINISH", "progress", 100));
        }
        backend.state.downloads.put(SN, downloads);
    }

    @Test
    public void selectedStoriesAreDeletedFromTheDoll() {
        LocalStorageActivity activity = Robolectric.buildActivity(LocalStorageActivity.class, intentFor(LocalStorageActivity.class)).setup().get();
        // Both stories belong to album-1, so a single album presenter is expected.
        waitFor(() -> activity.albumPresenters.size() == 1);

        // Clicking the label text selects every story before the selection is collected.
        activity.binding.labelText.performClick();
        activity.presenter.deleteSelected(activity.collectSelectedAlbums());

        // Waits for both the server's list to empty and the app's completion toast, in whichever
        // order they arrive; the album then disappears from the screen.
        waitFor(() -> backend.state.downloads.get(SN).isEmpty() && "清理完成".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertTrue(activity.albumPresenters.isEmpty());
    }

    @Test
    public void deleteOfAStoryNoLongerOnTheDollFails() {
        LocalStorageActivity activity = Robolectric.buildActivity(LocalStorageActivity.class, intentFor(LocalStorageActivity.class)).setup().get();
        waitFor(() -> activity.albumPresenters.size() == 1);
        // Only s1 is selected, and it is then removed from the server. The doll is therefore asked
        // to delete a story it no longer has.
        activity.albumPresenters.get("album-1").getAlbum().getStoryList().get(0).setSelected(true);
        backend.state.downloads.get(SN).remove("s1");

        activity.presenter.deleteSelected(activity.collectSelectedAlbums());

        waitFor(() -> "删除发生未知错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // After the failed delete, the header keeps its normal label and s2 is still recorded on
        // the doll.
        assertEquals("一键清理", activity.binding.nameText.getText().toString());
        assertEquals(1, backend.state.downloads.get(SN).size());
    }

    @Test
    public void mapBookUpdateFollowsTheDollToTheEnd() {
        // The book starts at NEED_UPDATE with progress 0; the test waits for UPDATE_SUCCESS and
        // then checks that progress reached 100.
        JsonObject book = json("gameBook", json("code", "map-1", "name", "地图书一"),
                "robotGameUpdateStatus", "NEED_UPDATE", "progress", 0, "updateContent", "新关卡");
        backend.state.gameBooks.put(SN, new ArrayList<>(Collections.singletonList(book)));
        GameResourceActivity activity = Robolectric.buildActivity(GameResourceActivity.class, intentFor(GameResourceActivity.class)).setup().get();
        // The update is started only once the adapter holds the one seeded book, because
        // startDownload takes that adapter item.
        waitFor(() -> activity.resourceAdapter.getItemCount() == 1);

        activity.presenter.startDownload(activity.resourceAdapter.resources.get(0));

        waitFor(() -> activity.resourceAdapter.resources.get(0).getUpdateStatus() == GameBookUpdateStatus.UPDATE_SUCCESS);
        assertEquals(100f, activity.resourceAdapter.resources.get(0).getProgress(), 0f);
    }
}

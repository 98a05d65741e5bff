/*
 * Tests the story album list and album detail screens against the backend server, after seeding
 * two albums of three stories each. The list test waits for the adapter to hold both albums and
 * checks the last answer the server logged. The detail test plays and pauses the first story
 * through its row's button, then starts a download by tapping the story's name. Each time it waits
 * until the row shows what the server reports for the doll.
 */
package com.pellero.palmesh.activity.doll.story;

import com.google.gson.JsonObject;
import com.pellero.palmesh.activity.doll.story.album.StoryAlbumListActivity;
import com.pellero.palmesh.activity.doll.story.detail.AlbumDetailActivity;
import com.pellero.palmesh.biz.model.StoryAlbumType;
import com.pellero.palmesh.view.PlayButtonViewHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import app.story2.StoryViewHolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * The album list, an album's stories played and paused on the doll, and downloads to
 * the doll, through the app's screens against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class StoryAlbumTest extends StoriesTestBase {

    @Before
    public void seedAlbums() {
        for (int a = 1; a <= 2; a++) {
            // Story ids run from album-1-s1 to album-2-s3. fileSize is 1024 times the story number
            // and sortNo is that number; for example, album-1-s2 has fileSize 2048 and sortNo 2.
            String albumId = "album-" + a;
            backend.state.albums.put(albumId, json("id", albumId, "ipId", "ip-1", "name", "专辑" + a,
                    "introduction", "简介" + a, "type", "IP", "storyCount", 3));
            List<JsonObject> stories = new ArrayList<>();
            for (int s = 1; s <= 3; s++) {
                stories.add(json("id", albumId + "-s" + s, "albumId", albumId, "ipId", "ip-1", "albumType", "IP",
                        "name", "故事" + s, "fileSize", 1024 * s, "sortNo", s));
            }
            backend.state.stories.put(albumId, stories);
        }
    }

    @Test
    public void albumListShowsTheServersAlbums() {
        StoryAlbumListActivity activity = Robolectric.buildActivity(StoryAlbumListActivity.class, intentFor(StoryAlbumListActivity.class)).setup().get();
        // The adapter may not exist yet when setup returns, so null is checked before counting;
        // the wait ends once at least the two seeded albums are listed.
        waitFor(() -> activity.adapter != null && activity.adapter.getItemCount() >= 2);
        // The server keeps its answers in a list in order; the last one must be the album query's.
        assertEquals("story_album_query 0000", backend.state.answers.get(backend.state.answers.size() - 1));
    }

    @Test
    public void playIsFollowedOnTheDollAndADownloadReachesIt() {
        // The album_id and album_type extras select which seeded album the detail screen loads.
        ActivityController<AlbumDetailActivity> controller = Robolectric.buildActivity(AlbumDetailActivity.class,
                intentFor(AlbumDetailActivity.class).putExtra("album_id", "album-1").putExtra("album_type", StoryAlbumType.IP))
                .setup();
        AlbumDetailActivity activity = controller.get();
        waitFor(() -> row(activity, 0) != null);
        // Outside select mode the screen shows no selection bar and no download/cancel buttons.
        assertFalse(activity.binding.actionBar.isShown());
        assertFalse(activity.binding.confirmDialog.buttonBar.isShown());

        // The doll's play state comes back through the status poll that follows each command.
        row(activity, 0).playButton.binding.playIcon.performClick();
        // Play status changes only after the status poll reports it, and the server's playState
        // must name the first story.
        waitFor(() -> row(activity, 0).playButton.status == PlayButtonViewHolder.Status.Playing);
        assertEquals("album-1-s1", backend.state.playState.get(SN).get("storyId").getAsString());
        row(activity, 0).playButton.binding.playIcon.performClick();
        waitFor(() -> row(activity, 0).playButton.status == PlayButtonViewHolder.Status.PAUSE);

        // The doll reports the download it is on; the one it no longer reports is asked for by itself.
        row(activity, 0).binding.nameText.performClick();
        // While downloading, the row's name text shows progress, starting at 0%.
        waitFor(() -> "下载中...0%".contentEquals(row(activity, 0).binding.nameText.getText()));
        // After a pause and resume, the wait expects the row to read 本地 once the server no longer
        // reports the download in progress.
        controller.pause().resume();
        waitFor(() -> "本地".contentEquals(row(activity, 0).binding.nameText.getText()));
        controller.pause().stop().destroy();
    }

    /**
     * Returns null until the row at that position is bound, so callers wait for it first.
     */
    private static StoryViewHolder row(AlbumDetailActivity activity, int position) {
        return (StoryViewHolder) activity.binding.recyclerView.findViewHolderForAdapterPosition(position);
    }

}

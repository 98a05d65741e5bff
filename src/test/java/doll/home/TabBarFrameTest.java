/*
 * Drives TabBarFrameActivity under Robolectric against the backend state seeded through
 * HomeTestBase. It checks the home tab's doll status, tab choice by intent, the doll switch panel,
 * and the function tiles that start other screens. Views are located by their visible text with
 * find, brought on screen with tile, which sends synthetic drags, and tapped with click, which
 * climbs to the nearest parent with a click listener. RecentPlayTest imports these three static
 * helpers. After each test the frame is destroyed, the two FunctionSelectionCache keys the tests
 * add are removed, and PollingRefresher is paused.
 */
package doll.home;

import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pellero.palmesh.activity.doll.story.album.StoryAlbumListActivity;
import com.pellero.palmesh.activity.doll.userecord.UseRecordActivity;
import com.pellero.palmesh.activity.tabframe.TabBarFrameActivity;
import com.pellero.palmesh.activity.tabframe.model.SwitchTabType;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.robot.PollingRefresher;
import app.user.UserManager;
import doll.tab.HeadSection;
import functions.FunctionSelectionCache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The main frame after login opens on the doll's home tab, which shows the doll's status from the
 * backend; the switch_tab extra picks a tab; the switch panel changes the doll; a function tile opens its screen.
 */
public class TabBarFrameTest extends HomeTestBase {

    /**
     * Set by open. It stays null in a test that never opens the frame, and closeFrame checks for
     * that.
     */
    private ActivityController<TabBarFrameActivity> controller;

    private TabBarFrameActivity open() {
        controller = Robolectric.buildActivity(TabBarFrameActivity.class).setup();
        return controller.get();
    }

    @After
    public void closeFrame() {
        // FunctionSelectionCache is a singleton, so the keys added in two of the tests are removed
        // here and not left for the other tests.
        FunctionSelectionCache.getInstance().remove("integral");
        FunctionSelectionCache.getInstance().remove("listen_story");
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        PollingRefresher.getInstance().pause();
    }

    @Test
    public void homeTabShowsTheDollsStatusAndSwitchTabPicksTheTab() {
        // This seeds one use record started 1 000 ms before the backend's now. The last argument
        // is the duration in ms, as UseRecordTest's 10分1秒 total shows.
        addUseRecord(SN, "t1", "听故事", "三只小猪", backend.state.now() - 1_000, 1_000);
        TabBarFrameActivity frame = open();
        DollHomePage home = (DollHomePage) frame.fragmentAdapter.getPages().get(0);
        assertEquals(0, frame.fragmentAdapter.getCurrentIndex());
        HeadSection head = home.robotSection;
        // The bubble shows the record's function and title joined by "：", and it fills in only
        // once the head section has a view holder.
        waitFor(() -> head.viewHolder != null && "听故事：三只小猪".contentEquals(head.viewHolder.binding.nameText.getText()));

        assertEquals("小播", home.binding.countText.getText().toString());
        assertEquals("在线", home.binding.emptyText.getText().toString());
        assertEquals("80%", head.viewHolder.binding.titleText.getText().toString());

        // The tab bar stands at the window's foot, where a finger reaches it.
        View myTab = find(frame.binding.tabIndicator, "我的");
        int[] at = new int[2];
        myTab.getLocationInWindow(at);
        // The tab's top y in the window plus its height must not pass the decor view's height, so
        // the tab's bottom edge lies inside the window.
        assertTrue(myTab.isShown() && at[1] + myTab.getHeight() <= frame.getWindow().getDecorView().getHeight());

        // newIntent hands the extra to the running frame without rebuilding it, and
        // SwitchTabType.MY selects page index 2.
        controller.newIntent(new Intent(frame, TabBarFrameActivity.class).putExtra("switch_tab", SwitchTabType.MY));
        assertEquals(2, frame.fragmentAdapter.getCurrentIndex());
    }

    @Test
    public void switchPanelChangesTheDoll() {
        addDoll("PM0002", "小乐");
        addUseRecord(SN, "t1", "听故事", "三只小猪", backend.state.now() - 1_000, 1_000);
        TabBarFrameActivity frame = open();
        DollHomePage home = (DollHomePage) frame.fragmentAdapter.getPages().get(0);
        HeadSection head = home.robotSection;
        waitFor(() -> head.viewHolder != null && "听故事：三只小猪".contentEquals(head.viewHolder.binding.nameText.getText()));
        // The home page's poll (PollingRefresher, every 5 s) asks for the dolls again; here it is not waited for.
        UserManager.getInstance().requestRobotBindInfo();
        waitFor(() -> find(home.binding.bottomPanel.getRoot(), "小乐") != null);

        // Tapping the doll name opens the switcher. Choosing 小乐 then selects PM0002, puts its name
        // in the header and sets the switcher INVISIBLE, not GONE.
        home.binding.countText.performClick();
        assertEquals(View.VISIBLE, home.robotSwitcher.getVisibility());
        click(find(home.binding.bottomPanel.getRoot(), "小乐"));

        assertEquals("PM0002", UserManager.getInstance().getSelectedRobot().getSn());
        assertEquals("小乐", home.binding.countText.getText().toString());
        assertEquals(View.INVISIBLE, home.robotSwitcher.getVisibility());
        // The new doll has done nothing yet: its bubble greets.
        waitFor(() -> "Hi\n一起来玩吧".contentEquals(head.viewHolder.binding.nameText.getText()));
    }

    @Test
    public void functionTileOpensItsScreenAndAnUnknownOneSaysSo() {
        // "integral" is added before the frame opens, and its tile, 积分, is the one expected to
        // toast 功能未实现.
        FunctionSelectionCache.getInstance().add("integral");
        TabBarFrameActivity frame = open();
        DollHomePage home = (DollHomePage) frame.fragmentAdapter.getPages().get(0);
        click(tile(frame, home, "使用记录"));
        Intent next = shadowOf(frame).getNextStartedActivity();
        assertEquals(UseRecordActivity.class.getName(), next.getComponent().getClassName());
        // The use-record screen receives the selected doll as a Serializable "robot" extra, and
        // its serial must be SN.
        assertEquals(SN, ((com.pellero.palmesh.biz.model.UserRobot) next.getSerializableExtra("robot")).getSn());

        click(tile(frame, home, "积分"));
        assertEquals("功能未实现", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void storyTileListsEveryAlbumAsTheListIsDraggedToItsEnd() {
        // There are 45 albums: two full pages of twenty and a third page of five.
        for (int a = 1; a <= 45; a++) {
            JsonObject album = new JsonObject();
            album.addProperty("id", "album-" + a);
            album.addProperty("ipId", "zzx");
            album.addProperty("name", "专辑" + a);
            album.addProperty("type", "IP");
            backend.state.albums.put("album-" + a, album);
        }
        FunctionSelectionCache.getInstance().add("listen_story");
        TabBarFrameActivity frame = open();
        DollHomePage home = (DollHomePage) frame.fragmentAdapter.getPages().get(0);
        click(tile(frame, home, "听故事"));
        ActivityController<StoryAlbumListActivity> albums = Robolectric.buildActivity(StoryAlbumListActivity.class,
                shadowOf(frame).getNextStartedActivity()).setup();
        StoryAlbumListActivity activity = albums.get();
        waitFor(() -> activity.adapter.getItemCount() == 20);

        // Dragged up until the 45th album, on the third page, stands whole inside the window.
        View window = activity.getWindow().getDecorView();
        Rect shown = new Rect();
        // Each round drags up 60% of the window height, from 80% to 20%, and then checks position
        // 44, the 45th album. It must be laid out, its visible rect must be as tall as the view,
        // and that rect must end inside the window. Reaching it needs all three pages loaded,
        // which the count of 45 then confirms.
        waitFor(() -> {
            drag(window, window.getHeight() * 0.8f, window.getHeight() * 0.2f);
            RecyclerView.ViewHolder last = activity.binding.rvList.findViewHolderForAdapterPosition(44);
            return last != null && last.itemView.getGlobalVisibleRect(shown)
                    && shown.height() == last.itemView.getHeight() && shown.bottom <= window.getHeight();
        });
        assertEquals(45, activity.adapter.getItemCount());
        // This controller is not the field that closeFrame closes, so it is torn down here.
        albums.pause().stop().destroy();
    }

    /** The home tab's tile that shows the text, the home list dragged up until it is in view. */
    public static View tile(TabBarFrameActivity frame, DollHomePage home, String text) {
        // Each round returns once getGlobalVisibleRect reports some part of the tile on screen.
        // Otherwise it drags up 30% of the window height, from 80% to 50%, and looks again.
        View window = frame.getWindow().getDecorView();
        waitFor(() -> {
            View tile = find(home.binding.dollList, text);
            if (tile != null && tile.getGlobalVisibleRect(new Rect())) {
                return true;
            }
            drag(window, window.getHeight() * 0.8f, window.getHeight() * 0.5f);
            return false;
        });
        // The tile is searched again because the lambda has no way to hand back the view it found.
        return find(home.binding.dollList, text);
    }

    /** A finger dragged up or down the middle of the window. */
    private static void drag(View window, float fromY, float toY) {
        // Ten ACTION_MOVE steps 20 ms apart split the distance evenly. For example, from 800 to
        // 200 each step moves 60 px. UP comes at 220 ms, 20 ms after the last move.
        float x = window.getWidth() / 2f;
        long time = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, fromY, 0));
        for (int step = 1; step <= 10; step++) {
            window.dispatchTouchEvent(MotionEvent.obtain(time, time + step * 20, MotionEvent.ACTION_MOVE, x,
                    fromY + (toY - fromY) * step / 10, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(time, time + 220, MotionEvent.ACTION_UP, x, toY, 0));
    }

    /** Clicks the view, or the nearest parent that takes clicks. */
    public static void click(View view) {
        assertNotNull(view);
        // The climb stops at the first view with a listener. A view with no such ancestor ends in
        // an exception instead of a tap.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** The first text view under view that shows text. */
    public static View find(View view, String text) {
        // Depth-first in child order, so the match earliest in the tree wins. contentEquals lets
        // any CharSequence text, spanned or not, match the plain string.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // The result is null when nothing under the view shows the text. click then fails on its
        // assertNotNull.
        return null;
    }
}

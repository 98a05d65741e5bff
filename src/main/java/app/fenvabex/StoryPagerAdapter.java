/*
 * Supplies one StoryPageHolder per page of a ViewPager and tells the holders which page is
 * current. Holders are cached by position and reused when a page is instantiated again, while
 * destroyItem only detaches the view. The robot, the skipAutoLoad flag and story-click forwarding
 * set here are applied to cached holders at once and to new holders when they are created.
 */
package app.fenvabex;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.pellero.palmesh.R;
import com.pellero.palmesh.activity.storyking.tab.model.StoryPageItem;
import com.pellero.palmesh.biz.http.data.AIGCStory;
import com.pellero.palmesh.biz.model.UserRobot;
import com.pellero.palmesh.utils.ListUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import logging.Logger;

import androidx.viewpager.widget.PagerAdapter;

public class StoryPagerAdapter extends PagerAdapter implements StoryPageHolder.StoryPageListener {
    public List<StoryPageItem> pages;
    public UserRobot robot;
    /**
     * Entries are never removed, so a page keeps its holder, list and presenter after its view is
     * destroyed.
     */
    public final Map<Integer, StoryPageHolder> pageHolders = new HashMap<>();
    /**
     * Starts at 0, so the first page appears as soon as it is instantiated.
     */
    public int currentPosition;
    public boolean skipAutoLoad;
    public PagerStoryListener listener;

    public StoryPagerAdapter(List<StoryPageItem> pages, UserRobot robot) {
        this.pages = pages;
        this.robot = robot;
    }

    public void setListener(PagerStoryListener listener) {
        this.listener = listener;
    }

    public void setCurrentPage(int index) {
        // Repeated calls for the same index do nothing, which keeps onAppear and onDisappear
        // paired.
        if (index == currentPosition) {
            return;
        }
        StoryPageHolder oldHolder = pageHolders.get(currentPosition);
        if (oldHolder != null) {
            oldHolder.onDisappear();
        }
        currentPosition = index;
        StoryPageHolder newHolder = pageHolders.get(currentPosition);
        if (newHolder != null) {
            newHolder.onAppear();
        }
    }

    @Override
    public int getCount() {
        return ListUtils.size(pages);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // instantiateItem returns the page view itself as the key, so an identity comparison is
        // enough.
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Logger.log("instantiateItem=>%d", position);
        StoryPageHolder pageHolder = pageHolders.get(position);
        StoryPageItem pageItem = pages.get(position);
        if (pageHolder == null) {
            View view = LayoutInflater.from(container.getContext()).inflate(R.layout.page_create_story_list, container, false);
            pageHolder = new StoryPageHolder(view, pageItem.getType());
            // The skip flag and robot are set before the onAppear below, so a new current page
            // honours the flag and loads for the right robot.
            pageHolder.setSkipAutoLoad(skipAutoLoad);
            pageHolders.put(position, pageHolder);
            pageHolder.setRobot(robot);
            pageHolder.setPageListener(this);
        }
        container.addView(pageHolder.getView());
        if (position == currentPosition) {
            pageHolder.onAppear();
        }
        return pageHolder.getView();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    public void pauseAll() {
        for (Map.Entry<Integer, StoryPageHolder> entry: pageHolders.entrySet()) {
            entry.getValue().pause();
        }
    }

    public void releaseAll() {
        // Clearing the robot here means holders created later get a null robot from
        // instantiateItem.
        robot = null;
        for (Map.Entry<Integer, StoryPageHolder> entry: pageHolders.entrySet()) {
            entry.getValue().release();
        }
    }

    public void stopAll() {
        for (Map.Entry<Integer, StoryPageHolder> entry: pageHolders.entrySet()) {
            entry.getValue().stop();
        }
    }

    public void setSkipAutoLoad(boolean skipAutoLoad) {
        this.skipAutoLoad = skipAutoLoad;
        for (Map.Entry<Integer, StoryPageHolder> entry: pageHolders.entrySet()) {
            entry.getValue().setSkipAutoLoad(skipAutoLoad);
        }
    }

    @Override
    public void onStoryClick(AIGCStory story) {
        listener.onStoryClick(story);
    }

    public void setRobot(UserRobot robot) {
        // Existing holders clear their rows and switch robot, and holders created later get the
        // robot through setRobot in instantiateItem.
        this.robot = robot;
        for (Map.Entry<Integer, StoryPageHolder> entry: pageHolders.entrySet()) {
            entry.getValue().resetRobot(robot);
        }
    }

    public interface PagerStoryListener {
        void onStoryClick(AIGCStory story);
    }
}

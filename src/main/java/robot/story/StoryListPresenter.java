/*
 * Pages through the generated stories of one story type for one robot, and relays that robot's
 * playback events to the view. Callers must set the view, then a robot through setRobot or
 * switchRobot, because every load returns early without a robot. Each loadPage disposes the
 * previous request. StoryPageCallback appends results to the shared stories list, clears it first
 * for page 1, and advances pageIndex only on success. Deletion events remove a story locally and
 * reload from page 1 once the list is empty.
 */
package robot.story;

import com.pellero.palmesh.activity.doll.story.detail.model.WelneZoData;
import api.MainApiHolder;
import api.ResultCallback;
import api.ServiceInvoke;
import com.pellero.palmesh.biz.eventbus.AIGCStoryDeleteEvent;
import com.pellero.palmesh.biz.http.base.Resp;
import com.pellero.palmesh.biz.http.constants.AIGCStoryType;
import com.pellero.palmesh.biz.http.data.AIGCStory;
import com.pellero.palmesh.biz.http.dto.AICreateStoryReq;
import com.pellero.palmesh.biz.http.dto.AICreateStoryResp;
import com.pellero.palmesh.biz.model.Story;
import com.pellero.palmesh.biz.model.UserRobot;
import robot.story2.StoryEventListener;
import robot.story2.WelneZoManager;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import logging.Logger;

import base.BasePresenter;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 故事列表 Presenter（管理 Disposable + 业务逻辑）。
 */
public class StoryListPresenter implements StoryEventListener, BasePresenter {

    public interface StoryListView {
        void showStories(List<AIGCStory> stories, boolean hasMore);
        void showLoadingMessage(String message);
        void showErrorWithRetry(String error, Runnable retry);
        void showError(String error);
        void showContent();
        void showEmptyList();
        void hideLoading();
        void resetList();
        void removeStoryFromList(final AIGCStory story);
        void playStory(WelneZoData playData);
        boolean isLoading();
    }

    public StoryListView view;
    public UserRobot robot;
    public CompositeDisposable disposable;
    /**
     * The last page loaded successfully; it is 0 until the first success, so loadNextPage then
     * requests page 1.
     */
    public int pageIndex = 0;
    /**
     * Accumulates stories across pages and is passed as-is to showStories; it is cleared on page
     * 1, in reset and in switchRobot.
     */
    public final List<AIGCStory> stories = new ArrayList<>();
    /**
     * Sent as the request type on every page load.
     */
    public AIGCStoryType storyType;

    /**
     * Registers with WelneZoManager and the EventBus; onDestroy removes both.
     */
    public StoryListPresenter(AIGCStoryType storyType) {
        this.storyType = storyType;
        WelneZoManager.getInstance().addListener(this);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        Logger.log("onDestroy");
        disposeRequest();
        EventBus.getDefault().unregister(this);
        WelneZoManager.getInstance().removeListener(this);
    }

    // === StoryEventListener callbacks ===

    @Override
    public void onQueueEmptied(String sn) {
        // The play manager reports events for every robot, so only events for this robot's sn are
        // shown. These callbacks ignore events while no robot is set.
        if (robot == null || !sn.equals(robot.getSn())) return;
        view.showError("设备不在线");
    }

    @Override
    public void onPlayError(String sn, String error) {
        if (robot == null || !sn.equals(robot.getSn())) return;
        view.showError(error);
    }

    @Override
    public void onPauseError(String sn, String error) {
        if (robot == null || !sn.equals(robot.getSn())) return;
        view.showError(error);
    }

    @Override
    public void onPlay(String sn, WelneZoData playData) {
        if (robot == null || !sn.equals(robot.getSn())) return;
        view.playStory(playData);
    }

    // === 请求管理 ===

    public void disposeRequest() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    // === 故事播放控制 ===

    public void addStory(Story story) {
        WelneZoManager.getInstance().pauseStory(robot, story);
    }

    public void removeStory(Story story) {
        WelneZoManager.getInstance().playStory(robot, story);
    }

    // === 分页加载 ===

    public void loadFirstPageIfEmpty() {
        // Skips the request whenever any story is already held.
        if (!stories.isEmpty()) return;
        loadFirstPage();
    }

    public void loadFirstPage() {
        loadPage(1);
    }

    public void loadNextPage() {
        if (robot == null) return;
        loadPage(pageIndex + 1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStoryDelete(AIGCStoryDeleteEvent event) {
        // The story is removed from both the model list and the view; when that empties the list,
        // the view is reset and page 1 is fetched again.
        AIGCStory.removeStory(stories, event.getStory());
        view.removeStoryFromList(event.getStory());
        if (CollectionUtils.isEmpty(stories)) {
            view.resetList();
            loadFirstPage();
        }
    }

    /**
     * Page size is fixed at 10. The loading message is shown only if the view is not already
     * loading, and content is shown before the data arrives.
     */
    public void loadPage(final int page) {
        if (robot == null) {
            return;
        }

        disposeRequest();
        disposable = new CompositeDisposable();

        AICreateStoryReq request = AICreateStoryReq.builder()
                .type(storyType)
                .robotSn(robot.getSn())
                .ipId(robot.getIpId())
                .pageIndex(page)
                .pageSize(10)
                .build();
        ServiceInvoke.create()
                .setObservable(MainApiHolder.getMainApi().createAiStory(request))
                .setDisposable(disposable)
                .setCallback(new StoryPageCallback(page))
                .execute();

        if (!view.isLoading()) {
            view.showLoadingMessage("正在请求...");
        }
        view.showContent();
    }

    /**
     * Remembers which page it requested, so pageIndex and the clear-on-first-page step use that
     * page rather than whatever is current when the response arrives.
     */
    public class StoryPageCallback implements ResultCallback<Resp<AICreateStoryResp>> {
        public int page;

        public StoryPageCallback(int page) {
            this.page = page;
        }

        @Override
        public void onStart() {
        }

        @Override
        public void onError(String error) {
            // If the view is not loading, the loading UI is hidden and a retry that reloads page 1
            // is offered; otherwise only a plain error is shown.
            if (!view.isLoading()) {
                view.hideLoading();
                handleRequestError(error);
            } else {
                view.showError(error);
            }
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onSuccess(Resp<AICreateStoryResp> resp) {
            view.hideLoading();
            if (!resp.isSuccess()) {
                handleRequestError(resp.getMessage());
                return;
            }
            // pageIndex moves only after a successful response, so a failed next-page load can be
            // retried with the same page number.
            pageIndex = page;
            if (page == 1) {
                stories.clear();
            }
            if (resp.getData().getStoryList() != null) {
                stories.addAll(resp.getData().getStoryList());
            }
            if (CollectionUtils.isEmpty(stories)) {
                view.showEmptyList();
            } else {
                // Compares the server total with everything held so far: with totalCount 25, page
                // 2 leaves 20 stories and hasMore is true, then page 3 brings 25 and hasMore is
                // false.
                boolean hasMore = resp.getData().getTotalCount() > stories.size();
                view.showStories(stories, hasMore);
            }
        }
    }

    /**
     * The retry always restarts from page 1, even when a later page failed.
     */
    public void handleRequestError(String error) {
        view.showErrorWithRetry(error, new Runnable() {
            @Override
            public void run() {
                StoryListPresenter.this.loadFirstPage();
            }
        });
    }

    // === 标记/播放故事 ===

    public void markStory(Story story) {
        WelneZoManager.getInstance().resumeStory(robot, story);
    }

    // === 状态管理 ===

    public void reset() {
        // Clears the robot too, so every load does nothing until setRobot or switchRobot supplies
        // one.
        disposeRequest();
        stories.clear();
        robot = null;
    }

    public void setRobot(UserRobot robot) {
        this.robot = robot;
    }

    public void setView(StoryListView view) {
        this.view = view;
    }

    /**
     * Drops the old robot's request and stories but does not reload by itself; pageIndex keeps its
     * old value until the next successful load, which loadFirstPage does not depend on.
     */
    public void switchRobot(UserRobot newRobot) {
        disposeRequest();
        stories.clear();
        this.robot = newRobot;
    }
}

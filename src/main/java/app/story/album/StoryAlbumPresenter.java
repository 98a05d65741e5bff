/*
 * Drives an album screen for one robot: it fetches album details when none were passed in, then
 * pages through the album's stories, appending each page to one list and scheduling the next page
 * through a PeriodicTask until the total is reached or the page cap applies. Download and playback
 * requests go through the VelroToRegistry and WelneZoManager singletons keyed by the robot serial,
 * and their listener callbacks are filtered to that serial before reaching the AlbumView.
 * Selection flags live on the Story objects themselves. The constructor registers with EventBus
 * and both singletons, so onDestroy must be called to release them, and setView must come before
 * any load.
 */
package app.story.album;

import com.pellero.palmesh.activity.doll.story.detail.model.WelneZoData;
import com.pellero.palmesh.biz.eventbus.RobotUpdateEvent;
import com.pellero.palmesh.biz.http.base.Resp;
import com.pellero.palmesh.biz.http.dto.AlbumInfoReq;
import com.pellero.palmesh.biz.http.dto.AlbumInfoResp;
import com.pellero.palmesh.biz.http.dto.StoryListReq;
import com.pellero.palmesh.biz.http.dto.StoryListResp;
import com.pellero.palmesh.biz.model.Story;
import com.pellero.palmesh.biz.model.StoryAlbum;
import com.pellero.palmesh.biz.model.StoryAlbumType;
import com.pellero.palmesh.biz.model.UserRobot;
import com.pellero.palmesh.biz.story.download.VelroToTask;
import com.pellero.palmesh.utils.FileSizeUtils;
import com.pellero.palmesh.utils.TextFormatUtils;

import api.MainApiHolder;
import api.ResultCallback;
import api.ServiceInvoke;

import app.story.download.VelroToListener;
import app.story.download.VelroToRegistry;
import app.timer2.PeriodicTask;
import app.user.UserManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.ThreadMode;

import robot.story2.StoryEventListener;
import robot.story2.WelneZoManager;

import base.BasePresenter;

public class StoryAlbumPresenter implements BasePresenter, VelroToListener, StoryEventListener {

    private AlbumView view;

    /**
     * Fires the next page load; non-null only between scheduleLoadMore and the next loadStoryPage,
     * cancelLoadMore or onDestroy.
     */
    private PeriodicTask loadMoreTimer;

    /**
     * Replaced by onRobotUpdate with newer data for the same serial, so storage checks and
     * requests read the latest values.
     */
    private UserRobot robot;

    private String albumId;

    private StoryAlbumType albumType;

    private io.reactivex.disposables.CompositeDisposable albumInfoDisposable;

    /**
     * Null until AlbumInfoCallback builds it when the caller passed none; loadStoryPage reads its
     * type and id, so it must be set before any page request.
     */
    private StoryAlbum album;

    /**
     * Last page that loaded successfully; advanced only in StoryListCallback, so a failed page is
     * requested again next time.
     */
    private int pageIndex = 0;

    private final List<Story> stories = new ArrayList<>();

    private io.reactivex.disposables.CompositeDisposable storyListDisposable;

    /**
     * Cap on pages fetched by the timer: with 20 stories per page, scheduled loading stops after
     * 300 stories.
     */
    private int pageLimit = 15;

    /**
     * Id of a story to play once it appears in a loaded page; cleared after it plays.
     */
    private String pendingStoryId;

    public interface AlbumView {
        void showAlbumInfo(StoryAlbum album);

        void hideStatus();

        void showLoading();

        void showErrorWithRetry(String errorMsg, Runnable runnable);

        void showToast(String error);

        void showStories(List<Story> storyList, boolean canLoadMore);

        void showTaskUpdate(VelroToTask task);

        void showDownloadTasks(List<VelroToTask> tasks);

        void showFilePaths(List<String> filePaths);

        void showStorageWarning();

        void showPlayData(WelneZoData data);

        void showLoading(String loading);

        void showLoadingDialog(String loading);

        void dismissLoadingDialog();
    }

    public StoryAlbumPresenter(StoryAlbum album, UserRobot robot, String albumId, StoryAlbumType albumType, String pendingStoryId) {
        this.album = album;
        this.robot = robot;
        this.albumId = albumId;
        this.albumType = albumType;
        this.pendingStoryId = pendingStoryId;

        VelroToRegistry.getInstance()
                .addListener(this.robot.getSn(), this);
        WelneZoManager.getInstance()
                .addListener(this);

        org.greenrobot.eventbus.EventBus.getDefault()
                .register(this);
    }

    /**
     * Queues the story only when FileSizeUtils.exceedsSizeDiff accepts the robot's remaining space
     * against its file size; otherwise the view gets the storage warning and nothing is queued.
     */
    public void downloadStory(Story story) {
        if (!FileSizeUtils.exceedsSizeDiff(robot.getLeftStorageSpace(), story.getFileSize())) {
            view.showStorageWarning();
            return;
        }

        VelroToRegistry.getInstance()
                .addStory(robot.getSn(), story);
    }

    /**
     * Runs after every successful page, so a pending id missing from the first page can still
     * match a later one; the id stays set until a match is played.
     */
    private void playPendingStory() {
        if (TextFormatUtils.isEmpty(pendingStoryId)) {
            return;
        }

        Story story = null;

        for (Story s : stories) {
            if (s.getId()
                    .equals(pendingStoryId)) {
                story = s;
                break;
            }
        }

        if (story == null) {
            return;
        }

        playStory(story);

        pendingStoryId = null;
    }

    /**
     * False for an empty list; true only when each story is already local or selected for
     * download.
     */
    public boolean areAllStoriesReady() {
        if (CollectionUtils.isEmpty(stories)) {
            return false;
        }

        for (Story story : stories) {
            if (!story.isLocalStory() && !story.isSelectedForDownload()) {
                return false;
            }
        }

        return true;
    }

    public void resetSyncState() {
        cancelStorySync();
        cancelDownloadTasks();
    }

    /**
     * setAllSelected forwards true to WelneZoManager.setHeartbeatActive; per-story flags change
     * only through selectAll and deselectAll. The download queue is then refreshed for this robot.
     */
    public void downloadAll() {
        setAllSelected(true);

        startDownloadQueue();
    }

    public void markForPlay(Story story) {
        WelneZoManager.getInstance()
                .pauseStory(robot, story);
    }

    public void playStory(Story story) {
        WelneZoManager.getInstance()
                .playStory(robot, story);
    }

    /**
     * Without an album the info request runs first and its success loads the first page; with one,
     * the story list reloads from page 1 directly.
     */
    public void loadData() {
        if (album == null) {
            loadAlbumInfo();
        } else {
            reloadStories();
        }
    }

    public void refreshRobotStatus() {
        UserManager.getInstance()
                .refreshRobotDevice(robot.getSn());
    }

    /**
     * Does nothing until at least one story is loaded.
     */
    public void startDownloadQueue() {
        if (CollectionUtils.isEmpty(stories)) {
            return;
        }

        VelroToRegistry.getInstance()
                .refreshDownloads(robot.getSn());
    }

    public void setAllSelected(boolean isSelected) {
        if (stories.isEmpty()) {
            return;
        }

        WelneZoManager.getInstance()
                .setHeartbeatActive(robot, isSelected);
    }

    public void reloadStories() {
        resetPage();

        loadStoryPage();
    }

    /**
     * Any earlier info request is disposed before a new one starts; view.showLoading is called
     * after execute, while the callback's onStart shows its own loading text.
     */
    public void loadAlbumInfo() {
        cancelAlbumRequest();

        albumInfoDisposable = new io.reactivex.disposables.CompositeDisposable();

        AlbumInfoReq req = AlbumInfoReq.builder()
                .albumId(albumId)
                .albumType(albumType)
                .robotSn(robot.getSn())
                .build();

        ServiceInvoke.create()
                .setObservable(MainApiHolder.getMainApi().getAlbumInfo(req))
                .setDisposable(albumInfoDisposable)
                .setCallback(new AlbumInfoCallback())
                .execute();

        view.showLoading();
    }

    /**
     * Stops a pending timer and disposes any in-flight page request before asking for pageIndex +
     * 1; e.g. with pageIndex 2 the request is for page 3, and pageIndex becomes 3 only when that
     * page succeeds.
     */
    public void loadStoryPage() {
        cancelLoadMore();

        int nextPage = pageIndex + 1;

        cancelStoryRequest();

        StoryListReq req = StoryListReq.builder()
                .pageIndex(nextPage)
                .pageSize(20)
                .robotSn(robot.getSn())
                .albumType(album.getType())
                .ipId(robot.getIpId())
                .storyAlbumId(album.getId())
                .build();

        storyListDisposable = new io.reactivex.disposables.CompositeDisposable();
        // The requested page travels with its callback, so the response is judged by the page it
        // answered, not by the current pageIndex.
        ServiceInvoke.create()
                .setObservable(MainApiHolder.getMainApi().listStories(req))
                .setDisposable(storyListDisposable)
                .setCallback(new StoryListCallback(nextPage))
                .execute();
    }

    private void resetPage() {
        pageIndex = 0;
    }

    public void retryStory(Story story) {
        WelneZoManager.getInstance()
                .stopStory(robot, story);
    }

    public void removeStory(Story story) {
        WelneZoManager.getInstance()
                .resumeStory(robot, story);
    }

    /**
     * Sets the download flag on each loaded Story object; getSelectedCount and downloadSelected
     * read the same flags.
     */
    public void selectAll() {
        if (CollectionUtils.isEmpty(stories)) {
            return;
        }

        for (Story story : stories) {
            story.setSelectedForDownload(true);
        }
    }

    public int getSelectedCount() {
        if (CollectionUtils.isEmpty(stories)) {
            return 0;
        }

        int count = 0;
        for (Story story : stories) {
            if (story.isSelectedForDownload()) {
                count++;
            }
        }
        return count;
    }

    public void setView(AlbumView view) {
        this.view = view;
    }

    public void deselectAll() {
        if (CollectionUtils.isEmpty(stories)) {
            return;
        }

        for (Story story : stories) {
            story.setSelectedForDownload(false);
        }
    }

    /**
     * Only events for this robot's serial reach the view; the same check guards each listener
     * callback below, and the incoming sn must be non-null.
     */
    @Override
    public void onQueueEmptied(String sn) {
        if (!sn.equals(robot.getSn())) {
            return;
        }

        view.showToast("设备不在线");
    }

    /**
     * Releases what the constructor and loads set up: EventBus, timer, both requests, the playback
     * session and download fetches, then both listener registrations. The serial used for removal
     * equals the one used when adding, since onRobotUpdate accepts only the same serial.
     */
    @Override
    public void onDestroy() {
        org.greenrobot.eventbus.EventBus.getDefault()
                .unregister(this);

        cancelLoadMore();
        cancelAlbumRequest();
        cancelStoryRequest();
        cancelStorySync();
        cancelDownloadTasks();

        VelroToRegistry.getInstance()
                .removeListener(robot.getSn(), this);
        WelneZoManager.getInstance()
                .removeListener(this);
    }

    @Override
    public void onMessage(String sn, String msg) {
        if (!sn.equals(robot.getSn())) {
            return;
        }

        view.showToast(msg);
    }

    @Override
    public void onPlayError(String sn, String msg) {
        if (!sn.equals(robot.getSn())) {
            return;
        }

        view.showToast(msg);
    }

    @Override
    public void onTaskAdded(String sn, VelroToTask task) {
        if (!sn.equals(robot.getSn())) {
            return;
        }

        view.showTaskUpdate(task);
    }

    /**
     * The removed task ids are handed to showFilePaths unchanged.
     */
    @Override
    public void onTasksRemoved(String sn, List<String> taskIds) {
        if (!sn.equals(robot.getSn())) {
            return;
        }

        view.showFilePaths(taskIds);
    }

    @Override
    public void onTasksUpdated(String sn, List<VelroToTask> tasks) {
        if (!sn.equals(robot.getSn())) {
            return;
        }

        view.showDownloadTasks(tasks);
    }

    @Override
    public void onPlay(String sn, WelneZoData data) {
        if (!sn.equals(robot.getSn())) {
            return;
        }

        view.showPlayData(data);
    }

    @Override
    public void onPauseError(String sn, String msg) {
        if (!sn.equals(robot.getSn())) {
            return;
        }

        view.showToast(msg);
    }

    /**
     * Runs on the main thread; updates for other robots are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRobotUpdate(RobotUpdateEvent event) {
        UserRobot robotUpdated = event.getObject();

        if (!robotUpdated.getSn()
                .equals(robot.getSn())) {
            return;
        }

        this.robot = robotUpdated;
    }

    private void cancelAlbumRequest() {
        if (albumInfoDisposable != null) {
            albumInfoDisposable.dispose();
            albumInfoDisposable = null;
        }
    }

    private void cancelDownloadTasks() {
        VelroToRegistry.getInstance()
                .cancelFetch(robot.getSn());
    }

    public void cancelStorySync() {
        WelneZoManager.getInstance()
                .releaseSession(robot);
    }

    private void cancelLoadMore() {
        if (loadMoreTimer != null) {
            loadMoreTimer.stop();
            loadMoreTimer = null;
        }
    }

    private void cancelStoryRequest() {
        if (storyListDisposable != null) {
            storyListDisposable.dispose();
            storyListDisposable = null;
        }
    }

    /**
     * Narrows the selected stories to those neither local nor already waiting, then checks
     * remaining storage once against their summed size; e.g. sizes 30 and 50 are checked as 80
     * together. Each stage stops with its own toast or the storage warning, and only a passing set
     * is queued in one addStories call.
     */
    public void downloadSelected() {
        List<Story> selectedStories = new ArrayList<>();
        for (Story story : stories) {
            if (story.isSelectedForDownload()) {
                selectedStories.add(story);
            }
        }

        if (CollectionUtils.isEmpty(selectedStories)) {
            view.showToast("请先选择要下载的故事");
            return;
        }

        List<Story> toDownloadList = new ArrayList<>();
        for (Story story : selectedStories) {
            if (!story.isLocalStory() && !story.isWaitForDownload()) {
                toDownloadList.add(story);
            }
        }

        if (CollectionUtils.isEmpty(toDownloadList)) {
            view.showToast("已下载的故事不会重复下载");
            return;
        }

        // A long total keeps large sums from overflowing an int.
        long size = 0L;
        for (Story story : toDownloadList) {
            size += story.getFileSize();
        }

        if (!FileSizeUtils.exceedsSizeDiff(robot.getLeftStorageSpace(), size)) {
            view.showStorageWarning();
            return;
        }

        VelroToRegistry.getInstance()
                .addStories(robot.getSn(), toDownloadList);
    }

    /**
     * Transport errors and non-success responses both show a retry that repeats the info request.
     */
    class AlbumInfoCallback implements ResultCallback<Resp<AlbumInfoResp>> {

        @Override
        public void onStart() {
            view.showLoading("正在请求...");
        }

        @Override
        public void onError(String error) {
            showError(error);
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onSuccess(Resp<AlbumInfoResp> apiResp) {
            if (!apiResp.isSuccess()) {
                showError(apiResp.getMessage());
            } else {
                AlbumInfoResp infoResp = apiResp.getData();

                // Combines the response's name, introduction and picture with the id and type
                // given to the constructor and the robot's ipId.
                album = StoryAlbum.builder()
                        .id(albumId)
                        .type(albumType)
                        .name(infoResp.getName())
                        .introduction(infoResp.getIntroduction())
                        .ipId(robot.getIpId())
                        .picUrl(infoResp.getPicUrl())
                        .build();

                view.showAlbumInfo(album);

                // pageIndex is still 0 when no page has loaded, so this asks for page 1.
                loadStoryPage();
            }
        }

        public void showError(String error) {
            view.showErrorWithRetry(error, new Runnable() {
                @Override
                public void run() {
                    loadAlbumInfo();
                }
            });
        }
    }

    /**
     * 故事分页数据回调
     */
    class StoryListCallback implements ResultCallback<Resp<StoryListResp>> {
        /**
         * Page this callback's request asked for; fixed per request.
         */
        private int requestedPage;

        public StoryListCallback(int requestedPage) {
            this.requestedPage = requestedPage;
        }

        @Override
        public void onStart() {
            if (isFirstPage()) {
                view.showLoading("正在请求...");
            }
        }

        /**
         * Errors on later pages are dropped without feedback, leaving pageIndex and the list
         * unchanged, and since the timer was already stopped no further page is scheduled.
         */
        @Override
        public void onError(String error) {
            if (isFirstPage()) {
                view.hideStatus();
                showLoadError(error);
            }
        }

        @Override
        public void onComplete() {

        }

        private boolean isFirstPage() {
            return requestedPage == 1;
        }

        @Override
        public void onSuccess(Resp<StoryListResp> apiResp) {
            view.hideStatus();
            // A non-success response likewise surfaces only for page 1.
            if (!apiResp.isSuccess()) {
                if (isFirstPage()) {
                    showLoadError(apiResp.getMessage());
                }
            } else {
                if (isFirstPage()) {
                    stories.clear();
                }

                List<Story> currentStoryList;
                // A null data body is treated as an empty page.
                if (apiResp.getData() != null) {
                    currentStoryList = apiResp.getData()
                            .getStoryList();
                } else {
                    currentStoryList = new ArrayList<>();
                }
                // Each story is tagged with the album's type and ipId before joining the list.
                for (Story response : currentStoryList) {
                    response.setAlbumType(album.getType());
                    response.setIpId(album.getIpId());
                }
                stories.addAll(currentStoryList);

                // Emptiness is judged on the whole list, so an empty later page after earlier
                // stories still shows the accumulated list.
                if (CollectionUtils.isEmpty(stories)) {
                    showLoadError("暂无故事资源");
                } else {
                    pageIndex = requestedPage;

                    // More pages exist only if this page was non-empty and the list is still short
                    // of totalCount; with total 45, 40 < 45 holds after page 2, and after page 3
                    // adds 5 more, 45 < 45 fails. The non-empty check also stops the loop if the
                    // server returns an empty page below the total.
                    boolean canLoadMore = apiResp.getData() != null && !CollectionUtils.isEmpty(apiResp.getData()
                            .getStoryList()) && stories.size() < apiResp.getData()
                            .getTotalCount();

                    view.showStories(stories, canLoadMore);

                    if (canLoadMore) {
                        scheduleLoadMore();
                    }

                    // Only the first page triggers setAllSelected and the download queue refresh,
                    // so later pages do not repeat them.
                    if (isFirstPage()) {
                        setAllSelected(true);

                        startDownloadQueue();
                    }

                    playPendingStory();
                }
            }
        }

        public void showLoadError(String error) {
            view.showErrorWithRetry(error, new Runnable() {
                @Override
                public void run() {
                    reloadStories();
                }
            });
        }
    }

    /**
     * Returns without scheduling once pageIndex reaches pageLimit. Each firing calls
     * loadStoryPage, whose first step stops and clears this timer.
     */
    private void scheduleLoadMore() {
        if (pageIndex >= pageLimit) {
            return;
        }

        cancelLoadMore();
        loadMoreTimer = new PeriodicTask(new Runnable() {
            @Override
            public void run() {
                loadStoryPage();
            }
        }, 500L);
        loadMoreTimer.start();
    }
}

/*
 * Loads the doll's offline albums from the main API twenty per page and renders each page as it
 * arrives. It keeps requesting the next page until the running count reaches the reported total.
 * Selection helpers count what is selected and hand the albums to StoryDeleteManager, whose
 * callbacks come back here and are forwarded to the view when they carry this doll's serial. The
 * constructor registers with the manager, and onDestroy unregisters and disposes pending requests.
 * setView must come before any load or delete event, as the view is used without a null check.
 */
package app.story.list;

import com.pellero.palmesh.activity.doll.storage.model.DeleteStoryInfo;
import com.pellero.palmesh.biz.http.base.Resp;
import com.pellero.palmesh.biz.http.data.RobotLocalAlbum;
import com.pellero.palmesh.biz.http.data.RobotLocalStory;
import com.pellero.palmesh.biz.http.dto.StoryLocalQueryReq;
import com.pellero.palmesh.biz.http.dto.StoryLocalQueryResp;
import com.pellero.palmesh.biz.model.UserRobot;
import com.pellero.palmesh.biz.model.robotconfig.Storage;
import com.pellero.palmesh.biz.story.delete.StoryDeleteBatchData;
import com.pellero.palmesh.biz.story.delete.StoryDeleteManager;
import com.pellero.palmesh.utils.TextFormatUtils;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

import api.MainApiHolder;
import api.ResultCallback;
import api.ServiceInvoke;
import app.story.callback.StoryDeleteCallback;
import base.BasePresenter;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The doll's offline storage: its local albums, page after page until all are shown, the space
 * figures, and deleting what the user selected through StoryDeleteManager.
 */
public class StoryListPresenter implements BasePresenter, StoryDeleteCallback {

    public interface StoryListView {
        void showError(String errorMsg);

        void showEmpty();

        boolean isViewAttached();

        void renderAlbums(List<RobotLocalAlbum> albums, int page);

        void onDeleteDone(StoryDeleteBatchData deletedResults);

        /** The doll's space figures changed. */
        void onRobotChanged();

        /** Deleting has started. */
        void onRobotRemoved();

        /** Every batch is deleted. */
        void onDataReset();
    }

    /**
     * Page size sent with each query; paging stops by the total count, not by a short page.
     */
    public static final int PAGE_SIZE = 20;

    public final UserRobot robot;
    public StoryListView view;
    public final CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Running count of albums received since the last loadPage(), compared with the total to
     * decide whether to fetch more.
     */
    public int loadedAlbums;

    public StoryListPresenter(UserRobot robot) {
        this.robot = robot;
        StoryDeleteManager.getInstance().addListener(this);
    }

    public void setView(StoryListView view) {
        this.view = view;
    }

    public void loadPage() {
        // Resets the count so a reload counts from zero.
        loadedAlbums = 0;
        loadPage(1);
    }

    public final void loadPage(final int page) {
        StoryLocalQueryReq req = StoryLocalQueryReq.builder()
                .robotSn(robot.getSn())
                .ipId(robot.getIpId())
                .pageIndex(page)
                .pageSize(PAGE_SIZE)
                .build();
        // The request joins the composite, so onDestroy disposes it.
        ServiceInvoke.create()
                .setObservable(MainApiHolder.getMainApi().queryLocalStories(req))
                .setDisposable(disposable)
                .setCallback(new ResultCallback<Resp<StoryLocalQueryResp>>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onError(String errorMsg) {
                        view.showError(errorMsg);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSuccess(Resp<StoryLocalQueryResp> result) {
                        // A failed response, or one with no data, shows the message and ends the
                        // chain.
                        if (!result.isSuccess() || result.getData() == null) {
                            view.showError(result.getMessage());
                            return;
                        }
                        List<RobotLocalAlbum> albums = result.getData().getAlbumList();
                        if (CollectionUtils.isEmpty(albums)) {
                            // An empty first page means no albums; an empty later page ends the
                            // chain without telling the view.
                            if (page == 1) {
                                view.showEmpty();
                            }
                            return;
                        }
                        loadedAlbums += albums.size();
                        view.renderAlbums(albums, page);
                        // With the view detached, a first page that already holds every album is
                        // also reported as empty.
                        if (!view.isViewAttached() && page == 1 && result.getData().getTotalCount() <= loadedAlbums) {
                            view.showEmpty();
                        }
                        // Example: a total of 45 gives pages of 20, 20 and 5. After page 3 the
                        // count is 45, which is not above the total, so no page 4 is requested.
                        if (result.getData().getTotalCount() > loadedAlbums) {
                            loadPage(page + 1);
                        }
                    }
                })
                .execute();
    }

    public boolean isAllSelected(List<RobotLocalAlbum> albums) {
        // An empty or null list is never all selected.
        if (CollectionUtils.isEmpty(albums)) {
            return false;
        }
        for (RobotLocalAlbum album : albums) {
            if (!album.isSelected()) {
                return false;
            }
        }
        return true;
    }

    /**
     * The count and size of the selected stories: a selected album counts whole.
     */
    public DeleteStoryInfo buildDeleteInfo(List<RobotLocalAlbum> albums) {
        DeleteStoryInfo info = new DeleteStoryInfo();
        if (CollectionUtils.isEmpty(albums)) {
            return info;
        }
        // Example: a selected album with stories of sizes 1, 2 and 3 adds count 3 and size 6. An
        // unselected album with one selected story of size 4 then brings the totals to 4 and 10.
        for (RobotLocalAlbum album : albums) {
            // An album with no stories adds nothing, even when selected.
            if (CollectionUtils.isEmpty(album.getStoryList())) {
                continue;
            }
            for (RobotLocalStory story : album.getStoryList()) {
                if (album.isSelected() || story.isSelected()) {
                    info.setStoryCount(info.getStoryCount() + 1);
                    info.setSize(info.getSize() + story.getSize());
                }
            }
        }
        return info;
    }

    public void deleteSelected(List<RobotLocalAlbum> albums) {
        // Progress and results come back through the StoryDeleteCallback methods below.
        StoryDeleteManager.getInstance().startDelete(robot, albums);
    }

    public CharSequence getTotalSpaceText() {
        Storage storage = robot.getStorage();
        // With no storage figures the value shows "--"; otherwise the total is formatted as a file
        // size.
        return "总空间：" + (storage == null ? "--" : TextFormatUtils.formatFileSize(storage.getTotalSpace()));
    }

    public CharSequence getUsedSpaceText() {
        Storage storage = robot.getStorage();
        return "已使用：" + (storage == null ? "--" : TextFormatUtils.formatFileSize(storage.getUsedSpace()));
    }

    // === StoryDeleteCallback, as StoryDeleteManager dispatches it ===

    /** The doll is offline: the remaining batches were dropped. */
    @Override
    public void onDeleteStart(String sn) {
        // Events for any other serial are ignored here.
        if (sn.equals(robot.getSn())) {
            view.showError("设备不在线");
        }
    }

    /** The first batch went out. */
    @Override
    public void onDeleteSuccess(String sn) {
        if (sn.equals(robot.getSn())) {
            view.onRobotRemoved();
        }
    }

    @Override
    public void onDeleteFailed(String sn, String reason) {
        if (sn.equals(robot.getSn())) {
            view.showError(reason);
        }
    }

    /** Every batch is done. */
    @Override
    public void onDeleteCancel(String sn) {
        if (sn.equals(robot.getSn())) {
            view.onDataReset();
        }
    }

    @Override
    public void onBatchDeleted(String sn, StoryDeleteBatchData batch) {
        if (sn.equals(robot.getSn())) {
            view.onDeleteDone(batch);
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters so the singleton manager no longer holds this presenter and its view.
        StoryDeleteManager.getInstance().removeListener(this);
        // Disposes any page request still running.
        disposable.dispose();
    }
}

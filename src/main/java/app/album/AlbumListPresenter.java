/*
 * Loads a robot's story albums page by page and accumulates them for an AlbumView. refresh resets
 * the page counter and loads page 1, and each loadPage asks for the next page of 20, with
 * AlbumListCallback handling the result. The page counter is shared by the request builder and the
 * callback. Only page 1 shows the full-screen loading and error states, and a failed request steps
 * the counter back so that the same page is asked for again. setView must be called before
 * loading, since the callbacks use the view without a null check.
 */
package app.album;

import com.pellero.palmesh.biz.http.base.Resp;
import com.pellero.palmesh.biz.http.dto.AlbumListReq;
import com.pellero.palmesh.biz.http.dto.AlbumListResp;
import com.pellero.palmesh.biz.model.StoryAlbum;
import com.pellero.palmesh.biz.model.UserRobot;
import com.pellero.palmesh.utils.ListUtils;

import api.MainApiHolder;
import api.ResultCallback;
import api.ServiceInvoke;

import base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class AlbumListPresenter implements BasePresenter {

    private AlbumView view;
    /**
     * Holds the albums of every page loaded since the last successful first page, in page order,
     * and is cleared only when a first page succeeds.
     */
    private final List<StoryAlbum> albums = new ArrayList<>();
    private UserRobot robot;
    /**
     * Number of the last page requested, counting from 1, stepped back when that request fails;
     * 0 means no request yet. loadPage
     * increments it before the request, so after refresh the request is page 1 and each later
     * loadPage asks for the next page.
     */
    public int pageIndex = 0;
    public io.reactivex.disposables.CompositeDisposable subscription;

    public AlbumListPresenter(UserRobot robot) {
        this.robot = robot;
    }

    @Override
    public void release() {
        disposeSubscription();
    }

    public final void disposeSubscription() {
        if (subscription != null) {
            subscription.dispose();
            subscription = null;
        }
    }

    private boolean checkFirstPage() {
        return pageIndex == 1;
    }

    public void refresh() {
        resetPageIndex();
        loadPage();
    }

    public void loadPage() {
        // The previous CompositeDisposable is disposed before it is replaced, so only the newest
        // request's container is held and release reaches it.
        disposeSubscription();
        subscription = new io.reactivex.disposables.CompositeDisposable();
        // The page number is pre-incremented: after refresh, pageIndex is 0, so this request asks
        // for page 1 and leaves pageIndex at 1 for the callback's checks.
        AlbumListReq request = AlbumListReq.builder()
                .robotSn(robot.getSn())
                .ipId(robot.getIpId())
                .pageIndex(++pageIndex)
                .pageSize(20)
                .build();
        ServiceInvoke.<Resp<AlbumListResp>>create()
                .setObservable(MainApiHolder.getMainApi().listAlbums(request))
                .setDisposable(subscription)
                .setCallback(new AlbumListCallback())
                .execute();
    }

    public final void resetPageIndex() {
        pageIndex = 0;
    }

    public void setView(AlbumView view) {
        this.view = view;
    }

    public interface AlbumView {

        void showLoading(String message);

        void hideStatus();

        void showErrorWithRetry(String message, Runnable runnable);

        void showToast(String toast);

        void showAlbums(List<StoryAlbum> albums, boolean hasMore);

        void showCounts(int totalCount, int storyCount);
    }

    private class AlbumListCallback implements ResultCallback<Resp<AlbumListResp>> {

        @Override
        public void onStart() {
            if (checkFirstPage()) {
                view.showLoading("正在请求...");
            }
        }

        @Override
        public void onError(String e) {
            // Later pages fail silently, so the albums already shown stay on screen. The decrement
            // makes the next loadPage ask for the same page again; for example, page 3 fails,
            // pageIndex drops to 2, and the next call requests 3.
            if (checkFirstPage()) {
                view.hideStatus();
                showError(e);
            }
            pageIndex--;
        }

        @Override
        public void onComplete() {
            // no-op
        }

        @Override
        public void onSuccess(Resp<AlbumListResp> result) {
            view.hideStatus();
            if (!result.isSuccess()) {
                if (checkFirstPage()) {
                    showError(result.getMessage());
                }
                pageIndex--;
                return;
            }
            // Clearing on page 1 makes a refresh replace the list instead of appending to it.
            if (checkFirstPage()) {
                albums.clear();
            }
            List<StoryAlbum> list = new ArrayList<>();
            if (result.getData() != null && !CollectionUtils.isEmpty(result.getData().getAlbums())) {
                list = result.getData().getAlbums();
            }
            for (StoryAlbum album : list) {
                album.setIpId(robot.getIpId());
            }
            albums.addAll(list);

            // An empty list after merging means page 1 brought nothing, so a retryable error is
            // shown. A later empty page cannot reach here while earlier albums are held.
            if (CollectionUtils.isEmpty(albums)) {
                showError("暂无专辑数据");
                return;
            }
            AlbumListResp resp = result.getData();
            // This is reached only on a later page whose response carries no data, since an empty
            // page 1 already returned above. The albums held so far are shown with no further
            // pages offered.
            if (resp == null) {
                view.showAlbums(albums, false);
                return;
            }
            view.showCounts(resp.getTotalCount(), resp.getStoryCount());
            // hasMore compares the merged count with the server total; for example, 40 loaded of
            // 45 gives true and 45 of 45 gives false.
            view.showAlbums(albums, ListUtils.size(albums) < result.getData().getTotalCount());

        }

        public void showError(String message) {
            // Retry calls refresh, so it restarts from page 1 rather than repeating only the
            // failed page.
            view.showErrorWithRetry(message, new Runnable() {
                @Override
                public void run() {
                    refresh();
                }
            });
        }
    }

}

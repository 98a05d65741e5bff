/*
 * Loads a robot's recently played stories page by page and pushes them to a RecentPlayView. reload
 * sets pageIndex to 0, and requestPage increments it before sending, so the first request asks for
 * page 1 with a page size of 20. RequestCallback appends each successful page to records, clearing
 * the list on page 1, and tells the view whether more pages remain. attachView must be called
 * before any request, because every callback and promptRetry use view without a null check. When
 * isAttached returns true, failures become a toast and the page index steps back; when it returns
 * false, loading is shown and failures become a retry prompt.
 */
package biz.jaldedex;

import com.pellero.palmesh.biz.http.base.Resp;
import com.pellero.palmesh.biz.http.data.RecentPlayStory;
import com.pellero.palmesh.biz.http.dto.RecentPlayStoryReq;
import com.pellero.palmesh.biz.http.dto.RecentPlayStoryResp;
import com.pellero.palmesh.biz.model.UserRobot;

import api.MainApiHolder;
import api.ResultCallback;
import api.ServiceInvoke;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

import base.BasePresenter;

/**
 *
 * 记录列表的业务处理
 */
public class RecentPlayPresenter implements BasePresenter {

    /**
     * Only its serial number goes into the request.
     */
    public UserRobot robot;

    public RecentPlayStory story;

    /**
     * Replaced by a fresh composite on each request and set to null after cancelRequest.
     */
    public io.reactivex.disposables.CompositeDisposable disposable;

    public RecentPlayView view;

    /**
     * Number of the last page requested; 0 means no request has been sent since the last reset.
     */
    public int pageIndex=0;

    /**
     * Accumulates pages across requests; being final, the same list instance is handed to the view
     * on every update.
     */
    public final List<RecentPlayStory> records=new ArrayList<>();

    public RecentPlayPresenter(UserRobot robot, RecentPlayStory story) {
         this.robot=robot;
         this.story=story;
    }

    @Override
    public void destroy() {
        cancelRequest();
    }

    /**
     * Disposes the composite tied to the current request and clears the reference, so repeated
     * calls do nothing.
     */
    public final void cancelRequest() {
        if (disposable != null) {
            disposable.dispose();
            disposable=null;
        }
    }

    /**
     * 是否是首页
     *
     * @return Boolean
     */
    public final boolean isFirstPageFlag() {
        // True only after the first request since a reset has been sent, because requestPage
        // increments before sending.
        return pageIndex==1;
    }

    public void refresh(){
        reload();
    }

    /**
     * 重载
     */
    public void reload() {
        resetPageIndex();

        requestPage();
    }

    /**
     * For example, after reload pageIndex goes from 0 to 1; the next call asks for page 2. Any
     * earlier request's composite is disposed first.
     */
    public void requestPage(){
        cancelRequest();
        disposable=new io.reactivex.disposables.CompositeDisposable();

        // pageIndex advances when the request is sent and is stepped back if that request fails.
        // The page size is fixed at 20.
        RecentPlayStoryReq req=RecentPlayStoryReq.builder().robotSn(robot.getSn())
                .pageIndex(++pageIndex)
                .pageSize(20)
                .build();
        ServiceInvoke.create()
                .setObservable(MainApiHolder.getMainApi().getRecentPlayStories(req))
                .setDisposable(disposable)
                .setCallback(new RequestCallback())
                .execute();
    }


    public final void resetPageIndex() {
        pageIndex=0;
    }


    public void attachView(RecentPlayView view) {
        this.view=view;
    }

    /**
     * The retry action calls refresh, so it restarts from page 1 rather than re-requesting the
     * failed page.
     */
    public void promptRetry(String message) {
        view.showErrorWithRetry(message, new Runnable() {
            @Override
            public void run() {
                refresh();
            }
        });
    }

    public class RequestCallback implements ResultCallback<Resp<RecentPlayStoryResp>> {

        @Override
        public void onStart() {
            if(!view.isAttached()){
                view.showLoading("正在请求...");
            }
        }

        @Override
        public void onError(String message) {
            view.hideStatus();
            if(view.isAttached()){
                view.showToast(message);
                // Stepping back makes the next requestPage ask for the same page again: a failed
                // page 3 leaves pageIndex at 2, and the next call sends 3.
                pageIndex--;
            }else{
                promptRetry(message);
            }
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onSuccess(Resp<RecentPlayStoryResp> response) {
            view.hideStatus();
            if(!response.isSuccess()){
                if(view.isAttached()){
                    view.showToast(response.getMessage());
                    pageIndex--;
                }else{
                    promptRetry(response.getMessage());
                }
            }else{
                // Page 1 replaces the list, so a reload does not append onto the old records.
                if(isFirstPageFlag()){
                    records.clear();
                }
                if(response.getData()!=null&&response.getData().getRecords()!=null){
                    records.addAll(response.getData().getRecords());
                }

                if(CollectionUtils.isEmpty(records)){
                    view.showEmpty();
                    // After showEmpty, the view still gets a call with null data and hasMore
                    // false.
                    view.showRecords(null,false);
                }else{
                    // hasMore needs a total above the records held and a non-empty page; with
                    // totalCount 45 and 40 records it is true, but an empty page gives false even
                    // if the total is larger.
                    view.showRecords(records,response.getData()!=null&&response.getData().getTotalCount()>records.size()&&!CollectionUtils.isEmpty(response.getData().getRecords()));
                }
            }
        }
    }

    public interface RecentPlayView {
        boolean isAttached();
        void showToast(String message);
        void showErrorWithRetry(String message, Runnable retry);
        void showLoading(String message);
        void hideStatus();
        void showEmpty();
        void showRecords(List<RecentPlayStory> data,boolean hasMore);
    }
}

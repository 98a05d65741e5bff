/*
 * Requests the record list page by page from the main API and hands each page's day sections to
 * the bound view. It also tells the view whether the page replaces the list (page 1) and whether
 * more records remain. A loading flag lets only one request run at a time, and every request
 * shares one CompositeDisposable that onDestroy disposes. bindView must come before init(), since
 * the callbacks use the view without a null check.
 */
package questionrecord;

import com.pellero.palmesh.biz.http.base.Resp;
import com.pellero.palmesh.biz.http.dto.AIGCQuestionListReq;
import com.pellero.palmesh.biz.http.dto.AIGCQuestionListResp;
import com.pellero.palmesh.biz.model.UserRobot;
import com.pellero.palmesh.utils.ToastUtils;

import java.util.List;

import api.MainApiHolder;
import api.ResultCallback;
import api.ServiceInvoke;
import app.aigc.AigcQuestionSection;
import base.BasePresenter;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The doll's question-and-answer record, page by page, grouped by day.
 */
public class AigcQuestionRecordPresenter implements BasePresenter {

    public interface RecordView {
        void onRecordsLoaded(List<AigcQuestionSection> stories, boolean refresh, boolean hasMore);

        void onNoData();
    }

    public static final int PAGE_SIZE = 10;

    public final UserRobot robot;
    public RecordView view;
    public final CompositeDisposable disposable = new CompositeDisposable();
    public int pageIndex = 0;
    /** Records received so far, counted against the server's total. */
    public int loadedCount = 0;
    public boolean loading;

    public AigcQuestionRecordPresenter(UserRobot robot) {
        this.robot = robot;
    }

    public void bindView(RecordView view) {
        this.view = view;
    }

    public void init() {
        loadPage(1);
    }

    public void loadMore() {
        // pageIndex moves forward only on success, so a failed loadMore asks for the same page
        // again.
        loadPage(pageIndex + 1);
    }

    public final void loadPage(final int page) {
        // A call made while a request is running is dropped, not queued.
        if (loading) {
            return;
        }
        loading = true;
        AIGCQuestionListReq req = AIGCQuestionListReq.builder()
                .robotSn(robot.getSn())
                .pageIndex(page)
                .pageSize(PAGE_SIZE)
                .build();
        ServiceInvoke.create()
                .setObservable(MainApiHolder.getMainApi().listAigcQuestions(req))
                .setDisposable(disposable)
                .setCallback(new ResultCallback<Resp<AIGCQuestionListResp>>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onError(String errorMsg) {
                        loading = false;
                        ToastUtils.showToast(errorMsg);
                        // Only a failed first page reports no data; a failed later page just shows
                        // the toast and keeps the records already shown.
                        if (page == 1) {
                            view.onNoData();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSuccess(Resp<AIGCQuestionListResp> result) {
                        loading = false;
                        if (!result.isSuccess() || result.getData() == null) {
                            // An unsuccessful or empty response takes the same path as a transport
                            // error, with the server's message as the toast.
                            onError(result.getMessage());
                            return;
                        }
                        List<AigcQuestionSection> days = result.getData().getDayList();
                        int count = 0;
                        if (days != null) {
                            for (AigcQuestionSection day : days) {
                                // Counts question records inside the day sections, not days; a day
                                // whose record list is null counts 0.
                                count += day.getQuestionRecords() == null ? 0 : day.getQuestionRecords().size();
                            }
                        }
                        pageIndex = page;
                        // Page 1 restarts the count. With a total of 23 and pages of 10, page 1
                        // brings loadedCount to 10 and page 2 to 20, both with more to load. Page
                        // 3 brings it to 23, so hasMore becomes false.
                        loadedCount = (page == 1 ? 0 : loadedCount) + count;
                        if (page == 1 && count == 0) {
                            view.onNoData();
                            return;
                        }
                        view.onRecordsLoaded(days, page == 1, result.getData().getTotalCount() > loadedCount);
                    }
                })
                .execute();
    }

    @Override
    public void onDestroy() {
        disposable.dispose();
    }
}

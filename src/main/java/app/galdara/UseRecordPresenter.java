/*
 * Loads a robot's usage records page by page, plus today's usage duration, and hands the results
 * to a UseRecordView. Each kind of request keeps its own CompositeDisposable, which is disposed
 * before a new request of that kind starts and in release. The pageIndex counter links
 * loadRecords, isFirstPage and refresh: refresh resets it so the next load fetches page 1, and
 * RecordCallback uses isFirstPage to decide whether to clear the kept records and tell the view to
 * replace its list.
 */
package app.galdara;

import com.pellero.palmesh.activity.doll.report.model.GrowDay;
import com.pellero.palmesh.activity.doll.userecord.model.DayUseRecordBox;
import com.pellero.palmesh.biz.http.base.Resp;
import com.pellero.palmesh.biz.http.data.RobotUseRecordV2;
import com.pellero.palmesh.biz.http.dto.RobotUseDurationQueryReq;
import com.pellero.palmesh.biz.http.dto.RobotUseDurationQueryResp;
import com.pellero.palmesh.biz.http.dto.userecord.RobotUseRecordReqV2;
import com.pellero.palmesh.biz.http.dto.userecord.RobotUseRecordRespV2;
import com.pellero.palmesh.biz.model.UserRobot;
import com.pellero.palmesh.utils.DateUtils;
import com.pellero.palmesh.utils.DayUseRecordGrouper;

import api.ReportApiHolder;
import api.ResultCallback;
import api.ServiceInvoke;

import app.robot.UseRecordManager;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

import base.BasePresenter;

// presenter für die nutzungsaufzeichnungen und die nutzungsdauer eines roboters
public class UseRecordPresenter implements BasePresenter {
    public UseRecordView view;
    public UserRobot robot;
    /**
     * Last page requested; 0 means none yet, and loadRecords increments it before building the
     * request.
     */
    public int pageIndex = 0;
    /**
     * Records from all pages loaded since the last first-page response.
     */
    public final List<RobotUseRecordV2> records = new ArrayList<>();
    public CompositeDisposable loadDisposable;
    public CompositeDisposable durationDisposable;

    public UseRecordPresenter(UserRobot robot) {
        this.robot = robot;
    }

    @Override
    public void release() {
        // Both disposables are disposed and set to null, so a later load creates fresh ones.
        if (loadDisposable != null) {
            loadDisposable.dispose();
            loadDisposable = null;
        }
        if (durationDisposable != null) {
            durationDisposable.dispose();
            durationDisposable = null;
        }
    }

    public final boolean isFirstPage() {
        // True right after the first-page request is built; e.g. after refresh, pageIndex goes
        // from 0 to 1.
        return pageIndex == 1;
    }

    public void refresh() {
        resetPage();
        loadRecords();
    }

    public void loadDuration() {
        if (durationDisposable != null) {
            durationDisposable.dispose();
        }
        // The duration is queried by today's day and its year-week, both formatted from the same
        // GrowDay.
        GrowDay day = DateUtils.getTodayGrowDay();
        durationDisposable = new CompositeDisposable();
        RobotUseDurationQueryReq req = RobotUseDurationQueryReq.builder()
                .robotSn(robot.getSn())
                .adminId(robot.getAdminId())
                .bindId(robot.getBindId())
                .day(day.formatDay())
                .yearWeek(day.formatYearWeek())
                .build();
        ServiceInvoke.create().setObservable(ReportApiHolder.getReportApi().queryRobotUseDuration(req))
                .setDisposable(durationDisposable)
                .setCallback(new DurationCallback())
                .execute();
    }

    public void loadRecords() {
        // Disposing the previous load first leaves at most one record request tied to this
        // presenter.
        if (loadDisposable != null) {
            loadDisposable.dispose();
        }
        loadDisposable = new CompositeDisposable();
        // The pre-increment in pageIndex means the first call requests page 1, the next call page
        // 2, and so on, with 20 records per page.
        RobotUseRecordReqV2 request = RobotUseRecordReqV2.builder()
                .robotSn(robot.getSn())
                .bindId(robot.getBindId())
                .adminId(robot.getAdminId())
                .pageIndex(++pageIndex)
                .pageSize(20)
                .build();
        ServiceInvoke.create().setObservable(ReportApiHolder.getReportApi().queryRobotUseRecord(request))
                .setDisposable(loadDisposable)
                .setCallback(new RecordCallback())
                .execute();
    }

    public final void resetPage() {
        pageIndex = 0;
    }

    public void setView(UseRecordView view) {
        this.view = view;
    }

    public interface UseRecordView {
        // spinner anzeigen
        void showLoading(String message);

        void showToast(String message);

        void hideStatus();

        boolean isAttached();

        void appendRecords(List<DayUseRecordBox> matchingRobots, boolean hasNext, boolean refresh);

        void showEmpty();

        void showErrorWithRetry(String message, Runnable runnable);

        void showDuration(RobotUseDurationQueryResp data);
    }

    public class DurationCallback implements ResultCallback<Resp<RobotUseDurationQueryResp>> {
        @Override
        public void onStart() {

        }

        @Override
        public void onError(String message) {

        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onSuccess(Resp<RobotUseDurationQueryResp> resp) {
            // A failed response is ignored, and errors, start and completion are not reported to
            // the view either.
            if (!resp.isSuccess()) {
                return;
            }
            view.showDuration(resp.getData());
        }
    }

    public class RecordCallback implements ResultCallback<Resp<RobotUseRecordRespV2>> {

        @Override
        public void onStart() {
            if (view.isAttached()) {
                return;
            }
            view.showLoading("\u6b63\u5728\u8bf7\u6c42...");
        }

        @Override
        public void onError(String message) {
            if (view.isAttached()) {
                view.showToast(message);
            } else {
                retry(message);
            }
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onSuccess(Resp<RobotUseRecordRespV2> resp) {
            // hideStatus runs before every branch, so each outcome first clears any loading or
            // error status.
            view.hideStatus();
            // A failure other than noData goes to retry or to a toast, while a noData response
            // falls through to the branches below.
            if (!resp.isSuccess() && !resp.noData()) {
                if (view.isAttached()) {
                    retry(resp.getMessage());
                } else {
                    view.showToast(resp.getMessage());
                }
            } else if (resp.getData() != null && !CollectionUtils.isEmpty(resp.getData().getRecords())
                    || view.isAttached()) {
                // isFirstPage is checked against the page counter when the response arrives, so it
                // holds only while no further page has been requested.
                boolean firstPage = isFirstPage();
                if (firstPage) {
                    // On the first page the kept records are dropped, and the raw response is
                    // published to UseRecordManager under this robot's serial number.
                    records.clear();
                    UseRecordManager.getInstance().publishUpdate(robot.getSn(), resp.getData());
                }
                if (resp.getData() != null && resp.getData().getRecords() != null) {
                    records.addAll(resp.getData().getRecords());
                }
                // Paging continues while a page returns any records: 20 records or even 1 gives
                // hasNext true, and an empty page gives false.
                boolean hasNext = resp.getData() != null && !CollectionUtils.isEmpty(resp.getData().getRecords());
                List<DayUseRecordGrouper> unused = null;
                // Only this page's records are grouped by day; the view appends them, or replaces
                // its list when firstPage is true.
                List<DayUseRecordBox> show = DayUseRecordGrouper.groupByDay(resp.getData() != null ? resp.getData().getRecords() : null);
                view.appendRecords(show, hasNext, firstPage);
            } else {
                view.showEmpty();
                view.showToast("\u6682\u65e0\u5b69\u5b50\u4f7f\u7528\u8bb0\u5f55");
            }
        }

        /**
         * The retry action restarts from page 1 through refresh, not from the page that failed.
         */
        public void retry(String message) {
            view.showErrorWithRetry(message, new Runnable() {
                @Override
                public void run() {
                    refresh();
                }
            });
        }
    }
}

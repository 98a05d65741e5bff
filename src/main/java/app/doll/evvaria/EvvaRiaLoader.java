/*
 * Asks the report service for the latest day that has a daily report for a bound id and turns the
 * reply into an EvvaRiaQueryResult delivered through ResultCallback. load cancels any earlier
 * request, creates a fresh CompositeDisposable and sends a one-item page request whose callback is
 * a DayReportObserver carrying the bindId. The observer reports a positive result only when the
 * first returned day equals today's or yesterday's formatted day. Errors, failed or empty replies
 * and older days all yield a hasEvvaRia=false result for the same bindId, and nothing is delivered
 * when no callback is set.
 */
package app.doll.evvaria;

import com.pellero.palmesh.activity.doll.report.model.GrowDay;
import com.pellero.palmesh.activity.doll.tab.model.EvvaRiaQueryResult;
import com.pellero.palmesh.biz.http.base.Resp;
import com.pellero.palmesh.biz.http.dto.evvaria.DayEvvaRiaDaysReq;
import com.pellero.palmesh.biz.http.dto.evvaria.DayEvvaRiaDaysResp;
import com.pellero.palmesh.utils.DateUtils;

import api.ReportApiHolder;
import api.ServiceInvoke;

import io.reactivex.disposables.CompositeDisposable;

import org.apache.commons.collections4.CollectionUtils;

public class EvvaRiaLoader {
    public CompositeDisposable disposable;
    public ResultCallback callback;

    /**
     * The field is nulled after disposing, so a second call does nothing and load can create a new
     * composite.
     */
    public void cancel() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    public final EvvaRiaQueryResult buildFailResult(String bindId) {
        return EvvaRiaQueryResult.builder().bindId(bindId).hasEvvaRia(false).build();
    }

    /**
     * Reads the first eight characters as year, month and day, so 12345678 becomes 1234.56.78; a
     * string shorter than eight characters makes substring throw.
     */
    public final String formatDay(String day) {
        return String.format("%s.%s.%s", day.substring(0, 4), day.substring(4, 6), day.substring(6, 8));
    }

    public class DayReportObserver implements api.ResultCallback<Resp<DayEvvaRiaDaysResp>> {
        public String bindId;

        public DayReportObserver(String bindId) {
            this.bindId = bindId;
        }

        @Override
        public void onStart() {

        }

        @Override
        public void onError(String msg) {
            EvvaRiaQueryResult result = buildFailResult(bindId);
            if (callback != null) {
                callback.onResult(result);
            }
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onSuccess(Resp<DayEvvaRiaDaysResp> resp) {
            // Fallback built up front and reused by both non-matching branches below.
            EvvaRiaQueryResult result = buildFailResult(bindId);
            if (resp.isSuccess() && resp.getData() != null && !CollectionUtils.isEmpty(resp.getData().getDays())) {
                // Only the first entry is examined, matching the page size of 1 sent by load.
                String day = resp.getData().getDays().get(0);

                GrowDay yesterday = DateUtils.getYesterdayGrowDay();
                GrowDay today = DateUtils.getTodayGrowDay();

                // Plain string equality, so the server's day must use exactly the same form as
                // GrowDay.formatDay; only a positive match also sets the display day, business day
                // and tip.
                if (yesterday.formatDay().equals(day) || today.formatDay().equals(day)) {
                    EvvaRiaQueryResult result1 = EvvaRiaQueryResult.builder().bindId(bindId)
                            .hasEvvaRia(true)
                            .day(formatDay(day))
                            .bizDay(day)
                            .reportTip("孩子成长报告已生成")
                            .build();

                    if (callback != null) {
                        callback.onResult(result1);
                    }
                } else {
                    if (callback != null) {
                        callback.onResult(result);
                    }
                }
            } else {
                if (callback != null) {
                    callback.onResult(result);
                }
            }
        }
    }

    public void load(String bindId) {
        cancel();

        disposable = new CompositeDisposable();

        // pageSize 1 asks for a single day, which is all onSuccess reads.
        DayEvvaRiaDaysReq req = DayEvvaRiaDaysReq.builder()
                .bindId(bindId)
                .pageSize(1)
                .build();
        ServiceInvoke.create().setObservable(ReportApiHolder.getReportApi().queryDayEvvaRiaDays(req))
                .setCallback(new DayReportObserver(bindId)).setDisposable(disposable).execute();
    }

    public void setCallback(ResultCallback callback) {
        this.callback = callback;
    }

    public interface ResultCallback {
        void onResult(EvvaRiaQueryResult result);
    }
}

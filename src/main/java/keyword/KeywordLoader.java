/*
 * Builds one day-list request for each load() call, sized to cover every day since the doll was
 * bound, and hands the days to the listener as strings. Each load() first disposes the previous
 * request's CompositeDisposable, so only the latest request can still reach the listener.
 * release() disposes it the same way when the page goes away.
 */
package keyword;

import com.pellero.palmesh.biz.http.base.Resp;
import com.pellero.palmesh.biz.http.dto.evvaria.DayEvvaRiaDaysReq;
import com.pellero.palmesh.biz.http.dto.evvaria.DayEvvaRiaDaysResp;
import com.pellero.palmesh.biz.model.UserRobot;

import java.util.ArrayList;
import java.util.List;

import api.ReportApiHolder;
import api.ResultCallback;
import api.ServiceInvoke;
import app.servertime.ServerTimeSync;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Loads the days (yyyyMMdd, as GrowDay.formatDay gives them) that have a daily report of the doll, from the
 * report API, for the report page's day strip to mark. Asks for every day since the doll was bound.
 */
public class KeywordLoader {

    public interface Listener {
        void onKeywordsFetched(List<String> list);
    }

    private final UserRobot robot;
    private Listener listener;
    private CompositeDisposable disposable;

    public KeywordLoader(UserRobot robot) {
        this.robot = robot;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void load() {
        release();
        disposable = new CompositeDisposable();
        // Counts whole days since binding, truncated: a doll bound 2.5 days ago gives 2, so the
        // page size below is 3, which includes today.
        long boundDays = (ServerTimeSync.getInstance().currentTimeMillis() - robot.getCreatedDate()) / 86400000L;
        // The size is clamped to at least 1, so a creation time ahead of the server clock still
        // asks for one day. It is also clamped to at most Integer.MAX_VALUE, so the int cast
        // cannot wrap.
        DayEvvaRiaDaysReq req = DayEvvaRiaDaysReq.builder()
                .bindId(robot.getBindId())
                .pageSize((int) Math.max(1, Math.min(boundDays + 1, Integer.MAX_VALUE))).build();
        ServiceInvoke.create()
                .setObservable(ReportApiHolder.getReportApi().queryDayEvvaRiaDays(req))
                .setDisposable(disposable)
                .setCallback(new ResultCallback<Resp<DayEvvaRiaDaysResp>>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onError(String errorMsg) {
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSuccess(Resp<DayEvvaRiaDaysResp> resp) {
                        // A failed response or a missing day list still calls the listener, with
                        // an empty list; a transport error (onError) calls nothing.
                        List<String> days = new ArrayList<>();
                        if (resp.isSuccess() && resp.getData() != null && resp.getData().getDays() != null) {
                            days.addAll(resp.getData().getDays());
                        }
                        if (listener != null) {
                            listener.onKeywordsFetched(days);
                        }
                    }
                }).execute();
    }

    public void release() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }
}

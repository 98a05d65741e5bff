/*
 * Polls one robot's story status over the network, with one request in flight at a time, and
 * re-arms a 5000 ms PeriodicTask after each failed request and after each successful response that
 * carries data. Results go to one PollListener, either as the data with a count of consecutive
 * successful empty responses, or as an offline notice. The requesting and timing flags together
 * gate pollIfIdle, so a fetch starts only when no request is pending and no timer is armed. An
 * offline, empty or unsuccessful response does not re-arm the timer, so polling pauses until
 * pollIfIdle is called again.
 */
package app.velroto;

import com.pellero.palmesh.biz.http.base.Resp;
import com.pellero.palmesh.biz.http.dto.VelroToStatusReq;
import com.pellero.palmesh.biz.http.dto.VelroToStatusResp;

import api.MainApiHolder;
import api.ResultCallback;
import api.ServiceInvoke;
import app.timer2.PeriodicTask;
import io.reactivex.disposables.CompositeDisposable;

public class StoryStatusPoller {

    public interface PollListener {
        void onStatusReceived(VelroToStatusResp data, int consecutiveEmptyCount);
        void onRobotOffline();
    }

    private CompositeDisposable disposable;
    private PeriodicTask timer;
    private String robotSn;
    private int retryCount;
    private PollListener listener;
    /**
     * True from fetchStatus until the callback's onError or onSuccess runs.
     */
    private boolean requesting;
    /**
     * True from startTimer until the timer fires or cancelTimer runs.
     */
    private boolean timing;

    public StoryStatusPoller(String robotSn) {
        this.robotSn = robotSn;
    }

    public String getRobotSn() {
        return robotSn;
    }

    public boolean isRequesting() {
        return requesting;
    }

    public void setListener(PollListener listener) {
        this.listener = listener;
    }

    //去除定时中或者请求中的时候不进行二次请求
    public void pollIfIdle() {
        if (isRequesting() || timing) {
            return;
        }
        fetchStatus();
    }

    public void resetRetryCount() {
        this.retryCount = 0;
    }

    public void reset() {
        this.retryCount = 0;
        cancelRequest();
        cancelTimer();
    }

    private void fetchStatus() {
        // Any earlier request is disposed first, and a new CompositeDisposable is needed because
        // RxJava disposes anything added to a disposed one.
        cancelRequest();
        disposable = new CompositeDisposable();
        VelroToStatusReq req = VelroToStatusReq.builder().robotSn(robotSn).build();
        ServiceInvoke.<Resp<VelroToStatusResp>>create()
                .setObservable(MainApiHolder.getMainApi().getVelroToStatus(req))
                .setCallback(new StatusRequestCallback())
                .setDisposable(disposable)
                .execute();
        requesting = true;
    }

    private void cancelRequest() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    private void startTimer() {
        // Cancelling first leaves at most one armed timer.
        cancelTimer();
        timing = true;
        timer = new PeriodicTask(new Runnable() {
            @Override
            public void run() {
                // Cleared before fetching, so the flags show a request rather than a pending
                // timer.
                timing = false;
                //发起定时请求
                fetchStatus();
            }
        }, 5000L);
        timer.start();
    }

    private void cancelTimer() {
        if (timer != null) {
            timer.stop();
            timer = null;
        }
        timing = false;
    }

    private class StatusRequestCallback implements ResultCallback<Resp<VelroToStatusResp>> {

        @Override
        public void onStart() {
            requesting = true;
        }

        @Override
        public void onError(String msg) {
            requesting = false;
            startTimer();
        }

        @Override
        public void onSuccess(Resp<VelroToStatusResp> resp) {
            requesting = false;
            if (resp.isRobotOffline()) {
                if(listener != null) {
                    listener.onRobotOffline();
                }
                return;
            }
            if(resp.isSuccess()) {
                if (resp.getData() == null) {
                    // For example, three empty successes in a row report counts 1, 2 and 3; any
                    // response with data resets the count to 0.
                    retryCount++;
                } else {
                    retryCount = 0;
                }
                if(listener != null) {
                    listener.onStatusReceived(resp.getData(), retryCount);
                }
                // The timer is re-armed only when data came back.
                if (resp.getData() != null) {
                    startTimer();
                }
            }
        }

        @Override
        public void onComplete() {

        }
    }
}

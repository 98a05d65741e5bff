/*
 * Polls the story playback status of one robot and reports it to a PlayStatusListener. start
 * stamps the start time and sends the first request. Each response or error ends in checkRetry,
 * which stops once timeoutMs has passed since start, schedules another request after
 * retryIntervalMs through a PeriodicTask while retryCount stays within maxRetries, and otherwise
 * reports empty. retryCount grows on errors and on empty data and is cleared by real data or an
 * offline robot. The listener and robot must be set before start, as the callbacks and the request
 * use them without null checks.
 */
package app.welnezo;

import com.google.android.exoplayer2.util.Clock;
import com.pellero.palmesh.activity.doll.story.detail.model.WelneZoData;
import com.pellero.palmesh.biz.http.base.Resp;
import com.pellero.palmesh.biz.http.dto.WelneZoStatusReq;
import com.pellero.palmesh.biz.http.dto.WelneZoStatusResp;
import com.pellero.palmesh.biz.model.UserRobot;
import com.pellero.palmesh.utils.TextFormatUtils;

import api.MainApiHolder;
import api.ResultCallback;
import api.ServiceInvoke;

import app.timer2.PeriodicTask;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 故事播放状态轮询控制器
 * 后台轮询机器人的故事播放状态，并把播放信息回调给监听者。
 */
public class WelneZoPoller {
    /**
     * Set by start and cleared by the first response, so it guards only the first request; a later
     * start while polling restarts the timeout window.
     */
    public boolean loading;
    public PeriodicTask timer;
    public long retryIntervalMs = 10 * 1000;
    public long timeoutMs = 60 * 1000;
    public int retryCount;
    public int maxRetries = 4;
    public UserRobot robot;
    public long lastStartTime;
    public PlayStatusListener listener;
    public CompositeDisposable disposable;

    public static Builder builder() {
        return new Builder();
    }

    public void reset() {
        lastStartTime = 0;
        clearRetries();
        cancelRequest();
        cancelTimer();
        this.loading = false;
    }

    public final void cancelTimer() {
        if (timer != null) {
            timer.stop();
            timer = null;
        }
    }

    public final void cancelRequest() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    public final void clearRetries() {
        retryCount = 0;
    }

    // Stops on timeout, polls again while retries remain, otherwise reports empty.
    public final void checkRetry() {
        // Goes by the time since start, not by the retry count: with the defaults a request goes
        // out every 10 s, and the first response after 60 s stops polling. After reset
        // lastStartTime is 0, so the elapsed time equals the time since boot.
        if (elapsedSinceStart() > timeoutMs) {
            cancelTimer();
            listener.onStop();
            return;
        }

        // With maxRetries 4, failures raise retryCount from 1 to 4 and polling continues; the
        // fifth failure in a row makes it 5 and onEmpty is reported.
        if (retryCount <= maxRetries) {
            scheduleNextRequest();
        } else {
            cancelRequest();
            listener.onEmpty();
        }
    }

    public final long elapsedSinceStart() {
        // Elapsed realtime counts from boot and is not moved by wall-clock changes.
        return Clock.DEFAULT.elapsedRealtime() - lastStartTime;
    }

    public final void sendStatusRequest() {
        // A container left from an earlier request is reused, so cancelRequest disposes every
        // request sent since it was made.
        if (disposable == null) {
            disposable = new CompositeDisposable();
        }
        WelneZoStatusReq req = WelneZoStatusReq.builder().robotSn(robot.getSn()).build();
        ServiceInvoke.create().setObservable(MainApiHolder.getMainApi().getWelneZoStatus(req))
                .setDisposable(disposable)
                .setCallback(new StatusCallback())
                .execute();
    }

    public boolean isLoading() {
        return loading;
    }

    public void start() {
        if (loading) {
            return;
        }
        loading = true;
        lastStartTime = Clock.DEFAULT.elapsedRealtime();
        sendStatusRequest();
    }

    public void setListener(PlayStatusListener listener) {
        this.listener = listener;
    }

    public final void scheduleNextRequest() {
        cancelTimer();
        timer = new PeriodicTask(new Runnable() {
            @Override
            public void run() {
                sendStatusRequest();
            }
        }, retryIntervalMs);
        timer.start();
    }

    public interface PlayStatusListener {

        void onStoryLoaded(WelneZoData data);

        void onEmpty();

        void onLoading();

        void onStop();
    }

    public class StatusCallback implements ResultCallback<Resp<WelneZoStatusResp>> {

        @Override
        public void onStart() {

        }

        @Override
        public void onSuccess(Resp<WelneZoStatusResp> values) {
            loading = false;
            // An offline robot ends polling without checkRetry: retries and timer are cleared, so
            // only a new start polls again.
            if (values.isRobotOffline()) {
                clearRetries();
                cancelTimer();
                listener.onStoryLoaded(null);
                listener.onLoading();
                return;
            }
            // A failed response that is not an offline report neither counts as a retry nor
            // informs the listener; checkRetry just schedules the next poll.
            if (values.isSuccess()) {
                if (values.getData() == null) {
                    retryCount++;
                    listener.onStoryLoaded(null);
                } else {
                    clearRetries();
                    WelneZoStatusResp statusResp = values.getData();
                    WelneZoData data = WelneZoData.builder()
                            .albumId(statusResp.getAlbumId())
                            .storyId(statusResp.getStoryId())
                            .status(statusResp.getStatus())
                            .build();
                    // Data without a story id is reported as null, yet retries were already
                    // cleared because the server returned a status.
                    if (TextFormatUtils.isEmpty(statusResp.getStoryId())) {
                        listener.onStoryLoaded(null);
                    } else {
                        listener.onStoryLoaded(data);
                    }
                }
            }
            checkRetry();
        }

        @Override
        public void onError(String e) {
            loading = false;
            retryCount++;
            checkRetry();
        }

        @Override
        public void onComplete() {

        }
    }

    public static class Builder {
        public UserRobot robot;
        public long retryIntervalMs = 10 * 1000;
        public long timeoutMs = 60 * 1000;
        public int maxRetries = 4;

        public Builder setRetryIntervalMs(long retryIntervalMs) {
            this.retryIntervalMs = retryIntervalMs;
            return this;
        }

        public Builder setMaxRetries(int maxRetries) {
            this.maxRetries = maxRetries;
            return this;
        }

        public Builder setTimeoutMs(long timeoutMs) {
            this.timeoutMs = timeoutMs;
            return this;
        }

        /**
         * robot is not checked here; sendStatusRequest reads its serial number.
         */
        public WelneZoPoller build() {
            WelneZoPoller poller = new WelneZoPoller();
            poller.robot = this.robot;
            poller.retryIntervalMs = this.retryIntervalMs;
            poller.timeoutMs = this.timeoutMs;
            poller.maxRetries = this.maxRetries;
            return poller;
        }

        public Builder setRobot(UserRobot robot) {
            this.robot = robot;
            return this;
        }
    }
}

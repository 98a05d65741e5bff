/*
 * Polls the server for a robot's upgrade status until the upgrade finishes, the robot is reported
 * offline, or too many answers in a row are unusable. Each query replaces the previous
 * CompositeDisposable. handleResponse reports the state to the UpgradeStatusListener and, if the
 * upgrade is not finished, schedules the next query through a PeriodicTask with POLL_INTERVAL_MS.
 * retryCount counts consecutive failed or empty answers and is reset by any usable answer. When it
 * reaches MAX_RETRY_COUNT, polling stops and onQueryTimeout fires.
 */
package app.robot4;

import com.pellero.palmesh.biz.http.base.Resp;
import com.pellero.palmesh.biz.http.dto.RobotUpgradeStatusReq;
import com.pellero.palmesh.biz.http.dto.RobotUpgradeStatusResp;
import com.pellero.palmesh.biz.model.UserRobot;

import api.MainApiHolder;
import api.ResultCallback;
import api.ServiceInvoke;

import logging.Logger;
import app.timer2.PeriodicTask;

import io.reactivex.disposables.CompositeDisposable;

public class UpgradeStatusPoller {

    public static final int MAX_RETRY_COUNT = 12;
    public static final int POLL_INTERVAL_MS = 4000;

    public UserRobot robot;
    public UpgradeStatusListener listener;
    public PeriodicTask pollTask;
    public CompositeDisposable disposables;
    /**
     * Consecutive unusable answers; start leaves it as it is, restart clears it.
     */
    public int retryCount;

    public UpgradeStatusPoller(UserRobot robot) {
        this.robot = robot;
    }

    public void setListener(UpgradeStatusListener listener) {
        this.listener = listener;
    }

    public void start() {
        // Unlike restart, this keeps retryCount, so failures from an earlier run still count
        // toward the limit.
        queryUpgradeStatus();
    }

    public void stop() {
        if (disposables != null) {
            disposables.dispose();
            disposables = null;
        }
        cancelPendingTask();
    }

    public void restart() {
        resetRetry();
        queryUpgradeStatus();
    }

    public void destroy() {
        stop();
    }

    public final void queryUpgradeStatus() {
        Logger.debug("innerQeryUpgradeStatus");
        if (disposables != null) {
            disposables.dispose();
        }
        disposables = new CompositeDisposable();
        RobotUpgradeStatusReq req = RobotUpgradeStatusReq.builder().robotSn(robot.getSn()).build();
        ServiceInvoke.create()
                .setObservable(MainApiHolder.getMainApi().getRobotUpgradeStatus(req))
                .setDisposable(disposables)
                .setCallback(new UpgradeStatusObserver())
                .execute();
    }

    public final void schedulePoll() {
        // Cancelling first keeps at most one pending poll task alive.
        cancelPendingTask();
        pollTask = new PeriodicTask(new Runnable() {
            @Override
            public void run() {
                queryUpgradeStatus();
            }
        }, POLL_INTERVAL_MS);
        pollTask.start();
    }

    public final void cancelPendingTask() {
        if (pollTask != null) {
            pollTask.stop();
            pollTask = null;
        }
    }

    public final void resetRetry() {
        retryCount = 0;
    }

    public interface UpgradeStatusListener {
        void onRobotOffline();

        void onUpgradeSuccess(RobotUpgradeStatusResp resp);

        void onUpgradeFailed(RobotUpgradeStatusResp resp);

        void onUpgrading(RobotUpgradeStatusResp resp);

        void onUpgradeFinished();

        void onQueryTimeout();
    }

    public class UpgradeStatusObserver implements ResultCallback<Resp<RobotUpgradeStatusResp>> {
        @Override
        public void onStart() {
        }

        @Override
        public void onError(String message) {
            // Transport errors enter the same retry path as unusable responses, by passing a null
            // response.
            handleResponse(null);
        }

        @Override
        public void onComplete() {
        }

        @Override
        public void onSuccess(Resp<RobotUpgradeStatusResp> resp) {
            handleResponse(resp);
        }

        public final void handleResponse(Resp<RobotUpgradeStatusResp> resp) {
            // Offline is checked before isSuccess; it ends polling without counting a retry.
            if (resp != null && resp.isRobotOffline()) {
                clearRetry(UpgradeStatusPoller.this);
                cancelPoll(UpgradeStatusPoller.this);
                if (readListener(UpgradeStatusPoller.this) != null) {
                    readListener(UpgradeStatusPoller.this).onRobotOffline();
                }
            } else if (resp != null && resp.getData() != null && resp.isSuccess()) {
                RobotUpgradeStatusResp data = resp.getData();
                clearRetry(UpgradeStatusPoller.this);
                // Success and failure are checked first, and anything else is reported as in
                // progress. Whether polling continues depends only on isUpgradeFinish, not on
                // which callback ran.
                if (data.isUpgradeSuccess()) {
                    readListener(UpgradeStatusPoller.this).onUpgradeSuccess(resp.getData());
                } else if (data.isUpgradeFail()) {
                    readListener(UpgradeStatusPoller.this).onUpgradeFailed(resp.getData());
                } else {
                    readListener(UpgradeStatusPoller.this).onUpgrading(resp.getData());
                }

                if (!data.isUpgradeFinish()) {
                    scheduleNextPoll(UpgradeStatusPoller.this);
                }
            } else {
                // Failed or empty answer: retry until the limit is reached
                incrementRetryCount(UpgradeStatusPoller.this);
                // The count goes up before this check. Example: the twelfth unusable answer in a
                // row raises retryCount from 11 to 12, which reaches MAX_RETRY_COUNT and triggers
                // onQueryTimeout instead of another poll.
                if (readRetryCount(UpgradeStatusPoller.this) >= MAX_RETRY_COUNT) {
                    cancelPoll(UpgradeStatusPoller.this);
                    clearRetry(UpgradeStatusPoller.this);
                    readListener(UpgradeStatusPoller.this).onQueryTimeout();
                } else {
                    scheduleNextPoll(UpgradeStatusPoller.this);
                }
            }
        }
    }

    public static void runQuery(UpgradeStatusPoller poller) {
        poller.queryUpgradeStatus();
    }

    public static void cancelPoll(UpgradeStatusPoller poller) {
        poller.cancelPendingTask();
    }

    public static void clearRetry(UpgradeStatusPoller poller) {
        poller.resetRetry();
    }

    public static UpgradeStatusListener readListener(UpgradeStatusPoller poller) {
        return poller.listener;
    }

    public static int readRetryCount(UpgradeStatusPoller poller) {
        return poller.retryCount;
    }

    /**
     * Returns the count as it was before the increment.
     */
    public static int incrementRetryCount(UpgradeStatusPoller poller) {
        int current = poller.retryCount;
        poller.retryCount++;
        return current;
    }

    public static void scheduleNextPoll(UpgradeStatusPoller poller) {
        poller.schedulePoll();
    }
}

/*
 * Polls the delete status for one transfer id until the robot reports an outcome or the retry
 * budget runs out, reporting through a single Callback. restart cancels any pending request and
 * timer and sends the first status request at once. A SUCCESS status calls onSuccess. A SUBMIT
 * status or an unusable response schedules another poll through a PeriodicTask. Any other status,
 * or a request error, calls onFailure. retryCount caps the follow-up polls before onTimeout, and
 * cancel stops both the outstanding request and the timer.
 */
package com.pellero.palmesh.biz.story.delete;

import com.pellero.palmesh.biz.http.base.Resp;
import com.pellero.palmesh.biz.http.constants.LocalStoryDeleteStatus;
import com.pellero.palmesh.biz.http.dto.LocalStoryDeleteStatusReq;
import com.pellero.palmesh.biz.http.dto.LocalStoryDeleteStatusResp;
import com.pellero.palmesh.biz.model.UserRobot;

import api.MainApiHolder;
import api.ResultCallback;
import api.ServiceInvoke;
import app.timer2.PeriodicTask;

public class StoryDeleteWorker {
    /**
     * Compared with retryCount: once three follow-up polls have been sent, the next retry decision
     * reports onTimeout instead.
     */
    public static final int MAX_RETRY_COUNT = 3;

    public UserRobot robot;

    public String transferId;

    public io.reactivex.disposables.CompositeDisposable requestDisposable;

    public PeriodicTask timer;

    /**
     * Raised by every sendRequest; restart zeroes it after the first poll, so only follow-up polls
     * count.
     */
    public int retryCount = 0;

    public Callback callback;

    public StoryDeleteWorker(UserRobot robot, String transferId) {
        this.robot = robot;
        this.transferId = transferId;
    }

    public void cancel() {
        cancelRequest();
        cancelTimer();
    }

    public final void cancelTimer() {
        if (timer != null) {
            timer.stop();
            timer = null;
        }
    }

    public final void cancelRequest() {
        if (requestDisposable != null) {
            requestDisposable.dispose();
            requestDisposable = null;
        }
    }

    /**
     * Goes through the same budget check as an automatic retry, so once the budget is used it
     * reports onTimeout rather than polling.
     */
    public void retry() {
        scheduleRetry();
    }

    public final void sendRequest() {
        retryCount++;
        // Disposes the previous request's subscription before replacing it, so each worker tracks
        // only one outstanding status request.
        cancelRequest();
        requestDisposable = new io.reactivex.disposables.CompositeDisposable();
        LocalStoryDeleteStatusReq req = LocalStoryDeleteStatusReq.builder()
                .robotSn(robot.getSn())
                .transferId(transferId)
                .build();
        ServiceInvoke.create()
                .setObservable(MainApiHolder.getMainApi().getLocalStoryDeleteStatus(req))
                .setCallback(new StatusListener())
                .setDisposable(requestDisposable)
                .execute();
    }

    public void restart() {
        cancel();
        sendRequest();
        // The reset comes after sendRequest's increment, leaving the first poll out of the count.
        retryCount = 0;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public final void scheduleRetry() {
        // Trace with every answer still in progress, if each timer sends one poll: after restart
        // the count is 0, so a poll is scheduled; its sends make 1, 2, then 3; at 3 the check
        // fails and onTimeout fires, after four status requests in all.
        if (retryCount < MAX_RETRY_COUNT) {
            // Stops any earlier timer first, so only one retry timer exists per worker.
            cancelTimer();
            timer = new PeriodicTask(new Runnable() {
                @Override
                public void run() {
                    sendRequest();
                }
            }, 3000L);
            timer.start();
        } else {
            if (callback != null) {
                callback.onTimeout();
            }
        }
    }

    public class StatusListener implements ResultCallback<Resp<LocalStoryDeleteStatusResp>> {

        @Override
        public void onStart() {

        }

        @Override
        public void onError(String s) {
            if (callback != null) {
                callback.onFailure();
            }
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onSuccess(Resp<LocalStoryDeleteStatusResp> resp) {
            // A failed envelope, or missing data or status, is treated like in-progress and
            // retried within the same budget.
            if (!resp.isSuccess() || resp.getData() == null || resp.getData().getDeleteStatus() == null) {
                scheduleRetry();
                return;
            }
            if (resp.getData().getDeleteStatus() == LocalStoryDeleteStatus.SUCCESS) {
                // 删除成功
                if (callback != null) {
                    callback.onSuccess();
                }
                return;
            }
            if (resp.getData().getDeleteStatus() == LocalStoryDeleteStatus.SUBMIT) {
                // 正在删除
                scheduleRetry();
                return;
            }
            // Any status other than SUCCESS or SUBMIT ends polling with onFailure and schedules
            // nothing more.
            if (callback != null) {
                callback.onFailure();
            }
        }
    }

    public interface Callback {
        void onSuccess();

        // 3次都超时
        void onTimeout();

        void onFailure();
    }
}

/*
 * Resolves the IM group id for one robot. If the robot already carries a group id, start reports
 * success at once. Otherwise start marks the work RUNNING and starts a PeriodicTask that calls
 * queryBindInfo. A successful query with a group id finishes with success, and one without an id
 * triggers a create-group request. Any error finishes with failure. Each request owns its own
 * CompositeDisposable, replaced on every call, and reset cancels the timer and both requests and
 * returns the status to INIT. Results reach the single registered Listener, which may be null.
 */
package com.pellero.palmesh.activity.passchat.biz;

import com.pellero.palmesh.biz.http.base.Resp;
import com.pellero.palmesh.biz.http.dto.CreateIMGroupReq;
import com.pellero.palmesh.biz.http.dto.CreateIMGroupResp;
import com.pellero.palmesh.biz.http.dto.QueryBindInfoReq;
import com.pellero.palmesh.biz.http.dto.QueryBindInfoResp;
import com.pellero.palmesh.biz.model.UserRobot;
import com.pellero.palmesh.utils.TextFormatUtils;

import api.MainApiHolder;
import api.ResultCallback;
import api.ServiceInvoke;

import app.timer2.PeriodicTask;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 群组初始化器
 */
public class IMGroupIniter {
    /**
     * Supplies the serial number sent in both requests and any group id the robot already has.
     */
    public UserRobot robot;
    /**
     * Replaced on every queryBindInfo call, so disposing it cancels only the latest bind query.
     */
    public CompositeDisposable bindDisposable;
    /**
     * Replaced on every requestCreateIMGroup call, so disposing it cancels only the latest create
     * request.
     */
    public CompositeDisposable createDisposable;

    public PeriodicTask timer;

    public enum Status {
        INIT,
        RUNNING,
        FINISH
    }

    /**
     * Only RUNNING blocks start. After FINISH or reset, start may run the whole flow again.
     */
    public Status status = Status.INIT;
    public Listener listener;

    public IMGroupIniter(UserRobot robot) {
        this.robot = robot;
    }

    /**
     * 重置
     */
    public void reset() {
        // Stops the timer before cancelling requests, so no new query is issued while the old ones
        // are being dropped.
        cancelTimer();
        cancelBindRequest();
        cancelCreateRequest();
        status = Status.INIT;
    }

    public final void cancelCreateRequest() {
        if (createDisposable != null) {
            createDisposable.dispose();
            createDisposable = null;
        }
    }

    public final void cancelTimer() {
        if (timer != null) {
            timer.stop();
            timer = null;
        }
    }

    public final void cancelBindRequest() {
        if (bindDisposable != null) {
            bindDisposable.dispose();
            bindDisposable = null;
        }
    }

    public String getRobotSn() {
        return robot.getSn();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * onStarted fires once per start that enters RUNNING. onSucceeded carries the robot serial and
     * the resolved group id, and onFailed carries an error text.
     */
    public interface Listener {
        void onStarted();

        void onFailed(String reason);

        void onSucceeded(String robotSn, String groupId);
    }

    public final void requestCreateIMGroup() {
        cancelCreateRequest();
        // A fresh container per call means the dispose in cancelCreateRequest cannot touch the new
        // request.
        createDisposable = new CompositeDisposable();

        CreateIMGroupReq req = CreateIMGroupReq.builder()
                .robotSn(robot.getSn())
                .build();

        ServiceInvoke.create()
                .setObservable(MainApiHolder.getMainApi().createImGroup(req))
                .setCallback(new CreateGroupCallback())
                .setDisposable(createDisposable)
                .execute();
    }

    public final void startTimeout() {
        cancelTimer();
        // Each tick re-queries the bind info; the 2000L period is passed straight to PeriodicTask.
        timer = new PeriodicTask(new Runnable() {
            @Override
            public void run() {
                queryBindInfo();
            }
        }, 2000L);

        timer.start();
    }

    public void start() {
        // Shortcut path: it returns before touching status or the timer, so no request is made.
        if (!TextFormatUtils.isEmpty(robot.getImGroupId())) {
            if (listener != null) {
                listener.onSucceeded(robot.getSn(), robot.getImGroupId());
            }
            return;
        }

        // Repeated start calls while a run is active are ignored, so only one timer exists.
        if (status == Status.RUNNING) {
            return;
        }

        // Status is set before the timer starts and before onStarted, so a re-entrant start from
        // the listener is ignored.
        status = Status.RUNNING;
        startTimeout();
        if (listener != null) {
            listener.onStarted();
        }
    }

    public class QueryBindCallback implements ResultCallback<Resp<QueryBindInfoResp>> {
        @Override
        public void onStart() {
        }

        @Override
        public void onError(String error) {
            // A transport error ends the run with the error text.
            status = Status.FINISH;
            if (listener != null) {
                listener.onFailed(error);
            }
        }

        @Override
        public void onComplete() {
        }

        @Override
        public void onSuccess(Resp<QueryBindInfoResp> resp) {
            if (resp.isSuccess()) {
                // A successful reply with null data or an empty id means no group is bound yet.
                // The create request is sent and status stays RUNNING until it answers.
                if (resp.getData() == null || TextFormatUtils.isEmpty(resp.getData().getImGroupId())) {
                    requestCreateIMGroup();
                } else {
                    status = Status.FINISH;
                    if (listener != null) {
                        listener.onSucceeded(robot.getSn(), resp.getData().getImGroupId());
                    }
                }
            } else {
                // A non-success reply ends the run with the server's message.
                status = Status.FINISH;
                if (listener != null) {
                    listener.onFailed(resp.getMessage());
                }
            }
        }
    }

    public final void queryBindInfo() {
        // Cancelling first keeps at most one query in flight, so a slow reply is dropped when the
        // next tick fires.
        cancelBindRequest();
        bindDisposable = new CompositeDisposable();

        QueryBindInfoReq req = QueryBindInfoReq.builder()
                .robotSn(robot.getSn())
                .build();

        ServiceInvoke.create()
                .setObservable(MainApiHolder.getMainApi().queryBindInfo(req))
                .setCallback(new QueryBindCallback())
                .setDisposable(bindDisposable)
                .execute();
    }

    public class CreateGroupCallback implements ResultCallback<Resp<CreateIMGroupResp>> {
        @Override
        public void onStart() {
        }

        @Override
        public void onError(String error) {
            status = Status.FINISH;
            if (listener != null) {
                listener.onFailed(error);
            }
        }

        @Override
        public void onComplete() {
        }

        @Override
        public void onSuccess(Resp<CreateIMGroupResp> resp) {
            // Status becomes FINISH before the data check, so both the success and the empty-id
            // outcomes end the run.
            status = Status.FINISH;
            // Null data or an empty group id counts as failure and is reported with a fixed
            // message.
            if (resp.getData() == null || TextFormatUtils.isEmpty(resp.getData().getGroupId())) {
                if (listener != null) {
                    listener.onFailed("创建群组失败");
                }
                return;
            }

            if (listener != null) {
                listener.onSucceeded(robot.getSn(), resp.getData().getGroupId());
            }
        }
    }
}

/*
 * Sends one robot setting change at a time to the config update API and folds changes made
 * meanwhile into a single follow-up request. While a request is in flight, updateConfig only
 * stores the newest config in queuedConfig. On a successful response the sent config is written
 * into the cached robot, an update event is posted, and the queued config is sent next. On an
 * error or a failed response the queued config is dropped, the view shows the message, and the
 * subclass is told through onUpdateFinished.
 */
package app.robotconfig;

import com.pellero.palmesh.biz.eventbus.RobotUpdateEvent;
import com.pellero.palmesh.biz.http.base.Resp;
import com.pellero.palmesh.biz.http.dto.RobotConfigUpdateReq;
import com.pellero.palmesh.biz.http.dto.RobotConfigUpdateResp;
import com.pellero.palmesh.biz.model.UserRobot;
import com.pellero.palmesh.biz.model.robotconfig.RobotConfig;
import com.pellero.palmesh.biz.model.robotconfig.ShutDownConfig;
import com.pellero.palmesh.biz.model.robotconfig.SleepConfig;
import com.pellero.palmesh.biz.model.robotconfig.WakeUpConfig;

import api.MainApiHolder;
import api.ResultCallback;
import api.ServiceInvoke;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.disposables.CompositeDisposable;

import logging.Logger;

import base.BasePresenter;

/**
 * 机器人配置设置页的通用Presenter。
 *
 * <p>它缓存当前机器人，把关机/唤醒/睡眠等设置封装成请求对象，并把结果写回 {@code robot.config}。</p>
 */
public abstract class BaseRobotConfigPresenter<C, T extends ConfigView> implements BasePresenter {

    public T view;
    /**
     * True from sending a request until its callback runs or cancelPending clears it.
     */
    public boolean updating;
    /**
     * Holds only the latest config waiting behind the in-flight request; e.g. A is sent, then B
     * and C arrive, so C is queued and B is never sent.
     */
    public C queuedConfig;
    public C sentConfig;
    public CompositeDisposable disposable;
    public UserRobot robot;

    public BaseRobotConfigPresenter(UserRobot robot) {
        this.robot = robot;
        // Guarantees a non-null config so applyConfig can call setters on it.
        if (robot.getConfig() == null) {
            this.robot.setConfig(new RobotConfig());
        }
    }

    public void setView(T view) {
        this.view = view;
    }

    public void updateConfig(C config) {

        if (updating) {
            Logger.info("BaseSetPagePresenter in update");
            queuedConfig = config;
            return;
        }
        cancelPending();

        RobotConfigUpdateReq req = RobotConfigUpdateReq.builder()
                .robotSn(robot.getSn())
                .build();
        if (config instanceof ShutDownConfig) {
            req.setShutDown((ShutDownConfig) config);
        } else if (config instanceof WakeUpConfig) {
            req.setWakeUp((WakeUpConfig) config);
        } else if (config instanceof SleepConfig) {
            req.setSleep((SleepConfig) config);
        } else {
            // Configs of any other type send nothing and leave updating unchanged.
            return;
        }
        sentConfig = config;
        disposable = new CompositeDisposable();
        ServiceInvoke.create().setObservable(MainApiHolder.getMainApi().updateRobotConfig(req))
                .setDisposable(disposable)
                .setCallback(new ConfigUpdateCallback())
                .execute();
        updating = true;
    }

    @Override
    public void onDestroy() {
        cancelPending();
    }

    public void cancelPending() {
        // Clearing updating lets the next updateConfig send at once; disposing the subscription
        // drops the pending request.
        updating = false;
        if (this.disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    public final void applyConfig(C config) {
        if (config instanceof ShutDownConfig) {
            robot.getConfig().setShutDown((ShutDownConfig) config);
        } else if (config instanceof WakeUpConfig) {
            robot.getConfig().setWakeUp((WakeUpConfig) config);
        } else if (config instanceof SleepConfig) {
            robot.getConfig().setSleep((SleepConfig) config);
        }
        postRobotUpdate(robot);
    }

    public final void resetQueued() {
        queuedConfig = null;
    }

    public abstract void onUpdateFinished(); // Called after an update request fails.

    public final void notifyUpdateFinished() {
        onUpdateFinished();
    }

    /**
     * Posts a robot update event on the EventBus.
     */
    public void postRobotUpdate(UserRobot robot) {
        RobotUpdateEvent event = RobotUpdateEvent.builder().object(robot).build();
        EventBus.getDefault().post(event);
    }

    /**
     * Callback for the config update request.
     */
    public class ConfigUpdateCallback implements ResultCallback<Resp<RobotConfigUpdateResp>> {

        @Override
        public void onStart() {

        }

        @Override
        public void onSuccess(Resp<RobotConfigUpdateResp> values) {
            // updating is cleared first so the updateConfig call below sends the queued config
            // instead of queueing it again.
            updating = false;
            if (!values.isSuccess()) {
                view.showError(values.getMessage());
                resetQueued();
                notifyUpdateFinished();
                return;
            }
            applyConfig(sentConfig);
            if (queuedConfig != null) {
                updateConfig(queuedConfig);
                // updateConfig does not touch queuedConfig when it sends, so the queue is cleared
                // here after being passed on.
                resetQueued();
            }
        }

        @Override
        public void onError(String e) {
            updating = false;
            view.showError(e);
            resetQueued();
            notifyUpdateFinished();
        }

        @Override
        public void onComplete() {

        }
    }

}

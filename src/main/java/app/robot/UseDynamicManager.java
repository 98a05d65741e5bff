/*
 * Polls the selected robot's latest usage event and posts it as a UseDynamicUpdateEvent. refresh
 * makes sure the single poller belongs to the selected robot's serial and schedules its next
 * request; each successful reply publishes the data and schedules another request, so polling
 * repeats every interval. Logout and robot switch stop and drop the poller, and a reply saying the
 * robot is unbound ends the cycle without scheduling again. The running flag marks an outstanding
 * request and gates both scheduling and reply handling.
 */
package app.robot;

import com.pellero.palmesh.biz.eventbus.LogoutEvent;
import com.pellero.palmesh.biz.eventbus.RobotSwitchEvent;
import com.pellero.palmesh.biz.eventbus.UseDynamicUpdateEvent;
import com.pellero.palmesh.biz.http.base.Resp;
import com.pellero.palmesh.biz.http.data.RobotBubbleInfo;
import com.pellero.palmesh.biz.http.dto.userecord.RobotUseDynamicReq;
import com.pellero.palmesh.biz.http.dto.userecord.RobotUseDynamicResp;
import com.pellero.palmesh.biz.model.UserRobot;
import com.pellero.palmesh.utils.TextFormatUtils;

import api.MainApiHolder;
import api.ResultCallback;
import api.ServiceInvoke;

import org.greenrobot.eventbus.EventBus;

import app.timer2.PeriodicTask;
import app.user.UserManager;

// 最近动态管理 - 轮询、数据刷新

public class UseDynamicManager {

    /**
     * Ten seconds in milliseconds between polls.
     */
    private static final long POLL_INTERVAL_MS = 10000;

    private static volatile UseDynamicManager instance;

    private UseDynamicManager() {
        EventBus.getDefault().register(this);
    }

    public static synchronized UseDynamicManager getInstance() {
        if (instance == null) {
            instance = new UseDynamicManager();
        }
        return instance;
    }

    /**
     * At most one poller, always tied to a single robot serial; replaced by ensurePoller when the
     * selection changes.
     */
    private UseDynamicPoller poller;

    class UseDynamicPoller {

        private String sn;
        /**
         * True from the moment a request is issued until its reply or error arrives; stop clears
         * it, so a late reply is ignored.
         */
        private boolean running;
        private io.reactivex.disposables.CompositeDisposable disposable;
        private PeriodicTask timer;

        UseDynamicPoller(String sn) {
            this.sn = sn;
        }

        public void stop() {
            running = false;
            disposeRequest();
            cancelTimer();
        }

        public void start() {
            if (running) {
                return;
            }
            cancelTimer();
            request();
        }

        private void cancelTimer() {
            if (timer != null) {
                timer.stop();
                timer = null;
            }
        }

        /**
         * Skips scheduling while a request is outstanding; the reply handler clears running first,
         * so it can schedule the next poll.
         */
        private void scheduleTimeout() {
            if (running) {
                return;
            }
            if (timer != null) {
                timer.stop();
            }
            timer = new PeriodicTask(() -> {
                request();
            }, POLL_INTERVAL_MS);
            timer.start();
        }

        private void disposeRequest() {
            if (disposable != null) {
                disposable.dispose();
                disposable = null;
            }
        }

        /**
         * Disposes the earlier request before starting a new one, so only the latest reply reaches
         * the callback.
         */
        private void request() {
            if (disposable != null) {
                disposable.dispose();
            }
            disposable = new io.reactivex.disposables.CompositeDisposable();
            RobotUseDynamicReq req = RobotUseDynamicReq.builder()
                    .robotSn(sn)
                    .build();
            ServiceInvoke.create()
                    .setObservable(MainApiHolder.getMainApi().getRobotUseDynamic(req))
                    .setDisposable(disposable)
                    .setCallback(new UseDynamicCallback())
                    .execute();
            running = true;
        }

        class UseDynamicCallback implements ResultCallback<Resp<RobotUseDynamicResp>> {

            @Override
            public void onStart() {
            }

            @Override
            public void onError(String message) {
                // An error clears the flag but schedules nothing, so polling pauses until refresh
                // is called again.
                running = false;
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onSuccess(Resp<RobotUseDynamicResp> resp) {
                if (!running) {
                    return;
                }
                // Cleared before scheduleTimeout, which would otherwise return early because a
                // request still looked active.
                running = false;
                // An unbound robot ends polling here: no update is posted and no further request
                // is scheduled.
                if (resp.isRobotUnBind()) {
                    return;
                }
                if (resp.isSuccess()) {
                    UseDynamicManager.this.publishUpdate(sn, resp.getData());
                }
                scheduleTimeout();
            }
        }

    }

    /**
     * Keeps the existing poller when the serial matches, so a repeated refresh does not restart
     * its state; a different serial stops the old poller and builds a new one.
     */
    private void ensurePoller(String sn) {
        if (poller != null && !poller.sn.equals(sn)) {
            poller.stop();
            poller = null;
        }
        if (poller == null) {
            poller = new UseDynamicPoller(sn);
        }
    }

    private String currentRobotSn() {
        UserRobot robot = UserManager.getInstance().getSelectedRobot();
        if (robot == null) {
            return null;
        }
        return robot.getSn();
    }

    /**
     * The first request is sent through the timer rather than at once, and nothing happens when no
     * robot is selected or its serial is empty.
     */
    public void refresh() {
        String sn = currentRobotSn();
        if (TextFormatUtils.isEmpty(sn)) {
            return;
        }
        ensurePoller(sn);
        poller.scheduleTimeout();
    }

    public void stop() {
        if (poller != null) {
            poller.stop();
            poller = null;
        }
    }

    private void publishUpdate(String robotSn, RobotUseDynamicResp resp) {
        // When the reply has no data the event is still posted, with a null bubble, so listeners
        // learn that the robot has no current usage event.
        RobotBubbleInfo bubbleInfo = null;
        if (resp != null) {
            bubbleInfo = RobotBubbleInfo.builder()
                    .eventId(resp.getEventId())
                    .actionDesc(resp.getActionDesc())
                    .module(resp.getModule())
                    .build();
        }
        UseDynamicUpdateEvent update = UseDynamicUpdateEvent.builder()
                .robotSn(robotSn)
                .bubbleInfo(bubbleInfo)
                .build();
        EventBus.getDefault().post(update);
    }

    // 事件

    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void onLogout(LogoutEvent event) {
        stop();
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void onSwitchRobot(RobotSwitchEvent event) {
        stop();
    }

}

/*
 * Polls the selected robot's first page of usage records and posts them as a UseRecordUpdateEvent.
 * refresh makes sure the single poller matches the selected robot's serial and schedules a
 * request; each successful reply publishes the records and schedules the next one, ten minutes
 * apart. A running flag marks an outstanding request so replies after stop are dropped and
 * scheduling waits for the reply. Logout and robot switch stop the poller, and an unbound reply
 * ends polling for that robot.
 */
package app.robot;

import com.pellero.palmesh.biz.eventbus.LogoutEvent;
import com.pellero.palmesh.biz.eventbus.RobotSwitchEvent;
import com.pellero.palmesh.biz.eventbus.UseRecordUpdateEvent;
import com.pellero.palmesh.biz.http.base.Resp;
import com.pellero.palmesh.biz.http.dto.userecord.RobotUseRecordReqV2;
import com.pellero.palmesh.biz.http.dto.userecord.RobotUseRecordRespV2;
import com.pellero.palmesh.biz.model.UserRobot;

import api.ReportApiHolder;
import api.ResultCallback;
import api.ServiceInvoke;

import org.greenrobot.eventbus.EventBus;

import app.timer2.PeriodicTask;
import app.user.UserManager;

// 使用记录的管理器
// 自行获取当前机器人，如有变化，及时重启请求.

public class UseRecordManager {

    /**
     * 600000 ms, which is ten minutes between requests.
     */
    public static final long POLL_INTERVAL_MS = 600000;

    private static volatile UseRecordManager instance;

    public static synchronized UseRecordManager getInstance() {
        if (instance == null) {
            instance = new UseRecordManager();
        }
        return instance;
    }

    private UseRecordManager() {
        EventBus.getDefault().register(this);
    }

    private UseRecordPoller poller;

    class UseRecordPoller {
        /**
         * Captured when the poller is built; because ensurePoller compares only serials, later
         * refreshes for the same serial keep using this object's bind id and admin id.
         */
        private UserRobot robot;
        private boolean running;
        private io.reactivex.disposables.CompositeDisposable disposable;
        private PeriodicTask timer;

        UseRecordPoller(UserRobot robot) {
            this.robot = robot;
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
         * Returns while a request is outstanding; the reply handler clears running before calling
         * this so the next poll can be set.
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
         * Replacing the disposable cancels any earlier request, so its reply never reaches the
         * callback.
         */
        private void request() {
            if (disposable != null) {
                disposable.dispose();
            }
            disposable = new io.reactivex.disposables.CompositeDisposable();

            // Always asks for the first page of ten records, so each poll returns the latest
            // records rather than paging through history.
            RobotUseRecordReqV2 req = RobotUseRecordReqV2.builder()
                    .robotSn(robot.getSn())
                    .bindId(robot.getBindId())
                    .adminId(robot.getAdminId())
                    .pageIndex(1)
                    .pageSize(10)
                    .build();
            ServiceInvoke.create()
                    .setObservable(ReportApiHolder.getReportApi().queryRobotUseRecord(req))
                    .setDisposable(disposable)
                    .setCallback(new UseRecordCallback())
                    .execute();

            running = true;
        }

        class UseRecordCallback implements ResultCallback<Resp<RobotUseRecordRespV2>> {

            @Override
            public void onStart() {

            }

            @Override
            public void onError(String message) {
                // An error clears the flag without scheduling, leaving polling idle until refresh
                // runs again.
                running = false;
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onSuccess(Resp<RobotUseRecordRespV2> resp) {
                // A reply that arrives after stop finds running false and is ignored.
                if (!running) {
                    return;
                }
                running = false;
                if (resp.isRobotUnBind()) {
                    return;
                }
                // Unlike the dynamic poller, nothing is posted when the data is missing, but the
                // next poll is still scheduled.
                if (resp.isSuccess() && resp.getData() != null) {
                    publishUpdate(robot.getSn(), resp.getData());
                }
                scheduleTimeout();
            }
        }
    }

    /**
     * A poller for the same serial is reused; a different serial stops the old poller before a new
     * one is made.
     */
    private void ensurePoller(UserRobot robot) {
        if (poller != null && !poller.robot.getSn().equals(robot.getSn())) {
            poller.stop();
            poller = null;
        }
        if (poller == null) {
            poller = new UseRecordPoller(robot);
        }
    }

    public UserRobot currentRobot() {
        return UserManager.getInstance().getSelectedRobot();
    }

    /**
     * Schedules the first request through the timer instead of sending it at once; returns early
     * when no robot is selected.
     */
    public void refresh() {
        UserRobot robot = currentRobot();
        if (robot == null) {
            return;
        }
        ensurePoller(robot);
        poller.scheduleTimeout();
    }

    public void stop() {
        if (poller != null) {
            poller.stop();
            poller = null;
        }
    }

    public void publishUpdate(String robotSn, RobotUseRecordRespV2 resp) {
        UseRecordUpdateEvent e = UseRecordUpdateEvent.builder()
                .robotSn(robotSn)
                .records(resp.getRecords())
                .build();
        EventBus.getDefault().post(e);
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

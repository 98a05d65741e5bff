/*
 * Keeps robot binding info fresh by polling the user manager. refreshNow registers this object as
 * a robot-list listener and asks for bind info at once. Each later onRobotsUpdated or onError
 * callback then replaces the single timer with a new one whose task asks for bind info again, so
 * request and callback keep driving each other. pause stops the timer and blocks new ones until
 * resume or refreshNow clears the flag.
 */
package app.robot;

import com.pellero.palmesh.biz.model.UserRobot;

import java.util.List;

import app.timer2.PeriodicTask;
import app.user.RobotListListener;
import app.user.UserManager;

/***
 * 定时刷新机器人绑定信息
 */

public class PollingRefresher implements RobotListListener {
    private static volatile PollingRefresher instance;

    public static synchronized PollingRefresher getInstance() {
        if (instance == null) {
            instance = new PollingRefresher();
        }
        return instance;
    }

    /**
     * When true, scheduleRefresh does nothing, so neither callbacks nor resume can start a timer
     * while paused.
     */
    private boolean paused;
    private PeriodicTask timer;

    @Override
    public void onStart() {

    }

    @Override
    public void onRobotsUpdated(List<UserRobot> robots, UserRobot selectedRobot, boolean isCacheData) {
        scheduleRefresh();
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onError(String message) {
        scheduleRefresh();
    }

    private void cancelTimer() {
        if (timer != null) {
            timer.stop();
            timer = null;
        }
    }

    /**
     * Stops any timer first, so at most one timer is held in the field and two never exist side by
     * side from this path.
     */
    private void scheduleRefresh() {
        if (paused) {
            return;
        }
        cancelTimer();
        timer = new PeriodicTask(() -> {
            UserManager.getInstance().requestRobotBindInfo();
        }, 5000);
        timer.start();
    }

    public void pause() {
        paused = true;
        cancelTimer();
    }

    public void resume() {
        paused = false;
        scheduleRefresh();
    }

    public void refreshNow() {
        paused = false;
        // Uses the static instance rather than this; both are the same object when the caller got
        // it from getInstance.
        UserManager.getInstance().addRobotListener(instance);
        UserManager.getInstance().requestRobotBindInfo();
    }

}

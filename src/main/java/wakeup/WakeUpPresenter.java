/*
 * Reads the robot's wake-up config and, when the robot has none, falls back to the config held by
 * the WakeUpSettings singleton. It hands that config to the view together with its time window as
 * text. Each change, whether the on/off switch or the window, builds a complete new WakeUpConfig.
 * The fields that are not being changed are copied from the current config, and the result goes to
 * the base class's updateConfig. Both the finish hook and the post-update hook reload, so the view
 * is redrawn from the robot's config after every update attempt.
 */
package wakeup;

import com.pellero.palmesh.biz.model.UserRobot;
import com.pellero.palmesh.biz.model.robotconfig.WakeUpConfig;

import app.robot.WakeUpSettings;
import app.robotconfig.BaseRobotConfigPresenter;
import app.robotconfig.ConfigView;

/**
 * 唤醒设置：开关与每天的唤醒时段，经 updateRobotConfig 写回机器人配置。
 */
public class WakeUpPresenter extends BaseRobotConfigPresenter<WakeUpConfig, WakeUpPresenter.WakeUpView> {

    /**
     * Implementers write only onError, because the default showError routes ConfigView's error
     * path into it.
     */
    public interface WakeUpView extends ConfigView {
        void onConfigLoaded(WakeUpConfig config, String timeText);

        @Override
        void onError(String message);

        @Override
        default void showError(String message) {
            onError(message);
        }
    }

    public WakeUpPresenter(UserRobot robot) {
        super(robot);
    }

    /**
     * The robot's wake-up config, or WakeUpSettings' window when it has none.
     */
    public WakeUpConfig getConfig() {
        WakeUpConfig wakeUp = robot.getConfig().getWakeUp();
        return wakeUp != null ? wakeUp : WakeUpSettings.getInstance().getConfig();
    }

    /**
     * Each field is zero-padded to two digits, so a start of 7:05 and an end of 21:30 give
     * "07:05-21:30". Nothing here checks that the start comes before the end or that the values
     * are in range.
     */
    public static String formatPeriod(WakeUpConfig config) {
        return String.format("%02d:%02d-%02d:%02d", config.getStartHour(), config.getStartMinute(),
                config.getEndHour(), config.getEndMinute());
    }

    public void loadConfig() {
        WakeUpConfig config = getConfig();
        view.onConfigLoaded(config, formatPeriod(config));
    }

    /**
     * Only the flag changes. The window is copied from getConfig(), so a robot with no wake-up
     * config of its own gets the WakeUpSettings window sent along with it.
     */
    public void setEnabled(boolean enabled) {
        WakeUpConfig config = getConfig();
        updateConfig(WakeUpConfig.builder().enabled(enabled)
                .startHour(config.getStartHour()).startMinute(config.getStartMinute())
                .endHour(config.getEndHour()).endMinute(config.getEndMinute()).build());
    }

    /**
     * The current enabled flag is kept. The four values are sent exactly as passed, with no range
     * or order checks.
     */
    public void saveTimePeriod(int startHour, int startMinute, int endHour, int endMinute) {
        updateConfig(WakeUpConfig.builder().enabled(getConfig().isEnabled())
                .startHour(startHour).startMinute(startMinute)
                .endHour(endHour).endMinute(endMinute).build());
    }

    /**
     * After a refused or failed update the view shows the robot's config as it still is.
     */
    @Override
    public void onUpdateFinished() {
        loadConfig();
    }

    /**
     * A sent config is in the robot now: the view shows it too.
     */
    @Override
    public void postRobotUpdate(UserRobot robot) {
        // The base class handles the update first. loadConfig then reads the config again through
        // getConfig().
        super.postRobotUpdate(robot);
        loadConfig();
    }
}

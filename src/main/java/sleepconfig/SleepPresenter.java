package sleepconfig;

import com.pellero.palmesh.activity.doll.set.sleep.model.SleepTimeOption;
import com.pellero.palmesh.biz.model.UserRobot;
import com.pellero.palmesh.biz.model.robotconfig.SleepConfig;

import java.util.ArrayList;
import java.util.List;

import app.robotconfig.BaseRobotConfigPresenter;
import app.robotconfig.ConfigView;

/**
 * 休眠设置：开关与休眠时间（分钟），经 updateRobotConfig 写回机器人配置。
 */
public class SleepPresenter extends BaseRobotConfigPresenter<SleepConfig, SleepPresenter.SleepView> {

    public static final int[] SLEEP_MINUTES = {5, 10, 15, 30, 60, 120};
    public static final int DEFAULT_MINUTES = 10;

    public interface SleepView extends ConfigView {
        void onSleepSwitchChanged(boolean enabled);

        void onTimeChanged(String value);

        @Override
        default void showError(String message) {
            showToast(message);
        }
    }

    public final List<SleepTimeOption> options = new ArrayList<>();

    public SleepPresenter(UserRobot robot) {
        super(robot);
        for (int minutes : SLEEP_MINUTES) {
            options.add(new SleepTimeOption(minutes));
        }
    }

    public List<SleepTimeOption> getOptions() {
        return options;
    }

    /**
     * The robot's sleep config, or sleep off after the default time when it has none.
     */
    public SleepConfig currentConfig() {
        SleepConfig sleep = robot.getConfig().getSleep();
        return sleep != null ? sleep : SleepConfig.builder().enable(false).minutes(DEFAULT_MINUTES).build();
    }

    /**
     * The option of the current minutes; the first one when none matches.
     */
    public int getSelectedIndex() {
        int minutes = currentConfig().getMinutes();
        for (int i = 0; i < options.size(); i++) {
            if (options.get(i).getMinutes() == minutes) {
                return i;
            }
        }
        return 0;
    }

    public void loadSleepConfig() {
        SleepConfig config = currentConfig();
        view.onSleepSwitchChanged(config.isEnable());
        view.onTimeChanged(options.get(getSelectedIndex()).getTitle());
    }

    public void setSleepEnabled(boolean enabled) {
        updateConfig(SleepConfig.builder().enable(enabled).minutes(currentConfig().getMinutes()).build());
    }

    public void setSleepMinutes(int minutes) {
        updateConfig(SleepConfig.builder().enable(currentConfig().isEnable()).minutes(minutes).build());
    }

    /**
     * After a refused or failed update the view shows the robot's config as it still is.
     */
    @Override
    public void onUpdateFinished() {
        loadSleepConfig();
    }

    /**
     * A sent config is in the robot now: the view shows it too.
     */
    @Override
    public void postRobotUpdate(UserRobot robot) {
        super.postRobotUpdate(robot);
        loadSleepConfig();
    }

    @Override
    public void detach() {
        cancelPending();
    }
}

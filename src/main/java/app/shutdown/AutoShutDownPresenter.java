/*
 * Presents a robot's auto-shutdown flag by reading it from the robot's config, caching it and
 * pushing it to the view. A change goes out through updateConfig; when the base presenter reports
 * onUpdateFinished, the flag is re-read and pushed again, so the view shows the stored config
 * rather than the value just requested.
 */
package app.shutdown;

import com.pellero.palmesh.biz.model.UserRobot;
import com.pellero.palmesh.biz.model.robotconfig.ShutDownConfig;

import app.robotconfig.BaseRobotConfigPresenter;
import app.robotconfig.ConfigView;

public class AutoShutDownPresenter extends BaseRobotConfigPresenter<ShutDownConfig, AutoShutDownPresenter.AutoShutDownView> {


    public interface AutoShutDownView extends ConfigView {
        void onAutoShutDownChanged(boolean on);
    }

    /**
     * Runs after the super constructor returns; a missing config or missing shutdown section gives
     * false.
     */
    public boolean autoShutDown = loadAutoShutDown();

    public AutoShutDownPresenter(UserRobot userRobot) {
        super(userRobot);
    }

    @Override
    public void onUpdateFinished() {
        this.autoShutDown = loadAutoShutDown();
        pushAutoShutDown();
    }

    public final boolean loadAutoShutDown() {
        boolean shutDown = false;
        if (robot.getConfig() !=null && robot.getConfig().getShutDown()!=null) {
            shutDown = robot.getConfig().getShutDown().isAutoShutDown();
        }
        return shutDown;
    }

    public void pushAutoShutDown() {
        view.onAutoShutDownChanged(this.autoShutDown);
    }

    public void setAutoShutDown(boolean shutDown) {
        // The cached flag is not changed here; it only moves once onUpdateFinished re-reads the
        // config.
        updateConfig(ShutDownConfig.builder().autoShutDown(shutDown).build());
    }


}

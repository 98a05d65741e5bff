package app.robot.presenter;

import com.pellero.palmesh.biz.model.UserRobot;

import base.BasePresenter;

/**
 * Holds the robot and the invite code a family member is joining with, for the invite info page.
 */
public class RobotPresenter implements BasePresenter {

    public interface Listener {
    }

    public final UserRobot robot;
    public final String inviteCode;
    public Listener listener;

    public RobotPresenter(UserRobot robot, String inviteCode) {
        this.robot = robot;
        this.inviteCode = inviteCode;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onDestroy() {
        listener = null;
    }
}

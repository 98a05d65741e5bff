/*
 * Robot list callbacks: start, error and finish, plus onRobotsUpdated, which delivers the list,
 * the currently bound robot, and whether one is bound.
 */
package app.user;

import com.pellero.palmesh.biz.model.UserRobot;

import java.util.List;

public interface RobotListListener {
    void onStart();

    void onError(String msg);

    void onFinish();

    void onRobotsUpdated(List<UserRobot> robots, UserRobot currentBind, boolean robotBinded);
}

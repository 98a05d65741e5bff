/*
 * Robot selection callbacks: start, the new robot with flags for changed and bind status, or an
 * error message with a code.
 */
package app.user;

import com.pellero.palmesh.biz.model.UserRobot;

public interface RobotSelectionListener {

    void onStart();

    void onRobotSelected(UserRobot newRobot, boolean changed, boolean bindStatusChanged);

    void onRobotError(String msg, String code);

}

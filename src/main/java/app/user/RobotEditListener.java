/*
 * Robot edit callbacks: start, the updated UserRobot, or an error message.
 */
package app.user;

import com.pellero.palmesh.biz.model.UserRobot;

public interface RobotEditListener {
    void onStart();

    void onRobotUpdated(UserRobot robot);

    void onError(String msg);

}

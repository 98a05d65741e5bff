/*
 * Works out a robot's line status, letting a record noted within the last ten seconds in
 * RecordCache force ONLINE; otherwise the status carried by the robot object is returned
 * unchanged.
 */
package app.robot;

import com.pellero.palmesh.biz.http.constants.DeviceLineStatus;
import com.pellero.palmesh.biz.model.UserRobot;

/***
 * 处理机器人状态
 */
public class RobotLineStatusUtil {
    public static DeviceLineStatus resolveLineStatus(UserRobot robot) {
        boolean valid = RecordCache.getInstance().isRecordValid(robot.getSn());
        if (valid) {
            return DeviceLineStatus.ONLINE;
        }
        return robot.getLineStatus();
    }

    public static boolean isOnline(UserRobot robot) {
        return resolveLineStatus(robot) == DeviceLineStatus.ONLINE;
    }
}

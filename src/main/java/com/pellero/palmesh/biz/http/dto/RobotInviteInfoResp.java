/*
 * Returned for the robot_invite_info request: an admin as UserInfo and a UserRobot. Either one is
 * null if the response omits it.
 */
package com.pellero.palmesh.biz.http.dto;

import androidx.annotation.Keep;
import com.pellero.palmesh.biz.model.UserRobot;
import com.pellero.palmesh.biz.user.UserInfo;
import java.io.Serializable;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Keep
@NoArgsConstructor
public class RobotInviteInfoResp implements Serializable {
    private UserInfo admin;
    private UserRobot robot;
}

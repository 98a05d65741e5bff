/*
 * Carries the UserRobot list returned for the user_robot_list request. The list stays null until
 * it is set.
 */
package com.pellero.palmesh.biz.http.dto;

import androidx.annotation.Keep;
import com.pellero.palmesh.biz.model.UserRobot;
import java.io.Serializable;
import java.util.List;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Keep
@NoArgsConstructor
public class RobotBindInfoResp implements Serializable {
    private List<UserRobot> robots;
}

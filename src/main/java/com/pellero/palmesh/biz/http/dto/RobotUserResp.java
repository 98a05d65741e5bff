/*
 * Holds the RobotUser list returned by the robot_user_query call. The list stays null until it is
 * set.
 */
package com.pellero.palmesh.biz.http.dto;

import androidx.annotation.Keep;
import com.pellero.palmesh.biz.http.data.RobotUser;
import java.io.Serializable;
import java.util.List;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Keep
@NoArgsConstructor
public class RobotUserResp implements Serializable {
    private List<RobotUser> users;
}

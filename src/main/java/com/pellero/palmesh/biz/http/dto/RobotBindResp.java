/*
 * Result of a bind call: the bound UserRobot plus the firstBind and switchBind flags. Each flag is
 * false unless the response sets it.
 */
package com.pellero.palmesh.biz.http.dto;

import androidx.annotation.Keep;
import com.pellero.palmesh.biz.model.UserRobot;
import java.io.Serializable;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Keep
@NoArgsConstructor
public class RobotBindResp implements Serializable {
    private UserRobot robot;
    private boolean firstBind;
    private boolean switchBind;
}

/*
 * Request for the robot_edit call, carrying a new robotName, a relation and a ChildInfo. The robot
 * is identified both by robotSn and by bindId. The builder can set any of these five fields, and
 * any field it leaves out stays null.
 */
package com.pellero.palmesh.biz.http.dto;

import androidx.annotation.Keep;
import com.pellero.palmesh.biz.http.constants.UserRelationType;
import com.pellero.palmesh.biz.model.ChildInfo;
import java.io.Serializable;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Keep
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class RobotEditReq implements Serializable {
    /**
     * The call's name and version; RetrofitClient moves them into the envelope.
     */
    private final String service = "robot_edit";
    private final String serviceVersion = "1.0";
    private String robotName;
    private String robotSn;
    private UserRelationType relation;
    private ChildInfo child;
    private String bindId;
}

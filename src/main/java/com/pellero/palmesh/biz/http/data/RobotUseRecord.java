/*
 * One action record with id, action id and name, subtitle, begin and end times, duration and
 * status; Lombok generates a builder, both constructors, accessors and equality over every field.
 */
package com.pellero.palmesh.biz.http.data;

import androidx.annotation.Keep;

import com.pellero.palmesh.biz.http.constants.RobotActionId;
import com.pellero.palmesh.biz.http.constants.RobotActionStatus;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@Keep
@Builder
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode
public class RobotUseRecord implements Serializable {

    private String id;

    private RobotActionId actionId;

    private String actionName;

    private String subTitle;

    private long beginTime;

    private long endTime;

    private int duration;

    private RobotActionStatus actionStatus;

}

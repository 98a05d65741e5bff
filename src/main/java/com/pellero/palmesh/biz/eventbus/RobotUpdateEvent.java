/*
 * Robot info update event carrying the changed UserRobot in a protected field; Lombok generates
 * accessors, a builder and both constructors.
 */
package com.pellero.palmesh.biz.eventbus;

import androidx.annotation.Keep;

import com.pellero.palmesh.biz.model.UserRobot;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The(机器人信息修改事件) 机器人信息修改事件
 */
@Builder
@Keep
@Data
@NoArgsConstructor
@AllArgsConstructor
public class RobotUpdateEvent {
    protected UserRobot object;

}

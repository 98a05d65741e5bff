/*
 * Robot switch event carrying the UserRobot to switch to; Lombok generates accessors, a builder,
 * equality and both constructors.
 */
package com.pellero.palmesh.biz.eventbus;

import androidx.annotation.Keep;

import com.pellero.palmesh.biz.model.UserRobot;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The(切换机器人事件) 切换机器人事件
 */
@Builder
@Keep
@Data
@NoArgsConstructor
@AllArgsConstructor
public class RobotSwitchEvent {
    private UserRobot targetRobot;

}

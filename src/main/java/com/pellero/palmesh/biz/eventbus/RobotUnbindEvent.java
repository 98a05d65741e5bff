/*
 * Robot unbind event carrying robotSn; Lombok adds accessors, a builder, equality, and no-arg and
 * all-args constructors.
 */
package com.pellero.palmesh.biz.eventbus;

import androidx.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The(解绑机器人事件) 解绑机器人事件
 */
@Builder
@Keep
@Data
@NoArgsConstructor
@AllArgsConstructor
public class RobotUnbindEvent {
    private String robotSn;

}

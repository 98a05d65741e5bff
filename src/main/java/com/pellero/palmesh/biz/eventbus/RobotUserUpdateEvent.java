package com.pellero.palmesh.biz.eventbus;

import androidx.annotation.Keep;

import lombok.Data;

/**
 * The(机器人关联账户信息修改事件) 机器人关联账户信息修改事件
 */
@Keep
@Data
public class RobotUserUpdateEvent {

}

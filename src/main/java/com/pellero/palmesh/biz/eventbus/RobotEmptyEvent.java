package com.pellero.palmesh.biz.eventbus;

import java.io.Serializable;

/**
 * The(机器人为空时的消息事件) 机器人为空时的消息事件
 */
public class RobotEmptyEvent implements Serializable {
}

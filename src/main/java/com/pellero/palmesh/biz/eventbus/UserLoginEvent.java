package com.pellero.palmesh.biz.eventbus;

/**
 * The(用户登录事件) 用户登录事件
 */
public class UserLoginEvent {
}

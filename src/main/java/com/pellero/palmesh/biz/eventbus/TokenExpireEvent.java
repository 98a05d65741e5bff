package com.pellero.palmesh.biz.eventbus;

/**
 * The(token过期消息) token失效消息
 */
public class TokenExpireEvent{
}

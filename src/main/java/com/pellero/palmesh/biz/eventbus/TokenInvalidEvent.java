package com.pellero.palmesh.biz.eventbus;

/**
 * The(token失效事件) token失效事件
 */
public class TokenInvalidEvent{
}

package com.pellero.palmesh.biz.eventbus;

import lombok.Data;

/**
 * The(token刷新消息) token刷新消息
 */
@Data
public class TokenRefreshEvent{
}

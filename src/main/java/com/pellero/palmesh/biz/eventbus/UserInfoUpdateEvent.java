package com.pellero.palmesh.biz.eventbus;

import androidx.annotation.Keep;

/**
 * The(用户信息修改轢事件) 用户信息修改轢事件
 */
@Keep
public class UserInfoUpdateEvent {

}

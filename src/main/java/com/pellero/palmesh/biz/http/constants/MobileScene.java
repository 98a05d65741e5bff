/*
 * Scene sent with a phone-number action; there are two values.
 */
package com.pellero.palmesh.biz.http.constants;

public enum MobileScene {
    LOGIN,//登录场景
    PHONE_BIND,//绑定手机号场景
}

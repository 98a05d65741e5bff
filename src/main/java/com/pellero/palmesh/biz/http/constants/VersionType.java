package com.pellero.palmesh.biz.http.constants;

/**
 * 更新平台类型
 */
public enum VersionType {
    // 安卓
    ANDROID,
    // 苹果
    IOS,
    // 机器人
    ROBOT,
    BRACKET
}

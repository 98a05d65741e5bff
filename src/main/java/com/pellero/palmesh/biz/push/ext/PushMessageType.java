package com.pellero.palmesh.biz.push.ext;

/**
 * Renaming a constant changes which string Enum.valueOf accepts for it.
 */
public enum PushMessageType {

    /**
     * 用户操作活动消息的通知
     */
    ACTIVITY,
    /**
     * 跳转到H5页面
     */
    H5,
    /**
     * 机器人升级通知
     */
    ROBOT_UPGRADE,
    /**
     * 只打开app 什么都不做
     */
    OPEN_APP,
    /**
     * 带用户id的到聊天页面
     */
    PASS_CHAT,
    /**
     * 打开成长日报页面
     */
    DAY_GROW_REPORT,
    /**
     * 打开成长周报页面
     */
    WEEK_GROW_REPORT

}

package com.pellero.palmesh.biz.http.constants;

/**
 * Reordering these constants changes their ordinal() and compareTo results.
 */
public enum RobotActionStatus {
    START,  // 开始
    RUN,    // 运行
    STOP,   //停止
}

package com.pellero.palmesh.biz.http.constants;

/**
 * Reordering these constants changes their ordinal() and compareTo results.
 */
public enum RobotBindStatus {
    NOT_BIND,  // 未绑定
    BIND_BY_OTHER,  //被绑定了
    BIND_BY_SELF,  //被自己绑定了
}

package com.pellero.palmesh.biz.http.constants;

/**
 * Declared in stage order, so ordinal grows from WAIT to FAIL.
 */
public enum FirewareUpgradeStatus {

    WAIT, // 升级准备中...
    START, // 开始升级
    SUCCESS, // 升级成功
    FAIL, // 升级失败
}

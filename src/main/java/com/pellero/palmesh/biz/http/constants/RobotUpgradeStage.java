/*
 * Two robot upgrade phases, DOWNLOAD and UPGRADE, declared in that order.
 */
package com.pellero.palmesh.biz.http.constants;

public enum RobotUpgradeStage {
    DOWNLOAD, // 下载阶段
    UPGRADE, // 升级阶段
}

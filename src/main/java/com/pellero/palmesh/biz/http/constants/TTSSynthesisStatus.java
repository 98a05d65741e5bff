package com.pellero.palmesh.biz.http.constants;

/**
 * Declared in progress order, WAITING through FAILED.
 */
public enum TTSSynthesisStatus {

    WAITING,  // 等待中
    CREATING,  // 创建中
    FINISH,  // 完成
    FAILED,  // 失败
}

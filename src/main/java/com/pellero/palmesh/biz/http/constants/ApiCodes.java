/*
 * Server return codes held as strings, to be compared with a reply's code; 8027 is the
 * bound-by-self case.
 */
package com.pellero.palmesh.biz.http.constants;

public interface ApiCodes {
    //  版本不存在
    String VERSION_NOT_FOUND = "8012";
    // 已经是最新版本了
    String LATEST_VERSION_CODE = "8013";
    // 设备已被他人绑定
    String DEVICE_HS_BIND_BY_OTHER = "8009";
    String DEVICE_HAS_BIND_BY_SELF = "8027";
    String DOWNLOAD_COUNT_LIMIT = "8030"; //下载次数超过限制
}

/*
 * Carries the common fields sent with each HTTP request, which identify the request, the device,
 * the user and the app version. It is built through its builder, which sets osType to ANDROID
 * unless told otherwise.
 */
package com.pellero.palmesh.biz.http.base;

import androidx.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

/**
 * HTTP请求的参数基类
 */
@Data
@Builder
@AllArgsConstructor
@Keep
public class BaseParam {
    private String requestId;  // 请求id
    private Long timestamp;    // 时间戳
    private String mac;        // 当前设备mac地址
    private String sn;         // 当前设备sn号
    private String userId;     // 用户id
    private String ipId;
    private String token;
    private String model;
    private String source;
    private String ver;        // version
    @Builder.Default
    private String osType = "ANDROID";   // 当前设备os类型
}

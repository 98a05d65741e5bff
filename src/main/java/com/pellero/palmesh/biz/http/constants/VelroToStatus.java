/*
 * Download states, each with a Chinese label read via the generated getName().
 */
package com.pellero.palmesh.biz.http.constants;

import lombok.Getter;

@Getter
public enum VelroToStatus {
    WAITING("等待下载"), // 等待
    DOWNLOADING("下载中"), // 下载中
    FINISH("下载完成"),  // 完成
    FAILED("下载失败"),  // 失败
    ;

    VelroToStatus(String name) {
        this.name = name;
    }

    String name;
}

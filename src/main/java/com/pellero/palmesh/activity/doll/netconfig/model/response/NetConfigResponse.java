/*
 * Lombok @Data result of a network configuration, carrying state, an error code and the device's
 * serial number, MAC addresses and ip_id. The error code alone decides both success and the
 * message shown; state is not read by either.
 */
package com.pellero.palmesh.activity.doll.netconfig.model.response;

import androidx.annotation.Keep;

import lombok.Data;

/**
 * 蓝牙返回响应对象
 */
@Keep
@Data
public class NetConfigResponse {
    private int state;
    /**
     * 0：成功 1：SSID错误 2：密码错误 3：连接超时
     */
    private int error;
    /**
     * sn
     */
    private String sn;
    /**
     * 蓝牙mac地址
     */
    private String bt_mac;
    /**
     * wifi mac地址
     */
    private String wifi_mac;
    private String ip_id;

    /**
     * Delegates to the static mapper, so an error of 2 yields the password message.
     */
    public String errorMsg() {
        return errorMsg(error);
    }

    /**
     * Only error 0 counts as success.
     */
    public boolean success() {
        return error == 0;
    }

    /**
     * Codes 1 to 3 each map to their own message; 0 and any other value, including negatives, fall
     * through to the generic retry message.
     */
    private static String errorMsg(int error) {
        if (error == 1) {
            return "SSID错误";
        } else if (error == 2) {
            return "密码错误";
        } else if (error == 3) {
            return "连接超时";
        } else {
            return "配网失败，请重试";
        }
    }
}

/*
 * Lombok @Data holder for a device's serial number, Bluetooth MAC, Wi‑Fi MAC and ipid, with
 * generated accessors, equals and toString.
 */
package com.pellero.palmesh.activity.doll.netconfig.model.response;

import androidx.annotation.Keep;

import lombok.Data;

/**
 * 蓝牙返回响应对象
 */
@Keep
@Data
public class DeviceInfoResponse {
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
    private String ipid;
}

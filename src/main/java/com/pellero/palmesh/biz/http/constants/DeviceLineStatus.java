/*
 * Device connection state, online or offline, with no attached values.
 */
package com.pellero.palmesh.biz.http.constants;

public enum DeviceLineStatus {
    ONLINE,// 在线
    OFFLINE,// 离线

}

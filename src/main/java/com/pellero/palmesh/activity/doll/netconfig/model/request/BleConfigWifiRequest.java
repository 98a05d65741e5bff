/*
 * Serializable request with public fields and no logic, holding a user id, Wi‑Fi SSID, password,
 * BSSID and an int switch_bind value.
 */
package com.pellero.palmesh.activity.doll.netconfig.model.request;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * 请求对象
 */
@Keep
public class BleConfigWifiRequest implements Serializable {
    /**
     * 用户id
     */
    public String userid;
    /**
     * wifi ssid
     */
    public String ssid;
    /**
     * wifi密码
     */
    public String psk;
    /**
     * wifi bssid
     */
    public String bssid;

    public int switch_bind;
}

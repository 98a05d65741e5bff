/*
 * Wi-Fi name, BSSID, password and remember flag for the network setup screen. Lombok generates
 * accessors, equality, toString, a builder and both constructors.
 */
package com.pellero.palmesh.activity.doll.netconfig.model;

import androidx.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Keep
@Data
@Builder
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class UIWifiInfo {

    private String wifiBSSID;
    private String wifiName;
    private String wifiPassword;
    private boolean rememberPwd;

    /**
     * Builds a new instance with the same four values; the string fields refer to the same
     * objects.
     */
    public UIWifiInfo copy() {
        return builder().wifiBSSID(wifiBSSID).wifiName(wifiName).wifiPassword(wifiPassword).rememberPwd(rememberPwd).build();
    }
}

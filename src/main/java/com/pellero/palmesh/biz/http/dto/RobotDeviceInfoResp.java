/*
 * Device details for one robot: MAC addresses, Wi-Fi name, charging and power readings, signal
 * strength, storage, version and its RobotConfig.
 */
package com.pellero.palmesh.biz.http.dto;

import androidx.annotation.Keep;
import com.pellero.palmesh.biz.model.robotconfig.RobotConfig;
import com.pellero.palmesh.biz.model.robotconfig.Storage;
import java.io.Serializable;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Keep
@NoArgsConstructor
public class RobotDeviceInfoResp implements Serializable {
    private String btMac;
    private int charging;
    private RobotConfig config;
    private int power;
    /**
     * This is an Integer rather than an int, so a missing rssi reads as null, while charging and
     * power read as 0.
     */
    private Integer rssi;
    private Storage storage;
    private String version;
    private String wifiMac;
    private String wifiName;
}

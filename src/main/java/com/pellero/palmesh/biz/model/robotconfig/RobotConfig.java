/*
 * Serializable holder of a ShutDownConfig, a WakeUpConfig and a SleepConfig, with Lombok-generated
 * accessors.
 */
package com.pellero.palmesh.biz.model.robotconfig;

import androidx.annotation.Keep;

import java.io.Serializable;

import lombok.Data;

@Keep
@Data
public class RobotConfig implements Serializable {

    private ShutDownConfig shutDown;
    private WakeUpConfig wakeUp;
    private SleepConfig sleep;


}

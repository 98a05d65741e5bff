/*
 * Request for the robot_config_update call, naming the robot by serial and carrying shut-down,
 * sleep and wake-up settings. The builder and all-args constructor reach only the four mutable
 * fields; the fixed service and version stay as declared.
 */
package com.pellero.palmesh.biz.http.dto;

import androidx.annotation.Keep;
import com.pellero.palmesh.biz.model.robotconfig.ShutDownConfig;
import com.pellero.palmesh.biz.model.robotconfig.SleepConfig;
import com.pellero.palmesh.biz.model.robotconfig.WakeUpConfig;
import java.io.Serializable;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Keep
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class RobotConfigUpdateReq implements Serializable {
    /**
     * The call's name and version; RetrofitClient moves them into the envelope.
     */
    private final String service = "robot_config_update";
    private final String serviceVersion = "1.0";
    /**
     * Any of the three config parts that the builder does not set stays null.
     */
    private ShutDownConfig shutDown;
    private SleepConfig sleep;
    private WakeUpConfig wakeUp;
    private String robotSn;
}

package com.pellero.palmesh.biz.model.robotconfig;

import androidx.annotation.Keep;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The doll's daily wake-up window, from start to end, and whether it is on.
 */
@Keep
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class WakeUpConfig implements Serializable {
    private boolean enabled;
    private int startHour;
    private int startMinute;
    private int endHour;
    private int endMinute;
}

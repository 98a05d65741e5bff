package com.pellero.palmesh.biz.model.robotconfig;

import androidx.annotation.Keep;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The period of the day in which the doll may be woken up, and whether that limit is on.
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

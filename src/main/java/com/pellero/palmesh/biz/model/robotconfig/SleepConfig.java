/*
 * Serializable model pairing an enable flag with a minutes count; fields left unset by the builder
 * stay false and 0.
 */
package com.pellero.palmesh.biz.model.robotconfig;

import androidx.annotation.Keep;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Keep
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class SleepConfig implements Serializable {

    private boolean enable;

    private int minutes;
}

/*
 * Wraps one line of real-time log text; Lombok supplies a builder plus no-arg and all-args
 * constructors.
 */
package com.pellero.palmesh.activity.debug.voice.model;

import androidx.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@Keep
public class RealTimeLogItem {
    private String content;
}

/*
 * Serializable record of eventId, module and action text, built only by its all-args constructor
 * or builder, since no no-arg constructor exists.
 */
package com.pellero.palmesh.biz.http.data;

import androidx.annotation.Keep;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@AllArgsConstructor
@Builder
@Keep
@Data
public class RobotBubbleInfo implements Serializable {
    private String eventId;
    private String module;
    private String actionDesc;
}

/*
 * Event pairing robotSn with its RobotBubbleInfo; only an all-args constructor is generated, so
 * instances come from it or the builder.
 */
package com.pellero.palmesh.biz.eventbus;

import androidx.annotation.Keep;

import com.pellero.palmesh.biz.http.data.RobotBubbleInfo;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Builder
@Keep
@Data
@AllArgsConstructor
public class UseDynamicUpdateEvent {
    private String robotSn;
    private RobotBubbleInfo bubbleInfo;
}

/*
 * Plain data holder for one recognition result, with Lombok-generated accessors.
 */
package com.pellero.palmesh.activity.debug.voice.model;

import androidx.annotation.Keep;

import lombok.Data;

@Keep
@Data
public class ASRVoiceResp {
    private String key;
    private String text;
    /**
     * Lombok names this field's accessors isModelReply() and setModelReply().
     */
    private boolean isModelReply;
    private Long firstCost;
}

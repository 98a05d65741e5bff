/*
 * Request payload carrying one audio chunk with its format, sequence number, length and flags.
 */
package com.pellero.palmesh.activity.debug.voice.model;

import androidx.annotation.Keep;

import lombok.Data;

@Keep
@Data
public class VoiceReq {

    private String unique;
    /**
     * Boxed, so it stays null unless set, while vad defaults to true.
     */
    private Boolean intention;

    private AudioFormat audioFormat;
    private Integer seq;
    private Integer len;
    private String audio;
    private String vcn;
    /**
     * 是否需要VAD
     */
    private boolean vad = true;
}

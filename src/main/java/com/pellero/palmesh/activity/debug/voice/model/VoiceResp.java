/*
 * Response carrying one audio chunk; seq and len are primitives, so they read 0 until set.
 */
package com.pellero.palmesh.activity.debug.voice.model;

import androidx.annotation.Keep;

import lombok.Data;

@Keep
@Data
public class VoiceResp {
    /**
     * ID
     */
    private String id;

    private int seq;

    private int len;

    private AudioFormat audioFormat;
    private String audio;
}

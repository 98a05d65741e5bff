/*
 * Lists the audio encodings, each pairing an optional size and codec string with a format name;
 * all three getters can return null.
 */
package com.pellero.palmesh.activity.debug.voice.model;

public enum AudioFormat {
    /**
     * WAV格式
     */
    WAV(null,"pcm_s16le", "raw"),

    /**
     * 8k SPEEX
     */
    SPEEX_8k(38,null, "speex"),
    /**
     * 16k SPEEX
     */
    SPEEX_16k(70,null, "speex-wb"),

    /**
     * 兼容讯飞 SPEEX格式的编码名为xxx_XF
     */
    SPEEX_8k_XF(null, null,"speex"),
    /**
     * 兼容讯飞 SPEEX格式的编码名为xxx_XF
     */
    SPEEX_16k_XF(null, null,"speex-wb"),

    MP3(null,"libmp3lame", "lame");

    /**
     * Null for every constant except SPEEX_8k (38) and SPEEX_16k (70).
     */
    private Integer size;
    /**
     * Set only for WAV and MP3.
     */
    private String codec;
    /**
     * Not unique: each XF variant repeats the name of its plain SPEEX counterpart.
     */
    private String name;


    AudioFormat(Integer size,String codec, String name) {
        this.size = size;
        this.codec = codec;
        this.name = name;
    }

    public String getCodec() {
        return codec;
    }

    /**
     * Returns this field, not the enum constant's name() value.
     */
    public String getName() {
        return name;
    }

    public Integer getSize() {
        return size;
    }
}

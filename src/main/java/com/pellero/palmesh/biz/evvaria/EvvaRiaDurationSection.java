package com.pellero.palmesh.biz.evvaria;

import androidx.annotation.Keep;

import lombok.Data;

/**
 * One part of a weekly report's use-time overview.
 */
@Data
@Keep
public class EvvaRiaDurationSection {
    private String name;
    /** The use time in ms. */
    private long duration;
}

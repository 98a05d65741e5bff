package com.pellero.palmesh.biz.evvaria;

/**
 * Which growth report a page shows.
 */
public enum EvvaRiaType {
    WEEK,
}

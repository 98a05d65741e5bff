package com.pellero.palmesh.biz.push;

/**
 * Reordering these constants shifts their ordinal() values, and renaming one changes its name().
 */
public enum PushMessageHandleType {

    LAUNCH,

    FROM_NOTIFICATION,

    INNER_MESSAGE
}

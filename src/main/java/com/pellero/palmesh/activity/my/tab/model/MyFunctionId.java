/*
 * Enumerates fixed function identifiers, from address and order entries through logout, device
 * monitoring and debug options.
 */
package com.pellero.palmesh.activity.my.tab.model;

/**
 * 功能ID
 */
public enum MyFunctionId {
    ADDRESS,
    ORDER,
    RECENT_PLAY,
    DIALOGUE,
    PASS_CHAT,
    GROW_REPORT,
    QUSTION,
    DESCRIPTION,
    ADVISE,
    CONTACT,
    ABOUT,
    LOGOUT,
    DEVICE_MONITOR,
    ADD_DEVICE_MONITOR,
    DEBUG_DEVICE_LIGHT,
    DEBUG_ENV
}

package com.pellero.palmesh.biz.http.constants;

/**
 * Reordering these constants changes their ordinal() and compareTo results.
 */
public enum WelneZoControlType {
    PLAY,  // 播放
    PAUSE,  // 暂停
    STOP,  // 停止
}

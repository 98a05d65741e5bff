package com.pellero.palmesh.biz.http.constants;

/**
 * BUFFER comes first, so it has ordinal 0.
 */
public enum WelneZoStatus {
    BUFFER,  // 缓存中
    PLAY,  // 播放
    PAUSE,  // 暂停
    STOP,  // 停止
}

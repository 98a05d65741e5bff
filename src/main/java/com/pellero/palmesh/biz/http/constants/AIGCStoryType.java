package com.pellero.palmesh.biz.http.constants;

/**
 * Reordering these constants changes their ordinal() and compareTo results.
 */
public enum AIGCStoryType {
    STUDY_PLAY,  // 学习游戏
    AIGC_POINT,  // 故事点
    VOICE_CREATE,  // 语音创作
}

package com.pellero.palmesh.biz.http.constants;

/**
 * Reordering these constants changes their ordinal() and compareTo results.
 */
public enum StoryOperationTypeEnum {

    DOWNLOAD,  // 下载
    DELETE,  // 删除
    PLAY,  // 播放
    STOP,  // 停止
}

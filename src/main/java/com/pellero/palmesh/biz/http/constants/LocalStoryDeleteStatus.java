package com.pellero.palmesh.biz.http.constants;

/**
 * Reordering these constants changes their ordinal() and compareTo results.
 */
public enum LocalStoryDeleteStatus {
    SUBMIT, // 已提交删除
    SUCCESS, // 删除成功
    FAIL, // 删除失败
}

/*
 * Single-constant enum, so FEED_BACK is the only bizType value it offers.
 */
package com.pellero.palmesh.biz.http.constants;

/**
 * 用户反馈上传的文件的bizType
 */
public enum FileUploadBizType {
    FEED_BACK
}

package com.pellero.palmesh.biz.share;

/**
 * 分享类型
 */
public enum ShareType {
    /**
     * Share destinations: a chat contact, the moments feed, or a plain link.
     */
    WX,        // 分享到微信好友
    CIRCLE,    // 分享到朋友圈
    LINK       // 分享链接
}

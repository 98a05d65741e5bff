/*
 * Carries an intent result: intent, model service, slot, and untyped data that callers must cast
 * themselves.
 */
package com.pellero.palmesh.activity.debug.voice.model;

import androidx.annotation.Keep;

import lombok.Data;

@Keep
@Data
public class IntentionResp {

    /**
     * 意图
     */
    private String intent;

    /**
     * 意图模型服务
     */
    private String model;

    /**
     * 槽位
     */
    private String slot;

    /**
     * 响应数据
     */
    private Object data;
}

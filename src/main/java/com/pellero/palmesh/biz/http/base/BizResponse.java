/*
 * Holds the shared envelope fields of a server reply, plus two subclasses that differ only in the
 * type of data: Origin keeps the raw JSON string, Adjust keeps an already converted object. An
 * Adjust is built from an Origin by copying the envelope fields, and its data stays null until it
 * is set separately.
 */
package com.pellero.palmesh.biz.http.base;

import androidx.annotation.Keep;

import java.util.Map;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
@EqualsAndHashCode
@Keep
public class BizResponse {
    /**
     * 返回码
     */
    private String code;

    /**
     * 如果成功的话，那么就是请求id。请求失败的话，本id不一定存在
     */
    private String requestId;

    /**
     * 返回消息
     */
    private String message;

    /**
     * 接口返回时间戳
     */
    private Long timestamp;

    /**
     * 当前请求的服务名称
     */
    private String service;

    /**
     * 该服务的返回版本
     */
    private String version;

    /**
     * 服务端的参数信息
     */
    private Map<String, String> base;

    @Getter
    @Setter
    @ToString
    @EqualsAndHashCode(callSuper = true)
    public static class Origin extends BizResponse {
        /**
         * 远程调用时，这是包含数据的返回json字符串
         */
        private String data;
    }

    @Getter
    @Setter
    @ToString
    @EqualsAndHashCode(callSuper = true)
    public static class Adjust extends BizResponse {
        /**
         * 远程调用时，这是转换后的数据对象
         */
        private Object data;

        /**
         * Copies all seven envelope fields. The base map is passed by reference, so both objects
         * share one map. This is the only constructor, so an Adjust cannot be made without an
         * Origin.
         */
        public Adjust(Origin origin) {
            this.setCode(origin.getCode());
            this.setRequestId(origin.getRequestId());
            this.setMessage(origin.getMessage());
            this.setTimestamp(origin.getTimestamp());
            this.setService(origin.getService());
            this.setVersion(origin.getVersion());
            this.setBase(origin.getBase());
        }
    }
}

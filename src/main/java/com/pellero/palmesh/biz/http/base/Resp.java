/*
 * Generic reply envelope with the same fields as BizResponse plus a typed data payload. Each check
 * compares code against one ResponseCode constant. The constant is on the left of equals, so a
 * null code gives false rather than an exception.
 */
package com.pellero.palmesh.biz.http.base;

import androidx.annotation.Keep;

import com.pellero.palmesh.biz.http.constants.ResponseCode;

import java.io.Serializable;
import java.util.Map;

import lombok.Data;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
@Keep
@Data
public class Resp<T> implements Serializable {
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

    private T data;


    /**
     * True only for code "0000"; any other value, including null, counts as not successful.
     */
    public boolean isSuccess() {
        return ResponseCode.OK.getCode().equals(code);
    }


    //是否用户非法
    public boolean isTokenValid() {
        // True when the server reports 5019 (TOKEN_INVALID); the expired-login code 5018 does not
        // match here.
        return ResponseCode.TOKEN_INVALID.getCode().equals(code);
    }


    //是否没有数据
    public boolean noData() {
        return ResponseCode.NO_DATA.getCode().equals(code);
    }

    //机器人离线了
    public boolean isRobotOffline() {
        return ResponseCode.DEVICE_OFFLINE.getCode().equals(code);
    }

    //是否机器人未绑定
    public boolean isRobotUnBind() {
        return ResponseCode.DEVICE_NOT_BIND.getCode().equals(code);
    }

    public boolean isUserNotExist() {
        return ResponseCode.USER_NOT_EXIST.getCode().equals(code);
    }


}

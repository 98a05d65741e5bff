/*
 * Code and message pairs, with shared instances for known server reply codes that Resp matches by
 * code string. Lombok setters make these instances mutable, and equality compares both code and
 * message.
 */
package com.pellero.palmesh.biz.http.constants;

import androidx.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Keep
public class ResponseCode {

    //通用的
    public static final ResponseCode OK = new ResponseCode("0000", "ok");
    public static final ResponseCode NO_DATA = new ResponseCode("4000", "未查询到数据");
    public static final ResponseCode DEVICE_OFFLINE = new ResponseCode("8014", "设备离线了");
    public static final ResponseCode  INVALID_INVITE_CODE= new ResponseCode("8016", "无效的邀请码");
    public static final ResponseCode INVALID_INVITE_USERID = new ResponseCode("8017", "你不是被邀请的用户");

    //登陆
    public static final ResponseCode TOKEN_EXPIRE = new ResponseCode("5018", "登录状态过期");
    /**
     * Checked by Resp.isTokenValid.
     */
    public static final ResponseCode TOKEN_INVALID = new ResponseCode("5019", "用户非法");

    //绑定设备
    public static final ResponseCode DEVICE_NOT_BIND = new ResponseCode("8006", "设备未绑定！");
    public static final ResponseCode REQUEST_DOUBLE = new ResponseCode("5010", "连续请求异常");


    //升级固件
    public static final ResponseCode ROBOT_POWER_NOT_ENOUGH_FOR_UPGRADE = new ResponseCode("8048","播播机至少30%电量才可升级哦，先去充电吧。");


// 信息
    public static final ResponseCode USER_NOT_EXIST = new ResponseCode("8022","用户不存在");
    /**
     * Compared by string equality in Resp, so a value must match the server text exactly, for
     * example "0000" with its leading zeros.
     */
    private String code;
    private String message;


}

/*
 * Keeps a user's profile fields and the server-issued token. Lombok generates getters, setters,
 * equals, hashCode, toString, a builder and both constructors. build(LoginResp) fills every field
 * at once, update refreshes the profile from a later response, and getShowUserName picks the name
 * to display.
 */
package com.pellero.palmesh.biz.user;

import androidx.annotation.Keep;

import com.pellero.palmesh.biz.http.dto.LoginResp;
import com.pellero.palmesh.biz.http.dto.UserInfoResp;
import com.pellero.palmesh.utils.TextFormatUtils;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Builder
@Keep
@Data
@NoArgsConstructor
@AllArgsConstructor

public class UserInfo implements Serializable {
    private String userId;
    private String unionId;
    private String openId;
    private String wxNickName;   // 微信昵称
    private String email;
    private String username; // 用户名
    private String mobile;   // 手机号
    private String poster;  // 头像
    private String token;   // 服务器分配的token

    /**
     * Copies all nine fields, token included, from the login response.
     */
    public static UserInfo build(LoginResp loginResp) {
        return UserInfo.builder()
                .userId(loginResp.getUserId())
                .email(loginResp.getEmail())
                .username(loginResp.getUsername())
                .openId(loginResp.getOpenId())
                .unionId(loginResp.getUnionId())
                .wxNickName(loginResp.getWxNickName())
                .mobile(loginResp.getMobile())
                .poster(loginResp.getPoster())
                .token(loginResp.getToken())
                .build();
    }

    /**
     * A null response changes nothing. The token is not touched, so the one set from login stays;
     * every other field is overwritten, even with null when the response has no value for it.
     */
    public void update(UserInfoResp info) {
        if (info == null) return;
        this.wxNickName = info.getWxNickName();
        this.username = info.getUsername();
        this.email = info.getEmail();
        this.mobile = info.getMobile();
        this.poster = info.getPoster();
        this.openId = info.getOpenId();
        this.unionId = info.getUnionId();
        this.userId = info.getUserId();
    }

    /**
     * Returns username when TextFormatUtils.isEmpty reports it non-empty, otherwise the mobile
     * number passed through maskPhoneNumber.
     */
    public String getShowUserName() {
        if (!TextFormatUtils.isEmpty(username)) {
            return username;
        }
        return TextFormatUtils.maskPhoneNumber(mobile);
    }
}

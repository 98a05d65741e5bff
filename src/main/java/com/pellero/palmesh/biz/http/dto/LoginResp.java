/*
 * Login result with the token and the user's identity fields. needPhone is a plain boolean, so it
 * reads false when absent.
 */
package com.pellero.palmesh.biz.http.dto;

import androidx.annotation.Keep;
import java.io.Serializable;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Keep
@NoArgsConstructor
public class LoginResp implements Serializable {
    private String bindAccountKey;
    private String email;
    private String mobile;
    private String openId;
    private String poster;
    private String token;
    private String unionId;
    private String userId;
    private String username;
    private String wxNickName;
    private boolean needPhone;
}

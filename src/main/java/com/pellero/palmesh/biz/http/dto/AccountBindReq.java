/*
 * Request to bind an account of kind accountType, using codeId, code, phone and wxAppId. Each
 * field the builder does not set stays null.
 */
package com.pellero.palmesh.biz.http.dto;

import androidx.annotation.Keep;
import com.pellero.palmesh.biz.http.constants.LoginAccountType;
import java.io.Serializable;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Keep
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class AccountBindReq implements Serializable {
    /**
     * The call's name and version; RetrofitClient moves them into the envelope.
     */
    private final String service = "account_bind";
    private final String serviceVersion = "1.0";
    private LoginAccountType accountType;
    private String codeId;
    private String code;
    private String phone;
    private String wxAppId;
}

/*
 * Bind result holding the inherited user info plus an error tip and the hasBindByOther flag.
 * Equality and hashing include the inherited fields.
 */
package com.pellero.palmesh.biz.http.dto;

import androidx.annotation.Keep;
import java.io.Serializable;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@Keep
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
public class AccountBindResp extends UserInfoResp implements Serializable {
    private String hasBindErrorTip;
    private boolean hasBindByOther;
}

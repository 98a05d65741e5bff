/*
 * A response type with no fields, so equality, hash and text form treat every instance as the same
 * value.
 */
package com.pellero.palmesh.biz.http.dto;

import androidx.annotation.Keep;

/**
 * 手机号绑定应答
 */
@Keep
public class PhoneBindResp {

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PhoneBindResp)) return false;
        final PhoneBindResp other = (PhoneBindResp) o;
        // The canEqual call lets a subclass that overrides it refuse equality, which keeps equals
        // symmetric.
        if (!other.canEqual((Object) this)) return false;
        return true;
    }

    public boolean canEqual(Object other) {
        return other instanceof PhoneBindResp;
    }

    @Override
    public int hashCode() {
        // A constant hash agrees with equals, since any two instances compare equal.
        int result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "PhoneBindResp()";
    }
}

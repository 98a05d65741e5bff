/*
 * Three login account kinds, MOBILE, WX and APPLE, with no attached data.
 */
package com.pellero.palmesh.biz.http.constants;

public enum LoginAccountType {
    MOBILE,
    WX,
    APPLE,
}

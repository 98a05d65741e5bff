/*
 * Two user roles, AMDIN and MEMBER, with no attached data.
 */
package com.pellero.palmesh.biz.http.constants;

public enum UserRoleType {
    AMDIN,//管理员
    MEMBER //家庭成员
}

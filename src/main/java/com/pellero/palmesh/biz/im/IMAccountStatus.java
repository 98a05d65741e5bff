/*
 * States an IM account passes through, from start through signing, login and logout.
 */
package com.pellero.palmesh.biz.im;

public enum IMAccountStatus {
  INIT,
  IN_GEN_SIGN,
  IN_IM_LOGIN,
  LOGIN_SUCCESS,
  LOGIN_FAIL,
  IN_LOGOUT,
  LOGOUT_FAIL;
}

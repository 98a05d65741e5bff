/*
 * Receives the outcome of a WeChat login: the authorization code on success, or a message on
 * failure.
 */
package app.wxlogin;

public interface WxLoginCallback {
    void onCode(String code);

    void onError(String msg);
}

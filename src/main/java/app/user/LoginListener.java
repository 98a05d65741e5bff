/*
 * Login callbacks: start, authorization required, an error message, or success with a LoginResp.
 */
package app.user;

import com.pellero.palmesh.biz.http.dto.LoginResp;

public interface LoginListener {

    void onStart();

    void onAuthRequired();

    void onError(String msg);

    void onLoginSuccess(LoginResp loginResp);
}

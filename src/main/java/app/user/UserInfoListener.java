/*
 * Callbacks delivering loaded UserInfo, an error message, or finish.
 */
package app.user;

import com.pellero.palmesh.biz.user.UserInfo;

public interface UserInfoListener {
    void onFinish();

    void onError(String msg);

    void onUserInfoLoaded(UserInfo response);
}

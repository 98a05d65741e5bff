/*
 * Presenter that only answers login state by asking the UserManager singleton; onStart does
 * nothing.
 */
package app.login;

import app.user.UserManager;

import base.BasePresenter;

public class LoginStateChecker implements BasePresenter {

    @Override
    public void onStart() {

    }

    public boolean isLoggedIn() {
        return UserManager.getInstance().isLoggedIn();
    }
}

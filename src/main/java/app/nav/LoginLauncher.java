package app.nav;

import android.content.Context;
import android.content.Intent;

import app.user.UserManager;

import com.pellero.palmesh.activity.login.LoginActivity;

public class LoginLauncher {
    /**
     * Starts LoginActivity from the given context with no extras.
     */
    public static void logoutAndOpenLogin(Context context) {
        UserManager.getInstance().isLoggedIn();
        Intent it = new Intent(context, LoginActivity.class);
        context.startActivity(it);
    }
}

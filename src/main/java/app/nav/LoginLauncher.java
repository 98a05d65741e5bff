package app.nav;

import android.content.Context;
import android.content.Intent;

import app.user.UserManager;

import com.pellero.palmesh.activity.login.LoginActivity;

public class LoginLauncher {
    /**
     * Logs the user out, then starts LoginActivity from the given context with no extras.
     */
    public static void logoutAndOpenLogin(Context context) {
        UserManager.getInstance().logout();
        Intent it = new Intent(context, LoginActivity.class);
        context.startActivity(it);
    }
}

package permission.callback;

import c.n0_2;

import com.permissionx.guolindev.request.f_2;

import java.util.List;

public interface ForwardToSettingsCallback {

    /**
     * Receives the still-denied permissions so the user can be sent to settings.
     */
    void onForwardToSettings(@n0_2 f_2 scope, @n0_2 List<String> deniedList);
}

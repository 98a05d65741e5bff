package permission.callback;

import androidx.annotation.NonNull;

import com.permissionx.guolindev.request.f_2;

import java.util.List;

public interface ForwardToSettingsCallback {

    /**
     * Receives the still-denied permissions so the user can be sent to settings.
     */
    void onForwardToSettings(@NonNull f_2 scope, @NonNull List<String> deniedList);
}

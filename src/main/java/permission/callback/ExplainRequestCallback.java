package permission.callback;

import androidx.annotation.NonNull;

import com.permissionx.guolindev.request.e_2;

import java.util.List;

/**
 * Receives the denied permissions for which an explanation is required.
 */
public interface ExplainRequestCallback {

    void onExplainRequired(@NonNull e_2 scope, @NonNull List<String> deniedList);
}

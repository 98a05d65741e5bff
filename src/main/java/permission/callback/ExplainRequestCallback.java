/*
 * Callback receiving an ExplainScope and the denied permission list, with no before-request flag.
 */
package permission.callback;

import androidx.annotation.NonNull;

import com.permissionx.guolindev.request.ExplainScope;

import java.util.List;

public interface ExplainRequestCallback {

    void onExplainRequired(@NonNull ExplainScope scope, @NonNull List<String> deniedList);
}

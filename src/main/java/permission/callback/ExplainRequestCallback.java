package permission.callback;

import c.n0_2;

import com.permissionx.guolindev.request.e_2;

import java.util.List;

/**
 * Receives the denied permissions for which an explanation is required.
 */
public interface ExplainRequestCallback {

    void onExplainRequired(@n0_2 e_2 scope, @n0_2 List<String> deniedList);
}

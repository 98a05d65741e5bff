/*
 * Receives the permission names involved and one boolean outcome.
 */
package picker.callback;

public interface PermissionResultListener {
    void onPermissionResult(String[] permissions, boolean isResult);
}

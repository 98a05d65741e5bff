/*
 * Fragment callbacks: one for a rationale with the denied permission names, one for denial.
 */
package picker.callback;

import androidx.fragment.app.Fragment;

/**
 * 统一处理权限结果
 */
public interface PermissionCallback {
    void showRationale(Fragment fragment, String[] deniedPermissions);
    void onPermissionDenied(Fragment fragment);
}

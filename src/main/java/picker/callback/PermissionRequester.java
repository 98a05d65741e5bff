package picker.callback;

import androidx.fragment.app.Fragment;

/**
 * 统一处理权限请求与回调
 */
public interface PermissionRequester {
    /**
     * 请求权限
     * @param fragment 源Fragment
     * @param permissions 权限列表
     * @param requestCode 若有多个权限请求，可以用于标记
     */
    void requestPermissions(Fragment fragment, String[] permissions, int requestCode, OnResultCallback<Boolean> onCallback);
}

/*
 * Called with the host Fragment, a LocalMedia item and its position for previewing.
 */
package picker.callback;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.entity.LocalMedia;

public interface PreviewListener {
    void onPreview(Fragment fragment, LocalMedia media, int position);
}

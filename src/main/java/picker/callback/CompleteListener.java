/*
 * Receives completion data: two unnamed ints, width, size, path, an added flag, the LocalMedia
 * results and a camera flag.
 */
package picker.callback;

import android.content.Context;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

public interface CompleteListener {
    void onComplete(Context context, int i, int i2, int width, long size, String path, boolean isAdded, ArrayList<LocalMedia> result, boolean isOpenCamera);
}

/*
 * Returns a boolean verdict for each LocalMedia item it is given.
 */
package picker.callback;

import com.luck.picture.lib.entity.LocalMedia;

public interface MediaFilter {
    boolean accept(LocalMedia media);
}

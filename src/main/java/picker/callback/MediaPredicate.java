/*
 * Has the same boolean accept(LocalMedia) shape as MediaFilter, but as a separate type.
 */
package picker.callback;

import com.luck.picture.lib.entity.LocalMedia;

/**
 * 回调媒体过滤接口
 */
public interface MediaPredicate {
    boolean accept(LocalMedia media);
}

/*
 * Returns a boolean for a click at a position, given the context and picture options; the media
 * item may be null.
 */
package picker.callback;

import android.content.Context;

import androidx.annotation.Nullable;

import com.luck.picture.lib.entity.LocalMedia;

import app.constants.PictureOptions;

public interface ClickInterceptor {
    boolean onIntercept(Context context, @Nullable LocalMedia item, PictureOptions option, int position);
}

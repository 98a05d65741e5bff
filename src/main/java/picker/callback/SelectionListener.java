/*
 * Reports the current selection size after changes and returns a boolean check per media item,
 * given a Context.
 */
package picker.callback;

import android.content.Context;

import com.luck.picture.lib.entity.LocalMedia;

public interface SelectionListener {
    void onSelectChanged(int currentListSize);

    boolean onCheck(Context context, LocalMedia media);
}

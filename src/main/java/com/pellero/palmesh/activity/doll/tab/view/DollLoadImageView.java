/*
 * A FrameLayout subclass that forwards each of the four standard view constructors to its parent
 * and adds no layout or drawing behaviour of its own.
 */
package com.pellero.palmesh.activity.doll.tab.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DollLoadImageView extends FrameLayout {

    public DollLoadImageView(@NonNull Context context) {
        super(context);
    }

    public DollLoadImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DollLoadImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * This form needs API level 21 or later, as FrameLayout's matching constructor does.
     */
    public DollLoadImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public final void init(Context context) {

    }

}

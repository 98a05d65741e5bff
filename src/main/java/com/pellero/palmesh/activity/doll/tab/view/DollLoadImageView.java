package com.pellero.palmesh.activity.doll.tab.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import c.n0_2;
import c.p0_2;

/**
 * Every constructor only forwards to FrameLayout and none calls init, so anything put in init runs
 * only when a caller invokes it.
 */
public class DollLoadImageView extends FrameLayout {

    public DollLoadImageView(@n0_2 Context context) {
        super(context);
    }

    public DollLoadImageView(@n0_2 Context context, @p0_2 AttributeSet attrs) {
        super(context, attrs);
    }

    public DollLoadImageView(@n0_2 Context context, @p0_2 AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DollLoadImageView(@n0_2 Context context, @p0_2 AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public final void init(Context context) {

    }

}

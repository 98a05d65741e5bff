/*
 * A progress bar with one child that has a drawable background. The child is laid out from the
 * left edge at progress times this view's width, with full height. setProgress clamps the value to
 * 0 to 1 and requests layout.
 */
package com.pellero.palmesh.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.pellero.palmesh.R;

import androidx.core.content.res.ResourcesCompat;

public class UpgradeProgressView extends ViewGroup {
    public View fillView;
    public double progress;
    public UpgradeProgressView(Context context) {
        super(context);
        initView(context);
    }

    public UpgradeProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public UpgradeProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public UpgradeProgressView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    public final void initView(Context context) {
        fillView = new View(context);
        addView(fillView);
        fillView.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_upgrade_fg_progress,null));
        // Starts empty, so the fill has zero width until setProgress is called.
        progress = 0.00;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int w = (int)(progress * (r - l));
        fillView.layout(0 , 0, w, b - t);
    }

    public void setProgress(double p) {
        // Values below 0 become 0, and values of 1 or more become 1, so 1.2 gives a full-width
        // fill.
        if (p < 0) p = 0;
        else if( p >= 1d) p = 1;
        this.progress = p;
        requestLayout();
    }

    public void setProgressColor(int color) {
        // Replaces the drawable background set in initView with a solid colour.
        fillView.setBackgroundColor(color);
    }
}

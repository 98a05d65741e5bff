/*
 * Draws a horizontal fill bar. One child view is laid out from the left edge, with a width of
 * progress times this view's width and this view's full height. setProgress clamps the value and
 * requests a new layout, so the bar width changes on the next layout pass.
 */
package com.pellero.palmesh.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.pellero.palmesh.R;

public class BatteryView extends ViewGroup {
    public View fillView;
    /**
     * Fraction of the width that the fill covers. setProgress keeps it within 0 to 1, and initView
     * starts it at 0.5.
     */
    public float progress;
    public BatteryView(Context context) {
        super(context);
        initView(context);
    }
    public BatteryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BatteryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public BatteryView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    public final void initView(Context context) {
        fillView = new View(context);
        addView(fillView);
        fillView.setBackgroundColor(getResources().getColor(R.color.pm_battery_color, null));
        progress = 0.5f;
    }

    public float getProgress() {
        return progress;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Child coordinates are relative to this view, so the fill starts at 0,0. For example, a
        // 200 px wide view at 0.25 gives a 50 px fill.
        int w = (int)(progress * (r - l));
        fillView.layout(0 , 0, w, b - t);
    }

    public void setProgress(float p) {
        // Negative values become 0, and any value from 1 up becomes 1.
        if (p < 0) p = 0;
        else if( p >= 1d) p = 1;
        this.progress = p;
        requestLayout();
    }

    public void setProgressColor(int color) {
        fillView.setBackgroundColor(color);
    }
}

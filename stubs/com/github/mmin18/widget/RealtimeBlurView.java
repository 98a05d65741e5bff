// Stand-in for mmin18's RealtimeBlurView (com.github.mmin18.widget.RealtimeBlurView), not served here.
// The original blurs what lies behind it with RenderScript on the device; this plain stand-in covers it with a
// translucent white layer instead.
package com.github.mmin18.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class RealtimeBlurView extends View {

    public RealtimeBlurView(Context context) {
        this(context, null);
    }

    public RealtimeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.argb(0xAA, 0xFF, 0xFF, 0xFF));
    }
}

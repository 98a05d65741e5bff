// Stand-in for zhpan's IndicatorView (com.zhpan.indicator.IndicatorView), not served here:
// a row of dots, one per page, with the selected page's dot drawn solid and wider; it follows the pager's
// scroll and selection as the pager hands them on.
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class IndicatorView extends View {

    private final Paint normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF dot = new RectF();
    private final float dotSize;
    private final float gap;
    private int pageCount;
    private int currentPosition;
    private float scrollOffset;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        dotSize = 6 * density;
        gap = 6 * density;
        // Dot size, gap and both colours are fixed here, while the library's view takes them from
        // setters such as setSliderColor and setSliderWidth and offers several styles and slide
        // modes; this stub draws one.
        normalPaint.setColor(Color.parseColor("#CCCCCC"));
        selectedPaint.setColor(Color.parseColor("#FF7A45"));
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
        if (currentPosition >= pageCount) {
            currentPosition = Math.max(0, pageCount - 1);
        }
        requestLayout();
        invalidate();
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void onPageSelected(int position) {
        currentPosition = position;
        scrollOffset = 0;
        invalidate();
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        currentPosition = position;
        scrollOffset = positionOffset;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (pageCount <= 0 ? 0 : pageCount * dotSize + (pageCount - 1) * gap + dotSize)
                + getPaddingLeft() + getPaddingRight();
        int height = (int) dotSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float top = getPaddingTop();
        float x = getPaddingLeft();
        for (int i = 0; i < pageCount; i++) {
            // The selected dot is one dot wider; while scrolling the extra width moves to the next dot.
            float extra = 0;
            if (i == currentPosition) {
                extra = dotSize * (1 - scrollOffset);
            } else if (i == currentPosition + 1) {
                extra = dotSize * scrollOffset;
            }
            dot.set(x, top, x + dotSize + extra, top + dotSize);
            canvas.drawRoundRect(dot, dotSize / 2, dotSize / 2, extra > dotSize / 2 ? selectedPaint : normalPaint);
            x += dotSize + extra + gap;
        }
    }
}

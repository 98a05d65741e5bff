/*
 * Lays out text so that each line fits inside a circle whose diameter is the view's smaller side.
 * On each size change it works out how many lines fit and the left and right indent for each line,
 * then builds a StaticLayout from them. setText rebuilds that layout and redraws, and onDraw
 * paints the stored layout.
 */
package com.pellero.palmesh.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.os.Build;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.DimenRes;

public class CircleTextView extends View {
    public TextPaint textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    public StaticLayout layout;
    public CharSequence text = "";

    public int maxLines;
    public int[] leftIndents;
    public int[] rightIndents;

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        layout.draw(canvas);
    }

    // Horizontal inset of a text line so that it fits inside the inscribed circle
    public int lineInset(int line, int w, int h) {
        int r = (int) (minOfSize(w, h) / 2f);
        // Vertical distance from the circle centre to the middle of this line. The circle touches
        // the top edge and is centred horizontally.
        float lineCenter = r - (line + 0.5f) * getLineHeight();
        return (int) (w / 2f - Math.sqrt(r * r - lineCenter * lineCenter));
    }

    public int leftIndent(int line, int w, int h) {
        return lineInset(line, w, h);
    }

    public int rightIndent(int line, int w, int h) {
        return lineInset(line, w, h);
    }

    public final int minOfSize(int w, int h) {
        return Math.min(w, h);
    }

    public CircleTextView(Context context) {
        super(context);
    }
    public CircleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CircleTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // maxLines
        maxLines = (int) Math.floor(minOfSize(w, h) / getLineHeight());
        leftIndents = new int[maxLines];
        rightIndents = new int[maxLines];
        for (int line = 0; line < maxLines; line += 1) {
            leftIndents[line] = leftIndent(line, w, h);
            rightIndents[line] = rightIndent(line, w, h);
        }
        buildLayout();
    }

    public final void buildLayout() {
        // Lines span the measured width, narrowed on both sides by the indents. Lines beyond
        // maxLines are dropped.
        StaticLayout.Builder builder = StaticLayout.Builder.obtain(text, 0, text.length(), textPaint, getMeasuredWidth());
        builder.setIndents(leftIndents, rightIndents);
        builder.setMaxLines(maxLines);
        layout = builder.build();
    }

    public int toPixels(int unit, float value) {
        return (int) TypedValue.applyDimension(unit, value, Resources.getSystem().getDisplayMetrics());
    }

    public float getLineHeight() {
        // Spans the font's full top-to-bottom extent, so lines are spaced by the tallest possible
        // glyph box.
        return (textPaint.getFontMetrics().bottom - textPaint.getFontMetrics().top);
    }

    public TextPaint getTextPaint() {
        return textPaint;
    }

    public void setText(CharSequence text) {
        this.text = text;
        buildLayout();
        invalidate();
    }

    public void setTextSize(@DimenRes int sizeId) {
        // COMPLEX_UNIT_PX returns the pixel value unchanged. Only the paint changes here; the
        // indents and layout stay as they were until the next size change or setText.
        textPaint.setTextSize(toPixels(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(sizeId)));
    }
}

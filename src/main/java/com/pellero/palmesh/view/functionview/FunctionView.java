/*
 * A ViewGroup that lays out adapter-made children in a grid with the adapter's column count.
 * onMeasure first calls ensurePopulated, which rebuilds the children from the adapter whenever the
 * populated flag is false, then measures the grid row by row. onLayout places rows top to bottom
 * with spacing between them and spreads each row's columns across the width. setAdapter and the
 * adapter's notifyDataChanged clear the flag, so the next measure rebuilds everything. An adapter
 * must be set before the first measure, since populate reads from it.
 */
package com.pellero.palmesh.view.functionview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellero.palmesh.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

import logging.Logger;

/**
 * <p>
 * 一个带Adapter的容器，类似RecyclerView
 * </p>
 *
 */
public class FunctionView extends ViewGroup {

    public List<View> children;
    public FunctionAdapter adapter;
    /**
     * Copied from the adapter on each populate and used by both measure and layout to split
     * children into rows.
     */
    public int columnCount;
    /**
     * Vertical gap in pixels between rows, read from attribute index 0 of R.styleable.v0; it stays
     * 0 when built without attributes.
     */
    public int spacing;
    public boolean populated;

    public FunctionView(Context context) {
        super(context);
    }

    public FunctionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    public FunctionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
    }

    public FunctionView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        readAttributes(attrs);
    }

    public static void relayoutFunctionView(FunctionView functionView) {
        functionView.scheduleRelayout();
    }

    /**
     * Splits a list into consecutive runs of at most size items, e.g. 7 items with size 3 give
     * runs of 3, 3 and 1; an empty list gives an empty result, and each run is a subList view of
     * the input.
     */
    public static <T> List<List<T>> chunkList(List<T> list, int size) {
        List<List<T>> ret = new ArrayList<>();

        int total = list.size();

        for (int i = 0; i < total; i += size) {
            List<T> subList = list.subList(i, Math.min(i + size, total));
            ret.add(subList);
        }

        return ret;
    }

    public final void ensurePopulated() {
        if (populated) {
            return;
        }
        populated = true;
        populate();
    }

    /**
     * Old children are removed before new ones are made; position i is passed both as the holder's
     * type and as its bind position.
     */
    public final void populate() {
        this.columnCount = adapter.getColumnCount();
        int itemCount = adapter.getItemCount();

        if (!CollectionUtils.isEmpty(children)) {
            for (View view : children) {
                removeView(view);
            }
        }

        children = new ArrayList<>();

        for (int i = 0; i < itemCount; i++) {
            ItemViewHolder itemViewHolder = adapter.createViewHolder(this, i);
            adapter.bindViewHolder(itemViewHolder, i);
            children.add(itemViewHolder.getItemView());
        }

        for (View view : children) {
            addView(view);
        }
    }

    /**
     * Clearing the flag before requestLayout makes the next onMeasure rebuild the children instead
     * of reusing them.
     */
    public final void scheduleRelayout() {
        this.populated = false;
        requestLayout();
    }

    public final void readAttributes(@Nullable AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.v0);
        this.spacing = typedArray.getDimensionPixelSize(0, 0);
        typedArray.recycle();
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        Logger.debug("on layout l:%d, t:%d, r:%d, b:%d", l, t, r, b);

        if (CollectionUtils.isEmpty(children)) {
            return;
        }

        // 按行分组
        List<List<View>> chunkList = chunkList(children, this.columnCount);

        int width = r - l;
        int offsetTop = getPaddingTop();
        Integer maxRowWidth = 0;

        for (List<View> viewList : chunkList) {
            int offsetLeft = getPaddingLeft();
            int totalWidth = 0;
            int maxHeight = 0;

            for (View view : viewList) {
                totalWidth += view.getMeasuredWidth();
                maxHeight = Math.max(maxHeight, view.getMeasuredHeight());
            }

            // A short last row is padded with the first view's width for each missing column, e.g.
            // 4 columns and 2 views of 100px give 400, so its gaps match a full row.
            if (viewList.size() < this.columnCount) {
                for (int i = 0; i < this.columnCount - viewList.size(); i++){
                    totalWidth += viewList.get(0).getMeasuredWidth();
                }
            }

            // maxRowWidth carries across rows, so each row's gap uses the widest row seen so far.
            maxRowWidth = Math.max(maxRowWidth, totalWidth);

            // Leftover width is split into columnCount minus 1 gaps, e.g. width 1000, padding 20
            // on each side, row width 400 and 4 columns give (1000 - 400 - 40) / 3 = 186px.
            int actualPadding = (width - maxRowWidth - getPaddingLeft() - getPaddingRight()) / (this.columnCount - 1);

            for (View view : viewList) {
                int viewWidth = view.getMeasuredWidth();
                view.layout(
                        offsetLeft,
                        offsetTop,
                        offsetLeft + viewWidth,
                        offsetTop + view.getMeasuredHeight()
                );

                offsetLeft += viewWidth + actualPadding;
            }

            offsetTop += (maxHeight + this.spacing);
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children must exist before they can be measured, so population happens here on the
        // measure pass.
        ensurePopulated();

        if (CollectionUtils.isEmpty(children)) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        int wSize = MeasureSpec.getSize(widthMeasureSpec);
        int totalHeight = 0;

        // 按行分组
        List<List<View>> rowViewList = chunkList(children, this.columnCount);
        totalHeight += getPaddingTop() + getPaddingBottom(); // 加内边距
        // Spacing goes only between rows, e.g. 3 rows add 2 spacings.
        totalHeight += (rowViewList.size() - 1) * this.spacing; // 加行间距总和

        for (List<View> viewList : rowViewList) {
            int maxHeight = 0;

            for (View view : viewList) {
                // Each child may use up to the full given width and an effectively unbounded
                // height; the tallest child sets the row's height.
                view.measure(
                        MeasureSpec.makeMeasureSpec(wSize, MeasureSpec.AT_MOST),
                        MeasureSpec.makeMeasureSpec(1000000, MeasureSpec.AT_MOST)
                );

                maxHeight = Math.max(maxHeight, view.getMeasuredHeight());
            }

            totalHeight += maxHeight;
        }

        // Width is passed through unchanged, while height is forced to the computed sum of
        // padding, row heights and spacings.
        super.onMeasure(
                widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(totalHeight, MeasureSpec.EXACTLY)
        );
    }

    /**
     * Only clears the flag; the rebuild happens on the next measure pass.
     */
    public void setAdapter(FunctionAdapter adapter) {
        this.adapter = adapter;
        adapter.attach(this);
        populated = false;
    }

    public abstract static class FunctionAdapter {
        public FunctionView parent;

        public abstract int getItemCount();

        public abstract int getColumnCount();

        public abstract ItemViewHolder createViewHolder(@NonNull ViewGroup parent, int type);

        public abstract void bindViewHolder(@NonNull ItemViewHolder holder, int position);

        /**
         * Does nothing until the adapter is attached to a FunctionView.
         */
        public void notifyDataChanged() {
            if (this.parent == null) {
                return;
            }

            relayoutFunctionView(this.parent);
        }

        public void attach(FunctionView parent) {
            this.parent = parent;
        }
    }


    public abstract static class ItemViewHolder {

        public View itemView;

        public ItemViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public View getItemView() {
            return this.itemView;
        }
    }

}

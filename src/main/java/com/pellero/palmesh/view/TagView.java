/*
 * Arranges views supplied by a TagAdapter in rows that fill left to right and wrap. Items are
 * built lazily: setAdapter or the adapter's notifyDataChanged clears the populated flag and
 * requests layout, and the next onMeasure calls ensureItems to reuse, recycle or create TagItems
 * and attach their views. onMeasure measures each child and sums the rows into an exact height.
 * onLayout then repeats the same wrapping rule with those measured sizes, so the two loops must
 * stay in step.
 */
package com.pellero.palmesh.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.pellero.palmesh.R;
import com.pellero.palmesh.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class TagView extends ViewGroup {
    public int horizontalSpacing;
    public int verticalSpacing;

    public TagAdapter adapter;
    public List<TagItem> items;
    /**
     * Stays false until items reflect the current adapter. invalidateItems clears it again.
     */
    public boolean populated;

    public static abstract class TagAdapter {
        /**
         * Back reference set by attach. notifyDataChanged does nothing while it is null.
         */
        public TagView parent;

        public abstract void onBindItem(TagItem item, int position);

        public abstract TagItem onCreateItem(ViewGroup parentView, int type, int position);

        public abstract int getItemType(int position);

        public abstract int getItemCount();

        public void attach(TagView parent) {
            this.parent = parent;
        }

        public void notifyDataChanged() {
            if (parent == null) return;
            TagView.invalidate(parent);
        }

    }

    public static abstract class TagItem {

        public TagItem(View view) {
            this.view = view;
        }

        public View view;
        /**
         * obtainItem sets this to the adapter type of the position the item was last bound to. It
         * is used to match items from the pool.
         */
        public int type;

        public View getView() {
            return view;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public static int getTypeOf(TagItem item) {
            return item.type;
        }
    }

    public TagView(Context context) {
        // Built from code without attributes, so both spacings stay 0.
        super(context);
    }

    public TagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    public TagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
    }

    public TagView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        readAttributes(attrs);
    }

    public final void readAttributes(AttributeSet attrs) {
        // Index 0 is the horizontal spacing and index 1 the vertical spacing, both in pixels and
        // defaulting to 0.
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.TagView);
        horizontalSpacing = ta.getDimensionPixelSize(0, 0);
        verticalSpacing = ta.getDimensionPixelSize(1, 0);
        ta.recycle();
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        if (CollectionUtils.isEmpty(items)) {
            return;
        }
        int yTop = getPaddingTop();
        int xLeft = getPaddingLeft();
        int availWidth = r - l - getPaddingLeft() - getPaddingRight();
        int x = xLeft;
        int y = yTop;
        int maxYOfLine = 0;
        int countOfColumn = 0;
        for (int index = 0; index < items.size(); index += 1) {
            View childView = items.get(index).getView();
            int w = childView.getMeasuredWidth();
            int h = childView.getMeasuredHeight();
            if (x + w > xLeft + availWidth) {
                // a child wider than the whole line is placed alone, otherwise it moves to the next line
                if (countOfColumn == 0) {
                    childView.layout(x, y, x + w, y + h);
                    maxYOfLine = Math.max(maxYOfLine, h);
                } else {
                    // Retries this child at the start of the next row. For example, with 100 px of
                    // free width and 10 px spacing, 40 px children sit at offsets 0 and 50, and a
                    // third would end at 140, so it wraps.
                    index -= 1;
                }
                x = xLeft;
                // The next row starts below this row's tallest child plus the vertical spacing.
                y += (maxYOfLine + verticalSpacing);
                maxYOfLine = 0;
                countOfColumn = 0;
            } else {
                childView.layout(x, y, x + w, y + h);
                maxYOfLine = Math.max(maxYOfLine, h);
                x += (w + horizontalSpacing);
                countOfColumn += 1;
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Items are built before measuring, so a changed adapter takes effect in the same pass.
        ensureItems();

        if (CollectionUtils.isEmpty(items)) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int measureWidth = MeasureSpec.getSize(widthMeasureSpec);

        int availableWidth = measureWidth - paddingLeft - paddingRight;
        int xLeft = getPaddingLeft();
        int yTop = getPaddingTop();

        int x = xLeft;
        int y = yTop;
        int bottom = 0;
        int maxHeightOfLine = 0;
        int countOfColumn = 0;
        for (int index = 0; index < items.size(); index += 1) {
            View childView = items.get(index).getView();

            // Each child may take up to the full width, including padding, under a very large
            // height bound.
            childView.measure(MeasureSpec.makeMeasureSpec(measureWidth, MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(1000000, MeasureSpec.AT_MOST));

            int w = childView.getMeasuredWidth();
            int h = childView.getMeasuredHeight();
            if (x + w > xLeft + availableWidth) {
                if (countOfColumn != 0) {
                    index -= 1;
                } else {
                    maxHeightOfLine = Math.max(h, maxHeightOfLine);
                }
                x = xLeft;
                // bottom tracks the lowest edge reached so far, including the last row, and
                // becomes the content height.
                bottom = y + maxHeightOfLine;
                y = bottom + verticalSpacing;
                maxHeightOfLine = 0;
                countOfColumn = 0;
            } else {
                maxHeightOfLine = Math.max(h, maxHeightOfLine);
                x += (w + horizontalSpacing);
                countOfColumn += 1;
                bottom = y + maxHeightOfLine;
            }
        }

        int measureHeight = bottom + getPaddingBottom();
        // The height is forced to the rows' extent plus bottom padding, whatever the parent's
        // height spec.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(measureHeight, MeasureSpec.EXACTLY));
    }

    public final void ensureItems() {
        if (populated) return;
        populated = true;
        populateItems();
    }

    public final void populateItems() {
        // Needs an adapter set, because counts, types and bindings come only from it.
        int count = adapter.getItemCount();
        List<TagItem> oldItems = new ArrayList<>();
        if (items!= null) {
            oldItems.addAll(items);
        }
        items = new ArrayList<>();

        // Pool of items available for reuse by type. Whatever is left here after binding has its
        // view removed, together with all old items.
        List<TagItem> hitlerItems = new ArrayList<>();
        for (int index = 0; index < count; index += 1) {
            TagItem item = obtainItem(index, oldItems, hitlerItems);
            adapter.onBindItem(item, index);
            items.add(item);
        }

        // Old items reused in place are removed here too. The loop below adds back each current
        // item whose view has no parent.
        hitlerItems.addAll(oldItems);
        for (TagItem item : hitlerItems) {
            removeView(item.getView());
        }

        for (TagItem item : items) {
            if (item.getView().getParent() == null) {
                addView(item.getView());
            }
        }
    }

    // Reuses the old item at this position, or a recycled one of the same type, or creates a new one
    public final TagItem obtainItem(int index, List<TagItem> oldItems, List<TagItem> hitlerItems) {
        int type = adapter.getItemType(index);
        TagItem item = ListUtils.getOrNull(oldItems, index);

        if ((item == null) || (type != TagItem.getTypeOf(item))) {
            if (item != null) {
                hitlerItems.add(item);
            }

            TagItem result = null;
            // Takes the first pooled item of the wanted type. A mismatched old item has just been
            // added to the pool, so this or a later position can reuse it.
            for (TagItem objItem : hitlerItems) {
                if (objItem.getType() == type) {
                    result = objItem;
                    break;
                }
            }

            if (result != null) {
                hitlerItems.remove(result);
                item = result;
            } else {
                // The adapter creates a new item only when nothing in the pool matches.
                item = adapter.onCreateItem(this, type, index);
            }
        }

        item.setType(type);
        return item;
    }

    public void setAdapter(TagAdapter adapter) {
        if (this.adapter != null) {
            // Detaches the previous adapter so its notifyDataChanged no longer reaches this view.
            this.adapter.attach(null);
        }

        this.adapter = adapter;
        adapter.attach(this);
        invalidateItems();
    }

    public final void invalidateItems() {
        this.populated = false;
        requestLayout();
    }

    public static void invalidate(TagView view) {
        view.invalidateItems();
    }
}

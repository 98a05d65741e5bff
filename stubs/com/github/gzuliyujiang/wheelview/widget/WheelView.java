// Stand-in for AndroidPicker's WheelView (com.github.gzuliyujiang.wheelview.widget.WheelView), not served here:
// one scrolling wheel of items, built on the platform NumberPicker.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WheelView extends NumberPicker {

    private List<?> items = Collections.emptyList();

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setWrapSelectorWheel(false);
    }

    /** Shows the items, each under the label at the same index, and keeps the position where it still fits. */
    public void setItems(List<?> items, List<String> labels) {
        int keep = getCurrentPosition();
        this.items = items == null ? Collections.emptyList() : new ArrayList<>(items);
        // The labels must be cleared before the range shrinks, or the picker rejects the new range.
        setDisplayedValues(null);
        setMinValue(0);
        int size = this.items.size();
        setMaxValue(Math.max(0, size - 1));
        setDisplayedValues(size == 0 ? new String[]{""} : labels.toArray(new String[0]));
        setCurrentPosition(keep);
    }

    public List<?> getItems() {
        return items;
    }

    public int getCurrentPosition() {
        return items.isEmpty() ? -1 : getValue();
    }

    public Object getCurrentItem() {
        return items.isEmpty() ? null : items.get(getValue());
    }

    public void setCurrentPosition(int position) {
        if (!items.isEmpty()) {
            setValue(Math.max(0, Math.min(position, items.size() - 1)));
        }
    }
}

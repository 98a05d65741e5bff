// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout), not served here:
// one wheel of options, shown by their toString(); the listener hears each new selection.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.github.gzuliyujiang.wheelpicker.contract.OnOptionSelectedListener;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

public class OptionWheelLayout extends FrameLayout {

    private final WheelView wheel;
    private OnOptionSelectedListener onOptionSelectedListener;

    public OptionWheelLayout(Context context) {
        this(context, null);
    }

    public OptionWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        wheel = new WheelView(context);
        addView(wheel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        wheel.setOnValueChangedListener((picker, oldValue, newValue) -> notifySelected());
    }

    public void setData(List<?> data) {
        List<String> labels = new ArrayList<>();
        if (data != null) {
            for (Object item : data) {
                labels.add(String.valueOf(item));
            }
        }
        wheel.setItems(data, labels);
    }

    public void setDefaultValue(Object value) {
        int position = wheel.getItems().indexOf(value);
        if (position >= 0) {
            setDefaultPosition(position);
        }
    }

    public void setDefaultPosition(int position) {
        wheel.setCurrentPosition(position);
        notifySelected();
    }

    public void setOnOptionSelectedListener(OnOptionSelectedListener listener) {
        onOptionSelectedListener = listener;
    }

    private void notifySelected() {
        if (onOptionSelectedListener != null && wheel.getCurrentItem() != null) {
            onOptionSelectedListener.onOptionSelected(wheel.getCurrentPosition(), wheel.getCurrentItem());
        }
    }
}

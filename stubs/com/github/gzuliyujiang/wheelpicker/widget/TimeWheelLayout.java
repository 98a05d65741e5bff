// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout), not served here:
// hour (0-23) and minute (0-59) wheels.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

public class TimeWheelLayout extends LinearLayout {

    private final WheelView hourWheel;
    private final WheelView minuteWheel;

    public TimeWheelLayout(Context context) {
        this(context, null);
    }

    public TimeWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        hourWheel = addWheel(context, 23);
        minuteWheel = addWheel(context, 59);
    }

    private WheelView addWheel(Context context, int max) {
        WheelView wheel = new WheelView(context);
        List<Integer> values = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        for (int i = 0; i <= max; i++) {
            values.add(i);
            labels.add(String.format("%02d", i));
        }
        wheel.setItems(values, labels);
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    public void setDefaultValue(TimeEntity time) {
        if (time != null) {
            hourWheel.setCurrentPosition(time.getHour());
            minuteWheel.setCurrentPosition(time.getMinute());
        }
    }

    public int getSelectedHour() {
        return hourWheel.getCurrentPosition();
    }

    public int getSelectedMinute() {
        return minuteWheel.getCurrentPosition();
    }
}

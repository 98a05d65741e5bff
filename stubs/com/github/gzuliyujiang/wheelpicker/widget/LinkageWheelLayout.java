// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout), not served here:
// two or three wheels whose items the provider gives from the choice in the wheels before.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LinkageWheelLayout extends LinearLayout {

    private final WheelView firstWheel;
    private final WheelView secondWheel;
    private final WheelView thirdWheel;
    private LinkageProvider provider;

    public LinkageWheelLayout(Context context) {
        this(context, null);
    }

    public LinkageWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        firstWheel = addWheel(context);
        secondWheel = addWheel(context);
        thirdWheel = addWheel(context);
        firstWheel.setOnValueChangedListener((picker, oldValue, newValue) -> fillSecond());
        secondWheel.setOnValueChangedListener((picker, oldValue, newValue) -> fillThird());
    }

    private WheelView addWheel(Context context) {
        WheelView wheel = new WheelView(context);
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    public void setData(LinkageProvider provider) {
        this.provider = provider;
        thirdWheel.setVisibility(provider.countLevel() >= 3 ? View.VISIBLE : View.GONE);
        setItems(firstWheel, provider.provideFirstData());
        firstWheel.setCurrentPosition(0);
        fillSecond();
    }

    /** Selects the given values; a null or unknown value leaves its wheel at the first item. */
    public void setDefaultValue(Object first, Object second, Object third) {
        if (provider == null) {
            return;
        }
        int firstIndex = Math.max(0, provider.findFirstIndex(first));
        firstWheel.setCurrentPosition(firstIndex);
        fillSecond();
        int secondIndex = Math.max(0, provider.findSecondIndex(firstIndex, second));
        secondWheel.setCurrentPosition(secondIndex);
        fillThird();
        if (provider.countLevel() >= 3) {
            thirdWheel.setCurrentPosition(Math.max(0, provider.findThirdIndex(firstIndex, secondIndex, third)));
        }
    }

    public WheelView getFirstWheelView() {
        return firstWheel;
    }

    public WheelView getSecondWheelView() {
        return secondWheel;
    }

    private void fillSecond() {
        int firstIndex = Math.max(0, firstWheel.getCurrentPosition());
        setItems(secondWheel, provider.linkageSecondData(firstIndex));
        secondWheel.setCurrentPosition(0);
        fillThird();
    }

    private void fillThird() {
        if (provider.countLevel() < 3) {
            return;
        }
        setItems(thirdWheel, provider.linkageThirdData(Math.max(0, firstWheel.getCurrentPosition()),
                Math.max(0, secondWheel.getCurrentPosition())));
        thirdWheel.setCurrentPosition(0);
    }

    private static void setItems(WheelView wheel, List<?> items) {
        List<?> data = items == null ? Collections.emptyList() : items;
        List<String> labels = new ArrayList<>();
        for (Object item : data) {
            labels.add(String.valueOf(item));
        }
        wheel.setItems(data, labels);
    }
}

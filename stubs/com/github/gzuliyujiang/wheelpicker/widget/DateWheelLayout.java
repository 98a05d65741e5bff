// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout), not served here:
// year, month and day wheels kept within a range; the months and days follow the chosen year and month.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DateWheelLayout extends LinearLayout {

    /** Date modes: all three wheels, year and month, or month and day. */
    public static final int MODE_YEAR_MONTH_DAY = 0;
    public static final int MODE_YEAR_MONTH = 1;
    public static final int MODE_MONTH_DAY = 2;

    private final WheelView yearWheel;
    private final WheelView monthWheel;
    private final WheelView dayWheel;
    private DateEntity startValue;
    private DateEntity endValue;
    private DateFormatter formatter;

    public DateWheelLayout(Context context) {
        this(context, null);
    }

    public DateWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        yearWheel = addWheel(context);
        monthWheel = addWheel(context);
        dayWheel = addWheel(context);
        yearWheel.setOnValueChangedListener((picker, oldValue, newValue) -> fillMonths());
        monthWheel.setOnValueChangedListener((picker, oldValue, newValue) -> fillDays());
        Calendar today = Calendar.getInstance();
        int year = today.get(Calendar.YEAR);
        setRange(DateEntity.target(year - 100, 1, 1), DateEntity.target(year + 10, 12, 31));
        setDefaultValue(DateEntity.target(year, today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH)));
    }

    private WheelView addWheel(Context context) {
        WheelView wheel = new WheelView(context);
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    public void setRange(DateEntity startValue, DateEntity endValue) {
        DateEntity selected = selectedOrNull();
        this.startValue = startValue;
        this.endValue = endValue;
        List<Integer> years = new ArrayList<>();
        for (int y = startValue.getYear(); y <= endValue.getYear(); y++) {
            years.add(y);
        }
        yearWheel.setItems(years, labels(years, 0));
        if (selected != null) {
            setDefaultValue(selected);
        } else {
            fillMonths();
        }
    }

    /** Selects the date, moved into the range if it lies outside. */
    public void setDefaultValue(DateEntity value) {
        if (value == null) {
            return;
        }
        long v = Math.max(startValue.toValue(), Math.min(endValue.toValue(), value.toValue()));
        DateEntity date = v == value.toValue() ? value : (v == startValue.toValue() ? startValue : endValue);
        yearWheel.setCurrentPosition(date.getYear() - startValue.getYear());
        fillMonths();
        monthWheel.setCurrentPosition(monthWheel.getItems().indexOf(date.getMonth()));
        fillDays();
        dayWheel.setCurrentPosition(dayWheel.getItems().indexOf(date.getDay()));
    }

    public void setDateMode(int dateMode) {
        yearWheel.setVisibility(dateMode == MODE_MONTH_DAY ? View.GONE : View.VISIBLE);
        monthWheel.setVisibility(View.VISIBLE);
        dayWheel.setVisibility(dateMode == MODE_YEAR_MONTH ? View.GONE : View.VISIBLE);
    }

    public void setDateFormatter(DateFormatter formatter) {
        this.formatter = formatter;
        DateEntity selected = selectedOrNull();
        yearWheel.setItems(yearWheel.getItems(), labels(yearWheel.getItems(), 0));
        if (selected != null) {
            setDefaultValue(selected);
        }
    }

    public int getSelectedYear() {
        return (Integer) yearWheel.getCurrentItem();
    }

    public int getSelectedMonth() {
        return (Integer) monthWheel.getCurrentItem();
    }

    public int getSelectedDay() {
        return (Integer) dayWheel.getCurrentItem();
    }

    private DateEntity selectedOrNull() {
        if (yearWheel.getCurrentItem() == null || monthWheel.getCurrentItem() == null
                || dayWheel.getCurrentItem() == null) {
            return null;
        }
        return DateEntity.target(getSelectedYear(), getSelectedMonth(), getSelectedDay());
    }

    private void fillMonths() {
        int year = getSelectedYear();
        Object month = monthWheel.getCurrentItem();
        int first = year == startValue.getYear() ? startValue.getMonth() : 1;
        int last = year == endValue.getYear() ? endValue.getMonth() : 12;
        List<Integer> months = new ArrayList<>();
        for (int m = first; m <= last; m++) {
            months.add(m);
        }
        monthWheel.setItems(months, labels(months, 1));
        monthWheel.setCurrentPosition(month == null ? 0 : months.indexOf(clamp((Integer) month, first, last)));
        fillDays();
    }

    private void fillDays() {
        int year = getSelectedYear();
        int month = getSelectedMonth();
        Object day = dayWheel.getCurrentItem();
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int first = year == startValue.getYear() && month == startValue.getMonth() ? startValue.getDay() : 1;
        int last = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (year == endValue.getYear() && month == endValue.getMonth()) {
            last = Math.min(last, endValue.getDay());
        }
        List<Integer> days = new ArrayList<>();
        for (int d = first; d <= last; d++) {
            days.add(d);
        }
        dayWheel.setItems(days, labels(days, 2));
        dayWheel.setCurrentPosition(day == null ? 0 : days.indexOf(clamp((Integer) day, first, last)));
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    /** kind 0 year, 1 month, 2 day. */
    private List<String> labels(List<?> values, int kind) {
        List<String> labels = new ArrayList<>();
        for (Object value : values) {
            int v = (Integer) value;
            if (formatter == null) {
                labels.add(String.valueOf(v));
            } else {
                labels.add(kind == 0 ? formatter.formatYear(v) : kind == 1 ? formatter.formatMonth(v) : formatter.formatDay(v));
            }
        }
        return labels;
    }
}

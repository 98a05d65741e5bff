// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker.entity.DateEntity), not served here:
// a calendar date, month 1-12.
package com.github.gzuliyujiang.wheelpicker.entity;

import java.io.Serializable;

public class DateEntity implements Serializable {

    private int year;
    private int month;
    private int day;

    public static DateEntity target(int year, int month, int day) {
        DateEntity entity = new DateEntity();
        entity.year = year;
        entity.month = month;
        entity.day = day;
        return entity;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    /** yyyymmdd as a number, so two dates compare by it. */
    public long toValue() {
        return year * 10000L + month * 100L + day;
    }
}

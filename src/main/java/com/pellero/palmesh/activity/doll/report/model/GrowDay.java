/*
 * Models one calendar day for the report views, which can also stand for a whole week when
 * weekReportDay is set. With that flag, formatting, equality and hashing use weekYear and
 * weekInYear instead of year, month and day. Lombok generates the accessors, builder, toString and
 * all-args constructor.
 */
package com.pellero.palmesh.activity.doll.report.model;

import androidx.annotation.Keep;

import androidx.annotation.Nullable;

import java.util.Objects;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@Builder
@ToString
@AllArgsConstructor
@Keep
public class GrowDay {
    
    private int year;
    private int month;
    private int day;
    // 一周第几天：1-7
    private int dayInWeek;
    // 一年中第几周
    private int weekInYear;
    // 所属年份，注意，跨年周，某些日期的年份是不一样的
    private int weekYear;
    // 是周报日期
    private boolean weekReportDay;
    // 是今天
    private boolean today;
    
    /**
     * Only dayInWeek 7, the last value of the 1-7 range, counts as the weekend.
     */
    public boolean isWeekEnd() {
        return dayInWeek == 7;
    }
    
    /**
     * Week report entries format as the six-digit week key; ordinary days pad to eight digits, so
     * month 3 and day 9 become "03" and "09" after the four-digit year.
     */
    public String formatDay() {
        if (weekReportDay) {
            return formatYearWeek();
        } else {
            return String.format("%04d%02d%02d", year, month, day);
        }
    }
    
    public String formatYearWeek() {
        return String.format("%04d%02d", weekYear, weekInYear);
    }
    
    /**
     * today and dayInWeek are ignored, so two week entries with equal weekYear and weekInYear
     * match even if their day fields differ.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (!(obj instanceof GrowDay)) {
            return false;
        }
        GrowDay other = (GrowDay) obj;
        // 首先判断标记位
        if (other.weekReportDay != weekReportDay) {
            return false;
        }
        if (weekReportDay) {
            return other.weekYear == weekYear && other.weekInYear == weekInYear;
        } else {
            return other.year == year && other.month == month && other.day == day;
        }
    }
    
    @Override
    public int hashCode() {
        // 与 equals 保持一致：周报日期只按周比较
        if (weekReportDay) {
            // Including the flag keeps a week entry and a day entry with coinciding numbers apart.
            return Objects.hash(weekYear, weekInYear, weekReportDay);
        }
        return Objects.hash(year, month, day, weekReportDay);
    }
    
    public GrowDay() {
    }
    
    /**
     * Copies every field one by one, so later setter calls on the copy leave the source unchanged.
     */
    public GrowDay(GrowDay growDay) {
        year = growDay.year;
        month = growDay.month;
        day = growDay.day;
        dayInWeek = growDay.dayInWeek;
        weekInYear = growDay.weekInYear;
        weekReportDay = growDay.weekReportDay;
        weekYear = growDay.weekYear;
        today = growDay.today;
    }
    
}

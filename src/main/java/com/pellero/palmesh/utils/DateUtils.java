/*
 * Formats and compares timestamps with Calendar in the default time zone, and builds GrowDay
 * records from them. Day comparisons go through startOfDay, which getDayDifference relies on.
 * formatSmartTime and getGrowDay both use getDayDifference to decide whether a time is today.
 * getGrowDay reads its week fields from a Calendar prepared by weekCalendar, and the today and
 * yesterday helpers only feed it a timestamp. Each call creates a new SimpleDateFormat, so no
 * formatter is shared between threads.
 */
package com.pellero.palmesh.utils;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.pellero.palmesh.activity.doll.report.model.GrowDay;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Dates in the phone's time zone. Weeks start on Monday and are numbered as in ISO 8601.
 */
public class DateUtils {

    /**
     * The weekday names by day in week, 1 (Monday) to 7 (Sunday); index 0 is unused.
     */
    public static final List<CharSequence> chineseWeekDigits = Arrays.asList("", "一", "二", "三", "四", "五", "六", "日");

    /**
     * pattern follows SimpleDateFormat; the default locale decides details such as digit shapes
     * and month names.
     */
    public static String formatTime(long timestamp, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(timestamp));
    }

    /**
     * Today's times as "HH:mm", yesterday's as "昨天 HH:mm", this year's as "MM-dd HH:mm", older ones with the year.
     */
    public static CharSequence formatSmartTime(long timestamp) {
        // Argument order matters: now comes first, so a past time gives a positive count. A future
        // time gives a negative count and falls through to the date formats below.
        int days = getDayDifference(new Date(), new Date(timestamp));
        if (days == 0) {
            return formatTime(timestamp, "HH:mm");
        }
        if (days == 1) {
            return "昨天 " + formatTime(timestamp, "HH:mm");
        }
        // Compares calendar years, not a 365-day span. A time late in the previous year, seen two
        // days later in January, is shown with its year.
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(timestamp);
        if (now.get(Calendar.YEAR) == then.get(Calendar.YEAR)) {
            return formatTime(timestamp, "MM-dd HH:mm");
        }
        return formatTime(timestamp, "yyyy-MM-dd HH:mm");
    }

    /**
     * How many calendar days first is after second (negative when it is before).
     */
    public static int getDayDifference(Date first, Date second) {
        // Both times are moved to local midnight first, so 23:59 and 00:01 of the next day count
        // as one day apart, not zero.
        long firstDay = startOfDay(first.getTime());
        long secondDay = startOfDay(second.getTime());
        // Rounding instead of truncating absorbs daylight-saving days, whose midnights are 23 or
        // 25 hours apart: 23/24 ≈ 0.96 rounds to 1.
        return (int) Math.round((firstDay - secondDay) / (double) TimeUnit.DAYS.toMillis(1));
    }

    /**
     * "yyyy-MM-dd", month 1-12.
     */
    public static String formatDate(int year, int month, int day) {
        // Locale.US keeps ASCII digits whatever the phone's locale. month is written as given with
        // no shift, and month 3 and day 5 are padded to 03 and 05.
        return String.format(Locale.US, "%04d-%02d-%02d", year, month, day);
    }

    /**
     * Reads a "yyyy-MM-dd" date; null when the text is no such date.
     */
    public static DateEntity parseDateEntity(String date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        // Non-lenient parsing rejects out-of-range fields such as month 13 or day 32 instead of
        // rolling them into the next month.
        format.setLenient(false);
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(format.parse(date));
            // Calendar months count from 0, so 1 is added to give the 1-12 month that formatDate
            // also uses.
            return DateEntity.target(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                    calendar.get(Calendar.DAY_OF_MONTH));
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * The day three years before today, as "yyyy-MM-dd".
     */
    public static String getDefaultBirthDate() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.add keeps the day valid, so three years before 29 February becomes 28 February.
        calendar.add(Calendar.YEAR, -3);
        return formatTime(calendar.getTimeInMillis(), "yyyy-MM-dd");
    }

    /**
     * Builds a GrowDay for the local day that contains timestamp. weekInYear and weekYear come
     * from weekCalendar, so a day early in January can fall in the last week of the previous year,
     * and weekYear then differs from year.
     */
    public static GrowDay getGrowDay(long timestamp) {
        Calendar calendar = weekCalendar();
        calendar.setTimeInMillis(timestamp);
        // Calendar counts Sunday as 1 through Saturday as 7. This maps Monday to 1 and Sunday to
        // 7; for example Wednesday (4) gives 4 - 1 = 3.
        int dayInWeek = calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY ? 7
                : calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        // weekReportDay always starts false here, and today uses the same calendar-day comparison
        // as formatSmartTime.
        return GrowDay.builder()
                .year(calendar.get(Calendar.YEAR))
                .month(calendar.get(Calendar.MONTH) + 1)
                .day(calendar.get(Calendar.DAY_OF_MONTH))
                .dayInWeek(dayInWeek)
                .weekInYear(calendar.get(Calendar.WEEK_OF_YEAR))
                .weekYear(calendar.getWeekYear())
                .weekReportDay(false)
                .today(getDayDifference(new Date(), new Date(timestamp)) == 0)
                .build();
    }

    public static GrowDay getTodayGrowDay() {
        return getGrowDay(System.currentTimeMillis());
    }

    public static GrowDay getYesterdayGrowDay() {
        Calendar calendar = Calendar.getInstance();
        // Subtracting one calendar day, rather than 24 hours, lands on yesterday even across a
        // daylight-saving change.
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        return getGrowDay(calendar.getTimeInMillis());
    }

    private static Calendar weekCalendar() {
        Calendar calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        // Monday as the first day with at least four days in the first week is the ISO 8601 rule:
        // week 1 is the week that holds the year's first Thursday.
        calendar.setMinimalDaysInFirstWeek(4);
        return calendar;
    }

    /**
     * Clears the time fields in the default zone, giving the first millisecond of that local day;
     * this is what lets getDayDifference count calendar days.
     */
    private static long startOfDay(long timestamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}

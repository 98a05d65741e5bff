/*
 * Turns each number the wheel picker hands in into its label by appending the unit character, with
 * no zero padding or range check.
 */
package format;

import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter;

/**
 * Shows the date wheels as "2020年", "1月", "1日".
 */
public class PickerDateFormatter implements DateFormatter {

    @Override
    public String formatYear(int year) {
        return year + "年";
    }

    @Override
    public String formatMonth(int month) {
        return month + "月";
    }

    @Override
    public String formatDay(int day) {
        return day + "日";
    }
}

/*
 * Static string helpers for Chinese duration and file-size text, phone number checking and
 * masking, and null-tolerant string handling. The duration formatters split a count into hours,
 * minutes and seconds with integer division. Each one drops zero parts in its own way, so each has
 * its own zero and truncation rules.
 */
package com.pellero.palmesh.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.regex.Pattern;

public class TextFormatUtils {

    public static boolean isEmptyOrShort(String str) {
        // True for null, for empty, or for any string of 10 characters or fewer.
        return isEmpty(str) || str.length() <= 10;
    }

    public static String formatHourMinuteSecond(int numberOfSeconds) {
        if (numberOfSeconds == 0) {
            return "0时";
        }

        // 3725 splits into 1, 2 and 5, giving "1小时2分5秒"; the hour is always printed, so 125 gives
        // "0小时2分5秒".
        int hour = numberOfSeconds / 3600;
        int remainder = numberOfSeconds - hour * 3600;
        int minute = remainder / 60;
        int second = remainder - minute * 60;

        if (minute == 0 && second == 0) {
            return String.format("%d小时", hour);
        } else if (second == 0) {
            return String.format("%d小时%d分", hour, minute);
        }
        return String.format("%d小时%d分%d秒", hour, minute, second);

    }

    /**
     * Under 60 minutes gives the bare minutes number, e.g. 45 gives "45". 125 splits into 2 hours
     * and 5 minutes.
     */
    public static String formatHourMinute(int numberOfMinutes) {
        int hour = numberOfMinutes / 60;
        int minute = numberOfMinutes % 60;

        if (hour == 0) {
            return String.format("%d", minute);
        }

        if (minute == 0) {
            return String.format("%d小时", hour);
        }

        return String.format("%d小时%d分钟", hour, minute);
    }


    public static String formatFileSize(long size) {
        if (size == 0) {
            return "0KB";
        }

        String[] units = new String[]{"B", "KB", "MB", "GB", "TB", "PB", "EB"};
        double value = size;
        // The unit index comes from the decimal digit count, while the divisor is 1024 per step:
        // 1500 gives index 1, and 1500/1024 ≈ 1.46 is shown as "1.5KB".
        int digitsGroup = (int) (Math.log10(value) / 3.0);
        return BigDecimal.valueOf(value / (1L << digitsGroup * 10)).setScale(1, RoundingMode.HALF_UP) + units[digitsGroup];
    }

    public static String formatSecondsDuration(int seconds) {

        if (seconds == 0) {
            return "0分钟";
        }
        // 75 gives 1 minute and 15 seconds, "1分15秒"; 45 gives "45秒".
        int minute = seconds / 60;
        seconds = seconds % 60;
        if (minute == 0) {
            return String.format("%d秒", seconds);
        }

        if (seconds == 0) {
            return String.format("%d分钟", minute);
        }

        return String.format("%d分%d秒", minute, seconds);
    }

    public static String formatMillisDuration(int millis) {
        // Values under 1000 ms truncate to zero seconds. From one hour up, seconds are dropped:
        // 3725000 gives "1时2分".
        int seconds = millis / 1000;
        if (seconds == 0) {
            return "0分0秒";
        }

        final int hour = seconds / 3600;
        seconds -= hour * 3600;
        final int minute = seconds / 60;
        seconds -= minute * 60;
        if (hour == 0) { // 小于1小时, 显示分秒
            return String.format("%d分%d秒", minute, seconds);
        }
        return String.format("%d时%d分", hour, minute);

    }

    public static String formatEpisodeTitle(String title, int episode) {
        return String.format("第 %d 集 %s", episode, title);
    }

    public static String formatMillisShort(int millis) {
        int seconds = millis / 1000;
        if (seconds == 0) {
            return "0分0秒";
        }

        final int hour = seconds / 3600;
        seconds -= hour * 3600;
        final int minute = seconds / 60;
        seconds -= minute * 60;
        if (hour == 0) { // 小于1小时, 显示分秒
            return String.format("%d分%d秒", minute, seconds);
        }
        // Unlike formatMillisDuration, an exact hour count prints on its own: 7200000 gives "2小时".
        return minute == 0 ? String.format("%d小时", hour) : String.format("%d时%d分", hour, minute);
    }

    public static boolean isPhoneNumber(String mobiles) {
        // Requires exactly 11 digits, a leading 1 and a second digit from 3 to 9; the input must
        // be non-null.
        return Pattern.matches("^1[3-9]\\d{9}$", mobiles);
    }

    public static String maskPhoneNumber(String phoneNumber) {
        if (isEmpty(phoneNumber)) {
            return phoneNumber;
        }
        // "13812345678" becomes "138****5678"; any run of 11 digits in the text is masked the same
        // way.
        return phoneNumber.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }

    public static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    public static String nullToEmpty(String value) {
        return value == null ? "" : value;
    }

    public static String removeWhitespace(String value) {
        if (isEmpty(value)) {
            return value;
        }
        // Only the first whitespace character is removed: "a b c" becomes "ab c".
        return value.replaceFirst("\\s", "");
    }

    public static String truncate(String text, int maxLength) {
        if (isEmpty(text)) {
            return text;
        }
        // Text no longer than maxLength comes back with its content unchanged; longer text is cut
        // to its first maxLength characters.
        if (text.length() < maxLength) {
            return text;
        }
        return text.substring(0, maxLength);
    }

    public static String toStringOrNull(CharSequence cs) {
        if (cs == null) {
            return null;
        } else {
            return cs.toString();
        }
    }

}

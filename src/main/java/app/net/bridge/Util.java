package app.net.bridge;

import java.util.Locale;

public class Util {

    /**
     * String.format in the US locale, so digits in thread names are never localised.
     */
    public static String format(String format, Object... args) {
        return String.format(Locale.US, format, args);
    }
}

package app.locale;

import java.util.Locale;

/**
 * The languages the app can be set to, by their index in the language setting.
 */
public class LanguageLocales {

    private static final Locale[] LOCALES = {Locale.SIMPLIFIED_CHINESE, Locale.ENGLISH};

    /**
     * The locale at that index; the phone's default for an index outside the list.
     */
    public static Locale forIndex(int index) {
        if (index < 0 || index >= LOCALES.length) {
            return Locale.getDefault();
        }
        return LOCALES[index];
    }
}

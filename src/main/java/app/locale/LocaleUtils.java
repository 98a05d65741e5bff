/*
 * Stores a chosen locale in preferences and pushes it into the given context's resource
 * configuration. persistLocale writes either the follow-system marker or a "language$country"
 * string and then calls updateLocale, which returns early when language and country already match.
 * applyLocaleOrDefault picks the first non-negative index, app before activity, and otherwise
 * falls back to resetToSystemLocale, which writes nothing to preferences.
 */
package app.locale;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;

import java.util.Locale;

import prefs.PrefsUtils;

/**
 *
 * 处理应用语言逻辑
 */
public class LocaleUtils {

    public static final String LOCALE_KEY = "KEY_LOCALE";
    public static final String FOLLOW_SYSTEM_VALUE = "VALUE_FOLLOW_SYSTEM";

    public LocaleUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 应用语言设置
     *
     * @param locale 要设置的语言地区
     */
    public static void applyLocale(@NonNull Context ctx, @NonNull Locale locale) {
        // Always stores the explicit locale, because syncAll is passed as false.
        persistLocale(ctx, locale, false);
    }

    /**
     * 持久化用户设置的语言地区
     *
     * @param locale 要设置的语言地区
     */
    public static void persistLocale(@NonNull Context ctx, @NonNull Locale locale,boolean syncAll) {
        // With syncAll true only the follow-system marker is saved, yet the resources below are
        // still switched to the given locale.
        if(syncAll) {
            PrefsUtils.putString(ctx, LOCALE_KEY, FOLLOW_SYSTEM_VALUE);
        }else{
            // For example, a locale with language "zh" and country "CN" is stored as "zh$CN"; an
            // empty country gives "zh$".
            PrefsUtils.putString(ctx, LOCALE_KEY, locale.getLanguage() + "$" + locale.getCountry());
        }

        updateLocale(ctx, locale);
    }

    /**
     * Null-safe content comparison: the same reference or two nulls count as equal, a single null
     * or differing lengths do not, two Strings use equals and any other pair is compared char by
     * char.
     */
    public static boolean equalsCharSequence(CharSequence cs1, CharSequence cs2) {
        if (cs1 == cs2) {
            return true;
        }
        if (cs1 == null || cs2 == null) {
            return false;
        }
        int length;
        if ((length = cs1.length()) != cs2.length()) {
            return false;
        }
        if (cs1 instanceof String && cs2 instanceof String) {
            return cs1.equals(cs2);
        } else {
            for (int index = 0; index < length; ++index) {
                if (cs1.charAt(index) != cs2.charAt(index)) {
                    return false;
                }
            }
        }
        return true;
    }

    public static void applyLocaleOrDefault(Context ctx,int appLocale, int activityLocale) {
        // For example, appLocale 2 with activityLocale 0 applies index 2; both -1 resets to the
        // system default.
        if (appLocale >= 0) {
            applyLocale(ctx,LanguageLocales.forIndex(appLocale));
        } else if (activityLocale >= 0) {
            applyLocale(ctx,LanguageLocales.forIndex(activityLocale));
        } else {
            resetToSystemLocale(ctx);
        }
    }

    public static void resetToSystemLocale(Context ctx) {
        Resources resources = ctx.getResources();
        Configuration configuration = resources.getConfiguration();
        DisplayMetrics dm = resources.getDisplayMetrics();

        // Unlike updateLocale, this applies Locale.getDefault() with no check for an unchanged
        // locale.
        configuration.setLocale(Locale.getDefault());
        // 本地语言设置成新的语言
        ctx.createConfigurationContext(configuration);
        // updateConfiguration
        resources.updateConfiguration(configuration, dm);
    }

    /**
     * 更新资源配置中的语言地区
     */
    public static void updateLocale(@NonNull Context ctx,Locale locale) {
        Resources resources = ctx.getResources();
        Configuration configuration = resources.getConfiguration();
        Locale curLocale = configuration.locale;
        // Only language and country are compared, so locales that differ only in variant or script
        // are treated as unchanged.
        if(equalsCharSequence(curLocale.getLanguage(),locale.getLanguage())
                &&equalsCharSequence(curLocale.getCountry(),locale.getCountry())){
            // 语言没发生变化，不需要更新了
            return;
        }
        DisplayMetrics dm = resources.getDisplayMetrics();

        // The configuration object returned by the resources is changed in place, and
        // updateConfiguration then applies it together with the current display metrics.
        configuration.setLocale(locale);
        // 本地语言设置成新的语言
        ctx.createConfigurationContext(configuration);
        // updateConfiguration
        resources.updateConfiguration(configuration, dm);
    }

}

/*
 * Switches the app's display language. setAppLanguage maps a numeric type to a Locale and saves it
 * as "language$country" under KEY_LOCALE. It then rewrites the context's resource configuration
 * unless that configuration already uses the same language and country. A negative type applies
 * the device default instead and saves nothing. contentEquals compares the two locale parts
 * character by character, with null handling.
 */
package app.locale;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import java.lang.ref.WeakReference;
import java.util.Locale;

import app.prefs.SpHelper;

public class LocaleUtils {
    public static boolean contentEquals(CharSequence cs1, CharSequence cs2) {
        // The same reference, including two nulls, counts as equal; a single null does not.
        if (cs1 == cs2) {
            return true;
        }
        if (cs1 == null || cs2 == null) {
            return false;
        }
        final int length = cs1.length();
        if (length != cs2.length()) {
            return false;
        }
        if (cs1 instanceof String && cs2 instanceof String) {
            return cs1.equals(cs2);
        }
        for (int i = 0; i < length; i++) {
            if (cs1.charAt(i) != cs2.charAt(i)) {
                return false;
            }
        }
        return true;
    }

    public static void setAppLanguage(Context context, int type) {
        WeakReference<Context> localeWeakReference = new WeakReference<>(context);
        Locale myLocale;
        if (type >= 0) {
            Context appContext = localeWeakReference.get();
            // Type 0 and any value above 8 fall through to Locale.CHINESE.
            switch (type) {
                case 1:
                    myLocale = Locale.TRADITIONAL_CHINESE;
                    break;
                case 2:
                    myLocale = Locale.ENGLISH;
                    break;
                case 3:
                    myLocale = Locale.KOREA;
                    break;
                case 4:
                    myLocale = Locale.GERMANY;
                    break;
                case 5:
                    myLocale = Locale.FRANCE;
                    break;
                case 6:
                    myLocale = Locale.JAPAN;
                    break;
                case 7:
                    myLocale = new Locale("vi");
                    break;
                case 8:
                    myLocale = new Locale("es", "ES");
                    break;
                default:
                    myLocale = Locale.CHINESE;
                    break;
            }
            String languageTag = myLocale.getLanguage();
            String talLang = myLocale.getCountry();
            // The locale is saved before the early return below, so the preference changes even
            // when no configuration update is needed; for example, type 7 stores "vi$" because
            // that locale has no country.
            SpHelper.getInstance().preferences.edit().putString("KEY_LOCALE", languageTag + "$" + talLang).apply();
            Resources res = appContext.getResources();
            Configuration conf = res.getConfiguration();
            Locale thisLocale = conf.locale;
            // Country is compared too, so a device on en_US that picks type 2 (English with no
            // country) still updates.
            if (LocaleUtils.contentEquals(thisLocale.getLanguage(), myLocale.getLanguage()) && LocaleUtils.contentEquals(thisLocale.getCountry(), myLocale.getCountry())) {
                return;
            }
            DisplayMetrics dm = res.getDisplayMetrics();
            conf.setLocale(myLocale);
            appContext.createConfigurationContext(conf);
            // conf is the Resources' own configuration object, edited in place;
            // updateConfiguration applies it so that strings loaded afterward use the new locale.
            res.updateConfiguration(conf, dm);
        } else { //如果不存语言标记则获取系统语言环境
            Context appContext = localeWeakReference.get();
            Resources res = appContext.getResources();
            Configuration conf = res.getConfiguration();
            DisplayMetrics dm = res.getDisplayMetrics();
            // The default-locale path does not compare against the current locale first, so it
            // always updates the configuration.
            conf.setLocale(Locale.getDefault());
            appContext.createConfigurationContext(conf);
            res.updateConfiguration(conf, dm);
        }
    }
}

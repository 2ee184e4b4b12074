/*
 * Returns a context whose resources use the language saved in PrefsCache. "zhtw" maps to zh-TW,
 * and any other value is used as a bare language code. On API 25 and up, a new configuration
 * context is built; below that, the existing resources are changed in place and the same context
 * is returned.
 */
package app.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.util.Log;

import java.util.Locale;

public class LanguageUtil {

    public static Context updateLocale(Context context) {
        // The saved language must be non-null, because equals is called on it below.
        String language = PrefsCache.getCurrentLanguage();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            Configuration configuration = context.getResources().getConfiguration();
            // new Locale(language) sets no region, so only "zhtw" yields a country-specific
            // locale.
            Locale defaultLocale = language.equals("zhtw") ? new Locale("zh", "TW") : new Locale(language);
            Log.d("LanguageUtil", "current Language locale = " + defaultLocale);
            configuration.setLocales(new LocaleList(defaultLocale));
            // setLocales changes the Configuration object taken from the current resources, and
            // createConfigurationContext builds new resources from it. Callers must use the
            // returned context for the locale to apply.
            return context.createConfigurationContext(configuration);
        }
        return updateLocalApiLow(context, language);
    }

    @SuppressWarnings("deprecation")
    private static Context updateLocalApiLow(Context context, String language) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        Locale defaultLocale = language.equals("zhtw") ? new Locale("zh", "TW") : new Locale(language);
        Log.e("LanguageUtil", "updateLocalApiLow==== " + defaultLocale.getLanguage());
        // Only API 24 reaches this branch, where locales are set on the configuration object
        // alone. Below 24, updateConfiguration pushes the locale into the shared resources.
        if (Build.VERSION.SDK_INT >= 24) {
            configuration.setLocales(new LocaleList(defaultLocale));
        } else {
            configuration.locale = defaultLocale;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return context;
    }


}

/*
 * Reads facts about the running app and device through the static appContext: package name,
 * version code, Android id, language and country. Every getter returns an empty string while
 * appContext is null, so appContext must be assigned first. On API 24 and later, getLanguageCode
 * and getCountryCode read the first configured locale; on older releases they read the single
 * locale field. getLanguageCode also calls getCountryCode to choose regional suffixes for Chinese.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceInfo2 {
    /**
     * Shared by every getter and read afresh on each call, so whatever assigns it decides all
     * results here.
     */
    public static Context appContext;

    public static final String getAppPackageName() throws PackageManager.NameNotFoundException {
        Context context = appContext;
        String str = "";
        if (context != null) {
            // Looks up this app's own package; the declared NameNotFoundException comes from
            // getPackageInfo and is passed to the caller.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            String str2 = packageInfo.packageName;
            Intrinsics.checkNotNullExpressionValue(str2, "info.packageName");
            str = str2;
        }
        return str;
    }

    /** The device's Android id, or "" before appContext is set. */
    public static final String getDeviceId() {
        Context context = appContext;
        if (context == null) {
            return "";
        }
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static final String getAppVersionCode() throws PackageManager.NameNotFoundException {
        Context context = appContext;
        String string = "";
        if (context != null) {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // From API 28 the long version code is used, which also carries the major version in
            // its upper bits; older releases only have the int versionCode. Either way the number
            // becomes decimal text, e.g. 42 gives "42".
            string = Build.VERSION.SDK_INT >= 28 ? String.valueOf(packageInfo.getLongVersionCode()) : String.valueOf(packageInfo.versionCode);
        }
        return string;
    }

    public static final String getLanguageCode() {
        Context context = appContext;
        String str = "";
        if (context != null) {
            if (Build.VERSION.SDK_INT >= 24) {
                String language = context.getResources().getConfiguration().getLocales().get(0).getLanguage();
                Intrinsics.checkNotNullExpressionValue(language, "{\n                    it\u2026anguage\n                }");
                str = language;
            } else {
                String language2 = context.getResources().getConfiguration().locale.getLanguage();
                Intrinsics.checkNotNullExpressionValue(language2, "{\n                    it\u2026anguage\n                }");
                str = language2;
            }
        }
        // Suffixes are added before lowercasing, so "pt" ends as "ptrbr", and "zh" becomes "zhtw"
        // for country TW or "zhxg" for HK; any other zh country stays "zh".
        if (Intrinsics.areEqual(str, "pt")) {
            str = str + "rBR";
        }
        if (Intrinsics.areEqual(str, "zh")) {
            // getCountryCode is called again for each check, each time reading the current
            // configuration.
            if (Intrinsics.areEqual(getCountryCode(), "TW")) {
                str = str + "tw";
            }
            if (Intrinsics.areEqual(getCountryCode(), "HK")) {
                str = str + "xg";
            }
        }
        Locale ROOT = Locale.ROOT;
        Intrinsics.checkNotNullExpressionValue(ROOT, "ROOT");
        // Locale.ROOT keeps the lowercasing independent of the device language.
        String lowerCase = str.toLowerCase(ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
        return lowerCase;
    }

    public static final String getCountryCode() {
        Context context = appContext;
        if (context != null) {
            if (Build.VERSION.SDK_INT >= 24) {
                String country = context.getResources().getConfiguration().getLocales().get(0).getCountry();
                Intrinsics.checkNotNullExpressionValue(country, "{\n                    it\u2026country\n                }");
                return country;
            }
            String country2 = context.getResources().getConfiguration().locale.getCountry();
            Intrinsics.checkNotNullExpressionValue(country2, "{\n                    it\u2026country\n                }");
            return country2;
        }
        return "";
    }
}

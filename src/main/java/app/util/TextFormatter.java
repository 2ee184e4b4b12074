/*
 * Small text helpers: HTML to Spanned across API levels, blank checks, and version and number
 * formatting.
 */
package app.util;

import android.icu.text.NumberFormat;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;

import java.util.Locale;

import app.earning.adapter.TextLengthUtils;
import kotlin.jvm.internal.Intrinsics;

public final class TextFormatter {
    public static final Spanned fromHtml(String str) {
        Intrinsics.checkNotNullParameter(str, "str");
        if (Build.VERSION.SDK_INT >= 24) {
            // Flag 0 is the legacy mode, which matches the one-argument form used on older
            // releases.
            Spanned html = Html.fromHtml(str, 0);
            Intrinsics.checkNotNullExpressionValue(html, "{\n                Html.f\u2026ODE_LEGACY)\n            }");
            return html;
        }
        Spanned html2 = Html.fromHtml(str);
        Intrinsics.checkNotNullExpressionValue(html2, "{\n                Html.fromHtml(str)\n            }");
        return html2;
    }

    // Always yields the given value as text; release and debug are only null-checked.
    public static final String selectByBuild(String value, String release, String debug) {
        Intrinsics.checkNotNullParameter(release, "release");
        Intrinsics.checkNotNullParameter(debug, "debug");
        // A null value becomes the text "null".
        return String.valueOf(value);
    }

    public static final boolean isBlankOrNull(String str) {
        return str == null || TextLengthUtils.trimmedLength(str) == 0;
    }

    public static final String formatVersion(long version) {
        long main = version / 100;
        // The parts are joined as text, not added: 123 gives 1, then 2 and 3, producing "1.23";
        // 1005 gives "10.05".
        return main + "." + ((version / 10) % 10) + (version % 10);
    }

    public static final String formatNumber(int num) {
        NumberFormat formatter = NumberFormat.getNumberInstance(Locale.getDefault());
        formatter.setMaximumFractionDigits(2);
        // Grouping follows the default locale, e.g. 1234567 becomes "1,234,567" in an English
        // locale; no fraction digits appear, because the input is an int.
        formatter.setGroupingUsed(true);
        String result = formatter.format(Integer.valueOf(num));
        Intrinsics.checkNotNullExpressionValue(result, "formatter.format(num)");
        return result;
    }
}

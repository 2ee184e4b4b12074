/*
 * Builds a SimpleDateFormat from the third argument only. The first argument is just null-checked,
 * and the second names it in the error.
 */
package app.init;

import java.text.SimpleDateFormat;

import kotlin.jvm.internal.Intrinsics;

public final class DateFormatFactory {
    public static final SimpleDateFormat create(String pattern, String parameterName, String sdf) {
        Intrinsics.checkNotNullParameter(pattern, parameterName);
        return new SimpleDateFormat(sdf);
    }
}

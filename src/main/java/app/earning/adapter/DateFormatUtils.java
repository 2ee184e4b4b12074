/*
 * Formats epoch milliseconds with the given SimpleDateFormat, using tag as the message if the
 * non-null check on the result fails.
 */
package app.earning.adapter;

import java.text.SimpleDateFormat;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

// Utilities for formatting dates.
public final class DateFormatUtils {
  public static String formatDate(long millis, SimpleDateFormat formatter, String tag) {
    String str = formatter.format(new Date(millis));
    Intrinsics.checkNotNullExpressionValue(str, tag);
    return str;
  }
}

// Stand-in for the IM kit's TimeUtils (not served): time formats and the app's chat timeout
// settings.
package io.rong.imkit.utils;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimeUtils {
    public static final SimpleDateFormat fileNameFormat = new SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.US);
    /** The current user's gender (set by the app). */
    public static String genener;
    /** Whether chats time out, and after how many milliseconds (set by the app). */
    public static boolean isCheck;
    public static long checkTime;

    /** Seconds as m:ss. */
    public static String dateMS(int seconds) {
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }
}

/*
 * Reports whether the device runs API level 29 or later, or 30 or later.
 */
package app.picture;

import android.os.Build;

public class AndroidVersion {
    public static boolean isAndroidQOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;//Android 10 :29
    }
    public static boolean isAndroid11OrLater() {
        return Build.VERSION.SDK_INT >= 30;
    }
}

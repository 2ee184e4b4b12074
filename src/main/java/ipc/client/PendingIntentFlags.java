/*
 * Works out once, when the class loads, which flag requests a mutable PendingIntent. It is
 * FLAG_MUTABLE on API 31 and up, or on API 30 when the codename is a single letter from S to Z.
 * Otherwise it is 0.
 */
package ipc.client;

import android.app.PendingIntent;
import android.os.Build;

public final class PendingIntentFlags {
    public static final int flagMutable;
    static {
        int flags = 0;
        if (Build.VERSION.SDK_INT >= 31) {
            flags = PendingIntent.FLAG_MUTABLE;
        } else {
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= 30) {
                // Preview builds of S and later report a single-letter codename on API 30
                String release = Build.VERSION.CODENAME;
                if ((release.length() == 1) && release.charAt(0) >= 'S' && release.charAt(0) <= 'Z') {
                    flags = PendingIntent.FLAG_MUTABLE;
                }
            }
        }
        flagMutable = flags;
    }
}

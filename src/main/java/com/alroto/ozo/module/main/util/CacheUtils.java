package com.alroto.ozo.module.main.util;

import android.content.Context;
import android.os.Environment;

import java.math.BigDecimal;

/**
 * The app's cache size as the settings screen shows it: the internal cache folder and, when
 * external storage is mounted, the external one (the two folders the clear-cache action deletes).
 */
public final class CacheUtils {

    private CacheUtils() {
    }

    public static String getCacheSize(Context context) {
        // A null context shows as "0K".
        if (context == null) {
            return formatSize(0);
        }
        long size = FileUtils.sizeOf(context.getCacheDir());
        // The external folder counts only when storage is mounted. getExternalCacheDir can return
        // null, which sizeOf takes as 0.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += FileUtils.sizeOf(context.getExternalCacheDir());
        }
        return formatSize(size);
    }

    /**
     * 0 to 1023 bytes show as "0K"; larger sizes in KB, MB or GB with two decimals.
     */
    public static String formatSize(long bytes) {
        double kb = bytes / 1024.0;
        if (kb < 1) {
            return "0K";
        }
        String[] units = {"KB", "MB", "GB"};
        double value = kb;
        int unit = 0;
        // Stops at GB. Example: 3 TB shows as "3072.00GB".
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        // Example: 1536 bytes gives 1.5 KB, shown as "1.50KB"; 5,242,880 bytes gives "5.00MB".
        return new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + units[unit];
    }
}

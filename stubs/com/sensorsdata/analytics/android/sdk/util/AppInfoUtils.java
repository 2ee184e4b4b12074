// Stand-in for the SensorsData analytics SDK's AppInfoUtils (not served): the app's label from its package manager.
package com.sensorsdata.analytics.android.sdk.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public final class AppInfoUtils {
    private AppInfoUtils() {
    }

    public static CharSequence getAppName(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        return info == null ? "" : context.getPackageManager().getApplicationLabel(info);
    }
}

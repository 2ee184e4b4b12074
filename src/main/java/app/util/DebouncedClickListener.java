/*
 * Forwards a click to onSafeClick only when at least 2000 ms have passed since the last accepted
 * click, then reports the click to the analytics SDK.
 */
package app.util;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public abstract class DebouncedClickListener implements View.OnClickListener {
    /**
     * Static, so one window is shared by every instance: a click on one view also blocks clicks on
     * every other view using this listener for 2 seconds.
     */
    public static long lastClickTime = 0;

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime >= 2000) {
            lastClickTime = currentTime;
            onSafeClick(v);
        }
        // Runs for every click, including the ones dropped by the time check.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public abstract void onSafeClick(View v);
}

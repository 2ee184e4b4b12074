/*
 * Handles the two buttons of the daily report page. type is fixed when the listener is created.
 * Every tap is also reported to analytics.
 */
package app.earning.adapter;

import android.view.View;

import com.jalrivio.module.earning.more.MyIncomeMoreActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import app.dialog.PopupDialog;

/** The daily report page's buttons: 0 goes back, 1 opens the choice of the days to show. */
public final class MoreClickListener implements View.OnClickListener {
    public final MyIncomeMoreActivity activity;
    public final int type;

    public MoreClickListener(MyIncomeMoreActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        if (type == 0) {
            activity.finish();
        } else {
            // Each tap opens a new range dialog, whose chosen days go to MyIncomeMoreCallback for
            // this activity.
            new PopupDialog(activity, new MyIncomeMoreCallback(activity)).show();
        }
        // Runs after either branch, so a back tap is tracked too.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}

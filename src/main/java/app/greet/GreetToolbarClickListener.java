/*
 * Handles clicks on the greeting list screen, and the action value given at construction picks the
 * behaviour. Action 0 opens ActivityGreetingEdit while the list holds fewer than five items, and
 * shows a toast once the limit is reached. Any other action closes the activity. Both paths report
 * the click to the Sensors analytics helper after acting.
 */
package app.greet;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.jalrivio.module.greet.R;
import com.jalrivio.module.greet.edit.ActivityGreetingEdit;
import com.jalrivio.module.greet.list.ActivityAutoGreetingList;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import app.util.ToastUtils;

import kotlin.jvm.internal.Intrinsics;
public final class GreetToolbarClickListener implements View.OnClickListener {
    public final int action;
    public final ActivityAutoGreetingList activity;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                ActivityAutoGreetingList activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A missing adapter counts as 0 items. Example: with 4 items the editor opens;
                // with 5 the toast is shown.
                if ((activity.greetingAdapter != null ? activity.greetingAdapter.getItemCount() : 0) < 5) {
                    activity.startActivity(new Intent(activity, ActivityGreetingEdit.class));
                } else {
                    ToastUtils.showResourceText(R.string.greet_set_five_message);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            default: {
                Activity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        }
    }

    public GreetToolbarClickListener(ActivityAutoGreetingList activityAutoGreetingList, int i) {
        this.action = i;
        this.activity = activityAutoGreetingList;
    }
}

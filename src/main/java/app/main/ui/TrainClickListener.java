/*
 * Handles two buttons of TrainActivity, chosen by kind: kind 0 finishes the screen, and any other
 * kind opens TrainAnalyzeActivity with the user's role as an extra.
 */
package app.main.ui;

import android.content.Intent;
import android.view.View;

import com.alroto.ozo.module.main.activity.TrainActivity;
import com.alroto.ozo.module.main.activity.TrainAnalyzeActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

public final class TrainClickListener implements View.OnClickListener {

    public final int kind;

    public final TrainActivity activity;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                {
                    TrainActivity activity = this.activity;
                    int defaultCode = TrainActivity.defaultCode;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // This is a plain finish, with no shared-element return transition, unlike the
                    // close branch of SupportClickListener.
                    activity.finish();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    break;
                }
            default:
                {
                    TrainActivity activity = this.activity;
                    int defaultCode = TrainActivity.defaultCode;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    Intent intent = new Intent(activity, TrainAnalyzeActivity.class);
                    // userRole is read when the button is clicked, not when the listener is built,
                    // so a role set later on the activity is still passed under the "role" key.
                    intent.putExtra("role", activity.userRole);
                    activity.startActivity(intent);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    break;
                }
        }
    }

    public TrainClickListener(TrainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}

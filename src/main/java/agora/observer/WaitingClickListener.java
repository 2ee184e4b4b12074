/*
 * Handles the three buttons of the group call waiting screen by action code: 0 cancels the call
 * and closes the screen, 1 accepts once the permissions are granted, and any other value rejects
 * and closes. The click is reported to analytics on every path.
 */
package agora.observer;

import android.view.View;

import com.alroto.ozo.module.agora.ui.activity.GroupWaitingActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import pub.devrel.easypermissions.EasyPermissions;

public final class WaitingClickListener implements View.OnClickListener {
    public final int action;
    public final GroupWaitingActivity activity;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // The call is cancelled before the screen finishes with its transition.
                this.activity.cancelCall();
                this.activity.supportFinishAfterTransition();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 1:
                // The call is accepted only when every required permission is held; otherwise the
                // permissions are requested with code 1006, and nothing is accepted during this
                // click.
                if (EasyPermissions.hasPermissions(this.activity, this.activity.getRequiredPermissions())) {
                    this.activity.acceptCall();
                } else {
                    EasyPermissions.requestPermissions(this.activity, "need permissions", 1006, this.activity.getRequiredPermissions());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            // Any code other than 0 or 1, for example 2, rejects the call.
            default:
                this.activity.rejectCall();
                this.activity.supportFinishAfterTransition();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
        }
    }

    public WaitingClickListener(GroupWaitingActivity groupWaitingActivity, int i) {
        this.action = i;
        this.activity = groupWaitingActivity;
    }
}

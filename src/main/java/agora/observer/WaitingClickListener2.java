/*
 * Dispatches the three clicks of the match-waiting screen by the index given at construction.
 * Index 0 hangs up the video. Index 1 starts the video call when all required permissions are
 * granted, and otherwise requests them. Any other index refuses the call and closes the screen.
 * Each path reports the click to the analytics helper after acting.
 */
package agora.observer;

import android.view.View;

import com.alroto.ozo.module.agora.ui.activity.OzoMatchWaitingActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import pub.devrel.easypermissions.EasyPermissions;

public final class WaitingClickListener2 implements View.OnClickListener {
    public final int navIndex;
    public final OzoMatchWaitingActivity targetActivity;

    @Override
    public final void onClick(View view) {
        int index = navIndex;
        OzoMatchWaitingActivity host = targetActivity;
        switch (index) {
            case 0:
                host.hangUpVideo();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 1:
                // When permissions are missing, startVideoClick is not called here;
                // EasyPermissions delivers the user's answer to the host under request code 1007.
                if (EasyPermissions.hasPermissions(host, host.getRequiredPermissions()))
                    host.startVideoClick();
                else
                    EasyPermissions.requestPermissions(host, "need permissions", 1007, host.getRequiredPermissions());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            default:
                host.refuseVideoCall();
                host.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    public WaitingClickListener2(OzoMatchWaitingActivity ozoMatchWaitingActivity, int i) {
        this.navIndex = i;
        this.targetActivity = ozoMatchWaitingActivity;
    }
}

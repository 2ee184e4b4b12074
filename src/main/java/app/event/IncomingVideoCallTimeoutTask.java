/*
 * Timer task fired when an incoming video call invitation goes unanswered in time: it clears
 * notifications, records an error event and a failed call result with the same reason text, then
 * shuts down the application's shared timer.
 */
package app.event;

import com.alroto.ozo.libozocommon.base.OzoBaseApplication;

import app.util.EventTracker;
import app.util.NotificationHelper;

import java.util.Timer;
import java.util.TimerTask;

public final class IncomingVideoCallTimeoutTask extends TimerTask {
    public final OzoBaseApplication app;

    public final String callerId;

    public final String roomName;

    public final String callId;

    public IncomingVideoCallTimeoutTask(OzoBaseApplication ozoBaseApplication, String str, String str2, String str3) {
        this.app = ozoBaseApplication;
        this.callerId = str;
        this.roomName = str2;
        this.callId = str3;
    }

    @Override
    public void run() {
        NotificationHelper.INSTANCE.cancelNotifications(this.app);
        EventTracker.trackVideoError(this.callerId, this.roomName, this.callId, "视频通话邀请通知超时");
        EventTracker.trackVideoCallResult(false, this.app.deviceId, "视频通话邀请通知超时", this.callerId, this.callId, "2");
        // The shared timer is cancelled and purged, then cleared so later code sees no pending
        // timer; cancelling from inside its own task still lets this run finish.
        Timer timer = this.app.timer;
        if (timer != null) {
            timer.cancel();
        }
        Timer timer2 = this.app.timer;
        if (timer2 != null) {
            timer2.purge();
        }
        this.app.timer = null;
        cancel();
    }
}

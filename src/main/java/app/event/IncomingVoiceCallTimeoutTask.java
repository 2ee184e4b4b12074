/*
 * Timer task for an unanswered group voice call invitation: it clears notifications, records an
 * error event and a failed result, both carrying the extra value, then stops the application's
 * shared timer.
 */
package app.event;

import com.alroto.ozo.libozocommon.base.OzoBaseApplication;

import app.util.EventTracker;
import app.util.NotificationHelper;

import java.util.Timer;
import java.util.TimerTask;

public final class IncomingVoiceCallTimeoutTask extends TimerTask {
    public final OzoBaseApplication app;

    public final String callerId;

    public final String roomName;

    public final String callId;

    /**
     * Passed unchanged as the last argument to both tracking calls.
     */
    public final String extra;

    public IncomingVoiceCallTimeoutTask(OzoBaseApplication ozoBaseApplication, String str, String str2, String str3, String str4) {
        this.app = ozoBaseApplication;
        this.callerId = str;
        this.roomName = str2;
        this.callId = str3;
        this.extra = str4;
    }

    @Override
    public void run() {
        NotificationHelper.INSTANCE.cancelNotifications(this.app);
        EventTracker.trackVideoError(this.callerId, this.roomName, this.callId, "语音群通话邀请通知超时", this.extra);
        EventTracker.trackVideoCallResult(false, this.app.deviceId, "语音群通话邀请通知超时", this.callerId, this.callId, "2", this.extra);
        Timer timer = this.app.timer;
        if (timer != null) {
            timer.cancel();
        }
        Timer timer2 = this.app.timer;
        if (timer2 != null) {
            timer2.purge();
        }
        // Clearing the field after cancel and purge leaves no stale timer on the application; the
        // final cancel keeps this task from running again.
        this.app.timer = null;
        cancel();
    }
}

/*
 * Handles three kinds of clicks on the group audio call screen, chosen by the action code fixed at
 * construction: 0 toggles the local microphone, 1 records a hang-up analytics event and ends the
 * call, and any other value publishes a leave-room event and shrinks the call into a floating
 * window. Each branch reads and writes fields of the activity it was built with. On its normal
 * path, each branch reports the click to the analytics auto-tracker before returning. A JSON error
 * from building the hang-up payload is rethrown unchecked, so onClick declares no exception.
 */
package agora.observer;

import android.widget.Toast;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import app.util.ToastUtils;

import app.pay.callbacks.KeyedLiveDataStore;

import com.alroto.ozo.libozocommon.base.OzoBaseApplication;
import com.alroto.ozo.libozocommon.im.event.OzoIMEvent;
import com.alroto.ozo.libozocommon.view.floatwindow.FloatWindowHelper;
import com.alroto.ozo.module.agora.R;
import com.alroto.ozo.module.agora.ui.activity.GroupAudioActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.agora.rtc.RtcEngine;

import app.rtc.RtcEngineHolder;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public final class GroupAudioClickListener implements android.view.View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 is the mute toggle, 1 is hang-up, and anything else is the
     * float window, so a code such as 7 behaves like 2.
     */
    public final int action;
    public final GroupAudioActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            switch (this.action) {
                case 0: {
                    GroupAudioActivity activity = this.activity;
                    RtcEngine engine = RtcEngineHolder.getEngine();
                    if (engine != null) {
                        // The engine gets the opposite of the current flag, so with muted false
                        // the stream is muted; when the holder has no engine, only the flag, toast
                        // and icon change.
                        engine.muteLocalAudioStream(!activity.muted);
                    }
                    // Flipping after the engine call leaves the flag equal to the state just
                    // requested, which the branch below uses to pick the toast and icon.
                    activity.muted = !activity.muted;
                    if (activity.muted) {
                        ToastUtils.showText(activity.getString(R.string.mute_close), Toast.LENGTH_SHORT);
                        AppCompatImageView muteButton = activity.muteButton;
                        // The toast still shows when the button is not bound; only the icon update
                        // is skipped.
                        if (muteButton != null) {
                            muteButton.setImageResource(R.mipmap.message_videochat_mute);
                        }
                    } else {
                        ToastUtils.showText(activity.getString(R.string.mute_open), Toast.LENGTH_SHORT);
                        AppCompatImageView muteButton = activity.muteButton;
                        if (muteButton != null) {
                            muteButton.setImageResource(R.mipmap.message_videochat_unmute);
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                case 1: {
                    GroupAudioActivity activity = this.activity;
                    // A null target uid is sent as an empty string, so the payload always carries
                    // this key.
                    String targetUid = activity.targetUid == null ? "" : activity.targetUid;
                    JSONObject object = new JSONObject();
                    object.put("app_target_uid", targetUid);
                    object.put("app_video_id", activity.videoId);
                    object.put("app_video_channel", activity.channelName);
                    object.put("app_event_type", "\u624b\u52a8\u70b9\u51fb\u6302\u65ad\u6309\u94ae");
                    long currentTimeMillis = System.currentTimeMillis();
                    // The click time is formatted in the device's default time zone as date and
                    // time joined by dashes and colons, with a new formatter built for each click.
                    String eventTime = new SimpleDateFormat("yyyy-MM-dd-HH:mm:ss").format(new Date(currentTimeMillis));
                    object.put("eventTime", eventTime);
                    // Tracking happens before endCall, so the payload holds the ids and channel
                    // the activity had at click time.
                    SensorsDataAPI.sharedInstance().track("video_hangup", object);
                    activity.endCall("1", "\u624b\u52a8\u6302\u65ad");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                default: {
                    GroupAudioActivity activity = this.activity;
                    OzoIMEvent event = new OzoIMEvent();
                    event.message = activity.channelName;
                    // Observers of the group_leave_room key receive the channel name before any
                    // window change below.
                    KeyedLiveDataStore.getInstance().getOrCreateLiveData("group_leave_room").setValue(event);
                    if (FloatWindowHelper.canDrawOverlays(activity)) {
                        // If a float window is already showing, nothing is created, so repeated
                        // taps do not stack windows.
                        if (!activity.isFloatWindowShowing()) {
                            activity.moveTaskToBack(false);
                            // The task goes to the back first, then the overlay is built and
                            // tagged with the group type.
                            activity.floatView = FloatWindowHelper.createFloatView(activity, 50, 650);
                            activity.floatView.setType("group");
                            OzoBaseApplication.getInstance().foreground = true;
                            FrameLayout layout = activity.floatView;
                            // The activity's audio view is moved into the overlay; it must have no
                            // parent yet, because Android's addView throws for a child that
                            // already has one.
                            layout.addView(activity.floatAudioView);
                        }
                    } else {
                        // Without overlay permission, only the permission request is made, and the
                        // user must tap again after granting it.
                        FloatWindowHelper.requestOverlayPermission(activity);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
            }
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * The action code is stored without any range check; see the action field for how values map
     * to branches.
     */
    public GroupAudioClickListener(GroupAudioActivity groupAudioActivity, int i) {
        this.action = i;
        this.activity = groupAudioActivity;
    }

    // JSONObject.put declares a checked exception; rethrow it unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure removes this cast at runtime, so the checked exception is thrown as is
        // while the compiler treats it as unchecked; the return type lets the caller write throw.
        throw (T) thrown;
    }

}

/*
 * Dispatches clicks on the one-to-one audio match screen by an action code fixed at construction.
 * Code 0 toggles the microphone, 1 logs a hang-up and ends the call, 2 opens the gift screen and 3
 * the report screen. Code 4 clears a quoted message, 5 swaps the remote cover image with the chat
 * view, 6 resets the chat state and switches the chat mode, and any other code minimizes into a
 * floating window. Every branch works on the activity passed in, and the normal path of each ends
 * by reporting the click to the analytics auto-tracker.
 */
package agora.observer;

import android.widget.Toast;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.MutableLiveData;

import chat.ChatViewModel;

import com.alroto.ozo.libozocommon.base.OzoBaseApplication;
import com.alroto.ozo.libozocommon.view.floatwindow.FloatWindowHelper;
import com.alroto.ozo.module.agora.R;
import com.alroto.ozo.module.agora.ui.activity.MatchAudioActivity;
import com.alroto.ozo.module.agora.ui.dialog.OzoGiftPopActivity;
import com.alroto.ozo.module.agora.ui.dialog.OzoReportVideoDialog;
import com.alroto.ozo.module.agora.ui.view.OzoVideoChatView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import app.util.ToastUtils;

import io.agora.rtc.RtcEngine;

import app.rtc.RtcEngineHolder;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public final class MatchAudioClickListener implements View.OnClickListener {
    /**
     * Any value above 6 or below 0 takes the float-window branch.
     */
    public final int action;
    public final MatchAudioActivity activity;

    @Override
    public final void onClick(View view) {
        try {
            switch (this.action) {
                case 0: {
                    MatchAudioActivity activity = this.activity;
                    RtcEngine engine = RtcEngineHolder.getEngine();
                    if (engine != null) {
                        // Sends the opposite of the current flag, so muted false mutes the stream;
                        // the step is skipped entirely when the holder has no engine.
                        engine.muteLocalAudioStream(!activity.muted);
                    }
                    // The flag is flipped only after the engine call, so it then matches the state
                    // just requested and drives the toast and icon below.
                    activity.muted = !activity.muted;
                    if (activity.muted) {
                        ToastUtils.showText(activity.getString(R.string.mute_close), Toast.LENGTH_SHORT);
                        AppCompatImageView muteButton = activity.muteButton;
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
                    MatchAudioActivity activity = this.activity;
                    // A null peer uid is sent as an empty string here, while the gift and report
                    // branches pass toUid unchanged.
                    String targetUid = activity.toUid == null ? "" : activity.toUid;
                    JSONObject object = new JSONObject();
                    object.put("app_target_uid", targetUid);
                    object.put("app_video_id", activity.videoId);
                    object.put("app_video_channel", activity.channelName);
                    object.put("app_event_type", "\u624b\u52a8\u70b9\u51fb\u6302\u65ad\u6309\u94ae");
                    long currentTimeMillis = System.currentTimeMillis();
                    // Local time with one formatter per click; the event is tracked before
                    // endCall, so the payload reflects the state at click time.
                    String eventTime = new SimpleDateFormat("yyyy-MM-dd-HH:mm:ss").format(new Date(currentTimeMillis));
                    object.put("eventTime", eventTime);
                    SensorsDataAPI.sharedInstance().track("video_hangup", object);
                    // Code 1 is the same manual hang-up code that the group screen's listener
                    // passes.
                    activity.endCall("1", "\u624b\u52a8\u6302\u65ad");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                case 2: {
                    MatchAudioActivity activity = this.activity;
                    Intent intent = new Intent(activity, OzoGiftPopActivity.class);
                    // The peer uid goes under the uid extra, and a null value is not replaced
                    // here.
                    intent.putExtra("uid", activity.toUid);
                    activity.startActivity(intent);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                case 3: {
                    MatchAudioActivity activity = this.activity;
                    Intent intent = new Intent(activity, OzoReportVideoDialog.class);
                    intent.putExtra("uid", activity.toUid);
                    // sceneId is passed as the string 2; the report bean is attached only when the
                    // activity holds one, so otherwise the intent carries no bean extra.
                    intent.putExtra("sceneId", "2");
                    if (activity.reportListBean != null) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("bean", activity.reportListBean);
                        intent.putExtras(bundle);
                    }
                    activity.startActivity(intent);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                case 4: {
                    MatchAudioActivity activity = this.activity;
                    int chatViewId = R.id.chat_view;
                    // Precondition: the layout holds a chat view with this id, since the lookup is
                    // cast and dereferenced without a null check. When a quote is set, postValue
                    // clears it on the main thread.
                    if (((OzoVideoChatView) activity.findViewById(chatViewId)).getMOzoChatViewModel().quoteMessage.getValue() != null) {
                        ((OzoVideoChatView) activity.findViewById(chatViewId)).getMOzoChatViewModel().quoteMessage.postValue(null);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                case 5: {
                    MatchAudioActivity activity = this.activity;
                    ImageView cover = activity.remoteCoverView;
                    if (cover != null) {
                        cover.getVisibility();
                    }
                    ImageView coverImage = activity.remoteCoverView;
                    if (coverImage != null) {
                        // A visible cover is hidden and the chat view shown; an invisible or gone
                        // cover is shown and the chat view hidden, so the two always swap. Nothing
                        // happens when the cover view is null.
                        if (coverImage.getVisibility() == View.VISIBLE) {
                            coverImage.setVisibility(View.GONE);
                            LinearLayout chatView = (OzoVideoChatView) activity.findViewById(R.id.chat_view);
                            if (chatView != null) {
                                chatView.setVisibility(View.VISIBLE);
                            }
                        } else {
                            coverImage.setVisibility(View.VISIBLE);
                            LinearLayout chatView = (OzoVideoChatView) activity.findViewById(R.id.chat_view);
                            if (chatView != null) {
                                chatView.setVisibility(View.GONE);
                            }
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                case 6: {
                    MatchAudioActivity activity = this.activity;
                    // The chat state is reset to 0 only when the view, its view model and the live
                    // data all exist, but switchChatMode(1) runs in every case.
                    OzoVideoChatView chatView = (OzoVideoChatView) activity.findViewById(R.id.chat_view);
                    if (chatView != null) {
                        ChatViewModel viewModel = chatView.getViewModel();
                        if (viewModel != null) {
                            MutableLiveData<Integer> chatState = viewModel.chatState;
                            if (chatState != null) {
                                chatState.setValue(0);
                            }
                        }
                    }
                    activity.switchChatMode(1);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                default: {
                    MatchAudioActivity activity = this.activity;
                    FloatWindowHelper.canDrawOverlays(activity);
                    if (FloatWindowHelper.canDrawOverlays(activity)) {
                        // Only one small window is allowed: if it already shows, the tap changes
                        // nothing.
                        if (!activity.isSmallWindowShowing()) {
                            activity.moveTaskToBack(false);
                            activity.floatView = FloatWindowHelper.createFloatView(activity, 50, 650);
                            // Tagged audio here, where the group screen uses group.
                            activity.floatView.setType("audio");
                            OzoBaseApplication.getInstance().foreground = true;
                            OzoBaseApplication.getInstance();
                            FrameLayout layout = activity.floatView;
                            // The float audio view must have no parent yet, or addView throws.
                            layout.addView(activity.floatAudioView);
                        }
                    } else {
                        // Without overlay permission, only the request is made, and the user must
                        // tap again once it is granted.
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

    public MatchAudioClickListener (MatchAudioActivity matchAudioActivity, int i) {
        this.action = i;
        // The switch has only a default, so every action code stores the activity the same way.
        switch (i) { //activity初始化
            default:
                this.activity = matchAudioActivity;
                return;
        }
    }

    // JSONObject.put declares a checked exception; rethrow it unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so onClick can propagate the checked exception without
        // declaring it.
        throw (T) thrown;
    }

}

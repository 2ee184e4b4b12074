/*
 * One click handler class serves several controls of a video call activity, and the action code
 * given at construction picks the behaviour. 0 toggles the local microphone, 1 reports and ends
 * the call, and 2 and 3 open the gift and report screens. 4 flips the camera, 5 clears the chat
 * panel state, 6 resets the unread count and shows the chat panel, and any other code swaps the
 * local and remote video views. Every branch reads or changes fields of the shared activity and
 * ends by reporting the click to the SensorsData auto-track helper.
 */
package agora.observer;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.alroto.ozo.module.agora.R;
import com.alroto.ozo.module.agora.ui.activity.OzoMatchVideoFuActivity;
import com.alroto.ozo.module.agora.ui.dialog.OzoGiftPopActivity;
import com.alroto.ozo.module.agora.ui.dialog.OzoReportVideoDialog;
import com.alroto.ozo.module.agora.ui.view.OzoVideoChatView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import app.util.ToastUtils;

import app.ozo.callback.LazyInitTask;

import chat.ChatViewModel;

import io.agora.rtc.RtcEngine;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import app.rtc.RtcEngineHolder;
import androidx.lifecycle.MutableLiveData;

public final class FuVideoClickListener implements View.OnClickListener {
    public final int action;
    public final OzoMatchVideoFuActivity activity;

    public FuVideoClickListener(OzoMatchVideoFuActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: {
                //是否静音
                RtcEngine engine = RtcEngineHolder.getEngine();
                // The engine is told the new state before the flag flips. With isCallConnected
                // false, muteLocalAudioStream(true) is sent, the flag becomes true, and the
                // mute_close text and mute icon are shown. If no engine exists, the flag and icon
                // still change.
                if(engine!=null) {
                    engine.muteLocalAudioStream(!activity.isCallConnected);
                }
                activity.isCallConnected = !activity.isCallConnected;
                if (activity.isCallConnected) {
                    //已静音
                    ToastUtils.showFormatted(activity.getString(R.string.mute_close));
                    if (activity.muteButton != null)
                        activity.muteButton.setImageResource(R.mipmap.message_videochat_mute);
                } else {
                    //未静音
                    ToastUtils.showFormatted(activity.getString(R.string.mute_open));
                    if (activity.muteButton != null)
                        activity.muteButton.setImageResource(R.mipmap.message_videochat_unmute);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                break;
            }
            case 1: {
                //视频中断
                JSONObject jSONObject = new JSONObject();
                try {
                    // A null target uid is written as an empty string, and the time is formatted
                    // as yyyy-MM-dd-HH:mm:ss in the device's default time zone.
                    jSONObject.put("app_target_uid", activity.targetUid==null?"":activity.targetUid);
                    jSONObject.put("app_video_id", activity.videoId);
                    jSONObject.put("app_video_channel", activity.channelName);
                    jSONObject.put("app_event_type", "手动点击挂断按钮");
                    long todayMillis = System.currentTimeMillis();

                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH:mm:ss");
                    String mCurrentTimeString = sdf.format(new Date(todayMillis));
                    jSONObject.put("eventTime", mCurrentTimeString);
                } catch (JSONException e) {
                    // A JSON failure is rethrown unchecked, so in that case neither the event nor
                    // endCall runs.
                    throw new RuntimeException(e);
                }

                // The hang-up event is sent before endCall is invoked with code 1.
                SensorsDataAPI.sharedInstance().track("video_hangup", jSONObject);
                activity.endCall("1", "手动挂断");

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                break;
            }
            case 2: {
                Intent ine = new Intent(activity, OzoGiftPopActivity.class);
                ine.putExtra("uid", activity.targetUid);
                activity.startActivity(ine);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                break;
            }
            case 3: {
                Intent ine = new Intent(activity, OzoReportVideoDialog.class);
                ine.putExtra("uid", activity.targetUid);
                ine.putExtra("sceneId", "2");
                // The report list is attached as serializable extra bean only when present; scene
                // id 2 is sent either way.
                if (activity.reportList != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bean", activity.reportList);
                    ine.putExtras(bundle);
                }
                activity.startActivity(ine);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                break;
            }
            case 4: {
                // Before the camera switches, the preprocessor is set to skip 5 frames and a task
                // is posted to its frame handler. Each step is skipped when the preprocessor or
                // its handler is missing, and the switch still happens when a camera manager
                // exists.
                if (activity.faceUnityPreprocessor != null)
                    activity.faceUnityPreprocessor.skipFrames = 5;

                if(activity.faceUnityPreprocessor!=null) {
                    Handler handler = activity.faceUnityPreprocessor.frameHandler;
                    if (handler != null) {
                        handler.post(LazyInitTask.CALLBACK_4);
                    }
                }

                if(activity.cameraManager!=null) {
                    activity.cameraManager.switchCamera();
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                break;
            }
            case 5:
                // The panel state is set to null only when it holds a value, so its observers are
                // notified only when there is a state to clear.
                if (((OzoVideoChatView) activity.findViewById(R.id.chat_view)).getMOzoChatViewModel().panelState.getValue() != null) {
                    ((OzoVideoChatView) activity.findViewById(R.id.chat_view)).getMOzoChatViewModel().panelState.setValue(null);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                break;
            case 6: {
                OzoVideoChatView mChatView = (OzoVideoChatView) activity.findViewById(R.id.chat_view);
                if (mChatView != null) {
                    ChatViewModel llOzoChat = mChatView.getViewModel();
                    if (llOzoChat != null) {
                        // postValue delivers 0 to observers on the main thread later, so the
                        // unread count may still hold its old value when showChatPanel(1) runs.
                        MutableLiveData<Integer> unreadCount = llOzoChat.unreadCount;
                        if (unreadCount != null)
                            unreadCount.postValue(0);
                    }
                }
                activity.showChatPanel(1);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                break;
            }
            default:
                // The swap is ignored while isAgoraReady is true.
                if (!activity.isAgoraReady) {
                    if (activity.isOpen) {
                        // Both containers are emptied before either add because an Android view
                        // can have only one parent, and surfaceView or localTextureView may still
                        // sit in the other container.
                        if(activity.localVideoContainer!=null) {
                            activity.localVideoContainer.removeAllViews();
                        }
                        if(activity.remoteVideoContainer!=null) {
                            activity.remoteVideoContainer.removeAllViews();
                        }
                        if(activity.localVideoContainer!=null) {
                            activity.localVideoContainer.addView(activity.surfaceView);
                        }
                        if(activity.remoteVideoContainer!=null) {
                            activity.remoteVideoContainer.addView(activity.localTextureView);
                        }
                    } else {
                        if(activity.localVideoContainer!=null) {
                            activity.localVideoContainer.removeAllViews();
                        }
                        if(activity.remoteVideoContainer!=null) {
                            activity.remoteVideoContainer.removeAllViews();
                        }
                        if(activity.localVideoContainer!=null) {
                            activity.localVideoContainer.addView(activity.localTextureView);
                        }
                        if(activity.remoteVideoContainer!=null) {
                            activity.remoteVideoContainer.addView(activity.surfaceView);
                        }
                    }
                    // isOpen flips after each swap. With isOpen true, the remote renderer goes to
                    // the local container and the local texture to the remote one, and the next
                    // click reverses that.
                    activity.isOpen = !activity.isOpen;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

    }
}

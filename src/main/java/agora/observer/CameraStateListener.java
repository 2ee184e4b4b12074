/*
 * Turns two camera capture callbacks of a video call screen, the first captured frame and a
 * capture error, into analytics events built from the activity's target uid, video id and channel.
 * Each event is a JSON object that gets a formatted timestamp and is then passed to a tracker. On
 * an error the activity's camera capture is also stopped. The open and close callbacks do nothing.
 */
package agora.observer;

import app.init.DateFormatFactory;

import app.im.filter.JsonBuilder;

import com.alroto.ozo.module.agora.ui.activity.OzoMatchVideoFuActivity;

import io.agora.capture.video.camera.VideoCapture;

import org.json.JSONException;
import org.json.JSONObject;

import analytics.EventFields;
import tracking.EventReporter;

public final class CameraStateListener implements VideoCapture.VideoCaptureStateListener {
    public final OzoMatchVideoFuActivity activity;

    public CameraStateListener(OzoMatchVideoFuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFirstCapturedFrame(int width, int height) {
        //第一帧回调
        String targetUid = activity.targetUid == null ? "" : activity.targetUid;
        JSONObject jSONObject;
        try {
            jSONObject = JsonBuilder.buildPairObject("onFirstCapturedFrame", "eventType", "app_target_uid", targetUid, "app_video_id", activity.videoId);
            // The value returned by EventFields.addFields after it adds the channel and event type is
            // stored as app_video_create_time.
            jSONObject.put("app_video_create_time",
                    EventFields.addFields(jSONObject, "app_video_channel", activity.channelName, "app_event_type", "onFirstCapturedFrame"));
        } catch (JSONException e) {
            // A JSONException is rethrown unchecked, so a failed field ends this callback before
            // any time is added or anything is tracked.
            throw new RuntimeException(e);
        }
        // A new formatter with pattern yyyy-MM-dd-HH:mm:ss is built for each event; this call goes
        // to analytics.EventReporter, while the track call below goes to the imported
        // tracking.EventReporter.
        analytics.EventReporter.putFormattedTime(System.currentTimeMillis(), DateFormatFactory.create("yyyy-MM-dd-HH:mm:ss", "pattern", "yyyy-MM-dd-HH:mm:ss"),
                "sdf.format(Date(date))", jSONObject, "eventTime");
        // This callback and the error callback both send under the event name video_error, and are
        // told apart only by the event type values passed to the builders.
        EventReporter.track(jSONObject, "method", "", "video_error", jSONObject);

    }

    @Override
    public void onCameraOpen() {
    }

    @Override
    public void onCameraCaptureError(int error, String msg) {

        String targetUid = activity.targetUid == null ? "" : activity.targetUid;
        JSONObject jSONObject;
        try {
            jSONObject = JsonBuilder.buildPairObject("onCameraCaptureError", "eventType", "app_target_uid", targetUid, "app_video_id", activity.videoId);
            jSONObject.put("app_video_create_time",
                    EventFields.addFields(jSONObject, "app_video_channel", activity.channelName, "app_event_type", "onCameraCaptureError"));
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        analytics.EventReporter.putFormattedTime(System.currentTimeMillis(), DateFormatFactory.create("yyyy-MM-dd-HH:mm:ss", "pattern", "yyyy-MM-dd-HH:mm:ss"),
                "sdf.format(Date(date))", jSONObject, "eventTime");
        EventReporter.track(jSONObject, "method", "", "video_error", jSONObject);
        // Capture is stopped only after the error has been reported, and only when the activity
        // has a camera manager.
        if(activity.cameraManager!=null) {
            activity.cameraManager.stopCapture();
        }
    }


    @Override
    public void onCameraClosed() {

    }

}

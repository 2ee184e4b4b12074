/*
 * Runs one of two actions for a given remote uid against a video call activity. Action 0 ends the
 * call after the remote user drops. Any other value shows that user's video and starts the call
 * timer. Because it changes views, it has to run on the UI thread.
 */
package agora.observer;

import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alroto.ozo.module.agora.R;
import com.alroto.ozo.module.agora.ui.activity.OzoMatchVideoFuActivity;

import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;

import app.rtc.RtcEngineHolder;
public final class FuRemoteVideoRunnable implements Runnable {
    public final int action;
    public final OzoMatchVideoFuActivity activity;
    public final int remoteUid;

    public FuRemoteVideoRunnable(OzoMatchVideoFuActivity activity, int remoteUid, int action) {
        this.action = action;
        this.activity = activity;
        this.remoteUid = remoteUid;
    }

    @Override
    public void run() {
        switch (action) {
            case 0: {
                activity.firstFrameUid = -1;
                activity.endCall("2", "对方掉线挂断: " + remoteUid);
                break;
            }
            default: {
                // The child-count check keeps a second run from adding another renderer: the view
                // is created, bound and added only when the container is empty.
                if (activity.remoteVideoContainer.getChildCount() < 1) {
                    activity.surfaceView = RtcEngine.CreateRendererView(activity.getBaseContext());
                    RtcEngine engine = RtcEngineHolder.getEngine();
                    if(engine!=null) {
                        engine.setupRemoteVideo(new VideoCanvas(activity.surfaceView, 1, remoteUid));
                    }
                    if (activity.remoteVideoContainer != null) {
                        activity.remoteVideoContainer.addView(activity.surfaceView);
                    }
                }


                ViewGroup videoLayout = (ConstraintLayout) activity.findViewById(R.id.con_agora_video);
                if (videoLayout != null) {
                    videoLayout.setVisibility(View.VISIBLE);
                }
                ViewGroup waitLayout = (ConstraintLayout) activity.findViewById(R.id.con_agora_wait);
                if (waitLayout != null) {
                    waitLayout.setVisibility(View.GONE);
                }
                if (activity.chronometer != null) {
                    // The layouts are switched and the chronometer restarts from the current time
                    // on every run, even when a renderer was already present, so a repeated run
                    // resets the displayed elapsed time to zero.
                    activity.chronometer.setBase(SystemClock.elapsedRealtime());
                }
                if (activity.chronometer != null) {
                    activity.chronometer.startTimer();
                }
            }
        }
    }
}

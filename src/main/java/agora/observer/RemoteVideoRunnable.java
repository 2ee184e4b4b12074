/*
 * Acts on a video call activity for one remote uid. Action 0 ends the call with code 2 and a
 * reason naming the uid, and any other value attaches a renderer for that uid's video. Because it
 * changes views, it has to run on the UI thread.
 */
package agora.observer;

import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.alroto.ozo.module.agora.R;
import com.alroto.ozo.module.agora.ui.activity.OzoMatchVideoFuActivity;

import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;

import app.rtc.RtcEngineHolder;
public final class RemoteVideoRunnable implements Runnable
    {
        public final int action;
        public final OzoMatchVideoFuActivity activity;
        public final int remoteUid;

        public RemoteVideoRunnable(OzoMatchVideoFuActivity activity, int remoteUid, int action)
        {
            this.action = action;
            this.activity = activity;
            this.remoteUid = remoteUid;
        }

        @Override
        public void run()
        {
            switch (action)
            {
                case 0:
                {
                    activity.endCall("2", "对方掉线挂断: " + remoteUid);
                    break;
                }
                default:
                {
                    FrameLayout container = activity.findViewById(R.id.remote_video_view_container);
                    // An existing child means a renderer is already in place, so the method
                    // returns without binding again.
                    if (container.getChildCount() >= 1)
                    {
                        return;
                    }

                    SurfaceView surfaceView = RtcEngine.CreateRendererView(activity.getBaseContext());
                    // The view is added before the engine binding, so without an engine it stays
                    // in the container unbound and later runs return early.
                    container.addView(surfaceView);
                    RtcEngine engine = RtcEngineHolder.getEngine();
                    if(engine!=null) {
                        engine.setupRemoteVideo(new VideoCanvas(surfaceView, 1, remoteUid));
                    }
                }
            }
        }
    }

/*
 * One click listener class whose mode picks which CaptureLayout handler a click reaches, and every
 * mode ends by reporting the click to SensorsDataAutoTrackHelper. Modes 0 and 1 reach a
 * CustomCameraView through layout.m, cast to CustomCameraView$c, whose this$0 is that view. Modes
 * 2 and 3 call layout.n, and any other mode calls layout.o.
 */
package camera;

import android.view.View;

import com.luck.picture.lib.camera.CustomCameraView;
import com.luck.picture.lib.camera.CustomCameraView$c;
import com.luck.picture.lib.camera.view.CaptureLayout;
import com.luck.picture.lib.thread.PictureThreadUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import app.ui.dispatch.DispatchListener;

import download.CameraCaptureCallback;
import download.CaptureActionListener;

import java.io.File;

import media.MimeTypes;

import app.picture.AndroidVersion;

import threads.Threads;

public final class CaptureLayoutClickListener implements View.OnClickListener {
    public final int mode;
    public final CaptureLayout layout;

    public CaptureLayoutClickListener(CaptureLayout layout, int mode) {
        this.mode = mode;
        this.layout = layout;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            // Mode 0 needs the layout's callback to be a CustomCameraView$c, or the cast throws
            // ClassCastException; a null callback skips straight to the tracking call.
            case 0: {
                CameraCaptureCallback callback = layout.m;
                if (callback != null) {
                    CustomCameraView$c cameraCallback = (CustomCameraView$c) callback;
                    CustomCameraView.b(cameraCallback.this$0);
                    CustomCameraView cameraView = cameraCallback.this$0;
                    if (cameraView.o.f()) {
                        cameraView.s.setVisibility(4);
                    } else {
                        androidx.camera.view.c_2 controller = cameraView.o;
                        // Threads.checkMainThread is called before controller.g is read; click
                        // events arrive on the UI thread, so this runs there.
                        Threads.checkMainThread();
                        if (controller.g.get()) {
                            cameraView.o.n();
                        }
                    }
                    // The file in z is deleted only when it is non-null and still on disk; a
                    // missing file skips both the delete and the pre-Q step below.
                    File file = cameraView.z;
                    if (file != null && file.exists()) {
                        cameraView.z.delete();
                        // Older systems need a media scan after the file is removed
                        if (!AndroidVersion.isAtLeastQ()) {
                            new com.luck.picture.lib.c_2(cameraView.getContext(), cameraView.z.getAbsolutePath());
                        }
                    }
                    // Visibility 0 is View.VISIBLE, so these three views are shown again, while s,
                    // when hidden above, got 4, View.INVISIBLE, which keeps its space.
                    cameraView.t.setVisibility(0);
                    cameraView.u.setVisibility(0);
                    cameraView.n.setVisibility(0);
                    cameraView.v.b();
                }
                // Tracking runs whether or not the callback was set.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            }
            // Mode 1 acts only when the file exists, the system is at least Q and
            // MimeTypes.isContent accepts m_3.V0; then a new a_2 wrapping the callback is passed
            // to PictureThreadUtils.c. If any condition fails, only the tracking call runs.
            case 1: {
                CameraCaptureCallback callback = layout.m;
                if (callback != null) {
                    CustomCameraView$c cameraCallback = (CustomCameraView$c) callback;
                    File file = cameraCallback.this$0.z;
                    if (file != null && file.exists() && AndroidVersion.isAtLeastQ()
                            && MimeTypes.isContent(cameraCallback.this$0.m_3.V0)) {
                        PictureThreadUtils.c(new com.luck.picture.lib.camera.a_2(cameraCallback));
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            }
            case 2: {
                // Modes 2 and 3 share layout.n; every other mode value uses layout.o. Each
                // listener must be a DispatchListener, or the cast throws.
                CaptureActionListener listener = layout.n;
                if (listener != null) {
                    ((DispatchListener) listener).onAction();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            }
            case 3: {
                CaptureActionListener listener = layout.n;
                if (listener != null) {
                    ((DispatchListener) listener).onAction();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            }
            default: {
                CaptureActionListener listener = layout.o;
                if (listener != null) {
                    ((DispatchListener) listener).onAction();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        }
    }
}

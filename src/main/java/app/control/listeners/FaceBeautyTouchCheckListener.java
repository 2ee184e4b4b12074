/*
 * Listener for FaceBeautyControlView that handles press-and-hold on an image and forwards check
 * group changes. While the image is held down it dims to 0.7 alpha and face beauty is disabled
 * through control.mDataFactory. On release the alpha returns to 1.0 and face beauty is enabled
 * again.
 */
package app.control.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.faceunity.ui.checkbox.CheckGroup;
import com.faceunity.ui.control.FaceBeautyControlView;
import com.faceunity.ui.widget.TouchStateImageView;

public final class FaceBeautyTouchCheckListener implements TouchStateImageView.OnTouchStateListener, CheckGroup.OnCheckedChangeListener {
    public final FaceBeautyControlView control;

    public FaceBeautyTouchCheckListener(FaceBeautyControlView control, int index) {
        this.control = control;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                v.setAlpha(0.7f);
                control.mDataFactory.enableFaceBeauty(false);
                break;
            case MotionEvent.ACTION_UP:
                v.setAlpha(1.0f);
                control.mDataFactory.enableFaceBeauty(true);
                break;
        }
        // Every action is reported as consumed, not only down and up.
        return true;
    }

    @Override
    public void onCheckedChanged(CheckGroup group, int checkedId) {
        // Forwards to the view's static onCheckedChanged and passes the control view explicitly.
        FaceBeautyControlView.onCheckedChanged(control, group, checkedId);
    }
}

/*
 * Listener for StyleControlView that handles press feedback on an image and changes in a check
 * group. A press dims the view to 0.7 alpha, release restores 1.0, and every touch is reported as
 * consumed. For check changes, index 1 switches between the skin and face-shape boxes, and any
 * other index takes one shared branch.
 */
package app.control.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.faceunity.ui.R;
import com.faceunity.ui.checkbox.CheckGroup;
import com.faceunity.ui.control.StyleControlView;
import com.faceunity.ui.widget.TouchStateImageView;

import kotlin.jvm.internal.Intrinsics;

/**
 * 风格
 */
public final class StyleTouchCheckListener implements TouchStateImageView.OnTouchStateListener, CheckGroup.OnCheckedChangeListener {
    /**
     * Only the value 1 has its own branch in onCheckedChanged; onTouch does not read index.
     */
    public final int index;
    public final StyleControlView control;

    public StyleTouchCheckListener(StyleControlView control, int index) {
        this.index = index;
        this.control = control;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                v.setAlpha(0.7f);
                Intrinsics.throwUninitializedPropertyAccessException("mDataFactory");
                break;
            case MotionEvent.ACTION_UP:
                v.setAlpha(1.0f);
                Intrinsics.throwUninitializedPropertyAccessException("mDataFactory");
                break;
        }
        // true is returned for every action, including actions other than down and up.
        return true;
    }

    @Override
    public void onCheckedChanged(CheckGroup group, int checkedId) {
        switch (index) {
            case 1:
                StyleControlView control = this.control;
                // The box just checked is disabled and the other one enabled. The active box
                // cannot be clicked again, and exactly one of the two stays clickable.
                if (checkedId == R.id.beauty_radio_skin_beauty) {
                    control.findCachedViewById(R.id.beauty_radio_skin_beauty).setEnabled(false);
                    control.findCachedViewById(R.id.beauty_radio_face_shape).setEnabled(true);
                    Intrinsics.throwUninitializedPropertyAccessException("mDataFactory");
                } else if (checkedId == R.id.beauty_radio_face_shape) {
                    control.findCachedViewById(R.id.beauty_radio_skin_beauty).setEnabled(true);
                    control.findCachedViewById(R.id.beauty_radio_face_shape).setEnabled(false);
                    Intrinsics.throwUninitializedPropertyAccessException("mDataFactory");
                }
                // An id that matches neither box leaves both enabled states unchanged before the
                // break.
                break;
            default:
                Intrinsics.throwUninitializedPropertyAccessException("mDataFactory");
                break;
        }
    }
}

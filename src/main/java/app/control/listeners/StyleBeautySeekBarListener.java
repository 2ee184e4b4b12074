/*
 * Intensity slider listener for the style control view. It routes user changes by which box of
 * beauty_radio_group is checked. The skin box uses mSkinIndex, and the face-shape box looks up the
 * selected FaceBeautyBean from mBeautyAdapter at mShapeIndex. Starting and stopping a drag do
 * nothing.
 */
package app.control.listeners;

import com.faceunity.ui.R;
import com.faceunity.ui.checkbox.CheckGroup;
import com.faceunity.ui.control.StyleControlView;
import com.faceunity.ui.entity.FaceBeautyBean;
import com.faceunity.ui.seekbar.DiscreteSeekBar;

import kotlin.jvm.internal.Intrinsics;

/**
 * 美肤和美型强度条监听
 */
public final class StyleBeautySeekBarListener implements DiscreteSeekBar.OnProgressChangeListener {
    public final StyleControlView control;

    public StyleBeautySeekBarListener(StyleControlView control) {
        this.control = control;
    }

    @Override
    public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
        // Changes made from code are ignored, so only user drags are routed.
        if (!fromUser) return;
        seekBar.getMin();
        // The checked id is read on every change, so one slider serves whichever box is active;
        // any other id changes nothing.
        final int checkId = ((CheckGroup) control.findCachedViewById(R.id.beauty_radio_group)).getCheckedCheckBoxId();
        if (checkId == R.id.beauty_radio_skin_beauty) {//修改高级美肤
            // A negative index means no skin item is selected, and then nothing is changed.
            if (control.mSkinIndex >= 0) {
                Intrinsics.throwUninitializedPropertyAccessException("mDataFactory");
            }
        } else if (checkId == R.id.beauty_radio_face_shape) {//美型
            final int position = control.mShapeIndex;
            // The same rule applies to face shape: below 0 there is no bean, so getData is never
            // called with a negative position.
            if (position < 0) return;
            final FaceBeautyBean bean = control.mBeautyAdapter.getData(position);
            Intrinsics.throwUninitializedPropertyAccessException("mDataFactory");
        }
    }

    @Override
    public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
    }

    @Override
    public void onStartTrackingTouch(DiscreteSeekBar seekBar) {
    }
}

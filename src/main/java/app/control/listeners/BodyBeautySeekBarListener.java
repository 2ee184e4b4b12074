/*
 * Seek bar listener for the body-beauty control view; only progress changes made by the user get
 * past the first check.
 */
package app.control.listeners;

import com.faceunity.ui.control.BodyBeautyControlView;
import com.faceunity.ui.seekbar.DiscreteSeekBar;

import kotlin.jvm.internal.Intrinsics;

/**
 * 美体SeekBar事件
 */
public final class BodyBeautySeekBarListener extends DiscreteSeekBar.OnSimpleProgressChangeListener {
    public final BodyBeautyControlView control;

    public BodyBeautySeekBarListener(BodyBeautyControlView control) {
        this.control = control;
    }

    @Override
    public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
        // fromUser is false when the value was set from code, and such changes are ignored here.
        if (!fromUser) return;
        seekBar.getMin();
        Intrinsics.throwUninitializedPropertyAccessException("mBodyBeautyBeans");
    }
}

/*
 * Seek bar listener for the green-screen matting controls; it reacts only to progress changes made
 * by the user.
 */
package app.control.listeners;

import com.faceunity.ui.control.BgSegGreenControlView;
import com.faceunity.ui.seekbar.DiscreteSeekBar;

import kotlin.jvm.internal.Intrinsics;

/**
 * 绿幕抠图SeekBar事件
 */
public final class BgSegGreenSeekBarListener extends DiscreteSeekBar.OnSimpleProgressChangeListener {
    public final BgSegGreenControlView control;

    public BgSegGreenSeekBarListener(BgSegGreenControlView control) {
        this.control = control;
    }

    @Override
    public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
        // Values set from code (fromUser false) return here, so only drags by the user reach the
        // handling below.
        if (!fromUser) return;
        seekBar.getMin();
        Intrinsics.throwUninitializedPropertyAccessException("mDataFactory");
    }
}

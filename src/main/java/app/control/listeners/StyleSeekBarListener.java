/*
 * Intensity slider listener for the style control view. It routes user changes to makeup or
 * filter, depending on the checked box in style_radio_group. It calls updateStyleData once the
 * drag ends.
 */
package app.control.listeners;

import com.faceunity.ui.R;
import com.faceunity.ui.checkbox.CheckGroup;
import com.faceunity.ui.control.StyleControlView;
import com.faceunity.ui.seekbar.DiscreteSeekBar;

import kotlin.jvm.internal.Intrinsics;

/**
 * 美妆和滤镜强度条监听
 */
public final class StyleSeekBarListener implements DiscreteSeekBar.OnProgressChangeListener {
    public final StyleControlView control;

    public StyleSeekBarListener(StyleControlView control) {
        this.control = control;
    }

    @Override
    public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
        // Values set from code return here, so only user drags are routed.
        if (!fromUser) return;
        seekBar.getMin();
        // Read on every change so one slider serves both the makeup and filter boxes; any other id
        // has no effect.
        final int checkId = ((CheckGroup) control.findCachedViewById(R.id.style_radio_group)).getCheckedCheckBoxId();
        if (checkId == R.id.style_makeup) {//修改美妆强度
            Intrinsics.throwUninitializedPropertyAccessException("mDataFactory");
        } else if (checkId == R.id.style_filter) {//修改滤镜强度
            Intrinsics.throwUninitializedPropertyAccessException("mDataFactory");
        }
    }

    @Override
    public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
        // Runs on release rather than on each progress step, so style data is updated once per
        // drag.
        control.updateStyleData();
    }

    @Override
    public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

    }
}

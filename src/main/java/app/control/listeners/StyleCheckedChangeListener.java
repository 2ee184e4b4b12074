/*
 * Checked-change listener for the style control view. Its index, set at construction, picks one of
 * two branches: 0, or any other value.
 */
package app.control.listeners;

import android.widget.CompoundButton;

import com.faceunity.ui.control.StyleControlView;

import kotlin.jvm.internal.Intrinsics;

/**
 * 风格
 */
public final class StyleCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Fixed for each instance, so one class can serve several compound buttons.
     */
    public final int index;
    public final StyleControlView control;

    public StyleCheckedChangeListener(StyleControlView control, int index) {
        this.index = index;
        this.control = control;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (index) {
            case 0:
                Intrinsics.throwUninitializedPropertyAccessException("mDataFactory");
                break;
            default:
                Intrinsics.throwUninitializedPropertyAccessException("mDataFactory");
                break;
        }
    }
}

/*
 * Callback for the style reset confirmation dialog; cancelling does nothing and only onConfirm
 * acts.
 */
package app.control.listeners;

import com.faceunity.ui.control.StyleControlView;
import com.faceunity.ui.dialog.BaseDialogFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * 还原属性确认窗监听
 */
public final class StyleDialogListener implements BaseDialogFragment.OnClickListener {
    /**
     * The control view that StyleClickListener passes in when it opens the dialog.
     */
    public final StyleControlView control;

    public StyleDialogListener(StyleControlView control) {
        this.control = control;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onConfirm() {
        Intrinsics.throwUninitializedPropertyAccessException("mDataFactory");
    }
}

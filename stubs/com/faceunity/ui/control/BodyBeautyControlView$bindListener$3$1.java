// Stand-in for the FaceUnity beauty UI' body panel's reset confirmation (not served): puts the first item back as selected.
package com.faceunity.ui.control;

import com.faceunity.ui.dialog.BaseDialogFragment;

public final class BodyBeautyControlView$bindListener$3$1 implements BaseDialogFragment.OnClickListener {
    private final BodyBeautyControlView view;

    public BodyBeautyControlView$bindListener$3$1(BodyBeautyControlView view) {
        this.view = view;
    }

    @Override
    public void onConfirm() {
        int old = view.mBodyIndex;
        view.mBodyIndex = 0;
        view.changeAdapterSelected(view.mBodyAdapter, old, 0);
    }

    @Override
    public void onCancel() {
    }
}

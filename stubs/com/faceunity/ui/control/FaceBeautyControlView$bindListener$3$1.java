// Stand-in for the FaceUnity beauty UI' beauty panel's reset confirmation (not served): resets the beauty levels.
package com.faceunity.ui.control;

import com.faceunity.ui.dialog.BaseDialogFragment;

public final class FaceBeautyControlView$bindListener$3$1 implements BaseDialogFragment.OnClickListener {
    private final FaceBeautyControlView view;

    public FaceBeautyControlView$bindListener$3$1(FaceBeautyControlView view) {
        this.view = view;
    }

    @Override
    public void onConfirm() {
        if (view.mDataFactory != null) view.mDataFactory.resetParamIntensity();
        view.mBeautyAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCancel() {
    }
}

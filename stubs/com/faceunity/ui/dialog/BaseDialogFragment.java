// Stand-in for the FaceUnity beauty UI' BaseDialogFragment (not served): a dialog fragment with confirm and cancel.
package com.faceunity.ui.dialog;

import androidx.fragment.app.DialogFragment;

public class BaseDialogFragment extends DialogFragment {
    public interface OnClickListener {
        void onConfirm();

        void onCancel();
    }

    protected OnClickListener mOnClickListener;

    public void setOnClickListener(OnClickListener listener) {
        mOnClickListener = listener;
    }
}

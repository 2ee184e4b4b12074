// Stand-in for the FaceUnity beauty UI' ConfirmDialogFragment (not served): asks to confirm a message.
package com.faceunity.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

public class ConfirmDialogFragment extends BaseDialogFragment {
    private static final String TITLE = "title";

    public static ConfirmDialogFragment newInstance(String title, OnClickListener listener) {
        ConfirmDialogFragment fragment = new ConfirmDialogFragment();
        Bundle args = new Bundle();
        args.putString(TITLE, title);
        fragment.setArguments(args);
        fragment.setOnClickListener(listener);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String title = getArguments() == null ? "" : getArguments().getString(TITLE);
        return new AlertDialog.Builder(requireContext())
                .setMessage(title)
                .setPositiveButton(android.R.string.ok, (d, w) -> {
                    if (mOnClickListener != null) mOnClickListener.onConfirm();
                })
                .setNegativeButton(android.R.string.cancel, (d, w) -> {
                    if (mOnClickListener != null) mOnClickListener.onCancel();
                })
                .create();
    }
}

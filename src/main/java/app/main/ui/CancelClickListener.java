/*
 * Dismisses either a plain Dialog or a DialogFragment, whichever its constructor stored; each
 * constructor sets exactly one of the two fields.
 */
package app.main.ui;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.DialogFragment;

/**
 * A dialog's cancel button: closes the dialog it was made for.
 */
public final class CancelClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final DialogFragment fragment;

    public CancelClickListener(Dialog dialog) {
        this.dialog = dialog;
        this.fragment = null;
    }

    public CancelClickListener(DialogFragment fragment) {
        this.dialog = null;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The dialog is checked first, and only when it is null is the fragment from the other
        // constructor dismissed.
        if (dialog != null) {
            dialog.dismiss();
        } else {
            fragment.dismiss();
        }
    }
}

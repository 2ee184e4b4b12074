/*
 * One dismiss listener shared by three owner types. kind records which constructor ran, so
 * onDismiss can cast owner back to the right type. A CenterDialog owner gets its onDismissed hook,
 * a ToastDialog owner gets nothing, and the update fragment owner goes through the default branch.
 */
package app.ui.dialog;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import com.alroto.ozo.libozocommon.ozoupdate.OzoUpdateDialogFragment;

import java.util.Objects;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final int kind;
    public final Object owner;

    public DialogDismissListener(CenterDialog centerDialog) {
        this.kind = 0;
        this.owner = centerDialog;
    }

    public DialogDismissListener(ToastDialog toastDialog) {
        this.kind = 1;
        this.owner = toastDialog;
    }

    public DialogDismissListener(OzoUpdateDialogFragment ozoUpdateDialogFragment) {
        this.kind = 2;
        this.owner = ozoUpdateDialogFragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // kind 0 is CenterDialog and 1 is ToastDialog; every other value reaches default, which
        // casts owner to the fragment type.
        switch (this.kind) {
            case 0:
                ((CenterDialog) this.owner).onDismissed();
                return;
            case 1:
                return;
            default:
                Fragment fragment = (OzoUpdateDialogFragment) this.owner;
                Objects.toString(fragment.getActivity());
                return;
        }
    }
}

package app.dialog;

import android.content.DialogInterface;

import com.alroto.ozo.libozocommon.base.OzoBaseActivity;

/**
 * The confirm button of the logged-off dialog: closes it and logs the user out.
 */
public final class LogoffConfirmListener implements DialogInterface.OnClickListener {
    public final OzoBaseActivity activity;

    public LogoffConfirmListener(OzoBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog is dismissed first, so it is already closed when logout runs.
        dialog.dismiss();
        activity.logout();
    }
}

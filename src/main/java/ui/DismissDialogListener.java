package ui;

import android.app.Dialog;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * Closes its dialog when the view is clicked (a dialog's cancel or OK button).
 */
public final class DismissDialogListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissDialogListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        // The click is still reported to analytics after the dialog closes.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}

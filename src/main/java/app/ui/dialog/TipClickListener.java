/*
 * Click handler for TipDialog's two buttons. kind 0 (cancel) only dismisses; any other kind (next)
 * first calls the dialog's Callback2.onConfirm when one is set, then dismisses. Both paths end by
 * reporting the click to the analytics auto-tracker.
 */
package app.ui.dialog;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class TipClickListener implements View.OnClickListener {
    public final int kind;
    public final TipDialog dialog;

    public TipClickListener(TipDialog tipDialog, int i) {
        this.kind = i;
        this.dialog = tipDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            default:
                TipDialog.Callback2 callback = this.dialog.callback;
                if (callback != null) {
                    // onConfirm runs before dismiss, so the callback still sees the dialog
                    // showing.
                    callback.onConfirm();
                }
                this.dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
        }
    }
}

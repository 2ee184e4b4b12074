/*
 * Handles the matching dialog's two buttons. kind 0 is the cancel button, which sends a "close"
 * matching-timeout request; any other kind is the hi button, which requests a mystic match. Each
 * branch first disables its button, so a further tap cannot fire a second request while it stays
 * disabled. It then builds OzoApi from the shared Retrofit instance and runs the call through
 * OzoSingleViewModel with applyIoMain and two callback objects bound to the dialog. Both branches
 * end with the analytics click report.
 */
package app.ui.dialog;

import android.view.View;
import android.widget.Button;

import com.alroto.ozo.libozocommon.dialog.OzoMatchingDialog;
import com.alroto.ozo.libozocommon.dialog.OzoMatchingDialogCloseRequest1;
import com.alroto.ozo.libozocommon.dialog.OzoMatchingDialogCloseRequest2;
import com.alroto.ozo.libozocommon.dialog.OzoMatchingDialogMatchReplyRequest1;
import com.alroto.ozo.libozocommon.dialog.OzoMatchingDialogMatchReplyRequest2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import app.util.EventTracker;
import app.network.RetrofitHolder;
import app.ozo.api.OzoApi;
import com.alroto.ozo.libozocommon.net.OzoSingleViewModel;
import retrofit2.Retrofit;

public final class MatchingClickListener implements View.OnClickListener {
    public final int kind;
    public final OzoMatchingDialog dialog;

    public MatchingClickListener(OzoMatchingDialog ozoMatchingDialog, int i) {
        this.kind = i;
        this.dialog = ozoMatchingDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                OzoMatchingDialog dialog = this.dialog;
                Button closeButton = dialog.getCancelBtn();
                if (closeButton != null) {
                    closeButton.setEnabled(false);
                }
                Retrofit retrofit = RetrofitHolder.retrofit;
                // Fails fast with IllegalStateException if the shared Retrofit instance was not
                // set before the click; the button is already disabled by then.
                if (retrofit == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                OzoSingleViewModel.INSTANCE.request(OzoSingleViewModel.INSTANCE.applyIoMain(retrofit.create(OzoApi.class).getMatchingTimeout("close")),
                        new OzoMatchingDialogCloseRequest1(dialog), new OzoMatchingDialogCloseRequest2(dialog));
                EventTracker.trackFlashMatch("\u4e3b\u52a8\u5173\u95ed\u795e\u79d8\u4eba\u6d88\u606f", true);
                // This branch does not set replyTime, so it passes whatever a hi tap last stored
                // on the dialog.
                EventTracker.trackMysteryReply(dialog.replyTime, false, "");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            default: {
                OzoMatchingDialog dialog = this.dialog;
                Button replyButton = dialog.getHiBtn();
                if (replyButton != null) {
                    replyButton.setEnabled(false);
                }
                // Stores the tap time in epoch milliseconds on the dialog before the request,
                // where the close branch later reads it for trackMysteryReply.
                dialog.replyTime = System.currentTimeMillis();
                Retrofit retrofit = RetrofitHolder.retrofit;
                if (retrofit == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                OzoSingleViewModel.INSTANCE.request(OzoSingleViewModel.INSTANCE.applyIoMain(retrofit.create(OzoApi.class).getMysticMatching()),
                        new OzoMatchingDialogMatchReplyRequest1(dialog), new OzoMatchingDialogMatchReplyRequest2(dialog));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
        }
    }
}

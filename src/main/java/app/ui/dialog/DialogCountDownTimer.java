package app.ui.dialog;

import com.alroto.ozo.libozocommon.dialog.OzoMatchingRefusedDialog;

import io.rong.common.CountDownTimer;

/**
 * The refused-match dialog's countdown: shows the seconds left each second and closes the dialog
 * when the time is up.
 */
public final class DialogCountDownTimer extends CountDownTimer {
    public final OzoMatchingRefusedDialog dialog;

    public DialogCountDownTimer(OzoMatchingRefusedDialog dialog, long millisInFuture) {
        super(millisInFuture, 1000L);
        this.dialog = dialog;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // When timeView is null the ticks do nothing, but onFinish still dismisses the dialog.
        if (dialog.timeView != null) {
            // Rounded down: 4999 ms left shows "4s", and any tick under 1000 ms shows "0s".
            dialog.timeView.setText((millisUntilFinished / 1000L) + "s");
        }
    }

    @Override
    public void onFinish() {
        dialog.dismiss();
    }
}

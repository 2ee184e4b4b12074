package app.ui;

import com.alroto.ozo.libozocommon.base.OzoBaseActivity;

/** After the IM has logged in again, on the UI thread: the screen shows its content again. */
public final class UiRunnable implements Runnable {
    public final OzoBaseActivity activity;

    public UiRunnable(OzoBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // No thread switch happens here, so the caller must post this to the UI thread.
        this.activity.showSuccessWithLog();
    }
}

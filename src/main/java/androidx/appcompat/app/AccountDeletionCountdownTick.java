/*
 * Writes the seconds left into a fragment's confirm button each time it runs. The text changes
 * only while confirmAgreeView exists and the fragment is added, because getString needs an
 * attached fragment; otherwise the tick does nothing. A time of "7" appends " (7s)" to the label.
 */
package androidx.appcompat.app;

import com.alroto.ozo.module.main.R;
import com.alroto.ozo.module.main.safe.OzoSafeTipFragment;

/**
 * A countdown tick of the account-deletion warning, run on the UI thread: the confirm button shows
 * the seconds left beside its label.
 */
public final class AccountDeletionCountdownTick implements Runnable {
    public final OzoSafeTipFragment fragment;
    public final String time;

    public AccountDeletionCountdownTick(OzoSafeTipFragment fragment, String time) {
        this.fragment = fragment;
        this.time = time;
    }

    @Override
    public void run() {
        if (fragment.confirmAgreeView != null && fragment.isAdded()) {
            fragment.confirmAgreeView.setText(fragment.getString(R.string.main_more_confirm) + " (" + time + "s)");
        }
    }
}

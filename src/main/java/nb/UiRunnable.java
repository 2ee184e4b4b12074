package nb;

import android.view.View;

import com.alroto.ozo.module.agora.ui.activity.MatchAudioActivity;
import com.alroto.ozo.module.main.R;
import com.alroto.ozo.module.main.safe.OzoSafeTipFragment;

/**
 * Work posted to the UI thread: the end of the account-deletion warning's countdown (confirm can
 * be pressed, with its plain label and colour), or the other party's join in an audio call (the
 * call timers show and start).
 */
public final class UiRunnable implements Runnable {
    public final Object owner;

    public UiRunnable(OzoSafeTipFragment fragment) {
        this.owner = fragment;
    }

    public UiRunnable(MatchAudioActivity activity) {
        this.owner = activity;
    }

    @Override
    public void run() {
        // Anything other than the fragment is taken to be the activity; only the two constructors
        // set owner.
        if (owner instanceof OzoSafeTipFragment) {
            OzoSafeTipFragment fragment = (OzoSafeTipFragment) owner;
            // getString on a fragment that is no longer added throws, and the runnable may run
            // after it has left.
            if (fragment.confirmAgreeView != null && fragment.isAdded()) {
                fragment.confirmAgreeView.setEnabled(true);
                fragment.confirmAgreeView.setText(fragment.getString(R.string.main_more_confirm));
                fragment.confirmAgreeView.setTextColor(0xFF212121);
            }
        } else {
            MatchAudioActivity activity = (MatchAudioActivity) owner;
            if (activity.getAudioChronometer() != null) {
                // Only the audio timer is made visible; the video timer is started with its
                // visibility left as it is.
                activity.getAudioChronometer().setVisibility(View.VISIBLE);
                activity.getAudioChronometer().startTimer();
            }
            if (activity.getVideoChronometer() != null) {
                activity.getVideoChronometer().startTimer();
            }
        }
    }
}

/*
 * Counts down the greeting wait on the fragment's views, updating the content text once per
 * second. On finish it enables the greeting button again and restores the title and count text.
 */
package app.messages.sayhi;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.alroto.ozo.module.main.R;
import com.alroto.ozo.module.main.messages.OzoConversationsFragment;

import java.util.Locale;

public final class SayHiCountDownTimer extends CountDownTimer {
    public final OzoConversationsFragment fragment;

    public SayHiCountDownTimer(OzoConversationsFragment fragment, long millisInFuture) {
        // The 1000 ms interval gives one onTick per second.
        super(millisInFuture, 1000L);
        this.fragment = fragment;
    }

    @Override
    public void onFinish() {
        View view = this.fragment.autoSayHiView;
        if (view != null) {
            view.setEnabled(true);
        }
        TextView titleView = this.fragment.autoTitleView;
        if (titleView != null) {
            titleView.setText("" + this.fragment.getString(R.string.main_say_hi_auto) + "    ");
        }
        TextView contentView = this.fragment.autoContentView;
        if (contentView != null) {
            contentView.setText(this.fragment.getString(R.string.main_say_hi_count));
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        TextView contentView = this.fragment.autoContentView;
        if (contentView != null) {
            Object[] formatArgs = new Object[1];
            // Integer division truncates. For example, 3725000 ms gives 3725 s, 62 min and 1 h and
            // shows "01:02:05", while 125000 ms shows "02:05".
            long seconds = millisUntilFinished / 1000;
            long minutes = seconds / 60;
            long hours = minutes / 60;
            // Hours appear only from one hour up. Locale.US keeps the digits in ASCII whatever the
            // device locale.
            formatArgs[0] = hours > 0L
                    ? String.format(Locale.US, "%02d:%02d:%02d", hours, minutes % 60, seconds % 60)
                    : String.format(Locale.US, "%02d:%02d", minutes, seconds % 60);
            contentView.setText(this.fragment.getString(R.string.main_say_hi_auto_wait, formatArgs));
        }
    }
}

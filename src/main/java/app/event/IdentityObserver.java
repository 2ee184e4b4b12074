package app.event;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.util.ToastUtils;

/**
 * One shared observer for live data that a screen only keeps active: a text value is shown as a
 * toast, any other value is left to the screen's other observers.
 */
public final class IdentityObserver implements Observer<Object> {
    /**
     * Keeps no state, so one instance can serve every screen.
     */
    public static final IdentityObserver INSTANCE = new IdentityObserver();

    private IdentityObserver() {}

    @Override
    public void onChanged(Object value) {
        // Null, empty text and values that are not text show nothing.
        if (value instanceof CharSequence && !TextUtils.isEmpty((CharSequence) value)) {
            ToastUtils.showText((CharSequence) value, Toast.LENGTH_SHORT);
        }
    }
}

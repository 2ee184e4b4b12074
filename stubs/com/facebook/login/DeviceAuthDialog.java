// Stand-in for the Facebook SDK' login DeviceAuthDialog (no device login here): a dialog fragment that cancels (l).
package com.facebook.login;

import androidx.fragment.app.DialogFragment;

public class DeviceAuthDialog extends DialogFragment {
    /** The renamed companion. */
    public static final class a_2 {
    }

    public static a_2 w;
    private boolean cancelled;

    /** Cancels the login (the renamed onCancel). */
    public void l() {
        cancelled = true;
        if (getDialog() != null) dismissAllowingStateLoss();
    }

    public boolean isCancelled() {
        return cancelled;
    }
}

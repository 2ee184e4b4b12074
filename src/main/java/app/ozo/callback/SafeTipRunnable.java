package app.ozo.callback;

import com.alroto.ozo.libozocommon.bean.OzoAccountDelBean;
import com.alroto.ozo.module.main.safe.OzoSafeTipFragment;

/**
 * Shows the account-deletion answer on the warning step, on the UI thread: its tip text, and the
 * agreement that the protocol link opens.
 */
public final class SafeTipRunnable implements Runnable {
    public final OzoSafeTipFragment fragment;
    public final OzoAccountDelBean bean;

    public SafeTipRunnable(OzoSafeTipFragment fragment, OzoAccountDelBean bean) {
        this.fragment = fragment;
        this.bean = bean;
    }

    @Override
    public void run() {
        // The tip text is set only if its view exists. linkUrl is still stored, so the protocol
        // link works either way.
        if (this.fragment.tipText != null) {
            this.fragment.tipText.setText(this.bean.getTitle());
        }
        this.fragment.linkUrl = this.bean.getAgreement();
    }
}

package app.ozo.callback;

import com.alroto.ozo.libozocommon.bean.OzoAccountDelBean;
import com.alroto.ozo.module.main.safe.OzoSafeTipFragment;

/**
 * Shows the account deletion tip, once loaded, on the last step of the account safety screen (run
 * on the UI thread), and keeps the agreement's link that its protocol text opens.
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
        if (fragment.tipText != null) {
            fragment.tipText.setText(bean.getText());
        }
        fragment.linkUrl = bean.getAgreement();
    }
}

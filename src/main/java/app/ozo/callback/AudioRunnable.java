package app.ozo.callback;

import com.alroto.ozo.libozocommon.bean.OzoAccountDelBean;
import com.alroto.ozo.module.main.safe.OzoSafeConditionFragment;
import com.alroto.ozo.module.main.safe.OzoSafeTitleFragment;

/**
 * Shows the account-deletion answer on a step of the account-safety screen, on the UI thread:
 * the conditions step lists its conditions, the title step shows its text.
 */
public final class AudioRunnable implements Runnable {
    public final Object fragment;
    public final OzoAccountDelBean bean;

    public AudioRunnable(OzoSafeConditionFragment fragment, OzoAccountDelBean bean) {
        this.fragment = fragment;
        this.bean = bean;
    }

    public AudioRunnable(OzoSafeTitleFragment fragment, OzoAccountDelBean bean) {
        this.fragment = fragment;
        this.bean = bean;
    }

    @Override
    public void run() {
        if (this.fragment instanceof OzoSafeConditionFragment) {
            OzoSafeConditionFragment condition = (OzoSafeConditionFragment) this.fragment;
            if (condition.adapter != null) {
                condition.adapter.setList(this.bean.getSelect());
            }
        } else {
            OzoSafeTitleFragment title = (OzoSafeTitleFragment) this.fragment;
            if (title.accountContentView != null) {
                title.accountContentView.setText(this.bean.getText());
            }
        }
    }
}

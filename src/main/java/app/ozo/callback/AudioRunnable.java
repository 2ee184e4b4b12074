package app.ozo.callback;

import com.alroto.ozo.libozocommon.bean.OzoAccountDelBean;
import com.alroto.ozo.module.main.safe.OzoSafeConditionFragment;
import com.alroto.ozo.module.main.safe.OzoSafeTitleFragment;

/**
 * Shows the account deletion text, once loaded, on a step of the account safety screen (run on
 * the UI thread): kind 0 lists the conditions to tick, kind 1 shows the title on the first step.
 */
public final class AudioRunnable implements Runnable {
    public final int kind;
    public final Object fragment;
    public final OzoAccountDelBean bean;

    public AudioRunnable(OzoSafeConditionFragment fragment, OzoAccountDelBean bean) {
        this.kind = 0;
        this.fragment = fragment;
        this.bean = bean;
    }

    public AudioRunnable(OzoSafeTitleFragment fragment, OzoAccountDelBean bean) {
        this.kind = 1;
        this.fragment = fragment;
        this.bean = bean;
    }

    @Override
    public void run() {
        if (kind == 0) {
            OzoSafeConditionFragment conditionFragment = (OzoSafeConditionFragment) fragment;
            if (conditionFragment.adapter != null) {
                conditionFragment.adapter.setList(bean.getSelect());
            }
        } else {
            OzoSafeTitleFragment titleFragment = (OzoSafeTitleFragment) fragment;
            if (titleFragment.accountContentView != null) {
                titleFragment.accountContentView.setText(bean.getTitle());
            }
        }
    }
}

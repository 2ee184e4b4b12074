/*
 * Fills one step of the account-safety screen from an account-deletion answer. Each constructor
 * pairs a step with the answer, and run, meant for the UI thread, uses the step's runtime type to
 * choose what to show. A step whose view is still null is left as it is.
 */
package app.ozo.callback;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;

import com.alroto.ozo.libozocommon.bean.OzoAccountDelBean;
import com.alroto.ozo.module.main.safe.OzoSafeConditionFragment;
import com.alroto.ozo.module.main.safe.OzoSafeTitleFragment;

import di.AccountSafeLinkSpan;

/**
 * Shows the account-deletion answer on a step of the account-safety screen, on the UI thread:
 * the conditions step lists its conditions, the title step shows its text, a link to the conditions.
 */
public final class AudioRunnable implements Runnable {
    /**
     * Typed as Object so one field can hold either step; run tells them apart with instanceof, and
     * anything that is not the conditions step is cast to the title step.
     */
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
                SpannableString text = new SpannableString(this.bean.getText());
                // The span runs from 0 to the text's length, so a tap anywhere on the text counts
                // as the link; the LinkMovementMethod set below is what makes the TextView pass
                // taps to the span.
                text.setSpan(new AccountSafeLinkSpan(title), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                title.accountContentView.setText(text);
                title.accountContentView.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
    }
}

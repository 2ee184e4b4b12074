/*
 * When a countdown finishes, hands a UiRunnable for the safety tip fragment to the fragment's
 * account activity to run on the UI thread. If that activity is null, nothing is scheduled.
 */
package di;

import android.app.Activity;

import com.alroto.ozo.module.main.safe.OzoSafeTipFragment;

import app.util.CountDownHelper;

import kotlin.jvm.internal.Intrinsics;

import nb.UiRunnable;

public final class SafeTipDismissCallback implements CountDownHelper.FinishListener {
    public final OzoSafeTipFragment fragment;

    public SafeTipDismissCallback(OzoSafeTipFragment ozoSafeTipFragment) {
        this.fragment = ozoSafeTipFragment;
    }

    @Override
    public final void onCountDownFinish() {
        OzoSafeTipFragment ozoSafeTipFragment = this.fragment;
        int index = OzoSafeTipFragment.defaultIndex;
        Intrinsics.checkNotNullParameter(ozoSafeTipFragment, "this$0");
        Activity activity = ozoSafeTipFragment.accountActivity;
        if (activity != null) {
            activity.runOnUiThread(new UiRunnable(ozoSafeTipFragment));
        }
    }
}

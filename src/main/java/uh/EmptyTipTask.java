/*
 * Runs once on a Timer thread after RecommendObserver finds the recommend list empty: it stops a
 * refresh still in progress, shows the empty-list tip as a toast while the fragment has an
 * activity, then cancels the fragment's refreshTimer.
 */
package uh;

import com.alroto.ozo.module.main.R;
import com.alroto.ozo.module.main.home.recommend.OzoMainHomeRecommendFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

import java.util.Timer;
import java.util.TimerTask;

public final class EmptyTipTask extends TimerTask {

    public final OzoMainHomeRecommendFragment fragment;

    public EmptyTipTask(OzoMainHomeRecommendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        SmartRefreshLayout smartRefreshLayout = this.fragment.refreshLayout;
        if (smartRefreshLayout != null && smartRefreshLayout.isRefreshing()) {
            SmartRefreshLayout refreshLayout = this.fragment.refreshLayout;
            if (refreshLayout != null) {
                refreshLayout.finishRefresh();
            }
        }
        // Without an activity the fragment is detached, and its getString would throw instead of
        // returning.
        if (this.fragment.getActivity() != null) {
            OzoMainHomeRecommendFragment ozoMainHomeRecommendFragment = this.fragment;
            String string = ozoMainHomeRecommendFragment.getString(R.string.home_refresh_empty_tip);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.home_refresh_empty_tip)");
            ozoMainHomeRecommendFragment.showToast(string);
        }
        Timer timer = this.fragment.refreshTimer;
        if (timer == null) {
            return;
        }
        // Cancelling ends this timer; the observer makes a new Timer on the next empty result.
        timer.cancel();
    }
}

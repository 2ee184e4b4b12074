/*
 * Runs once on the Timer's background thread, 10 s after the nearby list came back empty. It stops
 * a pull refresh that is still spinning, shows the empty-refresh tip only while the fragment is
 * attached, and then cancels the fragment's refreshTimer so that thread ends.
 */
package app.home.nearby;

import kotlin.jvm.internal.Intrinsics;

import com.alroto.ozo.module.main.R;
import com.alroto.ozo.module.main.home.nearby.OzoMainHomeNearbyFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.Timer;
import java.util.TimerTask;

public final class RefreshEmptyTask extends TimerTask {
    public final OzoMainHomeNearbyFragment fragment;

    public RefreshEmptyTask(OzoMainHomeNearbyFragment ozoMainHomeNearbyFragment) {
        this.fragment = ozoMainHomeNearbyFragment;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public void run() {
        SmartRefreshLayout smartRefreshLayout = this.fragment.refreshLayout;
        // finishRefresh is called only when a refresh is actually in progress.
        if ((smartRefreshLayout == null ? false : smartRefreshLayout.isRefreshing()) && (smartRefreshLayout = this.fragment.refreshLayout) != null) {
            smartRefreshLayout.finishRefresh();
        }
        // getString needs an attached fragment and throws otherwise, so the tip is skipped once
        // the fragment has left its activity.
        if (this.fragment.getActivity() != null) {
            OzoMainHomeNearbyFragment ozoMainHomeNearbyFragment2 = this.fragment;
            String string = ozoMainHomeNearbyFragment2.getString(R.string.home_refresh_empty_tip);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.home_refresh_empty_tip)");
            ozoMainHomeNearbyFragment2.showToast(string);
        }
        // Cancels whatever Timer the fragment holds now, which is this task's own Timer unless a
        // newer empty result has replaced it.
        Timer timer = this.fragment.refreshTimer;
        if (timer != null) {
            timer.cancel();
        }
    }
}

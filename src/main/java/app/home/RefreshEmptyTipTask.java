/*
 * Runs once on a java.util.Timer thread after the home list was found empty. It stops a
 * pull-to-refresh that is still running, shows the empty-list tip as a toast when the fragment is
 * attached to an activity, and then cancels the fragment's stored timer.
 */
package app.home;

import com.alroto.ozo.module.main.R;
import com.alroto.ozo.module.main.home.new_.OzoMainHomeNewFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import kotlin.jvm.internal.Intrinsics;
import java.util.Timer;
import java.util.TimerTask;

public final class RefreshEmptyTipTask extends TimerTask {
    public final OzoMainHomeNewFragment fragment;
    public RefreshEmptyTipTask(OzoMainHomeNewFragment ozoMainHomeNewFragment) {
        this.fragment = ozoMainHomeNewFragment;
    }

    @Override 
    public void run() {
        SmartRefreshLayout smartRefreshLayout = this.fragment.refreshLayout;
        boolean shouldFinish = false;
        // finishRefresh is called only while a refresh is still in progress.
        if (smartRefreshLayout != null && smartRefreshLayout.isRefreshing()) {
            shouldFinish = true;
        }
        if (shouldFinish) {
            SmartRefreshLayout smartRefreshLayout2 = this.fragment.refreshLayout;
            if (smartRefreshLayout2 != null) {
                smartRefreshLayout2.finishRefresh();
            }
        }
        // getString needs an attached fragment, so both the tip lookup and the toast are skipped
        // once the fragment has no activity.
        if (this.fragment.getActivity() != null) {
            OzoMainHomeNewFragment ozoMainHomeNewFragment = this.fragment;
            String string = ozoMainHomeNewFragment.getString(R.string.home_refresh_empty_tip);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.home_refresh_empty_tip)");
            ozoMainHomeNewFragment.showToast(string);
        }
        Timer timer = this.fragment.refreshTimer;
        if (timer != null) {
            // This cancels whichever timer the fragment holds now, which ends that timer's thread
            // after this run.
            timer.cancel();
        }
    }
}

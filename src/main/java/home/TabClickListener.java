/*
 * Handles a tap on a tab title: it moves the home fragment's ViewPager2 to the stored position and
 * reports the click to the Sensors Data auto-track helper.
 */
package home;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.alroto.ozo.module.main.home.OzoMainHomeFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

public final class TabClickListener implements View.OnClickListener {
    /**
     * Only picks the branch; both branches run the same steps, so 0 and any other value act alike.
     */
    public final int mode;
    public final OzoMainHomeFragment fragment;
    /**
     * Index of the page to show, matching the title's index in the navigator.
     */
    public final int position;

    public TabClickListener(OzoMainHomeFragment fragment, int position, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Both modes switch the pager to the tapped tab.
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                ViewPager2 viewPager2 = this.fragment.homePager;
                // Before the pager exists the tap changes no page, but it is still tracked below.
                if (viewPager2 != null) {
                    viewPager2.setCurrentItem(this.position);
                }
                // Tracking runs after the page switch and on every path, including when the pager
                // is null.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                ViewPager2 viewPager2 = this.fragment.homePager;
                if (viewPager2 != null) {
                    viewPager2.setCurrentItem(this.position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
        }
    }
}

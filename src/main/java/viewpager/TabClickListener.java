/*
 * On click, moves a ViewPager2 to a fixed page and reports the click to the Sensors Data
 * auto-track helper. Both switch branches do the same thing, so the variant value does not change
 * the behaviour.
 */
package viewpager;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class TabClickListener implements View.OnClickListener {
    public final int variant;
    public final ViewPager2 viewPager;
    public final int targetItem;

    public TabClickListener(ViewPager2 viewPager, int targetItem, int variant) {
        super();
        this.variant = variant;
        this.viewPager = viewPager;
        this.targetItem = targetItem;
    }

    @Override
    public final void onClick(View v) {
        switch (variant) {
            case 0:
                // Called with one argument, ViewPager2 scrolls smoothly to the target page.
                viewPager.setCurrentItem(targetItem);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            default:
                viewPager.setCurrentItem(targetItem);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
        }
    }
}

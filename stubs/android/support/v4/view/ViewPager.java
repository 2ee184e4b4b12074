// Stand-in for the old Android support library (com.android.support, whose resources clash with AndroidX's), which the served SmartRefreshLayout kernel was built against: ViewPager, the AndroidX class under its old name.
package android.support.v4.view;

import android.content.Context;

public class ViewPager extends androidx.viewpager.widget.ViewPager {
    /**
     * Only a Context constructor. The support class also takes an AttributeSet for inflation.
     */
    public ViewPager(Context context) {
        super(context);
    }
}

// Stand-in for the old Android support library (com.android.support, whose resources clash with AndroidX's), which the served SmartRefreshLayout kernel was built against: CoordinatorLayout, the AndroidX class under its old name.
package android.support.design.widget;

import android.content.Context;

public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {
    /**
     * Only a Context constructor. The support class also takes an AttributeSet for inflation.
     */
    public CoordinatorLayout(Context context) {
        super(context);
    }
}

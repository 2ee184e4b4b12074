// Stand-in for the old Android support library (com.android.support, whose resources clash with AndroidX's), which the served SmartRefreshLayout kernel was built against: NestedScrollView, the AndroidX class under its old name.
package android.support.v4.widget;

import android.content.Context;

public class NestedScrollView extends androidx.core.widget.NestedScrollView {
    /**
     * Only a Context constructor. The support class also takes an AttributeSet for inflation.
     */
    public NestedScrollView(Context context) {
        super(context);
    }
}

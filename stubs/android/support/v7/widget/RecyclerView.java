// Stand-in for the old Android support library (com.android.support, whose resources clash with AndroidX's), which the served SmartRefreshLayout kernel was built against: RecyclerView, the AndroidX class under its old name.
package android.support.v7.widget;

import android.content.Context;

public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {
    /**
     * Only a Context constructor. The support class also takes an AttributeSet for inflation.
     */
    public RecyclerView(Context context) {
        super(context);
    }
}

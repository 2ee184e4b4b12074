// Stand-in for the old Android support library (com.android.support, whose resources clash with AndroidX's), which the served SmartRefreshLayout kernel was built against: NestedScrollingChild, the AndroidX interface under its old name.
package android.support.v4.view;

public interface NestedScrollingChild extends androidx.core.view.NestedScrollingChild {
}

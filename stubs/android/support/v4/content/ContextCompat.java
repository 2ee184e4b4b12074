// Stand-in for the old Android support library (com.android.support, whose resources clash with AndroidX's), which the served SmartRefreshLayout kernel was built against: ContextCompat, the AndroidX class under its old name.
package android.support.v4.content;

public class ContextCompat extends androidx.core.content.ContextCompat {
    protected ContextCompat() {
    }
}

// Stand-in for the old Android support library (com.android.support, whose resources clash with AndroidX's), which the served ARouter (1.5.2) was built against: Fragment, the AndroidX class under its old name.
package android.support.v4.app;

public class Fragment extends androidx.fragment.app.Fragment {
}

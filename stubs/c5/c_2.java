// Stand-in for the Facebook SDK's in-app purchase tracker, under the name the code gives it (c5.c_2): h the billing service (none here); a(...) logs each purchase as an app event, kept in memory by the event logger stand-in.
package c5;

import android.content.Context;

import java.util.ArrayList;

public final class c_2 {
    public static final c_2 a = new c_2();
    public static Object h;

    private c_2() {
    }

    public static void a(c_2 tracker, Context context, ArrayList purchases, boolean isSubscription) {
        if (purchases == null || purchases.isEmpty()) return;
        w4.EventLogger logger = new w4.EventLogger(context, null, null);
        for (Object purchase : purchases) {
            logger.logEvent(isSubscription ? "fb_mobile_subscribe" : "fb_mobile_purchase", null, null);
        }
    }
}

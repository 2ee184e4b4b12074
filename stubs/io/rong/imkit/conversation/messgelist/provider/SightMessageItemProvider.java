// Stand-in for the IM kit's SightMessageItemProvider (not served): here only its dp-to-px helper,
// which the app calls.
package io.rong.imkit.conversation.messgelist.provider;

import android.content.Context;

public class SightMessageItemProvider {
    public static int dip2pix(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}

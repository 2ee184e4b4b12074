// Stand-in for the AWS Android SDK' transfer utility's TransferNetworkLossHandler (not served; the network is not watched here).
package com.amazonaws.mobileconnectors.s3.transferutility;

import android.content.Context;

public final class TransferNetworkLossHandler {
    private static TransferNetworkLossHandler instance;

    private TransferNetworkLossHandler() {
    }

    /**
     * The context is ignored and no network receiver is registered, so transfers never pause on
     * network loss, unlike the SDK.
     */
    public static synchronized TransferNetworkLossHandler getInstance(Context context) {
        if (instance == null) instance = new TransferNetworkLossHandler();
        return instance;
    }
}

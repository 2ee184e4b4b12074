// Stand-in for the AWS Android SDK' mobile client's Callback (not served).
package com.amazonaws.mobile.client;

public interface Callback<R> {
    void onResult(R result);

    void onError(Exception e);
}

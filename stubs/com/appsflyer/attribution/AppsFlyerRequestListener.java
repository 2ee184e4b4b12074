// Stand-in for the AppsFlyer SDK's AppsFlyerRequestListener (not served): the outcome of sending an event.
package com.appsflyer.attribution;

public interface AppsFlyerRequestListener {
    void onSuccess();

    void onError(int errorCode, String errorDesc);
}

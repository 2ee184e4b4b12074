// Stand-in for the SensorsData analytics SDK's SensorsDataDynamicSuperProperties (not served): properties added to every tracked event.
package com.sensorsdata.analytics.android.sdk;

import org.json.JSONException;
import org.json.JSONObject;

public interface SensorsDataDynamicSuperProperties {
    JSONObject getDynamicSuperProperties() throws JSONException;
}

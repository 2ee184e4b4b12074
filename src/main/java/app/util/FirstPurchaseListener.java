/*
 * Result callback for an AppsFlyer event request. When the event name is "af_first_purchases", it
 * records a "first_charge_result" analytics event with a "type" text and a local timestamp; any
 * other event name does nothing. Success sends a fixed success text, and failure sends a text that
 * carries the error code and message.
 */
package app.util;

import com.appsflyer.attribution.AppsFlyerRequestListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class FirstPurchaseListener implements AppsFlyerRequestListener {
    public final String eventName;
    public FirstPurchaseListener(String eventName) {
        this.eventName = eventName;
    }
    @Override
    public void onSuccess() {
        if ("af_first_purchases".equals(eventName)) {
            try {
                String type = "成功";
                JSONObject properties = new JSONObject();
                properties.put("type", type);
                // Uses the device's default time zone with the pattern
                // year-month-day-hour:minute:second.
                String format = new SimpleDateFormat("yyyy-MM-dd-HH:mm:ss").format(new Date(System.currentTimeMillis()));
                properties.put("eventTime", format);
                SensorsDataAPI.sharedInstance().track("first_charge_result", properties);
            } catch (JSONException e) {
                // Android's JSONObject.put throws only for a null name or a non-finite number,
                // neither of which these string puts can produce, so the wrap stays dormant in
                // practice.
                throw new RuntimeException(e);
            }
        }
    }

    @Override
    public void onError(int errorCode, String errorDesc) {
        if ("af_first_purchases".equals(eventName)) {
            try {
                // For example, code 40 with message "x" produces the failure text followed by
                // "errorCode = 40 msg = x".
                String type = "失败：errorCode = " + errorCode + " msg = " + errorDesc;
                JSONObject properties = new JSONObject();
                properties.put("type", type);
                String format = new SimpleDateFormat("yyyy-MM-dd-HH:mm:ss").format(new Date(System.currentTimeMillis()));
                properties.put("eventTime", format);
                SensorsDataAPI.sharedInstance().track("first_charge_result", properties);
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }
    }
}

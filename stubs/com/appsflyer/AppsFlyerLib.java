// Stand-in for the AppsFlyer SDK's AppsFlyerLib (not served; analytics is not rebuilt): keeps the logged events in memory instead of sending them.
package com.appsflyer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.appsflyer.attribution.AppsFlyerRequestListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each event with a context and a non-empty name is copied, with the customer user id current at
 * that moment, into one list shared through getInstance. Listeners hear success or an error code
 * on the main thread.
 */
public class AppsFlyerLib {
    /** One logged event: its name, values and the user it was logged for. */
    public static final class Event {
        public final String name;
        public final Map<String, Object> values;
        public final String customerUserId;

        Event(String name, Map<String, Object> values, String customerUserId) {
            this.name = name;
            this.values = values;
            this.customerUserId = customerUserId;
        }
    }

    public static final int ERROR_NO_CONTEXT = 10;
    public static final int ERROR_NO_EVENT_NAME = 11;

    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final List<Event> events = Collections.synchronizedList(new ArrayList<>());
    private volatile String customerUserId;

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public void setCustomerUserId(String id) {
        this.customerUserId = id;
    }

    public String getCustomerUserId() {
        return customerUserId;
    }

    public void logEvent(Context context, String eventName, Map<String, Object> values) {
        logEvent(context, eventName, values, null);
    }

    public void logEvent(Context context, String eventName, Map<String, Object> values, AppsFlyerRequestListener listener) {
        if (context == null || eventName == null || eventName.isEmpty()) {
            int code = context == null ? ERROR_NO_CONTEXT : ERROR_NO_EVENT_NAME;
            if (listener != null) MAIN.post(() -> listener.onError(code, context == null ? "No context" : "No event name"));
            return;
        }
        events.add(new Event(eventName, values == null ? new HashMap<>() : new HashMap<>(values), customerUserId));
        if (listener != null) MAIN.post(listener::onSuccess);
    }

    /** The events logged so far, oldest first. */
    public List<Event> getLoggedEvents() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }
}

// Stand-in for the SensorsData analytics SDK's SensorsDataAPI (not served): keeps the tracked events in memory instead of sending them.
package com.sensorsdata.analytics.android.sdk;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class SensorsDataAPI {
    private static final SensorsDataAPI INSTANCE = new SensorsDataAPI();

    /** One tracked event: its name and a copy of its properties. */
    public static final class Event {
        public final String name;
        public final JSONObject properties;

        Event(String name, JSONObject properties) {
            this.name = name;
            this.properties = properties;
        }
    }

    private final List<Event> events = Collections.synchronizedList(new ArrayList<>());
    /**
     * A new random ID is made at each process start; the real SDK keeps its anonymous ID across
     * launches.
     */
    private final String anonymousId = UUID.randomUUID().toString();
    private volatile String loginId;
    private volatile SensorsDataDynamicSuperProperties dynamicSuperProperties;

    public static SensorsDataAPI sharedInstance() {
        return INSTANCE;
    }

    public void track(String eventName) {
        track(eventName, null);
    }

    public void track(String eventName, JSONObject properties) {
        JSONObject copy = new JSONObject();
        try {
            SensorsDataDynamicSuperProperties dynamic = dynamicSuperProperties;
            if (dynamic != null) merge(copy, dynamic.getDynamicSuperProperties());
            merge(copy, properties);
            // Only the super properties and the login and anonymous IDs are added here; the real
            // SDK also adds its preset properties, such as $os, $model and the event time, to each
            // event.
            if (loginId != null) copy.put("$login_id", loginId);
            copy.put("$anonymous_id", anonymousId);
        } catch (JSONException e) {
            // Properties that can't be copied are left out.
        }
        events.add(new Event(eventName, copy));
    }

    /**
     * Each call is tracked like any other event here; the real SDK sends the install event only
     * once per install.
     */
    public void trackInstallation(String eventName, JSONObject properties) {
        track(eventName, properties);
    }

    public void login(String loginId) {
        this.loginId = loginId;
    }

    public void logout() {
        this.loginId = null;
    }

    public String getLoginId() {
        return loginId;
    }

    public String getAnonymousId() {
        return anonymousId;
    }

    public String getDistinctId() {
        return loginId != null ? loginId : anonymousId;
    }

    public JSONObject getPresetProperties() {
        JSONObject properties = new JSONObject();
        try {
            properties.put("$os", "Android");
            properties.put("$os_version", Build.VERSION.RELEASE);
            properties.put("$model", Build.MODEL);
            properties.put("$manufacturer", Build.MANUFACTURER);
            properties.put("$device_id", anonymousId);
        } catch (JSONException e) {
            // Not reached: the keys and values are plain.
        }
        return properties;
    }

    public void registerDynamicSuperProperties(SensorsDataDynamicSuperProperties properties) {
        this.dynamicSuperProperties = properties;
    }

    /** The events tracked so far, oldest first. */
    public List<Event> getTrackedEvents() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }

    private static void merge(JSONObject target, JSONObject source) throws JSONException {
        if (source == null) return;
        for (java.util.Iterator<String> keys = source.keys(); keys.hasNext(); ) {
            String key = keys.next();
            target.put(key, source.get(key));
        }
    }
}

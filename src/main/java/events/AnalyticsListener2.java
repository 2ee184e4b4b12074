/*
 * A callback with two event methods, one carrying a Bundle and one carrying any Object.
 */
package events;

import android.os.Bundle;

public interface AnalyticsListener2 {
    void onEvent(String event, String id, Bundle bundle);

    void onEventObject(String eventName, String type, Object object);
}

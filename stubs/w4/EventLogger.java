// Stand-in for the Facebook SDK's internal app-events logger (not served), under the name the code gives it:
// the events are kept in memory and sent nowhere.
package w4;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class EventLogger {
    private static final List<String> LOGGED = new ArrayList<>();

    /**
     * All three arguments are ignored in this stub, unlike the SDK's logger, which keeps them for
     * the events it sends.
     */
    public EventLogger(Context context, String applicationId, Object accessToken) {
    }

    /** Keeps the event's name; the value and parameters are not kept. */
    public void logEvent(String eventName, Double valueToSum, Bundle parameters) {
        synchronized (LOGGED) {
            LOGGED.add(eventName);
        }
    }

    public static List<String> getLoggedEvents() {
        synchronized (LOGGED) {
            return new ArrayList<>(LOGGED);
        }
    }
}

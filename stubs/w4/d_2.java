// Stand-in for the Facebook SDK's app-event store, under the name the code gives it (w4.d_2): a(events) keeps the waiting events (in memory here; the SDK writes them to a file).
package w4;

import java.util.ArrayList;
import java.util.List;

public final class d_2 {
    private static final List<String> STORED = new ArrayList<>();

    private d_2() {
    }

    public static synchronized void a(b0.d_2 events) {
        if (events != null) {
            STORED.addAll(events.events);
        }
    }

    public static synchronized List<String> getStoredEvents() {
        return new ArrayList<>(STORED);
    }
}

// Stand-in for the Facebook SDK's app-event collection, under the name the code gives it (b0.d_2): the app events that wait to be sent, in memory (nothing is sent here).
package b0;

import java.util.ArrayList;
import java.util.List;

public final class d_2 {
    public final List<String> events;

    /** A collection with room for {@code capacity} events to begin with. */
    public d_2(int capacity) {
        events = new ArrayList<>(Math.max(capacity, 0));
    }
}

/*
 * Reports whether log-event-and-bundle v2 collection is on. The flag is created once in the static
 * initializer against the measurement content URI, and isEnabled unboxes its b() value on each
 * call.
 */
package app.measurement;

import android.net.Uri;
import com.google.android.gms.internal.measurement.b1_2;

/* Flag source for log event v2 collection */
public final class LogEventFlag implements CollectionFlagSource {
    public static final b1_2 LOG_EVENT_V2_FLAG;

    static {
        Uri uri = UriFactory.getContentUri("com.google.android.gms.measurement");
        FlagFactory flagFactory = new FlagFactory(null, uri, false, true);
        LOG_EVENT_V2_FLAG = flagFactory.createFlag("measurement.collection.log_event_and_bundle_v2", true);
    }

    @Override
    public final boolean isEnabled() {
        // b() must yield a non-null Boolean, or unboxing throws NullPointerException.
        Boolean enabled = (Boolean) LOG_EVENT_V2_FLAG.b();
        return enabled.booleanValue();
    }
}

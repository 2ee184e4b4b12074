package app.measurement;

import android.net.Uri;
import com.google.android.gms.internal.measurement.b1_2;

/* Flag source for the androidId delete feature */
public final class AndroidIdDeleteFlag implements BooleanFlagSource {

    /**
     * Flag for the androidId delete feature.
     * Default is true
     */
    public static final b1_2 DELETE_FEATURE_FLAG;

    static {
        // Both flags come from the same content URI. Only the delete flag is kept in a field.
        Uri uri = UriFactory.getContentUri("com.google.android.gms.measurement");
        FlagFactory flagFactory = new FlagFactory(null, uri, false, true);
        DELETE_FEATURE_FLAG = flagFactory.createFlag("measurement.androidId.delete_feature", true);
        // This flag is created but its handle is discarded. Nothing in this class reads it.
        flagFactory.createFlag("measurement.log_androidId_enabled", false);
    }

    @Override
    public final boolean isEnabled() {
        // Unboxing assumes b() never returns null. A null would throw NullPointerException here.
        Boolean enabled = (Boolean) DELETE_FEATURE_FLAG.b();
        return enabled.booleanValue();
    }
}

// Stand-in for Play services cloud messaging's renamed Rpc (Play services can't be had): a message to the service fails, as on a device without it.
package com.google.android.gms.cloudmessaging;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

public class a_2 {
    private final Context context;

    public a_2(Context context) {
        this.context = context;
    }

    /** Sends the message; answers the failure that the service is not available. */
    public Task<Bundle> a(Bundle message) {
        return Tasks.forException(new IOException("MISSING_INSTANCEID_SERVICE"));
    }
}

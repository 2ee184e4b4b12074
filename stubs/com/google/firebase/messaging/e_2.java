// Stand-in for Firebase messaging's renamed GmsRpc (push is not rebuilt): the app context its token requests would go out from.
package com.google.firebase.messaging;

import android.content.Context;

public final class e_2 {
    public final Context context;

    public e_2(Context context) {
        this.context = context;
    }
}

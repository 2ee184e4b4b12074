// Stand-in for the LoadSir library (com.kingja.loadsir, not served): SuccessCallback.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.View;

/** The loaded state: the target's own content. */
public class SuccessCallback extends Callback {
    public SuccessCallback(View view, Context context, OnReloadListener onReloadListener) {
        super(view, context, onReloadListener);
    }

    @Override
    protected int onCreateView() {
        return 0;
    }
}

/*
 * Supplies layout_loading as LoadSir's loading view, and its onReloadEvent returns true for any
 * reload tap on that view.
 */
package com.alroto.ozo.libozocommon.widget.loadingcallback;

import android.content.Context;
import android.view.View;

import com.kingja.loadsir.callback.Callback;
import com.alroto.ozo.libozocommon.R;

public final class LoadingCallback extends Callback {
    @Override
    public int onCreateView() {
        return R.layout.layout_loading;
    }

    @Override
    public boolean onReloadEvent(Context context, View view) {
        return true;
    }


}

// Stand-in for Play Core's PlayCoreDialogWrapperActivity (the store's review dialog can't be shown here): closes at once.
package com.google.android.play.core.common;

import android.app.Activity;
import android.os.Bundle;

public class PlayCoreDialogWrapperActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Always cancelled, unlike Play Core.
        setResult(RESULT_CANCELED);
        finish();
    }
}

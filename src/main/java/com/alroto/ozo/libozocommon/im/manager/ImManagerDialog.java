package com.alroto.ozo.libozocommon.im.manager;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

import com.alroto.ozo.libozocommon.R;

/**
 * The IM manager's notice dialog; its close button (ViewClickListener) dismisses it.
 */
public final class ImManagerDialog extends AppCompatDialog {
    public ImManagerDialog(Context context) {
        // Every instance uses the dialogstyle theme.
        super(context, R.style.dialogstyle);
    }
}

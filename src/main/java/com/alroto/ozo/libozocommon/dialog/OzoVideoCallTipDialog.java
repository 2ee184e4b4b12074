/*
 * Shows a centred, full-width dialog from a fixed layout, with a start button wired to a
 * ViewClickListener built with this dialog. Unlike the matching dialogs, the back key and an
 * outside tap can close it, and its side padding is 30 dp. The TipCallback given to the
 * constructor is kept in a public field.
 */
package com.alroto.ozo.libozocommon.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatTextView;

import com.alroto.ozo.libozocommon.R;

import ui.click.ViewClickListener;

import app.util.AppUtils;

import app.callback.TipCallback;

/**
 * TAG  : 视频通话提醒显示
 */
public final class OzoVideoCallTipDialog extends AppCompatDialog {
    public static final int DEFAULT_INT = 0;

    /**
     * Holds the constructor argument as passed, which may be null.
     */
    public TipCallback listener;

    public OzoVideoCallTipDialog(Context context, TipCallback listener) {
        super(context, R.style.dialogstyle);
        Window window;
        WindowManager.LayoutParams params;
        (window = this.getWindow()).setSoftInputMode(32);
        // 30 dp per side, more than the 20 dp the matching dialogs use, so this window ends up
        // narrower.
        window.getDecorView().setPadding(AppUtils.dpToPx(30),
                DEFAULT_INT
                , AppUtils.dpToPx(30)
                , DEFAULT_INT);
        // Back presses and outside taps both cancel and close this dialog.
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);
        params = window.getAttributes();
        params.width = -1;
        params.height = -2;
        params.gravity = 17;
        window.setAttributes(params);
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_video_call_tip, null);
        setContentView(view);

        // There is no null check here: dialog_video_call_tip must contain btn_start, or the next
        // line throws a NullPointerException.
        AppCompatTextView btnStart = view.findViewById(R.id.btn_start);

        btnStart.setOnClickListener(new ViewClickListener(this));
    }
}

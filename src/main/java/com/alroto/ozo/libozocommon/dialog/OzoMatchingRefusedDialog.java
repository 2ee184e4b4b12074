/*
 * Shows a centred dialog that the back key and outside taps cannot close, with the caller's text
 * and a countdown of durationSeconds. onCreate starts the countdown through a DialogCountDownTimer
 * built from this dialog and a length in milliseconds. The timer is kept in a field so that
 * dismiss can cancel it before the window closes. The window setup is the same as in the other
 * matching dialogs: full width, 20 dp side padding, centred.
 */
package com.alroto.ozo.libozocommon.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.alroto.ozo.libozocommon.R;

import ui.click.ViewClickListener;

import app.util.AppUtils;

import app.ui.dialog.DialogCountDownTimer;

import io.rong.common.CountDownTimer;

/**
 * TAG : 匹配被拒倒计时弹框
 */
public final class OzoMatchingRefusedDialog extends AppCompatDialog {
    public final String content;
    /**
     * Length in seconds; onCreate multiplies it by 1000, so 30 becomes 30000 ms.
     */
    public final long durationSeconds;
    /**
     * These view fields are null until onCreate runs, or stay null if the layout lacks the id.
     */
    public TextView contentView;
    public TextView timeView;
    public TextView okButton;

    /**
     * Null until onCreate creates it; dismiss checks for that.
     */
    public CountDownTimer countDownTimer;

    public static final int DEFAULT_INT = 0;

    public OzoMatchingRefusedDialog(Context context, String content, long durationSeconds) {
        super(context, R.style.dialogstyle);
        this.content = content;
        this.durationSeconds = durationSeconds;
        Window window;
        WindowManager.LayoutParams params;
        (window = this.getWindow()).setSoftInputMode(32);
        window.getDecorView().setPadding(AppUtils.dpToPx(20),
                DEFAULT_INT
                , AppUtils.dpToPx(20)
                , DEFAULT_INT);
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
        params = window.getAttributes();
        params.width = -1;
        params.height = -2;
        params.gravity = 17;
        window.setAttributes(params);
    }

    @Override
    public void dismiss() {
        // Cancelling stops further timer callbacks once the dialog is gone. The null check covers
        // a dismiss that comes before onCreate ever ran.
        if(countDownTimer != null){
            countDownTimer.cancel();
        }
        super.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_matching_refused, null);
        setContentView(view);

        contentView = view.findViewById(R.id.content_tv);
        timeView = view.findViewById(R.id.time_tv);
        okButton = view.findViewById(R.id.ok_btn);

        if(contentView != null){
            contentView.setText(content);
        }

        if(okButton != null){
            okButton.setOnClickListener(new ViewClickListener(this));
        }

        // durationSeconds is a long, so the product is computed in long arithmetic and large
        // second counts do not overflow an int.
        countDownTimer = new DialogCountDownTimer(this, durationSeconds * 1000);
        countDownTimer.start();

    }
}

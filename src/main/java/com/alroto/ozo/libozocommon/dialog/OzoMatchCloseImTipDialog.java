/*
 * Shows a dialog built from a fixed layout that the back key and outside taps cannot close. It
 * fills the layout's content_tv with the caller's text and attaches a ViewClickListener, built
 * with this dialog, to the know_btn view. The constructor sets up the window; onCreate, which runs
 * when the dialog is first shown, inflates the layout and finds the views.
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

/**
 * TAG  : 连接超时
 */
public final class OzoMatchCloseImTipDialog extends AppCompatDialog {
    /**
     * Zero is used for the top and bottom padding of the decor view, so only the left and right
     * sides are inset.
     */
    public static final int DEFAULT_INT = 0;

    public final String content;

    public OzoMatchCloseImTipDialog(Context context, String content) {
        super(context, R.style.dialogstyle);
        this.content = content;
        Window window;
        WindowManager.LayoutParams params;
        (window = this.getWindow()).setSoftInputMode(32);
        // 20 dp on each side, turned into pixels, keeps the full-width window clear of the screen
        // edges.
        window.getDecorView().setPadding(AppUtils.dpToPx(20),
                DEFAULT_INT
                , AppUtils.dpToPx(20)
                , DEFAULT_INT);
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
        params = window.getAttributes();
        // -1 is MATCH_PARENT, -2 is WRAP_CONTENT and 17 is Gravity.CENTER: full width less the
        // padding, as tall as the content, centred.
        params.width = -1;
        params.height = -2;
        params.gravity = 17;
        window.setAttributes(params);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_matching_message_timeout, null);
        setContentView(view);

        View knowButton = view.findViewById(R.id.know_btn);
        // The null checks mean a layout without one of these ids inflates without a crash; that
        // view is skipped.
        if(knowButton != null){
            knowButton.setOnClickListener(new ViewClickListener(this));
        }

        TextView tipTv = view.findViewById(R.id.content_tv);
        if(tipTv != null){
            tipTv.setText(content);
        }
    }
}

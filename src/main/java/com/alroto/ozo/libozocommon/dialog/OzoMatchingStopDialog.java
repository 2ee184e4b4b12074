/*
 * Shows a centred dialog that the back key and outside taps cannot close, using a layout resource
 * the caller picks. onCreate puts tipContent into a content_tv view and attaches a
 * ViewClickListener, built with this dialog, to a know_btn view. Because the layout varies, either
 * view may be missing; the null checks then skip it.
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
 * Tag:弹出提示然后停止匹配
 */
public final class OzoMatchingStopDialog extends AppCompatDialog {
    /**
     * A layout resource id. It must exist in the app's resources, or inflation in onCreate throws.
     */
    public final int layoutId;
    public static final int DEFAULT_INT = 0;

    public final String tipContent;

    /**
     * Only stores the arguments and sets up the window; nothing is inflated until showing the
     * dialog triggers onCreate.
     */
    public OzoMatchingStopDialog(Context context,int layoutId,String tipContent) {
        super(context, R.style.dialogstyle);
        this.layoutId = layoutId;
        this.tipContent = tipContent;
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
        // MATCH_PARENT width, WRAP_CONTENT height, Gravity.CENTER.
        params.width = -1;
        params.height = -2;
        params.gravity = 17;
        window.setAttributes(params);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final View view = LayoutInflater.from(getContext()).inflate(layoutId, null);
        setContentView(view);

        // A layout without know_btn gets no click listener. Since back and outside taps are also
        // disabled, such a dialog closes only when code calls dismiss.
        View knowButton = view.findViewById(R.id.know_btn);
        if(knowButton != null){
            knowButton.setOnClickListener(new ViewClickListener(this));
        }

        TextView tipTv = view.findViewById(R.id.content_tv);
        if(tipTv != null){
            tipTv.setText(tipContent);
        }
    }
}

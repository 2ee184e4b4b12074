/*
 * Shows a centred dialog from a fixed layout that the back key and outside taps cannot close. It
 * attaches a ViewClickListener, built with this dialog, to the know button and records a
 * "sayhi_limited" analytics event when its content is built. The event is sent with an empty
 * property object.
 */
package com.alroto.ozo.libozocommon.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;

import com.alroto.ozo.libozocommon.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import ui.click.ViewClickListener;

import app.util.AppUtils;

import org.json.JSONObject;

/**
 * TAG  : sayhi 弹框
 */
public final class OzoSayHiMatchingDialog extends AppCompatDialog {
    /**
     * Zero top and bottom padding for the decor view.
     */
    public static final int DEFAULT_INT = 0;

    /**
     * Only sets up the window; the dialog keeps no state of its own.
     */
    public OzoSayHiMatchingDialog(Context context, int type) {
        super(context, R.style.dialogstyle);
        Window window;
        WindowManager.LayoutParams params;
        (window = this.getWindow()).setSoftInputMode(32);
        // 20 dp on each side, turned into pixels, keeps the full-width window off the screen
        // edges.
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_matching_sayhi, null);
        setContentView(view);

        View knowButton = view.findViewById(R.id.know_btn);
        if(knowButton != null){
            knowButton.setOnClickListener(new ViewClickListener(this));
        }

        // The event is sent from onCreate, so it is recorded when the content is built, not when
        // the button is clicked.
        JSONObject properties = new JSONObject();
        SensorsDataAPI.sharedInstance().track("sayhi_limited", properties);

    }
}

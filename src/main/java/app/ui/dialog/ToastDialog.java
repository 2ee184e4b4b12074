/*
 * Transparent, undimmed toast-style dialog that shows the fixed toast_record_voice layout centred
 * in a RelativeLayout. onCreate sets up the window, inflates and centres the layout, turns off
 * outside-tap cancel and fills the text from the message field of the VoiceRecordData that this
 * dialog must be. It also registers a DialogDismissListener whose ToastDialog branch does nothing.
 * show works as in CenterDialog and needs an Activity that is not finishing.
 */
package app.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.alroto.ozo.module.main.R;

import app.main.ui.VoiceRecordData;

import me.jessyan.autosize.utils.AutoSizeUtils;

public abstract class ToastDialog extends Dialog {
    public static final int DEFAULT_CODE = 0;
    public View rootView;

    /**
     * Used only by show's Activity check.
     */
    public final Context context;
    public ToastDialog(Context context) {
        super(context, com.alroto.ozo.libozocommon.R.style.trans_bg_dialog);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            window.getDecorView().setPadding(AutoSizeUtils.dp2px(window.getContext(), 25f), 0, AutoSizeUtils.dp2px(window.getContext(), 25f), 0);
            // Width wraps the card and height fills the screen; the RelativeLayout below centres
            // the card vertically.
            window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.MATCH_PARENT);
            // FLAG_FULLSCREEN hides the status bar while this window is in front.
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // A transparent background with dimAmount 0 leaves the screen behind fully visible,
            // and alpha 1 keeps the card itself opaque.
            window.setBackgroundDrawableResource(android.R.color.transparent);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.alpha = 1f;
            lp.dimAmount = 0f;
            window.setAttributes(lp);
        }



        RelativeLayout rootContainer = new RelativeLayout(getContext());

        View rootViewTmp = View.inflate(getContext(), R.layout.toast_record_voice, null);
        rootView = rootViewTmp;

        RelativeLayout.LayoutParams childLp = new RelativeLayout.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT
        );

        childLp.addRule(RelativeLayout.CENTER_IN_PARENT);
        rootContainer.addView(rootView, childLp);

        setContentView(rootContainer);


        // Outside taps never close this dialog.
        setCanceledOnTouchOutside(false);
        // Every concrete subclass must be a VoiceRecordData; otherwise this cast throws
        // ClassCastException.
        VoiceRecordData voiceDialog = (VoiceRecordData) this;
        AppCompatTextView toastText = rootView.findViewById(R.id.toast_text);
        toastText.setText(voiceDialog.message);
        setOnDismissListener(new DialogDismissListener(ToastDialog.this));
    }

    @Override
    public void show() {
        if (context instanceof Activity) {
            if (!((Activity) context).isFinishing()) {
                super.show();
            }
        }
    }
}

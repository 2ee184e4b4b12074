/*
 * Fixed-layout confirmation dialog set up entirely in its constructor. The constructor makes the
 * window 320dp wide and centred, allows cancel by back key and outside tap, loads dialog_tip and
 * wires tv_cancel and tv_next to TipClickListener. setContent fills tv_content from an HTML
 * string. TipClickListener reads the callback field when tv_next is tapped.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatTextView;

import com.alroto.ozo.libozocommon.R;

import app.util.AppUtils;

public final class TipDialog extends Dialog {

    /**
     * May be null; TipClickListener checks for that, so with no callback the next button only
     * closes the dialog.
     */
    public Callback2 callback;

    public TipDialog(Context context, Callback2 callback) {
        super(context, R.style.dialogstyle);

        this.callback = callback;

        Window window = getWindow();
        if (window != null) {
            // ADJUST_PAN pans the window instead of resizing it when the soft keyboard opens.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }

        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            View decorView = dialogWindow.getDecorView();
            if (decorView != null) {
                decorView.setPadding(0, 0, 0, 0);
            }
        }

        setCancelable(true);
        setCanceledOnTouchOutside(true);

        WindowManager.LayoutParams layoutParams = null;
        if (getWindow() != null) {
            layoutParams = getWindow().getAttributes();
        }
        if (layoutParams != null) {
            // Converts 320dp to pixels for the current screen density.
            layoutParams.width = AppUtils.dpToPx(320);
        }
        if (layoutParams != null) {
            layoutParams.gravity = Gravity.CENTER;
        }
        if (getWindow() != null) {
            getWindow().setAttributes(layoutParams);
        }

        // Must run before the findViewById calls below, which would otherwise find no views.
        setContentView(R.layout.dialog_tip);

        AppCompatTextView tv_cancel = findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener( new TipClickListener(TipDialog.this, 0));
        AppCompatTextView tv_next = findViewById(R.id.tv_next);
        tv_next.setOnClickListener( new TipClickListener( TipDialog.this,1));
    }

    /**
     * Does nothing if the layout has no tv_content. On API 24 and later it passes
     * FROM_HTML_MODE_LEGACY, which matches the single-argument parser used on older versions.
     */
    public final void setContent(String str) {
        AppCompatTextView tv_content = findViewById(R.id.tv_content);
        if (tv_content != null) {
            Spanned spanned;
            if (Build.VERSION.SDK_INT >= 24) {
                spanned = Html.fromHtml(str, Html.FROM_HTML_MODE_LEGACY);
            } else {
                spanned = Html.fromHtml(str);
            }
            tv_content.setText(spanned);
        }
    }

    public interface Callback2 {
        void onConfirm();
    }
}

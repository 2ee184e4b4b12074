/*
 * Base for centred dialogs. onCreate inflates the subclass layout, wraps it in a full-screen
 * RelativeLayout that centres it, and passes it to initViews through ViewHolder2. The full-screen
 * wrapper is the tappable area around the card: when isCancelableOnTouchOutside holds, tapping it
 * dismisses through a DismissClickListener, and initViews can ask for taps on the card itself to
 * dismiss too. Every dismissal is routed through DialogDismissListener to onDismissed. show does
 * nothing unless the owning context is an Activity that is not finishing.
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
import android.widget.TextView;

import com.alroto.ozo.libozocommon.R;

import me.jessyan.autosize.utils.AutoSizeUtils;

import common.TouchCancelableDialog;

public abstract class CenterDialog extends Dialog {
    /**
     * Kept for show's Activity check, because getContext on a themed Dialog returns a theme
     * wrapper rather than the Activity passed in.
     */
    public final Context context;
    public View rootView;

    public CenterDialog(Context context) {
        super(context, R.style.dialogstyle);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            // A 25dp inset on each side keeps the card off the screen edges, while the window
            // itself fills the screen so the container can catch taps around the card.
            window.getDecorView().setPadding(AutoSizeUtils.dp2px(window.getContext(), 25f), 0, AutoSizeUtils.dp2px(window.getContext(), 25f), 0);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }


        Context _context = getContext();
        RelativeLayout rootContainer = new RelativeLayout(_context);

        View rootViewTmp = View.inflate(getContext(), getLayoutId(), null);
        rootView = rootViewTmp;

        RelativeLayout.LayoutParams childLp = new RelativeLayout.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT
        );

        // CENTER_IN_PARENT inside a full-screen parent keeps the card in the middle whatever its
        // height.
        childLp.addRule(RelativeLayout.CENTER_IN_PARENT);
        rootContainer.addView(rootView, childLp);

        setContentView(rootContainer);


        setCanceledOnTouchOutside(isCancelableOnTouchOutside());

        // Touches around the card land inside the window, on the container, so this listener is
        // what closes the dialog there; without outside-cancel those taps do nothing.
        if (isCancelableOnTouchOutside()) {
            rootContainer.setOnClickListener(new DismissClickListener(CenterDialog.this, 0));
        }

        final ViewHolder2 vh = new ViewHolder2(rootView);
        boolean enableClick = initViews(vh);
        if (enableClick) {
            // Dismisses on any tap on the card that a child view does not consume.
            rootView.setOnClickListener(new DismissClickListener(CenterDialog.this, 1));
        }
        // Calls onDismissed after every dismissal, however it was triggered.
        setOnDismissListener(new DialogDismissListener(CenterDialog.this));
    }
    @Override
    public void show() {
        // Only an Activity context that is not finishing shows the dialog; any other context makes
        // show a no-op.
        if (context instanceof Activity) {
            if (!((Activity) context).isFinishing()) {
                super.show();
            }
        }
    }
    public boolean isCancelableOnTouchOutside() {
        // By default only dialogs that also implement TouchCancelableDialog close on outside taps.
        return (this instanceof TouchCancelableDialog);
    }

    /**
     * Empty hook that DialogDismissListener calls after each dismissal.
     */
    public void onDismissed() {
    }

    public abstract boolean initViews(ViewHolder2 vh);

    public abstract int getLayoutId();

    public static final class ViewHolder2 {
        public final View view;

        public ViewHolder2(View view) {
            this.view = view;
        }

        public final <T extends View> T findView(int resId) {
            return (T) this.view.findViewById(resId);
        }

        /**
         * findView returns null for an id that is not in the layout, so setText then throws
         * NullPointerException.
         */
        public final TextView setTextView(int viewId, String text) {
            TextView tv = findView(viewId);
            tv.setText(text);
            return tv;
        }
    }
}

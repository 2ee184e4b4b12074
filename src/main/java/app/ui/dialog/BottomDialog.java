/*
 * Base for dialogs pinned to the bottom edge of the screen. onCreate stretches the window to full
 * width, inflates the subclass layout from getLayoutId and hands a ViewHolder around it to
 * initViews. Subclasses choose through initViews' return value whether the root view gets a
 * ViewClickListener, and through isCancelableOnTouchOutside whether an outside tap closes the
 * dialog.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.alroto.ozo.libozocommon.R;

import ui.click.ViewClickListener;
import earning.ui.EarningConversionTipDialog;

public abstract class BottomDialog extends Dialog {

        public static final int INITIAL_CODE = 0;

        /**
         * Set in onCreate, so it is null until the dialog is first created; subclasses can rely on
         * it from initViews onward.
         */
        public View rootView;
        public BottomDialog(Context context) {
            super(context, R.style.dialogstyle);
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            Window window = getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                // Removes the decor view's padding so the content can reach both side edges and
                // the bottom.
                window.getDecorView().setPadding(0, 0, 0, 0);
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            }

            View rootViewTmp = View.inflate(getContext(), getLayoutId(), null);
            rootView = rootViewTmp;
            setContentView(rootView);


            setCanceledOnTouchOutside(isCancelableOnTouchOutside());

            final ViewHolder vh = new ViewHolder(rootView);
            // initViews runs after setContentView, so findView lookups inside it resolve against
            // the attached layout; returning true routes taps on the root view to a
            // ViewClickListener.
            boolean enableClick = initViews(vh);
            if (enableClick) {
                rootView.setOnClickListener(new ViewClickListener(BottomDialog.this));
            }

        }

        public boolean isCancelableOnTouchOutside() {
            // Unless a subclass overrides this, only EarningConversionTipDialog instances close on
            // an outside tap.
            return ((Object) this instanceof EarningConversionTipDialog);
        }

        public abstract boolean initViews(ViewHolder vh);

        public abstract int getLayoutId();


        public static final class ViewHolder {
            public final View view;

            public ViewHolder(View view) {
                this.view = view;
            }

            public final <T extends View> T findView(int resId) {
                return (T) this.view.findViewById(resId);
            }
        }
    }

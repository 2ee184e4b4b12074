/*
 * Centered prompt on the main activity with two buttons: open_notify hands the tap to
 * DialogActionListener with the activity and this dialog, while not_on and a tap outside only
 * close it.
 */
package app.main.ui;

import androidx.appcompat.widget.AppCompatTextView;

import app.dialog.DialogActionListener;
import app.ui.dialog.CenterDialog;

import com.alroto.ozo.module.main.R;
import com.alroto.ozo.module.main.activity.MainOzoActivity;

public final class OpenNotifyDialog extends CenterDialog {
    public static final int DEFAULT_TYPE = 0;

    /**
     * Serves both as the dialog context and as the target passed to DialogActionListener.
     */
    public final MainOzoActivity activity;

    public OpenNotifyDialog(MainOzoActivity mainOzoActivity) {
        super(mainOzoActivity);
        this.activity = mainOzoActivity;
    }

    @Override
    public boolean isCancelableOnTouchOutside() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_ozo_open_notifity;
    }

    @Override
    public boolean initViews(ViewHolder2 viewHolderExt) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewHolderExt, "holder");
        ((AppCompatTextView) viewHolderExt.findView(R.id.open_notify)).setOnClickListener(new DialogActionListener(this.activity, this));
        ((AppCompatTextView) viewHolderExt.findView(R.id.not_on)).setOnClickListener(new DismissClickListener(this));
        return true;
    }
}

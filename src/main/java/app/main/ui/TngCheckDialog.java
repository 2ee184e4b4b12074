/*
 * Shows a confirmation prompt for TngSetActivity with caller-supplied text in tv_content2. Cancel
 * closes it through DismissClickListener kind 15, and next passes the activity and this dialog to
 * ClickDispatcher.
 */
package app.main.ui;

import android.content.Context;
import android.widget.TextView;

import app.click.ClickDispatcher;
import app.ui.dialog.CenterDialog;

import com.alroto.ozo.module.main.R;
import com.alroto.ozo.module.main.activity.TngSetActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TngCheckDialog extends CenterDialog {
    public static final int DEFAULT_MODE = 0;
    public final String text;
    public final TngSetActivity activity;

    public TngCheckDialog(String text, TngSetActivity activity, Context context) {
        super(context);
        this.text = text;
        this.activity = activity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_again_check_tng;
    }

    @Override
    public boolean initViews(CenterDialog.ViewHolder2 holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ((TextView) holder.findView(R.id.tv_content2)).setText(this.text);
        holder.findView(R.id.tv_cancel).setOnClickListener(new DismissClickListener(this));
        holder.findView(R.id.tv_next).setOnClickListener(new ClickDispatcher(this.activity, this));
        // Returns false, whereas CommentActionDialog and CommentTipDialog return true from the
        // same override.
        return false;
    }
}

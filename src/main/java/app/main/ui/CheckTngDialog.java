package app.main.ui;

import android.content.Context;
import android.widget.TextView;

import app.ui.click.ActionClickListener;
import app.ui.dialog.CenterDialog;

import com.alroto.ozo.module.main.R;
import com.alroto.ozo.module.main.activity.TngSetActivity;

/**
 * First confirmation of a new TNG account on the TNG set screen: shows the account; cancel closes
 * it, continue opens the second check (TngCheckDialog) through ActionClickListener.
 */
public final class CheckTngDialog extends CenterDialog {
    public static final int DEFAULT_FLAG = 0;
    public final String tng;
    public final TngSetActivity activity;

    public CheckTngDialog(String tng, TngSetActivity activity, Context context) {
        super(context);
        this.tng = tng;
        this.activity = activity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_check_tng;
    }

    @Override
    public boolean initViews(CenterDialog.ViewHolder2 holder) {
        ((TextView) holder.findView(R.id.tv_content2)).setText(this.tng);
        holder.findView(R.id.tv_cancel).setOnClickListener(new DismissClickListener(this));
        holder.findView(R.id.tv_next).setOnClickListener(new ActionClickListener(this.activity, this.tng, this));
        return true;
    }

    @Override
    public boolean isCancelableOnTouchOutside() {
        return false;
    }
}

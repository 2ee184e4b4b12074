/*
 * Shows the GCash account and name the user typed so they can be confirmed in the dialog_check_tng
 * layout. The name row (tv_content4, tv_content5) is made visible and filled, and the account goes
 * into tv_content2. Cancel uses a ViewClickListener on the dialog, and next hands the account,
 * name, activity and dialog to a DialogClickListener.
 */
package app.main.ui;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

import ui.click.ViewClickListener;
import app.ui.dialog.CenterDialog;

import com.alroto.ozo.module.main.R;
import com.alroto.ozo.module.main.activity.GcashSetActivity;

import talrolia.DialogClickListener;

public final class GcashCheckDialog extends CenterDialog {

    public final String name;
    public final String account;
    public final GcashSetActivity activity;

    public GcashCheckDialog(String name, String account, GcashSetActivity gcashSetActivity, Context context) {
        super(context);
        this.name = name;
        this.account = account;
        this.activity = gcashSetActivity;
    }

    @Override
    public boolean initViews(CenterDialog.ViewHolder2 viewHolder2) {
        ((AppCompatTextView) viewHolder2.findView(R.id.tv_content)).setText(R.string.current_input_gcash);
        ((AppCompatTextView) viewHolder2.findView(R.id.tv_content4)).setVisibility(0);
        // Kept in a local because the same view is looked up twice, once to show it and once to
        // set the name.
        int tvContent5 = R.id.tv_content5;
        ((AppCompatTextView) viewHolder2.findView(tvContent5)).setVisibility(0);
        ((AppCompatTextView) viewHolder2.findView(tvContent5)).setText(this.name);
        ((AppCompatTextView) viewHolder2.findView(R.id.tv_content2)).setText(this.account);
        viewHolder2.findView(R.id.tv_cancel).setOnClickListener(new ViewClickListener(this));
        viewHolder2.findView(R.id.tv_next).setOnClickListener(new DialogClickListener(this.activity, this.account, this.name, this));
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_check_tng;
    }
}

/*
 * Confirmation dialog on the detail page showing the bind_no_charge message with a sure button and
 * a cancel button. The content and extra strings are not displayed. They travel with the activity
 * and this dialog to DialogClickListener, which runs the confirm action. Cancel closes the dialog
 * through CancelClickListener.
 */
package main.detailpage.click;

import androidx.appcompat.widget.AppCompatTextView;

import app.main.ui.CancelClickListener;
import app.ui.dialog.CenterDialog;

import com.alroto.ozo.module.main.R;
import com.alroto.ozo.module.main.detail.MainDetailPageOzoActivity;

import kotlin.jvm.internal.Intrinsics;

import talrolia.DialogClickListener;

public final class NoChargeTipDialog extends CenterDialog {
    public static final int defaultFlag = 0;
    public final MainDetailPageOzoActivity activity;
    public final String content;
    public final String extra;

    public NoChargeTipDialog(MainDetailPageOzoActivity mainDetailPageOzoActivity, String str, String str2) {
        super(mainDetailPageOzoActivity);
        this.activity = mainDetailPageOzoActivity;
        this.content = str;
        this.extra = str2;
    }

    @Override
    public boolean isCancelableOnTouchOutside() {
        // A tap outside the dialog area does not close it.
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_tip;
    }

    @Override
    public boolean initViews(CenterDialog.ViewHolder2 viewHolder2) {
        Intrinsics.checkNotNullParameter(viewHolder2, "holder");
        AppCompatTextView appCompatTextView = (AppCompatTextView) viewHolder2.findView(R.id.tv_content);
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) viewHolder2.findView(R.id.tv_next);
        AppCompatTextView appCompatTextView3 = (AppCompatTextView) viewHolder2.findView(R.id.tv_cancel);
        appCompatTextView.setText(this.activity.getString(R.string.bind_no_charge));
        appCompatTextView2.setText(this.activity.getString(R.string.common_message_sure));
        // The listener takes content, activity, extra and dialog in that order, which differs from
        // this class's constructor order.
        appCompatTextView2.setOnClickListener(new DialogClickListener(this.content, this.activity, this.extra, this));
        appCompatTextView3.setOnClickListener(new CancelClickListener(this));
        return false;
    }
}

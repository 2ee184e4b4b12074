/*
 * Bottom sheet that asks whether to clear unread messages. It supplies its layout to BottomDialog
 * and gives the clear and cancel buttons each a DialogClickListener.
 */
package app.messages.sayhi;

import com.alroto.ozo.libozocommon.base.OzoBaseActivity;
import com.alroto.ozo.module.main.R;

import app.ui.dialog.BottomDialog;

public final class ClearMessagesDialog extends BottomDialog {
    public ClearMessagesDialog(OzoBaseActivity ozoBaseActivity) {
        super(ozoBaseActivity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_message_clear;
    }

    @Override
    public boolean initViews(ViewHolder holder) {
        // The integer picks the branch in DialogClickListener: 0 posts the clear event before
        // dismissing, and any other value only dismisses.
        holder.findView(R.id.btn_clear).setOnClickListener(new DialogClickListener(this, 0));
        holder.findView(R.id.btn_cancel).setOnClickListener(new DialogClickListener(this, 1));
        return true;
    }

    @Override
    public boolean isCancelableOnTouchOutside() {
        return true;
    }
}

/*
 * Shows a centered tip dialog whose layout has a title view and a content view, filled with the
 * two strings given at construction. A touch outside the dialog cancels it.
 */
package app.settlement.ui;

import android.content.Context;

import com.jalrivio.module.earning.R;

import app.ui.dialog.CenterDialog;

public final class SettlementTipDialog extends CenterDialog {
    public final String content;
    public final String title;

    public SettlementTipDialog(String title, String content, Context context) {
        super(context);
        this.title = title;
        this.content = content;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_earning_settlement_tip;
    }

    @Override
    public boolean initViews(CenterDialog.ViewHolder2 holder) {
        holder.setTextView(R.id.title, this.title);
        holder.setTextView(R.id.content, this.content);
        return true;
    }

    @Override
    public boolean isCancelableOnTouchOutside() {
        return true;
    }
}

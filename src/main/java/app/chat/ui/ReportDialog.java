/*
 * Bottom sheet with report, block and cancel buttons, offered from chats that are not groups.
 * Report and block are each routed through a click dispatcher that holds this sheet and the chat
 * activity, while cancel only dismisses.
 */
package app.chat.ui;

import android.content.Context;

import com.alroto.ozo.module.main.R;
import com.alroto.ozo.module.main.chat.ChatOzoActivity;

import app.ui.dialog.BottomDialog;
import ui.DismissDialogListener;

public final class ReportDialog extends BottomDialog {
    public static final int CLINIT_MARKER = 0;

    public static final int VIEW_TYPE = 0;
    /**
     * Handed to both dispatchers along with this sheet.
     */
    public final ChatOzoActivity activity;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_bottom_report;
    }

    @Override
    public boolean initViews(final ViewHolder holder) {
        holder.findView(R.id.btn_report).setOnClickListener(
                new app.ui.click.ClickDispatcher(ReportDialog.this, activity));
        (holder.findView(R.id.btn_black)).setOnClickListener(
                new app.click.ClickDispatcher(ReportDialog.this, activity));
        (holder.findView(R.id.btn_cancel)).setOnClickListener(
                new DismissDialogListener(this));
        return false;
    }

    @Override
    public boolean isCancelableOnTouchOutside() {
        return true;
    }

    public ReportDialog(ChatOzoActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

}

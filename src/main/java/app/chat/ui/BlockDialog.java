/*
 * Centered confirmation dialog for the chat screen. The cancel button only dismisses it, while the
 * confirm button passes this dialog and the owning chat activity to a DialogActionListener, which
 * carries out the confirmed action.
 */
package app.chat.ui;

import android.content.Context;

import com.alroto.ozo.module.main.R;
import com.alroto.ozo.module.main.chat.ChatOzoActivity;

import app.ui.dialog.CenterDialog;
import kotlin.jvm.internal.Intrinsics;
import app.dialog.DialogActionListener;
import ui.DismissDialogListener;

public final class BlockDialog extends CenterDialog {

    public static final int VIEW_TYPE = 0;
    /**
     * The chat screen handed to the confirm listener; it is kept apart from the context given to
     * the base dialog.
     */
    public final ChatOzoActivity activity;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_set_block;
    }

    @Override
    public boolean initViews(final ViewHolder2 holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.findView(R.id.tv_cancel).setOnClickListener(new DismissDialogListener(this));
        holder.findView(R.id.tv_ok).setOnClickListener(
                new DialogActionListener(BlockDialog.this, activity));
        return false;
    }

    public BlockDialog(ChatOzoActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

}

/*
 * Confirmation dialog for blocking, opened by DetailActionListener after the report sheet has
 * closed. Cancel dismisses it through GenericClickListener index 0. OK hands this dialog and the
 * detail activity to ClickDispatcher.
 */
package main.detailpage.click;

import android.content.Context;

import app.ui.click.ClickDispatcher;
import app.ui.dialog.CenterDialog;

import com.alroto.ozo.module.main.R;
import com.alroto.ozo.module.main.detail.MainDetailPageOzoActivity;

import org.jetbrains.annotations.NotNull;

public final class SetBlockDialog extends CenterDialog {

    public static final int ZERO = 0;

    public final MainDetailPageOzoActivity activity;

    public SetBlockDialog(@NotNull MainDetailPageOzoActivity activity, @NotNull Context context) {

        super(context);
        this.activity = activity;
    }

    @Override
    public boolean initViews(@NotNull ViewHolder2 holder) {
        // GenericClickListener stores this dialog as a plain Dialog and calls dismiss on it.
        holder.findView(R.id.tv_cancel).setOnClickListener(new GenericClickListener(this));
        (holder.findView(R.id.tv_ok)).setOnClickListener(new ClickDispatcher(this,activity));
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_set_block;
    }
}

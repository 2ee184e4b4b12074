/*
 * Centered dialog that shows the tip layout and wires its acknowledge button to a
 * GenericClickListener.
 */
package mine.observer;

import android.content.Context;

import app.ui.dialog.CenterDialog;

import com.alroto.ozo.module.main.R;

import main.detailpage.click.GenericClickListener;

public final class ConfirmDialog extends CenterDialog {
    public static final int themeRes = 0;

    public ConfirmDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_average_tip;
    }

    @Override
    public boolean initViews(CenterDialog.ViewHolder2 viewHolder2) {
        // The listener is given the dialog itself, so the button's behaviour is set by
        // GenericClickListener's code.
        viewHolder2.findView(R.id.know_btn).setOnClickListener(new GenericClickListener(this));
        return false;
    }
}

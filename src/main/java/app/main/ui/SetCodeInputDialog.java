package app.main.ui;

import android.content.Context;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import app.ui.click.ActionClickListener;
import app.ui.dialog.CenterDialog;

import com.alroto.ozo.module.main.R;
import com.alroto.ozo.module.main.activity.SettOzoActivity;

/**
 * Dialog for entering a settings code; the confirm button passes the input field, the activity and
 * the dialog to ActionClickListener.
 */
public final class SetCodeInputDialog extends CenterDialog {

    public final SettOzoActivity activity;

    public SetCodeInputDialog(SettOzoActivity settOzoActivity, Context context) {
        super(context);
        this.activity = settOzoActivity;
    }

    @Override
    public boolean initViews(CenterDialog.ViewHolder viewHolder2) {
        AppCompatEditText codeInput = (AppCompatEditText) viewHolder2.findView(R.id.ed_set_code);
        TextView sureView = (AppCompatTextView) viewHolder2.findView(R.id.set_sure);
        // The listener is given the field itself, so the text is read when the button is tapped,
        // not when the dialog is bound.
        sureView.setOnClickListener(new ActionClickListener(codeInput, this.activity, this));
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_input_set_code;
    }

    @Override
    public boolean isCancelableOnTouchOutside() {
        return true;
    }
}

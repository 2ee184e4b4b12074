/*
 * Shows a centered dialog built from the dialog_host_auth layout whose cancel and OK buttons each
 * get a DialogClickListener, mode 0 for cancel and mode 1 for OK.
 */
package live.auth;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.alroto.ozo.libozocommon.R;

import app.ui.dialog.CenterDialog;

public final class AuthDialog extends CenterDialog {
    public AuthDialog(AppCompatActivity activity) {
        super(activity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_host_auth;
    }

    @Override
    public boolean initViews(ViewHolder2 holder) {
        View cancel = holder.findView(R.id.cancelBtn);
        // Both listeners keep this dialog so they can dismiss it.
        cancel.setOnClickListener(new DialogClickListener(this, 0));
        View okBtn = holder.findView(R.id.okBtn);
        okBtn.setOnClickListener(new DialogClickListener(AuthDialog.this, 1));
        return false;
    }
}

package app.main.ui;

import android.view.View;

import com.alroto.ozo.module.main.activity.ReliveAnchorActivity;

/**
 * Clicks of the remove-hosts screen by kind: 0 (remove all) asks for confirmation in
 * ReliveAnchorTipDialog, 1 closes the screen.
 */
public final class RemoveAnchorClickListener implements View.OnClickListener {
    public final ReliveAnchorActivity activity;
    public final int kind;

    public RemoveAnchorClickListener(ReliveAnchorActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // Only kind 0 opens the dialog. Every other kind closes the screen, not just 1.
        if (kind == 0) {
            new ReliveAnchorTipDialog(activity, activity).show();
        } else {
            activity.finish();
        }
    }
}

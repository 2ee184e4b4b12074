/*
 * Shows a warning dialog on the anchor removal screen that asks the user to confirm removing all
 * anchors. initViews takes the body from the bean the activity last received and sets a warning
 * title from resources. The cancel view dismisses the dialog. The next view gets the remove-all
 * label and the color_ff6467 text color, and its tap goes to a DialogActionListener holding the
 * activity and this dialog.
 */
package app.main.ui;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.alroto.ozo.libozocommon.bean.RelieveAnchorBean;
import com.alroto.ozo.module.main.R;
import com.alroto.ozo.module.main.activity.ReliveAnchorActivity;

import app.dialog.DialogActionListener;
import app.ui.dialog.CenterDialog;
import kotlin.jvm.internal.Intrinsics;

public final class ReliveAnchorTipDialog extends CenterDialog {
    public static final int defaultCode = 0;
    public static final int $stable = 0;
    public final ReliveAnchorActivity activity;

    public ReliveAnchorTipDialog(ReliveAnchorActivity reliveAnchorActivity, Context context) {
        super(context);
        this.activity = reliveAnchorActivity;
    }

    @Override // app.ui.dialog.CenterDialog
    public boolean initViews(ViewHolder2 holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        AppCompatTextView tvContent = (AppCompatTextView) holder.findView(R.id.tv_content);
        RelieveAnchorBean relieveAnchorBean = this.activity.relieveAnchorBean;
        // If no bean has arrived yet, the body is set to null, and a TextView shows null as empty
        // text.
        tvContent.setText(relieveAnchorBean != null ? relieveAnchorBean.getText() : null);
        ((AppCompatTextView) holder.findView(R.id.title)).setText(this.activity.getString(R.string.rc_location_warning));
        AppCompatTextView tvPositive = (AppCompatTextView) holder.findView(R.id.tv_cancel);
        tvPositive.setOnClickListener(new DismissClickListener(this));
        View tvSure = holder.findView(R.id.tv_next);
        ReliveAnchorActivity reliveAnchorActivity = this.activity;
        AppCompatTextView tvNext = (AppCompatTextView) tvSure;
        tvNext.setText(R.string.remove_all_anchor);
        // Resources.getColor without a theme reads the color resource straight from the activity's
        // resources.
        tvNext.setTextColor(reliveAnchorActivity.getResources().getColor(R.color.color_ff6467));
        tvNext.setOnClickListener(new DialogActionListener(reliveAnchorActivity, this));
        // This initViews returns false, unlike the other dialogs here, and outside-touch behavior
        // is left to CenterDialog's default.
        return false;
    }

    @Override // app.ui.dialog.CenterDialog
    public int getLayoutId() {
        return R.layout.dialog_tip;
    }
}

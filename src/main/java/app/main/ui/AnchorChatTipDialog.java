/*
 * Builds a confirmation tip dialog for the anchor chat screen on the shared tip layout. initViews
 * fills the title and body from string resources read through the activity and relabels the next
 * view as the confirm button. The cancel view closes the dialog through a DismissClickListener. A
 * tap on confirm is handed to a ClickDispatcher that holds the activity and this dialog.
 */
package app.main.ui;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

import com.alroto.ozo.module.main.R;
import com.alroto.ozo.module.main.activity.OzoAnchorChatActivity;

import app.ui.click.ClickDispatcher;
import app.ui.dialog.CenterDialog;
import kotlin.jvm.internal.Intrinsics;

public final class AnchorChatTipDialog extends CenterDialog {
    public static final int defaultCode = 0;
    public static final int $stable = 0;
    public final OzoAnchorChatActivity activity;

    /**
     * Text is loaded through the stored activity rather than the dialog's context, so it follows
     * that activity's resources.
     */
    public AnchorChatTipDialog(OzoAnchorChatActivity ozoAnchorChatActivity, Context context) {
        super(context);
        this.activity = ozoAnchorChatActivity;
    }

    @Override // app.ui.dialog.CenterDialog
    public boolean initViews(ViewHolder2 holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        AppCompatTextView title = (AppCompatTextView) holder.findView(R.id.title);
        OzoAnchorChatActivity ozoAnchorChatActivity = this.activity;
        title.setText(ozoAnchorChatActivity.getString(R.string.tips));
        ((AppCompatTextView) holder.findView(R.id.tv_content)).setText(ozoAnchorChatActivity.getString(R.string.comment_sure_content));
        // tvPositive is bound to the cancel view and only dismisses; tvSure is the next view and
        // is the only one given new text.
        AppCompatTextView tvPositive = (AppCompatTextView) holder.findView(R.id.tv_cancel);
        AppCompatTextView tvSure = (AppCompatTextView) holder.findView(R.id.tv_next);
        tvSure.setText(ozoAnchorChatActivity.getText(R.string.earning_confirm));
        tvPositive.setOnClickListener(new DismissClickListener(this));
        OzoAnchorChatActivity ozoAnchorChatActivity2 = this.activity;
        tvSure.setOnClickListener(new ClickDispatcher(ozoAnchorChatActivity2, this));
        return true;
    }

    @Override // app.ui.dialog.CenterDialog
    public boolean isCancelableOnTouchOutside() {
        return true;
    }

    @Override // app.ui.dialog.CenterDialog
    public int getLayoutId() {
        return R.layout.dialog_tip;
    }
}

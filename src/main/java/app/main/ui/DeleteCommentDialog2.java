/*
 * Centered confirmation dialog that asks whether to delete a comment. It is built on the
 * dialog_tip layout and can be dismissed by touching outside it. initViews relabels the confirm
 * button and fills the question text from the chat activity's resources. It wires cancel to a
 * dismiss listener and confirm to a DialogClickListener that receives the activity, the comment
 * content, this dialog and the position.
 */
package app.main.ui;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

import app.ui.dialog.CenterDialog;

import com.alroto.ozo.module.main.R;
import com.alroto.ozo.module.main.activity.OzoAnchorChatActivity;

public final class DeleteCommentDialog2 extends CenterDialog {
    public static final int DEFAULT_VALUE = 0;
    public final OzoAnchorChatActivity activity;
    public final String content;
    public final int position;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_tip;
    }

    @Override
    public boolean isCancelableOnTouchOutside() {
        return true;
    }

    /**
     * The context goes to the base dialog, while the activity is kept separately for its strings
     * and for the confirm listener.
     */
    public DeleteCommentDialog2(OzoAnchorChatActivity activity, String content, int i, Context context) {
        super(context);
        this.activity = activity;
        this.content = content;
        this.position = i;
    }

    @Override
    public boolean initViews(CenterDialog.ViewHolder2 holder) {
        AppCompatTextView tvContent;
        AppCompatTextView tvCancel;
        AppCompatTextView tvNext;
        tvContent = (AppCompatTextView) holder.findView(R.id.tv_content);
        tvCancel = (AppCompatTextView) holder.findView(R.id.tv_cancel);
        tvNext = (AppCompatTextView) holder.findView(R.id.tv_next);
        tvNext.setText(R.string.earning_confirm);
        tvContent.setText(this.activity.getString(R.string.is_delect_comment));
        tvCancel.setOnClickListener(new DismissClickListener(this));
        // The confirm listener gets this dialog along with the comment data and position.
        tvNext.setOnClickListener(new DialogClickListener(this.activity, this.content, this, this.position));
        return true;
    }
}

/*
 * Shows a centred two-option dialog that a tap outside can dismiss, reusing a generic multi-select
 * layout and relabelling two of its rows. The chat bean and this dialog are handed to both row
 * listeners, so each can act on the entry and close the dialog.
 */
package app.main.ui;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.alroto.ozo.libozocommon.bean.user.OzoUserChatListBean;
import com.alroto.ozo.module.main.R;
import com.alroto.ozo.module.main.activity.OzoAnchorChatActivity;

import app.ui.click.ActionClickListener;
import app.ui.dialog.CenterDialog;

/**
 * Two-choice dialog for a comment entry of the anchor chat (long press): edit it or delete it.
 * Edit opens the comment editor, delete asks for confirmation first.
 */
public final class ChatDeleteDialog extends CenterDialog {
    public final OzoAnchorChatActivity activity;
    public final OzoUserChatListBean bean;
    public final int position;

    public ChatDeleteDialog(OzoAnchorChatActivity activity, OzoUserChatListBean bean, int position, Context context) {
        super(context);
        this.activity = activity;
        this.bean = bean;
        this.position = position;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_mutile_select;
    }

    @Override
    public boolean isCancelableOnTouchOutside() {
        return true;
    }

    @Override
    public boolean initViews(CenterDialog.ViewHolder2 holder) {
        // The layout's tv_comment and tv_study rows serve as the edit and delete choices.
        AppCompatTextView tvEdit = (AppCompatTextView) holder.findView(R.id.tv_comment);
        AppCompatTextView tvDelete = (AppCompatTextView) holder.findView(R.id.tv_study);
        tvEdit.setVisibility(View.VISIBLE);
        tvDelete.setVisibility(View.VISIBLE);
        // The divider between the two rows has to be made visible as well.
        holder.findView(R.id.view_horizontal).setVisibility(View.VISIBLE);
        tvEdit.setText(R.string.editor);
        tvDelete.setText(R.string.delete);
        // The edit listener gets the bean and dialog only, while the delete listener also gets the
        // row's list position.
        tvEdit.setOnClickListener(new ActionClickListener(this.activity, this.bean, this));
        tvDelete.setOnClickListener(new DialogClickListener(this.activity, this.position, this.bean, this));
        return true;
    }
}

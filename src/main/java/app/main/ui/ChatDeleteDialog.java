package app.main.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.ui.click.ActionClickListener;
import app.ui.dialog.CenterDialog;

import com.alroto.ozo.libozocommon.bean.user.OzoUserChatListBean;
import com.alroto.ozo.libozocommon.manager.OzoAccountManager;
import com.alroto.ozo.module.main.R;
import com.alroto.ozo.module.main.activity.OzoAnchorChatActivity;

/**
 * Actions on one comment of an anchor chat: edit, shown only for the current user's own comment
 * (opens the comment editor), and delete (asks for confirmation first).
 */
public final class ChatDeleteDialog extends CenterDialog {
    public final OzoAnchorChatActivity activity;
    public final OzoUserChatListBean comment;
    public final int position;

    public ChatDeleteDialog(OzoAnchorChatActivity activity, OzoUserChatListBean comment, int position, Context context) {
        super(context);
        this.activity = activity;
        this.comment = comment;
        this.position = position;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_mutile_select;
    }

    @Override
    public boolean initViews(CenterDialog.ViewHolder2 holder) {
        TextView tvEdit = (TextView) holder.findView(R.id.tv_comment);
        TextView tvDelete = (TextView) holder.findView(R.id.tv_study);
        tvEdit.setText(this.activity.getString(R.string.editor));
        tvDelete.setText(this.activity.getString(R.string.delete));
        boolean own = OzoAccountManager.getInstance().getUid().equals(this.comment.getComment_uid());
        tvEdit.setVisibility(own ? View.VISIBLE : View.GONE);
        holder.findView(R.id.view_horizontal).setVisibility(own ? View.VISIBLE : View.GONE);
        tvEdit.setOnClickListener(new ActionClickListener(this.activity, this.comment, this));
        tvDelete.setOnClickListener(new DialogClickListener(this.activity, this.position, this.comment, this));
        return true;
    }

    @Override
    public boolean isCancelableOnTouchOutside() {
        return true;
    }
}

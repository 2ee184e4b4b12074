/*
 * Shows a centred popup of actions for one comment on the study detail screen. The delete row
 * always appears, while the edit row and its divider appear only when the comment's author id
 * equals the logged-in user's id. Edit clicks go to ActionClickListener and delete clicks to
 * DialogClickListener, which also gets the comment's list position; tapping outside cancels the
 * popup.
 */
package app.main.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.ui.click.ActionClickListener;
import app.ui.dialog.CenterDialog;

import com.alroto.ozo.libozocommon.bean.user.OzoUserChatListBean;
import com.alroto.ozo.libozocommon.manager.OzoAccountManager;
import com.alroto.ozo.module.main.R;
import com.alroto.ozo.module.main.activity.OzoStudyDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CommentActionDialog extends CenterDialog {
    public static final int DEFAULT_MODE = 0;

    public final OzoStudyDetailActivity activity;

    public final OzoUserChatListBean comment;
    public final int position;

    /**
     * The activity supplies the strings and is handed to both click listeners, while context only
     * goes to the base dialog.
     */
    public CommentActionDialog(OzoStudyDetailActivity activity, OzoUserChatListBean comment, int position, Context context) {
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
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Both rows are cast to AppCompatTextView, so the layout must declare them with that type
        // or the cast throws.
        TextView tvComment = (AppCompatTextView) holder.findView(R.id.tv_comment);
        TextView tvStudy = (AppCompatTextView) holder.findView(R.id.tv_study);
        View viewHorizontal = holder.findView(R.id.view_horizontal);
        tvComment.setText(this.activity.getString(R.string.editor));
        tvStudy.setText(this.activity.getString(R.string.delete));
        // Values 8 and 0 are View.GONE and View.VISIBLE, so the edit row starts hidden and the
        // delete row starts shown.
        tvComment.setVisibility(8);
        tvStudy.setVisibility(0);
        // Editing is offered only on the current user's own comment
        if (Intrinsics.areEqual(this.comment.getComment_uid(), OzoAccountManager.getInstance().getUid())) {
            tvComment.setVisibility(0);
            viewHorizontal.setVisibility(0);
        }
        tvComment.setOnClickListener(new ActionClickListener(this.activity, this.comment, this));
        tvStudy.setOnClickListener(new DialogClickListener(this.activity, this.position, this.comment, this));
        return true;
    }

    @Override
    public boolean isCancelableOnTouchOutside() {
        return true;
    }
}

package app.main.ui;

import android.content.Context;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.click.ClickDispatcher;
import app.ui.dialog.CenterDialog;

import com.alroto.ozo.module.main.R;
import com.alroto.ozo.module.main.activity.OzoStudyDetailActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Tip dialog on the study detail screen asking the user to confirm a comment action before the
 * activity carries it out.
 */
public final class CommentTipDialog extends CenterDialog {

    public final OzoStudyDetailActivity activity;
    public static final int DEFAULT_MODE = 0;

    public CommentTipDialog(OzoStudyDetailActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_tip;
    }

    @Override
    public boolean isCancelableOnTouchOutside() {
        return true;
    }

    @Override
    public boolean initViews(CenterDialog.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ((AppCompatTextView) holder.findView(R.id.title)).setText(this.activity.getString(R.string.tips));
        ((AppCompatTextView) holder.findView(R.id.tv_content)).setText(this.activity.getString(R.string.comment_sure_content));
        TextView cancel = (AppCompatTextView) holder.findView(R.id.tv_cancel);
        TextView next= (AppCompatTextView) holder.findView(R.id.tv_next);
        // The confirm button's label is set here, overriding whatever the shared tip layout shows.
        next.setText(this.activity.getText(R.string.earning_confirm));
        // Cancel only closes the dialog; confirm goes to the activity through ClickDispatcher,
        // which receives this dialog as well.
        cancel.setOnClickListener(new DismissClickListener(this));
        next.setOnClickListener(new ClickDispatcher(this.activity, this));
        // Returns true and allows cancelling by touching outside, matching the comment action
        // dialog.
        return true;
    }
}

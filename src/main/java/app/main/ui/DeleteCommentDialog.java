/*
 * Builds a centered confirmation dialog over the study detail screen that asks whether to delete a
 * comment. The cancel button gets a DismissClickListener bound to this dialog. The confirm button
 * hands the activity, the target string, this dialog and the row position to a
 * DialogClickListener, which carries out the confirmed action.
 */
package app.main.ui;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

import app.ui.dialog.CenterDialog;

import com.alroto.ozo.module.main.R;
import com.alroto.ozo.module.main.activity.OzoStudyDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteCommentDialog extends CenterDialog {
    public static final int DEFAULT_TYPE = 0;
    public final OzoStudyDetailActivity activity;
    public final int position;
    public final String target;

    public DeleteCommentDialog(OzoStudyDetailActivity ozoStudyDetailActivity, String str, int i, Context context) {
        super(context);
        this.activity = ozoStudyDetailActivity;
        this.target = str;
        this.position = i;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_tip;
    }

    @Override
    public boolean isCancelableOnTouchOutside() {
        // Returning true makes the dialog cancelable by a touch outside it.
        return true;
    }

    @Override
    public boolean initViews(CenterDialog.ViewHolder2 viewHolder2) {
        Intrinsics.checkNotNullParameter(viewHolder2, "holder");
        AppCompatTextView appCompatTextView = (AppCompatTextView) viewHolder2.findView(R.id.tv_content);
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) viewHolder2.findView(R.id.tv_cancel);
        AppCompatTextView appCompatTextView3 = (AppCompatTextView) viewHolder2.findView(R.id.tv_next);
        appCompatTextView3.setText(R.string.earning_confirm);
        appCompatTextView.setText(this.activity.getString(R.string.is_delect_comment));
        appCompatTextView2.setOnClickListener(new DismissClickListener(this));
        // The target and position are passed on unchanged, so they must identify the comment
        // chosen when the dialog was built.
        appCompatTextView3.setOnClickListener(new DialogClickListener(this.activity, this.target, this, this.position));
        return true;
    }
}

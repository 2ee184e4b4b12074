/*
 * Builds a centred dialog offering edit and delete for one comment on the training analysis
 * screen. initViews sets both labels, always shows delete, and shows edit together with its
 * divider only when the comment's uid equals the logged-in account's uid. Clicks go to an
 * ActionClickListener for edit and a DialogClickListener for delete; the dialog itself holds only
 * the activity, bean and position it was built with.
 */
package app.main.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.ui.click.ActionClickListener;
import app.ui.dialog.CenterDialog;

import com.alroto.ozo.libozocommon.bean.newprofile.NewProfileCommentItemBean;
import com.alroto.ozo.libozocommon.manager.OzoAccountManager;
import com.alroto.ozo.module.main.R;
import com.alroto.ozo.module.main.activity.TrainAnalyzeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CommentMenuItem extends CenterDialog {
    public static final int DEFAULT_VALUE;
    public final TrainAnalyzeActivity activity;
    public final NewProfileCommentItemBean bean;
    public final int position;

    static {
        DEFAULT_VALUE = 0;
    }

    public CommentMenuItem(TrainAnalyzeActivity trainAnalyzeActivity, NewProfileCommentItemBean newProfileCommentItemBean, int i, Context context) {
        super(context);
        this.activity = trainAnalyzeActivity;
        this.bean = newProfileCommentItemBean;
        this.position = i;
    }

    @Override
    public final boolean initViews(CenterDialog.ViewHolder2 holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The ids do not match the labels: tv_comment becomes the edit option and tv_study the
        // delete option.
        TextView textView = (AppCompatTextView) holder.findView(R.id.tv_comment);
        TextView textView2 = (AppCompatTextView) holder.findView(R.id.tv_study);
        View view = holder.findView(R.id.view_horizontal);
        textView.setText(this.activity.getString(R.string.editor));
        textView2.setText(this.activity.getString(R.string.delete));
        // 8 and 0 are View.GONE and View.VISIBLE, so edit starts hidden and delete is always
        // shown.
        textView.setVisibility(8);
        textView2.setVisibility(0);
        OzoAccountManager accountManager = OzoAccountManager.getInstance();
        // Intrinsics.areEqual compares the IDs with null-safe equality. A comment whose uid is null
        // matches only if the account uid is also null.
        if (Intrinsics.areEqual(this.bean.getUid(), OzoAccountManager.getInstance().getUid())) {
            textView.setVisibility(0);
            view.setVisibility(0);
        }
        TrainAnalyzeActivity trainAnalyzeActivity = this.activity;
        NewProfileCommentItemBean newProfileCommentItemBean = this.bean;
        textView.setOnClickListener(new ActionClickListener(trainAnalyzeActivity, newProfileCommentItemBean, this));
        TrainAnalyzeActivity trainAnalyzeActivity2 = this.activity;
        NewProfileCommentItemBean newProfileCommentItemBean2 = this.bean;
        int i = this.position;
        // Both listeners get this dialog as well as the activity and the comment; only delete also
        // gets the position passed to the constructor.
        textView2.setOnClickListener(new DialogClickListener(trainAnalyzeActivity2, newProfileCommentItemBean2, i, this));
        return true;
    }

    @Override
    public final int getLayoutId() {
        // The layout supplies the tv_comment, tv_study and view_horizontal views that initViews
        // looks up.
        return R.layout.dialog_mutile_select;
    }

    @Override
    public final boolean isCancelableOnTouchOutside() {
        return true;
    }
}

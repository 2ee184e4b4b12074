/*
 * Builds a centred popup for one study item from a two-option layout. The first option is labelled
 * for renaming and the second for deleting. Each is wired to a StudyItemClickListener that carries
 * the item, its position and this dialog, so the chosen action can close the menu.
 */
package app.main.ui;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.ui.dialog.CenterDialog;

import com.alroto.ozo.libozocommon.bean.StudyItemBean;
import com.alroto.ozo.module.main.R;
import com.alroto.ozo.module.main.activity.OzoStudyListActivity;

public final class StudyItemMenuDialog extends CenterDialog {
    public final OzoStudyListActivity activity;
    public final StudyItemBean bean;
    public final int position;

    public StudyItemMenuDialog(OzoStudyListActivity ozoStudyListActivity, StudyItemBean studyItemBean, int i, Context context) {
        super(context);
        this.activity = ozoStudyListActivity;
        this.bean = studyItemBean;
        this.position = i;
    }

    @Override
    public boolean initViews(CenterDialog.ViewHolder2 holder) {
        AppCompatTextView tvComment = (AppCompatTextView) holder.findView(R.id.tv_comment);
        AppCompatTextView tvStudy = (AppCompatTextView) holder.findView(R.id.tv_study);
        View viewHorizontal = holder.findView(R.id.view_horizontal);
        tvComment.setText(this.activity.getString(R.string.fix_study_name));
        tvStudy.setText(this.activity.getString(R.string.delete));
        // Value 0 is View.VISIBLE, so the second option and the divider between the options are
        // shown.
        tvStudy.setVisibility(0);
        viewHorizontal.setVisibility(0);
        tvComment.setOnClickListener(new StudyItemClickListener(this.activity, this.bean, this.position, this, 0));
        tvStudy.setOnClickListener(new StudyItemClickListener(this.activity, this.bean, this.position, this, 1));
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_mutile_select;
    }

    @Override
    public boolean isCancelableOnTouchOutside() {
        // Tapping outside the popup closes it without running either action.
        return true;
    }
}

/*
 * Shows a centred two-option dialog for one entry of a TrainListFragment, built from the
 * dialog_mutile_select layout. The first text view gets the fix_study_name label and a
 * DialogClickListener that receives the fragment, the entry, its position and this dialog. The
 * second gets the delete label and an ActionClickListener that receives the same items except the
 * position. Both labels come from the fragment's resources. A touch outside the dialog cancels it.
 */
package app.train;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.alroto.ozo.libozocommon.bean.newprofile.NewProfileItemList;
import com.alroto.ozo.module.main.R;
import com.alroto.ozo.module.main.fragment.TrainListFragment;

import app.main.ui.DialogClickListener;
import app.ui.click.ActionClickListener;
import app.ui.dialog.CenterDialog;

public final class ProfileEditDialog extends CenterDialog {
    public final TrainListFragment fragment;
    public final NewProfileItemList list;
    public final int position;

    public ProfileEditDialog(TrainListFragment trainListFragment, NewProfileItemList newProfileItemList, int element, Context context) {
        super(context);
        this.fragment = trainListFragment;
        this.list = newProfileItemList;
        this.position = element;
    }

    @Override
    public boolean isCancelableOnTouchOutside() {
        return true;
    }

    @Override
    public boolean initViews(CenterDialog.ViewHolder2 viewHolder) {
        AppCompatTextView appCompatTextView = (AppCompatTextView) viewHolder.findView(R.id.tv_comment);
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) viewHolder.findView(R.id.tv_study);
        View view = viewHolder.findView(R.id.view_horizontal);
        appCompatTextView.setText(this.fragment.getString(R.string.fix_study_name));
        appCompatTextView2.setText(this.fragment.getString(R.string.delete));
        // 0 is View.VISIBLE. The second option and the divider view are shown explicitly, so the
        // layout may start with them hidden.
        appCompatTextView2.setVisibility(0);
        view.setVisibility(0);
        // Only the rename listener is given the position. The delete listener works from the entry
        // and the dialog alone.
        appCompatTextView.setOnClickListener(new DialogClickListener(this.fragment, this.list, this.position, this));
        appCompatTextView2.setOnClickListener(new ActionClickListener(this.fragment, this.list, this));
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_mutile_select;
    }
}

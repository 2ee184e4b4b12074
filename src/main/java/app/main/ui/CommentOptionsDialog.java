/*
 * Builds a centered options dialog for the OzoAnchorNewActivity item named by itemId. Only the
 * delete option is shown: the first text view gets the rename-study label but is hidden. The
 * delete view forwards clicks to an ActionClickListener holding the activity, the item id and this
 * dialog. Touching outside dismisses it.
 */
package app.main.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.ui.click.ActionClickListener;
import app.ui.dialog.CenterDialog;

import com.alroto.ozo.module.main.R;
import com.alroto.ozo.module.main.activity.OzoAnchorNewActivity;

public final class CommentOptionsDialog extends CenterDialog {
    public static final int defaultIndex = 0;

    public final OzoAnchorNewActivity activity;
    public final String itemId;

    public CommentOptionsDialog(OzoAnchorNewActivity ozoAnchorNewActivity, String str, Context context) {
        super(context);
        this.activity = ozoAnchorNewActivity;
        this.itemId = str;
    }

    @Override
    public boolean initViews(CenterDialog.ViewHolder2 viewHolder2) {
        TextView textView = (AppCompatTextView) viewHolder2.findView(R.id.tv_comment);
        TextView textView2 = (AppCompatTextView) viewHolder2.findView(R.id.tv_study);
        View divider = viewHolder2.findView(R.id.view_horizontal);
        textView.setText(this.activity.getString(R.string.fix_study_name));
        // 8 is View.GONE and 0 is View.VISIBLE, so the hidden option takes no space while the
        // delete option and divider stay shown.
        textView.setVisibility(8);
        textView2.setText(this.activity.getString(R.string.delete));
        textView2.setVisibility(0);
        divider.setVisibility(0);
        // The hidden option still gets a dismiss listener, so making it visible again would give
        // it working behavior.
        textView.setOnClickListener(new DismissClickListener(this));
        textView2.setOnClickListener(new ActionClickListener(this.activity, this.itemId, this));
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_mutile_select;
    }

    @Override
    public boolean isCancelableOnTouchOutside() {
        return true;
    }
}

/*
 * Centered dialog that shows the incomplete-answer tip from the activity's string resources. The
 * cancel button only closes this dialog. The next button hands the activity, the answer id and
 * this dialog to an ActionClickListener.
 */
package app.main.ui;

import android.content.Context;
import android.widget.TextView;

import com.alroto.ozo.module.main.R;
import com.alroto.ozo.module.main.activity.TrainAnalyzeActivity;

import app.ui.dialog.CenterDialog;
import app.ui.click.ActionClickListener;

public final class IncompleteAnswerDialog extends CenterDialog {

    public static final int DEFAULT_FLAG = 0;

    public final TrainAnalyzeActivity activity;
    public final String answerId;

    /**
     * The activity supplies the tip text and the next action. The separate context is only used to
     * build the dialog.
     */
    public IncompleteAnswerDialog(TrainAnalyzeActivity activity, String answerId, Context context) {
        super(context);
        this.activity = activity;
        this.answerId = answerId;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_tip;
    }

    @Override
    public boolean initViews(CenterDialog.ViewHolder2 holder) {
        ((TextView) holder.findView(R.id.tv_content)).setText(activity.getString(R.string.answer_no_complete_tip));
        holder.findView(R.id.tv_cancel).setOnClickListener(new DismissClickListener(this));
        holder.findView(R.id.tv_next).setOnClickListener(new ActionClickListener(activity, answerId, this));
        return false;
    }
}

/*
 * Centered dialog for a training screen that fills the shared tip layout with a title, the
 * delete_all_profile message rendered as HTML, and a confirm label. Cancel closes it, and the
 * confirm tap is handed to DialogActionListener together with the activity and this dialog.
 */
package app.main.ui;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.dialog.DialogActionListener;
import app.ui.dialog.CenterDialog;

import com.alroto.ozo.module.main.R;
import com.alroto.ozo.module.main.activity.TrainActivity;

public final class DeleteAllProfileDialog extends CenterDialog {
    public static final int DEFAULT_TYPE = 0;

    /**
     * The activity serves as the dialog's context, as the source of its strings, and as the target
     * for the confirm action.
     */
    public DeleteAllProfileDialog(com.alroto.ozo.module.main.activity.TrainActivity trainActivity) {
        super(trainActivity);
        this.activity = trainActivity;
    }

    public final com.alroto.ozo.module.main.activity.TrainActivity activity;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_tip;
    }

    @Override
    public boolean initViews(ViewHolder2 viewHolder2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewHolder2, "holder");
        TextView contentView = (TextView) viewHolder2.findView(R.id.tv_content);
        String message = this.activity.getString(R.string.delete_all_profile);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.delete_all_profile)");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "str");
        Spanned spanned;
        // API 24 and later use the flags overload, where 0 is legacy mode. Older releases only
        // have the one-argument fromHtml, which renders the same way.
        if (Build.VERSION.SDK_INT >= 24) {
            spanned = Html.fromHtml(message, 0);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(spanned, "{\n                Html.f\u2026ODE_LEGACY)\n            }");
        } else {
            spanned = Html.fromHtml(message);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(spanned, "{\n                Html.fromHtml(str)\n            }");
        }
        contentView.setText(spanned);
        ((AppCompatTextView) viewHolder2.findView(R.id.title)).setText(this.activity.getString(R.string.common_tip));
        ((AppCompatTextView) viewHolder2.findView(R.id.tv_next)).setText(this.activity.getString(R.string.common_message_sure));
        // Cancel only dismisses. The confirm button's action lives in DialogActionListener, so
        // this dialog performs no deletion itself.
        viewHolder2.findView(R.id.tv_cancel).setOnClickListener(new DismissClickListener(this));
        viewHolder2.findView(R.id.tv_next).setOnClickListener(new DialogActionListener(this.activity, this));
        return false;
    }
}

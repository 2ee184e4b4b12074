package agora.observer;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.dialog.DialogActionListener;
import app.ui.click.ClickDispatcher;
import app.ui.dialog.CenterDialog;

import com.alroto.ozo.module.agora.R;
import com.alroto.ozo.module.agora.ui.activity.GroupWaitingActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Non-dismissable prompt explaining needed permissions; cancel and next are routed to separate
 * handlers.
 */
public final class PermissionTipDialog extends CenterDialog {
    public static final int tag = 0;
    public final GroupWaitingActivity activity;

    public PermissionTipDialog(GroupWaitingActivity activity) {
        super(activity);
        this.activity = activity;
    }


    @Override
    public final boolean initViews(ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        TextView content = (AppCompatTextView) holder.findView(R.id.tv_content);
        content.setText(activity.getString(R.string.apply_titile_permissions));
        TextView cancel = (AppCompatTextView) holder.findView(R.id.tv_cancel);
        cancel.setOnClickListener(new DialogActionListener(this, activity));
        TextView next = (AppCompatTextView) holder.findView(R.id.tv_next);
        next.setOnClickListener(new ClickDispatcher(activity, this));
        return true;
    }

    @Override
    public final boolean isCancelableOnTouchOutside() {
        // Touching outside must not dismiss it, so the user must pick cancel or next.
        return false;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_tip;
    }
}

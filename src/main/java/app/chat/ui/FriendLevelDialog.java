/*
 * Centered dialog that shows a friend level's title, description and next-level text, and reloads
 * the wallet for the chat target when it is dismissed. Its single button either starts the
 * follow-up action through DialogActionListener or just closes the dialog, depending on whether
 * the level text is present.
 */
package app.chat.ui;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.alroto.ozo.libozocommon.bean.OzoFriendLevelBean;
import com.alroto.ozo.module.main.R;
import com.alroto.ozo.module.main.chat.ChatOzoActivity;
import com.alroto.ozo.module.main.chat.OzoChatViewModel;

import app.ui.dialog.CenterDialog;
import kotlin.jvm.internal.Intrinsics;
import app.dialog.DialogActionListener;
import ui.DismissDialogListener;

public final class FriendLevelDialog extends CenterDialog {

    public static final int VIEW_TYPE = 0;
    public final OzoFriendLevelBean bean;
    public final ChatOzoActivity activity;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_chat_level;
    }

    @Override
    public boolean initViews(ViewHolder2 holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.setTextView(R.id.titleTv, bean.getTitle());
        holder.setTextView(R.id.descTv, bean.getLevel_text());
        holder.setTextView(R.id.nextLevelTv, bean.getDiff_upgrade_text());

        TextView okTv = (TextView) holder.findView(R.id.okBtn);
        // When both the level text and the upgrade text are null or empty, the button becomes the
        // chat option and runs the dialog action. Otherwise it is an acknowledge button that only
        // dismisses.
        if (TextUtils.isEmpty(bean.getLevel_text()) && TextUtils.isEmpty(bean.getDiff_upgrade_text())) {
            okTv.setText(activity.getString(R.string.option_chat));
            okTv.setOnClickListener(new DialogActionListener(FriendLevelDialog.this, activity));
        } else {
            okTv.setText(activity.getString(R.string.option_know));
            okTv.setOnClickListener(new DismissDialogListener(this));
        }
        return false;
    }

    /**
     * Reloads the wallet for the current chat target, whose id is converted to a string, after the
     * dialog closes.
     */
    @Override
    public void onDismissed() {
        ((OzoChatViewModel) activity.getViewModel()).loadWallet(String.valueOf(activity.targetId));
    }

    @Override
    public boolean isCancelableOnTouchOutside() {
        return true;
    }

    public FriendLevelDialog(OzoFriendLevelBean bean, ChatOzoActivity activity, Context context) {
        super(context);
        this.bean = bean;
        this.activity = activity;
    }

}

/*
 * Centered two-button dialog built around a social-account bean and the chat fragment. The cancel
 * button gets a DismissClickListener on this dialog. The confirm button gets an
 * ActionClickListener carrying the bean, the dialog and the fragment, so that action has all three
 * at hand. The layout is dialog_account_without, and a touch outside closes it.
 */
package chat.observer;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

import app.ui.click.ActionClickListener;
import com.alroto.ozo.libozocommon.bean.user.OzoMineSocialBean;
import com.alroto.ozo.module.main.R;
import com.alroto.ozo.module.main.chat.fragment.OzoChatFragment;
import app.ui.dialog.CenterDialog;
import app.main.ui.DismissClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class AccountWithoutDialog extends CenterDialog {
    public final OzoMineSocialBean $bean;
    public final OzoChatFragment $fragment;
    public static final int lockFlag = 0;

    public AccountWithoutDialog(OzoMineSocialBean ozoMineSocialBean, OzoChatFragment ozoChatFragment, Context context) {
        super(context);
        this.$bean = ozoMineSocialBean;
        this.$fragment = ozoChatFragment;
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
    }

    @Override
    public boolean initViews(CenterDialog.ViewHolder2 holder) {
        // Both buttons are looked up in the holder, so the layout must hold tv_without_cancel and
        // tv_without_ok as AppCompatTextView views or the casts fail.
        Intrinsics.checkNotNullParameter(holder, "holder");
        ((AppCompatTextView) holder.findView(R.id.tv_without_cancel)).setOnClickListener(new DismissClickListener(this));
        ((AppCompatTextView) holder.findView(R.id.tv_without_ok)).setOnClickListener(new ActionClickListener(this.$bean, this, this.$fragment));
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_account_without;
    }

    @Override
    public boolean isCancelableOnTouchOutside() {
        return true;
    }
}

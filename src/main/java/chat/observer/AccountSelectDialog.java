/*
 * Bottom sheet that shows the chat fragment's socialAdapter as a four-column grid and sends item
 * taps to a MediaChoiceListener holding both the fragment and this dialog. The adapter belongs to
 * the fragment and is only borrowed here. initViews fills the grid, the layout is
 * dialog_social_account, and a touch outside closes the sheet.
 */
package chat.observer;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alroto.ozo.module.main.R;
import com.alroto.ozo.module.main.chat.fragment.OzoChatFragment;
import app.ui.dialog.BottomDialog;

import kotlin.jvm.internal.Intrinsics;

public final class AccountSelectDialog extends BottomDialog {
    public final OzoChatFragment $fragment;

    public AccountSelectDialog(OzoChatFragment ozoChatFragment, Context context) {
        super(context);
        this.$fragment = ozoChatFragment;
        // Throws a NullPointerException if no context was given.
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
    }

    @Override
    public boolean initViews(BottomDialog.ViewHolder holder) {
        RecyclerView recyclerView = (RecyclerView) holder.findView(R.id.recy_account_item);
        recyclerView.setLayoutManager(new GridLayoutManager(this.$fragment.requireContext(), 4));
        recyclerView.setAdapter(this.$fragment.socialAdapter);
        BaseQuickAdapter socialAdapter = this.$fragment.socialAdapter;
        // A null adapter leaves the grid empty and skips the click hookup. Otherwise each call
        // replaces whatever item listener the shared adapter already had.
        if (socialAdapter != null) {
            socialAdapter.setOnItemClickListener(new MediaChoiceListener(this.$fragment, this));
        }
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_social_account;
    }

    @Override
    public boolean isCancelableOnTouchOutside() {
        return true;
    }
}

/*
 * Shows a centered two-option dialog for one entry of the anchor chat list. initViews makes both
 * option texts and the divider between them visible, then gives each option its own click handler.
 * The comment option gets an ActionClickListener built from the activity, the entry bean and this
 * dialog. The study option gets a DialogClickListener that also receives the entry's list
 * position. A tap outside the dialog cancels it.
 */
package app.main.ui;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.alroto.ozo.libozocommon.bean.user.OzoUserChatListBean;
import com.alroto.ozo.module.main.R;
import com.alroto.ozo.module.main.activity.OzoAnchorChatActivity;

import app.ui.click.ActionClickListener;
import app.ui.dialog.CenterDialog;
import kotlin.jvm.internal.Intrinsics;

public final class AnchorChatSelectDialog extends CenterDialog {
    public static final int $stable = 0;
    public final OzoAnchorChatActivity activity;
    public final OzoUserChatListBean bean;
    public final int position;

    /**
     * The context only feeds the CenterDialog base; activity, bean and position are kept for the
     * click handlers that initViews builds.
     */
    public AnchorChatSelectDialog(OzoAnchorChatActivity ozoAnchorChatActivity, OzoUserChatListBean ozoUserChatListBean, int i, Context context) {
        super(context);
        this.activity = ozoAnchorChatActivity;
        this.bean = ozoUserChatListBean;
        this.position = i;
    }

    @Override // app.ui.dialog.CenterDialog
    public boolean initViews(ViewHolder2 holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        AppCompatTextView tvComment = (AppCompatTextView) holder.findView(R.id.tv_comment);
        AppCompatTextView tvStudy = (AppCompatTextView) holder.findView(R.id.tv_study);
        View viewHor = holder.findView(R.id.view_horizontal);
        // The shared multi-select layout's option views are set visible here whatever state the
        // layout file gives them.
        tvComment.setVisibility(0);
        tvStudy.setVisibility(0);
        viewHor.setVisibility(0);
        OzoAnchorChatActivity ozoAnchorChatActivity = this.activity;
        OzoUserChatListBean ozoUserChatListBean = this.bean;
        tvComment.setOnClickListener(new ActionClickListener(ozoAnchorChatActivity, ozoUserChatListBean, this));
        OzoAnchorChatActivity ozoAnchorChatActivity2 = this.activity;
        int i = this.position;
        OzoUserChatListBean ozoUserChatListBean2 = this.bean;
        // Only this handler gets the position, so it has to be the row index the entry had when
        // the dialog was created.
        tvStudy.setOnClickListener(new DialogClickListener(ozoAnchorChatActivity2, i, ozoUserChatListBean2, this));
        return true;
    }

    @Override // app.ui.dialog.CenterDialog
    public boolean isCancelableOnTouchOutside() {
        // Returning true lets a tap outside the dialog cancel it.
        return true;
    }

    @Override // app.ui.dialog.CenterDialog
    public int getLayoutId() {
        return R.layout.dialog_mutile_select;
    }
}

/*
 * Bottom dialog built from dialog_invite_share_copy, where tv_invite_share_sure is the one control
 * wired up. Its click goes to a DialogActionListener that holds both the activity and this dialog,
 * so the handler can act on the activity and close the dialog.
 */
package app.invite.ui;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

import com.alroto.live.module.invite.AnchorInviteActivity;
import com.alroto.live.module.invite.R;

import app.dialog.DialogActionListener;
import app.ui.dialog.BottomDialog;

/**
 * 分享复制链接的弹窗
 */
public final class ShareCopyDialog extends BottomDialog {
   public static final int zero = 0;

   public final AnchorInviteActivity activity;

   public ShareCopyDialog(AnchorInviteActivity activity, Context context) {
      super(context);
      this.activity = activity;
   }

   @Override
   public boolean initViews(ViewHolder holder) {
      // tvGiveUp is the confirm text view tv_invite_share_sure.
      AppCompatTextView tvGiveUp = holder.findView(R.id.tv_invite_share_sure);
      tvGiveUp.setOnClickListener(new DialogActionListener(activity, this));
      return true;
   }

   @Override
   public int getLayoutId() {
      return R.layout.dialog_invite_share_copy;
   }

}

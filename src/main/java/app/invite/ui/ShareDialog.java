/*
 * Bottom dialog that shows the activity's share targets in a grid. It owns neither the adapter nor
 * the data: each time views are set up it attaches activity.shareAdapter and pushes
 * activity.shareItems into it. Touching outside the dialog closes it.
 */
package app.invite.ui;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alroto.live.module.invite.AnchorInviteActivity;
import com.alroto.live.module.invite.R;

import app.ui.dialog.BottomDialog;

/**
 * 分享弹窗
 */
public final class ShareDialog extends BottomDialog {

   public final AnchorInviteActivity activity;

   public ShareDialog(AnchorInviteActivity activity, Context context) {
      super(context);
      this.activity = activity;
   }

   @Override
   public boolean initViews(ViewHolder holder) {
      final int[] ids = new int[]{
         R.id.recy_share_item,
      };

      RecyclerView rc = holder.findView(ids[0]);
      // The span count is 4, so items fill rows of four; six items take two rows.
      GridLayoutManager layoutManager = new GridLayoutManager(activity.getContext(), 4);
      rc.setLayoutManager(layoutManager);
      // The adapter is attached even when null; the list is only pushed when an adapter exists.
      rc.setAdapter(activity.shareAdapter);
      if (activity.shareAdapter != null) {
         activity.shareAdapter.setList(activity.shareItems);
      }
      return true;
   }

   @Override
   public boolean isCancelableOnTouchOutside() {
      return true;
   }

   @Override
   public int getLayoutId() {
      return R.layout.dialog_bottom_invite;
   }

}

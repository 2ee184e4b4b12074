/*
 * Routes clicks from BalanceDialog's two buttons by the action code fixed at construction. Code 0
 * closes the dialog; any other code confirms first.
 */
package app.agora.dialog;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

public final class DialogButtonListener implements View.OnClickListener {
   public final int actionType;
   public final BalanceDialog owner;

   public DialogButtonListener(BalanceDialog owner, int actionType) {
      this.actionType = actionType;
      this.owner = owner;
   }

   // Action 0 only closes the dialog; any other action notifies the callback first.
   @Override
   public final void onClick(View view) {
      switch(this.actionType) {
      case 0:
         Intrinsics.checkNotNullParameter(this.owner, "this$0");
         this.owner.dismiss();
         SensorsDataAutoTrackHelper.trackViewOnClick(view);
         return;
      default:
         Intrinsics.checkNotNullParameter(this.owner, "this$0");
         BalanceDialog.ConfirmCallback callback = this.owner.confirmListener;
         // A missing confirmListener throws here, before dismiss, so the dialog stays open.
         Intrinsics.checkNotNull(callback);
         callback.onConfirm();
         // The dialog is dismissed only after the callback returns, so the callback still sees it
         // showing.
         this.owner.dismiss();
         SensorsDataAutoTrackHelper.trackViewOnClick(view);
         return;
      }

   }
}

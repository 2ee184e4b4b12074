/*
 * Handles clicks on the buttons of a version-update dialog, with one class serving every button
 * and the mode choosing the action. Mode 0 dismisses the dialog and reports the click to Sensors
 * analytics. Any other mode only reports the click and leaves the dialog open.
 */
package app.versionupdate;

import android.view.View;

import com.alroto.ozo.libozocommon.ozoupdate.OzoDialogVersionUpdate;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

/**
 *  版本更新弹窗的点击事件
 */
public final class DialogClickListener implements View.OnClickListener {

   public final OzoDialogVersionUpdate versionUpdateDialog;
   public final int mode;

   @Override
   public final void onClick(View v) {
      // Any mode other than 0, for example 1 or -1, takes the default branch.
      switch (mode) {
         case 0:
            DialogClickListener.onClick$lambda$0(versionUpdateDialog, v);
            break;
         default:
            DialogClickListener.onClick$lambda$1(versionUpdateDialog, v);
      }
   }

   public DialogClickListener(OzoDialogVersionUpdate versionUpdateDialog, int mode) {
      this.mode = mode;
      this.versionUpdateDialog = versionUpdateDialog;
   }

   private static final void onClick$lambda$0(OzoDialogVersionUpdate this$0, View it) {
      // Throws at click time if the constructor was given a null dialog.
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      this$0.dismiss();
      SensorsDataAutoTrackHelper.trackViewOnClick(it);
   }

   private static final void onClick$lambda$1(OzoDialogVersionUpdate this$0, View it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      SensorsDataAutoTrackHelper.trackViewOnClick(it);
   }

}

/*
 * Handles clicks for the open-flow and report rows of BottomReportDialog, using the same
 * argument-order scheme as DetailActionListener. (activity, dialog) sets mode 0 and (dialog,
 * activity) sets mode 1. Mode 0 shows FlowTipDialog once detail is loaded. Mode 1 navigates to the
 * report screen by its ARouter path.
 */
package main.detailpage.click;

import android.view.View;

import app.ui.dialog.CenterDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alroto.ozo.libozocommon.bean.RecommendDetail;
import com.alroto.ozo.module.main.detail.MainDetailPageOzoActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 底部按钮点击监听器
 */
public final class DetailClickListener implements View.OnClickListener {
    //开启流水按钮
    public DetailClickListener(MainDetailPageOzoActivity activity,BottomReportDialog dialog) {
        this.mode = 0;
        this.activity = activity;
        this.dialog = dialog;
    }

    //举报按钮
    public DetailClickListener(BottomReportDialog dialog, MainDetailPageOzoActivity activity) {
        this.mode = 1;
        this.dialog = dialog;
        this.activity = activity;
    }

    /**
     * Any value other than 0 falls through to the report branch.
     */
    public final int mode;
    public final MainDetailPageOzoActivity activity;
    public final BottomReportDialog dialog;

     @Override
     public final void onClick(View view) {
         switch (mode) {
             case 0: {
                 RecommendDetail detail = activity.recommendDetail;
                 // When recommendDetail is null the flow tip never shows and the sheet is not
                 // dismissed, yet the click is still tracked.
                 if (detail != null) {
                     detail.getDiamond();
                     // The flow dialog is not cancelable, so the user cannot dismiss it with
                     // back.
                     CenterDialog loadingDialog = new FlowTipDialog(activity);
                     loadingDialog.setCancelable(false);
                     if (loadingDialog != null) {
                         loadingDialog.show();
                     }

                     // The sheet is closed only after the flow tip is already showing.
                     dialog.dismiss();
                 }
                 SensorsDataAutoTrackHelper.trackViewOnClick(view);
                 return;
             }
             default: {
                 dialog.dismiss();
                 // Passes the activity's uid and a fixed sceneId string as extras. The sheet is
                 // dismissed before navigation starts.
                 ARouter.getInstance().build("/video/report").withString("uid", activity.uid).withString("sceneId", "1").navigation();
                 SensorsDataAutoTrackHelper.trackViewOnClick(view);
                 return;
             }
         }
     }

}

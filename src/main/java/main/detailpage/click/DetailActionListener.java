/*
 * Handles clicks for the bind-manager and block rows of BottomReportDialog. The constructor
 * chosen, told apart only by argument order, fixes mode, and onClick branches on it. Each branch
 * opens a follow-up dialog, dismisses the sheet and records the click with Sensors analytics.
 */
package main.detailpage.click;

import android.content.Context;
import android.view.View;

import com.alroto.ozo.libozocommon.bean.RecommendDetail;
import com.alroto.ozo.module.main.detail.MainDetailPageOzoActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 绑定管理、拉黑按钮点击监听器
 */
public final class DetailActionListener implements View.OnClickListener {

    //绑定管理按钮
    public DetailActionListener(MainDetailPageOzoActivity activity, BottomReportDialog dialog) {
        // (activity, dialog) order means bind manager.
        this.mode = 0;
        this.activity = activity;
        this.dialog = dialog;
    }

    //拉黑按钮
    public DetailActionListener(BottomReportDialog dialog, MainDetailPageOzoActivity activity) {
        // (dialog, activity) order means block.
        this.mode = 1;
        this.dialog = dialog;
        this.activity = activity;
    }

    /**
     * 0 for bind manager, 1 for block. Any value other than 0 takes the block branch.
     */
    public final int mode;
    public final MainDetailPageOzoActivity activity;
    public final BottomReportDialog dialog;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                RecommendDetail detail = activity.recommendDetail;
                // Without loaded detail nothing opens and the sheet stays on screen, but the click
                // is still tracked below.
                if (detail != null) {
                    String uid = detail.getUid();
                    detail.getNickname();
                    // The "bind" tag and the profile's uid are passed to NoChargeTipDialog. The
                    // tip is shown before the sheet is dismissed.
                    NoChargeTipDialog managerDialog=new NoChargeTipDialog(activity,"bind",uid);
                    managerDialog.show();
                    dialog.dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            default: {
                // The sheet is dismissed first. SetBlockDialog is then built with the activity's
                // own context rather than the sheet's.
                dialog.dismiss();
                Context context = activity.getMContext();
                new SetBlockDialog(activity, context).show();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
        }
    }


}

/*
 * Handles the two options of a study item's menu. Type 0 opens a rename dialog for that item, and
 * any other type calls the view model's updateProfile with the item's id and position. Both close
 * the menu and then report the click to Sensors Data.
 */
package app.main.ui;

import android.app.Dialog;
import android.view.View;

import com.alroto.ozo.libozocommon.bean.StudyItemBean;
import com.alroto.ozo.module.main.activity.OzoStudyListActivity;
import com.alroto.ozo.module.main.dialog.OzoEditStudyNameDialog;
import com.alroto.ozo.module.main.viewmodel.OzoStudyViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class StudyItemClickListener implements View.OnClickListener {
    public final int type;
    public final OzoStudyListActivity activity;

    public StudyItemClickListener(OzoStudyListActivity ozoStudyListActivity, StudyItemBean studyItemBean, int i, StudyItemMenuDialog studyItemMenuDialog, int i2) {
        this.type = i2;
        this.activity = ozoStudyListActivity;
        this.bean = studyItemBean;
        this.position = i;
        this.menuDialog = studyItemMenuDialog;
    }

    public final StudyItemBean bean;
    public final int position;
    public final StudyItemMenuDialog menuDialog;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // Open the rename dialog prefilled with the current name
                (this.activity.editNameDialog = new OzoEditStudyNameDialog(this.activity, new StudyNameConfirmListener(this.activity, this.bean, this.position))).showWithName(this.bean.getName());
                // The new dialog is stored on the activity and read back here to be shown; the
                // null check only guards that field.
                Dialog editNameDialog = this.activity.editNameDialog;
                if (editNameDialog != null) {
                    editNameDialog.show();
                }
                this.menuDialog.dismiss();
                break;
            default:
                ((OzoStudyViewModel) this.activity.getViewModel()).updateProfile("", this.bean.getId(), this.position);
                this.menuDialog.dismiss();
                break;
        }
        // Runs after either branch, so every click on the menu is tracked once.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}

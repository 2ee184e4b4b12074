/*
 * Receives the name typed into the edit-study-name dialog for one list row. When the name is not
 * blank, it asks the study view model to rename that row's profile and closes the dialog.
 */
package app.main.ui;

import androidx.appcompat.app.AppCompatDialog;

import com.alroto.ozo.libozocommon.bean.StudyItemBean;
import com.alroto.ozo.module.main.activity.OzoStudyListActivity;
import com.alroto.ozo.module.main.dialog.OzoEditStudyNameDialog;
import com.alroto.ozo.module.main.viewmodel.OzoStudyViewModel;

import app.earning.adapter.TextLengthUtils;

import java.util.Objects;

public final class StudyNameConfirmListener implements OzoEditStudyNameDialog.OnConfirmListener {
    /**
     * bean supplies the id passed to updateProfile, and position is the row index passed along
     * with it.
     */
    public StudyNameConfirmListener(OzoStudyListActivity activity, StudyItemBean bean, int position) {
        this.activity = activity;
        this.bean = bean;
        this.position = position;
    }

    public final StudyItemBean bean;
    public final OzoStudyListActivity activity;
    public final int position;

    @Override
    public void onConfirm(String str) {
        // A blank entry such as "   " gives a trimmed length of 0 and returns without closing the
        // dialog, leaving it open for another try.
        if (!(TextLengthUtils.trimmedLength(str) == 0)) {
            com.alroto.ozo.module.main.activity.OzoStudyListActivity this$0 = this.activity;
            int i = com.alroto.ozo.module.main.activity.OzoStudyListActivity.CLASS_INIT;
            Objects.requireNonNull(this$0);
            ((OzoStudyViewModel) this.activity.getViewModel()).updateProfile(str, this.bean.getId(), this.position);
            AppCompatDialog safeShowLoading = this.activity.editNameDialog;
            if (safeShowLoading != null) {
                safeShowLoading.dismiss();
            }
        }
    }
}

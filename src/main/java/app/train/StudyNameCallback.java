/*
 * Handles confirmation of an edited study name for one profile entry. A name with non-blank text
 * is sent to the fragment's TrainViewModel through updateNewProfile with the entry's id. The
 * fragment's editNameDialog is then dismissed.
 */
package app.train;

import androidx.appcompat.app.AppCompatDialog;

import com.alroto.ozo.libozocommon.bean.newprofile.NewProfileItemList;
import com.alroto.ozo.module.main.dialog.OzoEditStudyNameDialog;
import com.alroto.ozo.module.main.fragment.TrainListFragment;
import com.alroto.ozo.module.main.viewmodel.TrainViewModel;

import app.earning.adapter.TextLengthUtils;

public final class StudyNameCallback implements OzoEditStudyNameDialog.OnConfirmListener {
    public final TrainListFragment fragment;
    public final NewProfileItemList list;

    public StudyNameCallback(TrainListFragment fragment, NewProfileItemList list) {
        this.fragment = fragment;
        this.list = list;
    }

    @Override
    public void onConfirm(String str) {
        // an empty name is ignored and the dialog stays open
        if (TextLengthUtils.trimmedLength(str) != 0) {
            TrainViewModel viewModel = this.fragment.viewModel;
            // The two steps are checked separately. A null view model skips the update, but the
            // dialog is still dismissed.
            if (viewModel != null) {
                viewModel.updateNewProfile(this.list.getId(), str);
            }
            // The dialog is read from the fragment at confirm time, not captured when the callback
            // was built.
            AppCompatDialog dialog = this.fragment.editNameDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }
}

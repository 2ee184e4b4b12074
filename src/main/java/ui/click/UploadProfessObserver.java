/*
 * Routes observed values into a profession selection screen, with the int given at construction
 * picking one branch for the life of the instance. A false Boolean re-enables the save button and
 * shows a timeout toast. A config bean supplies the profession list, and any other value is taken
 * as the selected tag. Both of those branches then call updateTags so the view reflects the
 * changed fields.
 */
package ui.click;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.alroto.live.module.liveauthen.R;
import com.alroto.live.module.liveauthen.update.UploadProfessFragment;
import com.alroto.ozo.libozocommon.bean.authentication.OzoAuthenConfigBean;
import com.alroto.ozo.libozocommon.bean.login.OzoTagsItem;

import app.util.ToastUtils;

public final class UploadProfessObserver implements Observer {
    // Selects which of the merged observer bodies this instance runs
    public final int caseId;
    public final UploadProfessFragment fragment;

    public UploadProfessObserver(UploadProfessFragment uploadProfessFragment, int i) {
        this.caseId = i;
        this.fragment = uploadProfessFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.caseId;
        UploadProfessFragment uploadProfessFragment = this.fragment;
        // Any caseId other than 0 or 1 reaches default and needs an OzoTagsItem, or the cast
        // throws ClassCastException.
        switch (i) {
            case 0:
                Boolean bool = (Boolean) obj;
                int requestCode = UploadProfessFragment.NO_INDEX;
                // True needs no action; a null Boolean would throw on unboxing.
                if (bool.booleanValue()) {
                    return;
                }
                TextView textView = uploadProfessFragment.saveButton;
                if (textView != null) {
                    textView.setEnabled(true);
                }
                ToastUtils.showResourceText(R.string.connect_timeout);
                return;
            case 1:
                OzoAuthenConfigBean ozoAuthenConfigBean = (OzoAuthenConfigBean) obj;
                int requestCode2 = UploadProfessFragment.NO_INDEX;
                // The occupation list is assigned before updateTags so the redraw uses the new
                // choices.
                uploadProfessFragment.professions = ozoAuthenConfigBean.getOccupation();
                uploadProfessFragment.updateTags();
                return;
            default:
                OzoTagsItem ozoTagsItem = (OzoTagsItem) obj;
                int requestCode3 = UploadProfessFragment.NO_INDEX;
                uploadProfessFragment.selectedTag = ozoTagsItem;
                uploadProfessFragment.updateTags();
                return;
        }
    }
}

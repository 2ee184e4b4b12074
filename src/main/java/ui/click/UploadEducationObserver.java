/*
 * Reacts to value changes for an education selection screen by writing the results into the
 * fragment it holds. The int given at construction picks one branch for the life of the instance.
 * A false Boolean re-enables the save button and shows a timeout toast. A config bean replaces the
 * fragment's tag list, and any other value becomes the selected tag; both of those branches then
 * call updateTags.
 */
package ui.click;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.alroto.live.module.liveauthen.R;
import com.alroto.live.module.liveauthen.update.UploadEducationFragment;
import com.alroto.ozo.libozocommon.bean.authentication.OzoAuthenConfigBean;
import com.alroto.ozo.libozocommon.bean.login.OzoTagsItem;

import app.util.ToastUtils;

public final class UploadEducationObserver implements Observer {
    // Selects which of the merged observer bodies this instance runs
    public final int caseId;
    public final UploadEducationFragment fragment;

    public UploadEducationObserver(UploadEducationFragment uploadEducationFragment, int i) {
        this.caseId = i;
        this.fragment = uploadEducationFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.caseId;
        UploadEducationFragment uploadEducationFragment = this.fragment;
        // Any caseId other than 0 or 1 reaches default, so the value must be an OzoTagsItem or the
        // cast throws ClassCastException.
        switch (i) {
            case 0:
                Boolean bool = (Boolean) obj;
                int requestCode = UploadEducationFragment.NO_INDEX;
                // True ends here with no change; a null value would throw on unboxing.
                if (bool.booleanValue()) {
                    return;
                }
                // Re-enabling the button lets the user retry the save; the null check covers a
                // fragment whose field is unset.
                TextView textView = uploadEducationFragment.saveButton;
                if (textView != null) {
                    textView.setEnabled(true);
                }
                ToastUtils.showResourceText(R.string.connect_timeout);
                return;
            case 1:
                OzoAuthenConfigBean ozoAuthenConfigBean = (OzoAuthenConfigBean) obj;
                int requestCode2 = UploadEducationFragment.NO_INDEX;
                // The list is assigned before updateTags so the refresh draws from the new
                // education tags.
                uploadEducationFragment.tags = ozoAuthenConfigBean.getEducation();
                uploadEducationFragment.updateTags();
                return;
            default:
                OzoTagsItem ozoTagsItem = (OzoTagsItem) obj;
                int requestCode3 = UploadEducationFragment.NO_INDEX;
                uploadEducationFragment.selectedTag = ozoTagsItem;
                uploadEducationFragment.updateTags();
                return;
        }
    }
}

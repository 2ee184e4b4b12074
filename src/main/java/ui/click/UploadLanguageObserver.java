/*
 * Feeds observed values into a language selection screen, with the int given at construction
 * picking one branch for the life of the instance. A false Boolean re-enables the save button and
 * shows a timeout toast. A config bean replaces the full language list, and any other value is
 * taken as the selected languages. Both of those branches end in updateTags, which redraws from
 * the fragment's two list fields.
 */
package ui.click;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.alroto.live.module.liveauthen.R;
import com.alroto.live.module.liveauthen.update.UploadLanguageFragment;
import com.alroto.ozo.libozocommon.bean.authentication.OzoAuthenConfigBean;

import app.util.ToastUtils;

import java.util.List;
import java.util.Objects;

public final class UploadLanguageObserver implements Observer {
    // Selects which of the merged observer bodies this instance runs
    public final int caseId;
    public final UploadLanguageFragment fragment;

    public UploadLanguageObserver(UploadLanguageFragment uploadLanguageFragment, int i) {
        this.caseId = i;
        this.fragment = uploadLanguageFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.caseId;
        UploadLanguageFragment uploadLanguageFragment = this.fragment;
        switch (i) {
            case 0:
                Boolean bool = (Boolean) obj;
                int requestCode = UploadLanguageFragment.NO_INDEX;
                // True needs no action; a null Boolean would throw on unboxing.
                if (bool.booleanValue()) {
                    return;
                }
                TextView textView = uploadLanguageFragment.saveButton;
                if (textView != null) {
                    textView.setEnabled(true);
                }
                ToastUtils.showResourceText(R.string.connect_timeout);
                return;
            case 1:
                OzoAuthenConfigBean ozoAuthenConfigBean = (OzoAuthenConfigBean) obj;
                int requestCode2 = UploadLanguageFragment.NO_INDEX;
                Objects.toString(ozoAuthenConfigBean.getLanguages());
                // The full list is replaced before updateTags so the redraw offers the current
                // choices.
                uploadLanguageFragment.allLanguages = ozoAuthenConfigBean.getLanguages();
                uploadLanguageFragment.updateTags();
                return;
            default:
                // The unchecked List is stored as-is, by reference, so later changes to that list
                // object are seen through the fragment's field.
                List list = (List) obj;
                int requestCode3 = UploadLanguageFragment.NO_INDEX;
                uploadLanguageFragment.selectedLanguages = list;
                uploadLanguageFragment.updateTags();
                return;
        }
    }
}

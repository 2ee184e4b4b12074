/*
 * Reacts to LiveData emissions for the settings screen, with $id choosing the handling. Id 0
 * reloads the study list. The other ids take the emitted bean and either open the matching screen
 * or keep the bean on the activity. The screens are a user's detail page, an anchor list in train,
 * teacher or chat form, the income page, and the study list. Some cases store their bean on
 * SettOzoActivity fields such as easterEggBean, setAnchorListBean, anchorListBean and
 * studyContentBean. The last case also sets role, which the settings click listener later reads.
 */
package app.main.ui;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.alroto.ozo.libozocommon.bean.AwardManageBean;
import com.alroto.ozo.libozocommon.bean.OzoEasterEggBean;
import com.alroto.ozo.libozocommon.bean.OzoSetAnchorListBean;
import com.alroto.ozo.libozocommon.bean.RecommendDetail;
import com.alroto.ozo.libozocommon.bean.StudyContentBean;
import com.alroto.ozo.module.main.R;
import com.alroto.ozo.module.main.activity.OzoAnchorNewActivity;
import com.alroto.ozo.module.main.activity.OzoStudyListActivity;
import com.alroto.ozo.module.main.activity.SettOzoActivity;
import com.alroto.ozo.module.main.activity.TeacherIncomeActivity;
import com.alroto.ozo.module.main.anchorlist.OzoAnchorListActivity;
import com.alroto.ozo.module.main.detail.MainDetailPageOzoActivity;
import com.alroto.ozo.module.main.viewmodel.OzoSetViewModel;

import java.util.Collection;

public final class SettOzoChangeObserver implements Observer {
    public final int $id;
    public final SettOzoActivity activity;

    public SettOzoChangeObserver(SettOzoActivity settOzoActivity, int i) {
        this.$id = i;
        this.activity = settOzoActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        SettOzoActivity activity = this.activity;
        switch (this.$id) {
            case 0:
                ((OzoSetViewModel) activity.getViewModel()).loadStudyList();
                return;
            case 1: {
                RecommendDetail detail = (RecommendDetail) obj;
                // A null detail shows the search tip toast instead of opening a page.
                if (detail == null) {
                    String tip = activity.getString(R.string.main_setting_search_tip);
                    activity.showToast(tip);
                } else {
                    Intent intent = new Intent(activity.getMContext(), MainDetailPageOzoActivity.class);
                    // Only the uid is put in the intent, and the page is started from the
                    // activity's mContext.
                    intent.putExtra("uid", detail.getUid());
                    activity.startActivity(intent);
                }
                return;
            }
            case 2:
                // This is stored without a null check, so a null emission clears any earlier
                // easter-egg bean.
                activity.easterEggBean = (OzoEasterEggBean) obj;
                return;
            case 3: {
                OzoSetAnchorListBean bean = (OzoSetAnchorListBean) obj;
                // A null bean or an empty list opens nothing. When the screen opens, the whole
                // bean travels as the "bean" extra, so its type must be one that Intent.putExtra
                // accepts.
                if (bean != null && !bean.getList().isEmpty()) {
                    Intent intent = new Intent(activity, OzoAnchorListActivity.class);
                    intent.putExtra("bean", bean);
                    intent.putExtra("type", "train");
                    activity.startActivity(intent);
                }
                return;
            }
            case 4: {
                OzoSetAnchorListBean bean = (OzoSetAnchorListBean) obj;
                if (bean != null && !bean.getList().isEmpty()) {
                    // Unlike case 3, the bean is kept on the activity first, and the intent reads
                    // it back from that field.
                    activity.setAnchorListBean = bean;
                    Intent intent = new Intent(activity, OzoAnchorNewActivity.class);
                    intent.putExtra("bean", activity.setAnchorListBean);
                    intent.putExtra("type", "teacher");
                    activity.startActivity(intent);
                }
                return;
            }
            case 5: {
                OzoSetAnchorListBean bean = (OzoSetAnchorListBean) obj;
                // Here the list, not the bean, is tested for null; a null or empty list leaves
                // anchorListBean unchanged and opens nothing.
                Collection list = bean.getList();
                if (list != null && !list.isEmpty()) {
                    activity.anchorListBean = bean;
                    Intent intent = new Intent(activity, OzoAnchorListActivity.class);
                    intent.putExtra("bean", activity.anchorListBean);
                    intent.putExtra("type", "chat");
                    activity.startActivity(intent);
                }
                return;
            }
            case 6: {
                AwardManageBean bean = (AwardManageBean) obj;
                // With a bean, TeacherIncomeActivity opens with type "all"; a null bean does
                // nothing.
                if (bean != null) {
                    Intent intent = new Intent(activity, TeacherIncomeActivity.class);
                    intent.putExtra("type", "all");
                    intent.putExtra("bean", bean);
                    activity.startActivity(intent);
                }
                return;
            }
            default: {
                StudyContentBean bean = (StudyContentBean) obj;
                activity.studyContentBean = bean;
                // The role is copied onto the activity, where the TrainActivity launch in
                // SettOzoClickListener reads it.
                activity.role = bean.getRole();
                Intent intent = new Intent(activity, OzoStudyListActivity.class);
                intent.putExtra("bean", activity.studyContentBean);
                activity.startActivity(intent);
                return;
            }
        }
    }
}

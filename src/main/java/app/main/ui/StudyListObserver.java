/*
 * Maps the study list screen's LiveData streams to UI work by type. Type 0 takes an OzoBaseData
 * result, toasts its message, reloads the study list and posts true on "/im/profile". Type 1 takes
 * a StudyContentBean and refills the adapter with its list and role. Any other type takes a row
 * position to remove and also posts on "/im/profile". When the adapter is missing, only the
 * adapter steps are skipped.
 */
package app.main.ui;

import com.alroto.ozo.libozocommon.bean.OzoBaseData;
import com.alroto.ozo.libozocommon.bean.StudyContentBean;
import com.alroto.ozo.module.main.activity.OzoStudyListActivity;
import com.alroto.ozo.module.main.viewmodel.OzoStudyViewModel;

import androidx.lifecycle.Observer;

import app.anchor.chat.AnchorListAdapter;
import app.pay.callbacks.KeyedLiveDataStore;
import app.util.ToastUtils;

public final class StudyListObserver implements Observer {
    // selects which of the activity's observers this instance stands for
    public final int type;
    public final OzoStudyListActivity activity;

    public StudyListObserver(OzoStudyListActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.type) {
            case 0: {
                OzoStudyListActivity this$0 = this.activity;
                OzoBaseData ozoBaseData = (OzoBaseData)value;
                int i = OzoStudyListActivity.CLASS_INIT;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The message is shown without checking any status, and the list is fetched again
                // whatever the result was.
                ToastUtils.showFormatted(ozoBaseData.getMsg());
                ((OzoStudyViewModel) this$0.getViewModel()).loadStudyList();
                app.pay.callbacks.KeyedLiveDataStore.getInstance().getOrCreateLiveData("/im/profile").postValue(Boolean.TRUE);
                break;
            }
            case 1: {
                OzoStudyListActivity this$0 = this.activity;
                StudyContentBean studyContentBean = (StudyContentBean)value;
                int i = OzoStudyListActivity.CLASS_INIT;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                AnchorListAdapter anchorListAdapter = this$0.adapter;
                if(anchorListAdapter != null) {
                    // Rows are replaced first; then the role is stored in extra, and
                    // notifyDataSetChanged redraws every row so each one can read the new role.
                    anchorListAdapter.setList(studyContentBean.getList());
                }
                AnchorListAdapter anchorListAdapter2 = this$0.adapter;
                if(anchorListAdapter2 != null) {
                    String role = studyContentBean.getRole();
                    // Both viewType branches do the same thing, so the role applies whatever list
                    // style the adapter uses.
                    switch (anchorListAdapter2.viewType) {
                        case 0:
                            anchorListAdapter2.extra = role;
                            anchorListAdapter2.notifyDataSetChanged();
                            break;
                        default:
                            anchorListAdapter2.extra = role;
                            anchorListAdapter2.notifyDataSetChanged();
                            break;
                    }
                }
                break;
            }
            // Default treats value as an Integer, the position of the row the adapter drops, then profile
            // listeners are notified.
            default: {
                OzoStudyListActivity this$0 = this.activity;
                Integer num = (Integer)value;
                int i = OzoStudyListActivity.CLASS_INIT;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                AnchorListAdapter anchorListAdapter3 = this$0.adapter;
                if (anchorListAdapter3 != null) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(num, "it");
                    // A null position throws at the check only when the adapter exists; the
                    // profile event is posted either way.
                    anchorListAdapter3.removeAt(num);
                }
                app.pay.callbacks.KeyedLiveDataStore.getInstance().getOrCreateLiveData("/im/profile").postValue(Boolean.TRUE);
                break;
            }
        }
    }
}

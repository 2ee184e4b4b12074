/*
 * Observer whose behaviour is picked by $id. Id 0 ignores the emitted value and asks the
 * activity's view model to reload the teacher list. Any other id casts the value to an anchor-list
 * bean and pushes its list into the activity's adapter.
 */
package app.main.ui;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alroto.ozo.libozocommon.bean.OzoSetAnchorListBean;
import com.alroto.ozo.module.main.activity.OzoAnchorNewActivity;
import com.alroto.ozo.module.main.anchorlist.OzoAnchorViewModel;

public final class AnchorChangeObserver implements Observer {
    public final int $id;
    public final OzoAnchorNewActivity activity;

    public AnchorChangeObserver(OzoAnchorNewActivity ozoAnchorNewActivity, int i) {
        this.$id = i;
        this.activity = ozoAnchorNewActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.$id) {
            case 0:
                ((OzoAnchorViewModel) this.activity.getViewModel()).getTeacherList();
                return;
            default:
                OzoSetAnchorListBean bean = (OzoSetAnchorListBean) obj;
                BaseQuickAdapter adapter = this.activity.adapter;
                // If the adapter is not set up yet when data arrives, this update is dropped and
                // not kept for later.
                if (adapter != null) {
                    adapter.setList(bean.getList());
                }
                return;
        }
    }
}

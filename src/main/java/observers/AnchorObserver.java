package observers;

import androidx.lifecycle.Observer;

import com.alroto.ozo.libozocommon.bean.OzoSetAnchorListBean;
import com.alroto.ozo.module.main.anchorlist.OzoAnchorListActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Shows the anchor lists of OzoAnchorListActivity: kind 0 a page of the paged list (page 1
 * replaces the rows, later pages are appended), kind 1 the list of the one anchor that "check"
 * mode asked for.
 */
public final class AnchorObserver implements Observer<OzoSetAnchorListBean> {
    public final OzoAnchorListActivity activity;
    public final int kind;

    public AnchorObserver(OzoAnchorListActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(OzoSetAnchorListBean bean) {
        SmartRefreshLayout refreshLayout = activity.refreshLayout;
        // Refresh and load-more are both finished before the null checks, so the spinners stop
        // even when there is nothing to show.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        if (activity.anchorAdapter == null || bean == null) {
            return;
        }
        // pageIndex is read when the value arrives, so it must already be the page this bean
        // belongs to. Kind 1 always replaces the rows.
        if (kind == 0 && activity.pageIndex > 1) {
            activity.anchorAdapter.addData(bean.getList());
        } else {
            activity.anchorAdapter.setList(bean.getList());
        }
    }
}

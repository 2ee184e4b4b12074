/*
 * Applies LiveData updates to MyWalletOzoActivity: kind 0 shows the diamond total, kind 1 appends
 * a page of wallet records, and kind 2 or any other kind reloads the wallet from page 1 when the
 * activity is resumed. Kinds 1 and 2 share the activity's pageIndex with WalletRefreshListener,
 * which requests the page that pageIndex points at.
 */
package app.wallet;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.alroto.ozo.libozocommon.bean.OzoWalletBean;
import com.alroto.ozo.module.main.R;
import com.alroto.ozo.module.main.mine.wallet.MyWalletOzoActivity;
import com.alroto.ozo.module.main.mine.wallet.OzoMyWalletViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;
import java.util.Objects;

/**
 * MyWalletOzoActivity 的观察者实现
 */
public final class WalletObserver implements Observer {
    public final int kind;
    public final MyWalletOzoActivity activity;

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                MyWalletOzoActivity walletActivity = this.activity;
                OzoWalletBean wallet = (OzoWalletBean) obj;
                ((TextView) walletActivity.findViewById(R.id.diamond_total)).setText(String.valueOf(wallet.getDiamond()));
                return;
            
            case 1:
                MyWalletOzoActivity listActivity = this.activity;
                List list = (List) obj;
                Objects.toString(list);
                
                boolean isEmpty = true;
                
                SmartRefreshLayout smartRefreshLayout = listActivity.refreshLayout;
                // Load-more is finished before the list is checked, so it also stops for empty
                // pages.
                if (smartRefreshLayout != null) smartRefreshLayout.finishLoadMore();
                
                if (!(list == null || list.isEmpty()) ) isEmpty = false;
                
                if (!isEmpty) { // 有数据
                    // A non-empty page moves pageIndex forward: after page 1 returns records it
                    // becomes 2, the page the next request asks for.
                    listActivity.pageIndex++;
                    try {
                        BaseQuickAdapter infoAdapter = listActivity.infoAdapter;
                        if (infoAdapter != null) {
                            infoAdapter.addData(list); // 往 RecycleView 中追加数据
                        }
                    } catch (IndexOutOfBoundsException unused) { }
                    
                } else if (listActivity.pageIndex == 1) { // 无数据
                    // An empty result shows the empty-record layout only when pageIndex is 1; an
                    // empty later page leaves the earlier records in place.
                    BaseQuickAdapter emptyAdapter = listActivity.infoAdapter;
                    if (emptyAdapter != null) {
                        emptyAdapter.setEmptyView(R.layout.layout_earning_record_empty);
                    }
                }
                return;
            
            default:
                
            case 2:
                // 页面可见时清空记录并重新加载钱包数据
                MyWalletOzoActivity refreshActivity = this.activity;
                Objects.toString(obj);

                if (refreshActivity.resumed) {
                    BaseQuickAdapter recordAdapter = refreshActivity.infoAdapter;
                    if (!(recordAdapter == null || recordAdapter.getData() == null)) {
                        recordAdapter.getData().clear();
                        recordAdapter.notifyDataSetChanged();
                    }
                    
                    ((OzoMyWalletViewModel) refreshActivity.getViewModel()).loadWallet();
                    
                    // pageIndex is reset before the request so that records load from page 1
                    // again: a value of 3 becomes 1, and the next non-empty kind 1 update moves it
                    // to 2.
                    refreshActivity.pageIndex = 1;
                    ((OzoMyWalletViewModel) refreshActivity.getViewModel()).loadWalletRecords(refreshActivity.pageIndex, true);
                }
                return;
        }
    }

    public WalletObserver(MyWalletOzoActivity myWalletOzoActivity, int i) {
        this.kind = i;
        this.activity = myWalletOzoActivity;
    }
}

/*
 * Handles the wallet screen's refresh gesture by requesting wallet records for the activity's
 * current pageIndex, with false as the second argument.
 */
package app.wallet;

import com.alroto.ozo.module.main.mine.wallet.MyWalletOzoActivity;
import com.alroto.ozo.module.main.mine.wallet.OzoMyWalletViewModel;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public final class WalletRefreshListener implements OnRefreshListener {
    public final MyWalletOzoActivity activity;

    public WalletRefreshListener(MyWalletOzoActivity walletOzoActivity) {
        this.activity = walletOzoActivity;
    }

    @Override
    public final void onRefresh(RefreshLayout it) {
        // pageIndex is kept by WalletObserver, which advances it after each non-empty page and
        // resets it to 1 on resume, so once page 1 has loaded this call asks for page 2.
        MyWalletOzoActivity walletActivity = this.activity;
        // 按当前页码继续加载钱包记录
        ((OzoMyWalletViewModel) walletActivity.getViewModel()).loadWalletRecords(walletActivity.pageIndex, false);
    }
}

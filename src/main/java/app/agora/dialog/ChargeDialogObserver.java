/*
 * Routes LiveData updates to an OzoVideoChargeDialog, with kind choosing which update one instance
 * handles: a loading message, a success state, the charge list and balance, a chosen item to buy,
 * a completed charge, closing the dialog, or a payment result. Kinds 2 and 3 both fill the charge
 * adapter and balance text and post the diamond count under "refresh_blance" in
 * KeyedLiveDataStore. Kind 3 also hands the items and discount to the payment singletons and
 * subscribes new kind 8 and kind 9 instances to the helper's loading events. Kind 8 repeats kind
 * 0, and every kind not matched by a case runs the same code as kind 1.
 */
package app.agora.dialog;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.chat.adapter.ChargeListAdapter;
import app.pay.callbacks.KeyedLiveDataStore;
import app.util.PrefsCache;

import com.alroto.ozo.libozocommon.base.OzoBaseActivity;
import com.alroto.ozo.libozocommon.base.OzoBaseVM;
import com.alroto.ozo.libozocommon.bean.charge.OzoChargeItemBean;
import com.alroto.ozo.libozocommon.bean.charge.OzoChargeListBean;
import com.alroto.ozo.libozocommon.im.event.OzoIMEvent;
import com.alroto.ozo.libozocommon.pay.OzoPaymentManager;
import com.alroto.ozo.libozocommon.pay.OzoPaymentViewModel;
import com.alroto.ozo.libozocommon.pay.google.OzoGooglePayHelper;
import com.alroto.ozo.libozocommon.pay.google.OzoPayViewModel;
import com.alroto.ozo.module.agora.R;
import com.alroto.ozo.module.agora.ui.dialog.OzoVideoChargeDialog;
import com.alroto.ozo.module.agora.ui.dialog.OzoVideoChargeDialogPayResultKt;
import com.alroto.ozo.module.agora.viewmodel.OzoChargeViewModel;
import com.tencent.mmkv.MMKV;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.LifecycleOwnerKt;

import app.pay.callbacks.KeyedLiveDataStore.SingleEventLiveData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * OzoVideoChargeDialog 的观察者实现，kind 决定处理哪一种数据
 */
public final class ChargeDialogObserver implements Observer {
    /**
     * Selects the branch of onChanged: 0 and 8 show a loading message, 1 and any value outside 0
     * to 8 show a success state, and 2 to 7 handle the charge and payment steps.
     */
    public final int kind;
    public final OzoVideoChargeDialog dialog;

    @Override
    public final void onChanged(Object obj) {
        // Stays true unless kind 2 or 3 receives a non-null, non-empty list, and only those two
        // branches read it.
        boolean isEmpty = true;
        switch (this.kind) {
            case 0:
                ((OzoBaseActivity) this.dialog).showLoading((String) obj);
                return;
            case 1:
                OzoBaseActivity flagActivity = (OzoBaseActivity) this.dialog;
                // obj must be a non-null Boolean here: true shows the success state through
                // showSuccessWithLog, false through showSuccess.
                if (((Boolean) obj).booleanValue()) {
                    flagActivity.showSuccessWithLog();
                    return;
                } else {
                    flagActivity.showSuccess();
                    return;
                }
            case 2:
                OzoVideoChargeDialog balanceDialog = this.dialog;
                OzoChargeListBean bean = (OzoChargeListBean) obj;
                Collection<OzoChargeItemBean> list = bean.getList();
                // A null or empty list leaves the adapter, the balance text and the bus untouched,
                // so the previous list stays on screen.
                if (list != null && !list.isEmpty()) {
                    isEmpty = false;
                }
                if (!isEmpty) {
                    ((AppCompatTextView) balanceDialog.findViewById(R.id.tv_blance2)).setText(bean.getDiamond() + balanceDialog.getResources().getString(R.string.me_blance_end));
                    ChargeListAdapter chargeListAdapter = balanceDialog.adapter;
                    List<OzoChargeItemBean> items = bean.getList();
                    // The adapter's list is replaced by direct assignment, and every row is
                    // redrawn because the whole set changed.
                    chargeListAdapter.charges = items;
                    chargeListAdapter.notifyDataSetChanged();
                    OzoIMEvent event = new OzoIMEvent();
                    event.message = bean.getDiamond();
                    // Observers of the "refresh_blance" key receive the new diamond count as the
                    // event message; postValue delivers it on the main thread.
                    KeyedLiveDataStore.getInstance().getOrCreateLiveData("refresh_blance").postValue(event);
                    return;
                }
                return;
            case 3:
                OzoVideoChargeDialog payDialog = this.dialog;
                OzoChargeListBean payBean = (OzoChargeListBean) obj;
                Collection<OzoChargeItemBean> payList = payBean.getList();
                if (payList != null && !payList.isEmpty()) {
                    isEmpty = false;
                }
                if (!isEmpty) {
                    OzoPaymentManager manager = OzoPaymentManager.getInstance();
                    List<OzoChargeItemBean> chargeItems = payBean.getList();
                    OzoPaymentViewModel paymentViewModel = manager.viewModel;
                    if (paymentViewModel != null) {
                        // The payment manager's view model gets the same item list that the
                        // adapter gets below; nothing is stored when that view model is null.
                        paymentViewModel.chargeItems = chargeItems;
                    }
                    ArrayList<String> productIds = new ArrayList<>();
                    Iterator<OzoChargeItemBean> iterator = payBean.getList().iterator();
                    // One product id is collected per item, in list order and including
                    // duplicates, so three items give a sku list of three ids in the same order.
                    while (iterator.hasNext()) {
                        productIds.add(iterator.next().getProduct_id());
                    }
                    // 保存折扣并查询商品信息
                    OzoGooglePayHelper helper = OzoGooglePayHelper.Companion.getInstance();
                    double afDiscount = payBean.getAf_discount();
                    MMKV mmkv = PrefsCache.prefs;
                    if (mmkv != null) {
                        // The discount is saved under "discount" only when the shared MMKV
                        // instance exists.
                        mmkv.encode("discount", afDiscount);
                    }
                    OzoPayViewModel payViewModel = helper.viewModel;
                    if (payViewModel != null) {
                        // priceValue is set before setSkuList, so the helper's view model already
                        // holds the discount when the product list is handed over.
                        payViewModel.priceValue = afDiscount;
                    }
                    helper.setSkuList(productIds);
                    OzoBaseVM loadingViewModel = helper.viewModel;
                    if (loadingViewModel != null) {
                        OzoBaseVM.RequestStatusChange change = loadingViewModel.getRequestStatusChange();
                        if (change != null) {
                            SingleEventLiveData<String> loadingEvent = change.getShowLoading();
                            if (loadingEvent != null) {
                                // Each non-empty kind 3 update subscribes a new kind 8 observer to
                                // the helper's show-loading event and a kind 9 observer to its
                                // dismiss-loading event, both bound to the dialog's lifecycle.
                                loadingEvent.observe(payDialog, new ChargeDialogObserver(payDialog, 8));
                            }
                        }
                    }
                    OzoBaseVM resultViewModel = helper.viewModel;
                    if (resultViewModel != null) {
                        OzoBaseVM.RequestStatusChange change = resultViewModel.getRequestStatusChange();
                        if (change != null) {
                            SingleEventLiveData<Boolean> resultEvent = change.getDismissLoading();
                            if (resultEvent != null) {
                                resultEvent.observe(payDialog, new ChargeDialogObserver(payDialog, 9));
                            }
                        }
                    }
                    // The list and balance are filled as in kind 2, but only after the payment
                    // setup above.
                    ChargeListAdapter payAdapter = payDialog.adapter;
                    payAdapter.charges = payBean.getList();
                    payAdapter.notifyDataSetChanged();
                    ((AppCompatTextView) payDialog.findViewById(R.id.tv_blance2)).setText(payBean.getDiamond() + payDialog.getResources().getString(R.string.me_blance_end));
                    OzoIMEvent payEvent = new OzoIMEvent();
                    payEvent.message = payBean.getDiamond();
                    KeyedLiveDataStore.getInstance().getOrCreateLiveData("refresh_blance").postValue(payEvent);
                    return;
                }
                return;
            case 4:
                OzoVideoChargeDialog rechargeDialog = this.dialog;
                OzoChargeItemBean item = (OzoChargeItemBean) obj;
                // The tapped item is stored on the dialog and then passed to the payment manager
                // together with the dialog's payScene.
                rechargeDialog.selectedItem = item;
                OzoPaymentManager.getInstance().startRecharge(rechargeDialog.selectedItem, rechargeDialog.payScene);
                return;
            case 5:
                // obj is ignored: the branch posts true under "charge_success" and then requests
                // the charge bean again with true.
                KeyedLiveDataStore.getInstance().getOrCreateLiveData("charge_success").postValue(true);
                ((OzoChargeViewModel) ((OzoBaseActivity) this.dialog).getViewModel()).getChargeBean(true);
                return;
            case 6:
                ((FragmentActivity) this.dialog).supportFinishAfterTransition();
                return;
            case 7:
                // handlePayResult takes a continuation, so the result object is processed inside a
                // coroutine instead of directly in onChanged.
                OzoVideoChargeDialog scopeDialog = this.dialog;
                // Launched with the default context and start mode. The coroutine is tied to the
                // dialog's lifecycle scope.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(scopeDialog), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> OzoVideoChargeDialogPayResultKt.handlePayResult(scopeDialog, obj, continuation));
                return;
            case 8:
                ((OzoBaseActivity) this.dialog).showLoading((String) obj);
                return;
            default:
                // Same as kind 1; reached by kind 9, which kind 3 registers on dismiss-loading,
                // and by any other unmatched kind.
                OzoBaseActivity statusActivity = (OzoBaseActivity) this.dialog;
                if (((Boolean) obj).booleanValue()) {
                    statusActivity.showSuccessWithLog();
                    return;
                } else {
                    statusActivity.showSuccess();
                    return;
                }
        }
    }

    public ChargeDialogObserver(OzoVideoChargeDialog ozoVideoChargeDialog, int kind) {
        this.kind = kind;
        this.dialog = ozoVideoChargeDialog;
    }
}

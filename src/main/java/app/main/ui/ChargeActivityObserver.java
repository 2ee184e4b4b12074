/*
 * Routes LiveData updates to a charge activity, with the type fixed at construction choosing what
 * each update does. Types 0 and 7 show a loading message. Type 1 and every unlisted type call
 * showSuccessWithLog or showSuccess depending on a flag. Types 2 and 3 apply a charge list, 4
 * starts a recharge for a picked item, 5 announces success and reloads, and 6 hands a result to a
 * coroutine. Type 3 also feeds the list into the payment manager and Google pay helper, and
 * registers new type 7 and 8 instances on the helper's own loading events so the helper's status
 * shows on this activity.
 */
package app.main.ui;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;

import com.alroto.ozo.libozocommon.base.OzoBaseActivity;
import com.alroto.ozo.libozocommon.base.OzoBaseVM;
import com.alroto.ozo.libozocommon.bean.charge.OzoChargeItemBean;
import com.alroto.ozo.libozocommon.bean.charge.OzoChargeListBean;
import com.alroto.ozo.libozocommon.im.event.OzoIMEvent;
import com.alroto.ozo.libozocommon.pay.OzoPaymentManager;
import com.alroto.ozo.libozocommon.pay.OzoPaymentViewModel;
import com.alroto.ozo.libozocommon.pay.google.OzoGooglePayHelper;
import com.alroto.ozo.libozocommon.pay.google.OzoPayViewModel;
import com.alroto.ozo.module.main.R;
import com.alroto.ozo.module.main.activity.ChargeOzoActivity;
import com.alroto.ozo.module.main.activity.ChargeOzoActivityResultKt;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.alroto.ozo.module.main.viewmodel.OzoChargeViewModel;
import com.tencent.mmkv.MMKV;

import app.anchor.chat.ChargeItemAdapter;
import app.pay.callbacks.KeyedLiveDataStore;
import app.util.PrefsCache;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class ChargeActivityObserver implements Observer {
    // selects which of the activity's observers this instance stands for
    public final int type;

    /**
     * The activity every branch acts on. Each case passes it through checkNotNullParameter, which
     * throws on null before any work is done.
     */
    public final ChargeOzoActivity activity;

    /**
     * The switch has only a default branch, so no type value is rejected here. An unknown type
     * later falls to the default branch of onChanged.
     */
    public ChargeActivityObserver(ChargeOzoActivity activity, int type) {
        this.type = type;
        switch (type) {
            default:
                this.activity = activity;
                break;
        }
    }

    /**
     * Casts value to the type the chosen branch expects, so an instance observing LiveData of
     * another type fails with ClassCastException at the cast.
     */
    @Override
    public final void onChanged(Object value) {
        switch (this.type) {
            case 0: {
                ChargeOzoActivity this$0 = this.activity;
                String str = (String)value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                // A null message throws here, before showLoading runs.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(str, "str");
                this$0.showLoading(str);
                break;
            }
            case 1: {
                ChargeOzoActivity this$0 = this.activity;
                Boolean flag = (Boolean)value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(flag, "flag");
                // Unboxes the flag: true picks showSuccessWithLog and false picks showSuccess.
                if (flag) {
                    this$0.showSuccessWithLog();
                } else {
                    this$0.showSuccess();
                }
                break;
            }
            case 2: {
                ChargeOzoActivity this$0 = this.activity;
                OzoChargeListBean bean = (OzoChargeListBean)value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                List<OzoChargeItemBean> list = bean.getList();
                // A null or empty list makes the whole update do nothing, so the balance text and
                // the adapter keep their earlier values.
                boolean listEmpty = false;
                if (list == null || list.isEmpty()) {
                    listEmpty = true;
                }
                if (!listEmpty) {
                    ((AppCompatTextView) this$0.findViewCached(R.id.tv_activity_blance)).setText(bean.getDiamond());
                    // The adapter may not exist yet. In that case the list refresh is skipped, but
                    // the balance event below is still posted.
                    ChargeItemAdapter adapter = this$0.adapter;
                    if (adapter != null) {
                        List<OzoChargeItemBean> items = bean.getList();
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(items, "list");
                        adapter.items = items;
                        adapter.notifyDataSetChanged();
                    }
                    // Listeners on "refresh_blance" get the new diamond balance as the event
                    // message.
                    OzoIMEvent ozoIMEvent = new OzoIMEvent();
                    ozoIMEvent.message = bean.getDiamond();
                    KeyedLiveDataStore.getInstance().getOrCreateLiveData("refresh_blance").postValue(ozoIMEvent);
                }
                break;
            }
            case 3: {
                ChargeOzoActivity this$0 = this.activity;
                OzoChargeListBean bean = (OzoChargeListBean)value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                List<OzoChargeItemBean> list = bean.getList();
                boolean listEmpty = false;
                if (list == null || list.isEmpty()) {
                    listEmpty = true;
                }
                // Uses the same empty-list guard as type 2, so none of the payment setup below
                // runs when the list is null or empty.
                if (!listEmpty) {
                    OzoPaymentManager companion = OzoPaymentManager.getInstance();
                    OzoPaymentManager ozoPaymentManager = OzoPaymentManager.getInstance();
                    List<OzoChargeItemBean> list2 = bean.getList();
                    Objects.requireNonNull(ozoPaymentManager);
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list2, "list");
                    // When the manager has no view model, the items are not stored there, but the
                    // rest of the setup still runs.
                    OzoPaymentViewModel ozoPaymentViewModel = ozoPaymentManager.viewModel;
                    if(ozoPaymentViewModel != null) {
                        ozoPaymentViewModel.chargeItems = list2;
                    }
                    // Collects each item's product id in list order; items with ids a and b give
                    // [a, b], which becomes the helper's SKU list.
                    ArrayList arrayList = new ArrayList();
                    Iterator<OzoChargeItemBean> it = bean.getList().iterator();
                    while (it.hasNext()) {
                        arrayList.add(((OzoChargeItemBean)it.next()).getProduct_id());
                    }
                    OzoGooglePayHelper ozoGooglePayHelper = OzoGooglePayHelper.Companion.getInstance();
                    // The discount is kept in two places: persisted in MMKV under "discount", and
                    // set as priceValue on the pay view model when that model exists.
                    double af_discount = bean.getAf_discount();
                    PrefsCache prefsCache = PrefsCache.instance;
                    MMKV mmkv = PrefsCache.prefs;
                    if (mmkv != null) {
                        mmkv.encode("discount", af_discount);
                    }
                    OzoPayViewModel ozoPayViewModel = ozoGooglePayHelper.viewModel;
                    if (ozoPayViewModel != null) {
                        ozoPayViewModel.priceValue = af_discount;
                    }
                    ozoGooglePayHelper.setSkuList(arrayList);
                    // Types 7 and 8 route the helper's showLoading text and dismissLoading flag to
                    // this activity. Each registration is skipped when the view model, its status
                    // holder or the event is missing. Every type 3 update registers another such
                    // pair.
                    OzoBaseVM ozoBaseVM = ozoGooglePayHelper.viewModel;
                    if (ozoBaseVM != null) {
                        OzoBaseVM.RequestStatusChange statusChange = ozoBaseVM.getRequestStatusChange();
                        if (statusChange != null) {
                            KeyedLiveDataStore.SingleEventLiveData<String> messageEvent = statusChange.getShowLoading();
                            if(messageEvent != null) {
                                messageEvent.observe(this$0, new ChargeActivityObserver(this$0, 7));
                            }
                        }
                    }
                    OzoBaseVM ozoBaseVM2 = ozoGooglePayHelper.viewModel;
                    if (ozoBaseVM2 != null) {
                        OzoBaseVM.RequestStatusChange statusChange2 = ozoBaseVM2.getRequestStatusChange();
                        if (statusChange2 != null) {
                            KeyedLiveDataStore.SingleEventLiveData<Boolean> stateEvent = statusChange2.getDismissLoading();
                            if(stateEvent != null) {
                                stateEvent.observe(this$0, new ChargeActivityObserver(this$0, 8));
                            }
                        }
                    }
                    ChargeItemAdapter adapter = this$0.adapter;
                    if (adapter != null) {
                        List<OzoChargeItemBean> items = bean.getList();
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(items, "list");
                        adapter.items = items;
                        adapter.notifyDataSetChanged();
                    }
                    ((AppCompatTextView) this$0.findViewCached(R.id.tv_activity_blance)).setText(bean.getDiamond());
                    ((AppCompatTextView) this$0.findViewCached(R.id.tv_custom_service)).setText(bean.getContact());
                    // scenarioText gets the part after the first colon. For "Service:xyz", indexOf
                    // gives 7, so start is 8 and the result is "xyz". With no colon, indexOf gives
                    // -1, start is 0, and the whole contact is kept.
                    String contact = bean.getContact();
                    int startIndex = kotlin.text.StringsKt.indexOf((CharSequence) bean.getContact(), ":", 0, false) + 1;
                    String contact2 = bean.getContact();
                    String substring = contact.substring(startIndex, contact2.length());
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String…ing(startIndex, endIndex)");
                    this$0.scenarioText = substring;
                    ((AppCompatTextView) this$0.findViewCached(R.id.tv_custom_service)).getPaint().setFlags(8);
                    OzoIMEvent ozoIMEvent2 = new OzoIMEvent();
                    ozoIMEvent2.message = bean.getDiamond();
                    KeyedLiveDataStore.getInstance().getOrCreateLiveData("refresh_blance").postValue(ozoIMEvent2);
                }
                break;
            }
            case 4: {
                ChargeOzoActivity this$0 = this.activity;
                OzoChargeItemBean bean = (OzoChargeItemBean)value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The picked item is stored on the activity first, and startRecharge then reads it
                // back from that field.
                this$0.selectedItem = bean;
                OzoPaymentManager companion = OzoPaymentManager.getInstance();
                OzoPaymentManager.getInstance().startRecharge(this$0.selectedItem, "1");
                break;
            }
            case 5: {
                OzoBaseActivity ozoBaseActivity = this.activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ozoBaseActivity, "this$0");
                // Listeners on "charge_success" are told first, then getChargeBean(true) asks the
                // view model for the charge data again.
                KeyedLiveDataStore.getInstance().getOrCreateLiveData("charge_success").postValue(Boolean.TRUE);
                ((OzoChargeViewModel) ozoBaseActivity.getViewModel()).getChargeBean(true);
                break;
            }
            case 6: {
                ChargeOzoActivity ozoChargeActivity = this.activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ozoChargeActivity, "this$0");
                Objects.toString(value);
                // onChargeResult runs inside the activity's lifecycle scope, so it can suspend,
                // and it is cancelled if the activity is destroyed first.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(ozoChargeActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> ChargeOzoActivityResultKt.onChargeResult(ozoChargeActivity, value, continuation));
                break;
            }
            case 7: {
                ChargeOzoActivity ozoChargeActivity = this.activity;
                String str = (String)value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ozoChargeActivity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(str, "str");
                ozoChargeActivity.showLoading(str);
                break;
            }
            // Handles type 8 and any type not listed above the same way as type 1.
            default: {
                ChargeOzoActivity ozoChargeActivity = this.activity;
                Boolean flag = (Boolean)value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ozoChargeActivity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(flag, "flag");
                if (flag) {
                    ozoChargeActivity.showSuccessWithLog();
                } else {
                    ozoChargeActivity.showSuccess();
                }
                break;
            }
        }
    }
}

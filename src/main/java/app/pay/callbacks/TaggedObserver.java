/*
 * Dispatches LiveData changes to one of four handlers, chosen by the constructor used:
 * single-event gating for KeyedLiveDataStore channels, handling a created payment order, handling
 * a Google Play purchase check result, and showing a continue dialog. For an order, it sends an
 * analytics event, then either starts Google Play billing or opens OPWebActivity, depending on the
 * selected recharge method. Billing needs SKU details. If none are cached yet, it observes the SKU
 * LiveData with a GooglePayOrderObserver and requests a query; otherwise it launches billing at
 * once. Check results remove saved purchases and clear a stale order id in OzoPayViewModel.
 */
package app.pay.callbacks;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.android.billingclient.api.SkuDetails;
import com.alroto.ozo.libozocommon.bean.GoogleCheckDataOzo;
import com.alroto.ozo.libozocommon.bean.OrderDataOzo;
import com.alroto.ozo.libozocommon.bean.RechargeMethodItem;
import com.alroto.ozo.libozocommon.manager.OzoAccountManager;
import com.alroto.ozo.libozocommon.net.RequestFail;
import com.alroto.ozo.libozocommon.pay.OzoPaymentManager;
import com.alroto.ozo.libozocommon.pay.OzoPaymentViewModel;
import com.alroto.ozo.libozocommon.pay.google.OzoGooglePayHelper;
import com.alroto.ozo.libozocommon.pay.google.OzoPayViewModel;
import com.alroto.ozo.libozocommon.pay.payermax.OPWebActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import app.util.GooglePayStorage;

import app.pay.billing.GooglePayOrderObserver;

import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Both target and arg are held as Object and cast back in onChanged according to kind, so the
 * constructor used decides which casts are valid.
 */
public final class TaggedObserver implements Observer {
    public final Object target;
    public final Object arg;
    public final int kind; // 0 = SingleEventLiveData, 1 = OzoPaymentManager order, 2 = OzoGooglePayHelper check result, 3 = OzoGooglePayHelper dialog

    public TaggedObserver(KeyedLiveDataStore.SingleEventLiveData target, Observer arg) {
        this.target = target;
        this.arg = arg;
        this.kind = 0;
    }

    /**
     * The activity serves both as lifecycle owner for the SKU observer and as context for
     * launching billing or OPWebActivity.
     */
    public TaggedObserver(OzoPaymentManager target, AppCompatActivity owner) {
        this.target = target;
        this.arg = owner;
        this.kind = 1;
    }

    public TaggedObserver(OzoGooglePayHelper target, AppCompatActivity owner) {
        this.target = target;
        this.arg = owner;
        this.kind = 3;
    }

    public TaggedObserver(OzoGooglePayHelper target, OzoPayViewModel arg) {
        this.target = target;
        this.arg = arg;
        this.kind = 2;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onChanged(Object o) {
        try {
            switch (kind) {
                case 0: {
                    KeyedLiveDataStore.SingleEventLiveData ld = (KeyedLiveDataStore.SingleEventLiveData) target;
                    Observer observer = (Observer) arg;
                    // Only one wrapper can consume each value. With two observers, the first to
                    // run clears the flag, and the second sees false and skips. A redelivery after
                    // the owner restarts also finds the flag already cleared.
                    if (ld.pending.compareAndSet(true, false)) {
                        observer.onChanged(o);
                    }
                    return;
                }
                case 1: {
                    OzoPaymentManager vm = (OzoPaymentManager) target;
                    OrderDataOzo it = (OrderDataOzo) o;
                    AppCompatActivity owner = (AppCompatActivity) arg;
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("order_nid", "order_nid = " + it.getOrder_nid());
                    jsonObject.put("uid", OzoAccountManager.getInstance().getUid());
                    SensorsDataAPI.sharedInstance().track("orderCreateSuccess", jsonObject);
                    OzoPaymentViewModel paymentViewModel = vm.viewModel;
                    if (paymentViewModel != null) {
                        RechargeMethodItem method = paymentViewModel.selectedMethod;
                        if (method != null) {
                            it.toString();
                            // Method "1" goes through Google Play billing and "2" opens
                            // OPWebActivity with the order under the "bean" extra; any other
                            // method does nothing.
                            if ("1".equals(method.getMethod())) {
                                OzoGooglePayHelper helper = OzoGooglePayHelper.Companion.getInstance();
                                // Dividing by 100 turns 199 into 1.99. A zero amount leaves
                                // defaultFraction at whatever value it held before.
                                if (it.getDollar() != 0.0) {
                                    double exchange = 0.99;
                                    try {
                                        exchange = it.getDollar() / 100;
                                    } catch (Exception e) {}
                                    helper.defaultFraction = exchange;
                                }

                                try {
                                    // With a pay view model, the amount is scaled by its
                                    // priceValue; without one it is scaled by 0.9, so 1.99 becomes
                                    // 1.791.
                                    if (helper.viewModel != null) {
                                        OzoPayViewModel payViewModel = helper.viewModel;
                                        if (payViewModel != null) {
                                            helper.defaultFraction *= payViewModel.priceValue;
                                        }
                                    } else {
                                        helper.defaultFraction *= 0.9;
                                    }
                                } catch (Exception e) {
                                    helper.defaultFraction = 0.99;
                                }

                                // Formatting with Locale.ROOT keeps a dot separator that
                                // parseDouble accepts: 1.791 becomes "1.8" and parses to 1.8. A
                                // parse failure leaves the fallback of 0.99.
                                double rounded = 0.99;
                                try {
                                    rounded = Double.parseDouble(String.format(Locale.ROOT, "%.1f", helper.defaultFraction));
                                } catch (Exception e) {}
                                helper.defaultFraction = rounded;

                                if (helper.viewModel != null) {
                                    helper.viewModel.pendingOrderId = it.getOrder_nid();
                                }
                                String productId = it.getProductId();

                                String orderNid = it.getOrder_nid();
                                helper.logMessage("准备拉起谷歌支付");
                                helper.setPendingOrderNid(productId);

                                // 拿到商品列表才能真正执行支付
                                OzoPayViewModel payViewModel = helper.viewModel;
                                // SKU details are taken first from the cached map, then from the
                                // current value of the SKU LiveData.
                                Map skuMap = null;
                                if (payViewModel != null && payViewModel.skuDetailsMap != null) {
                                    skuMap = payViewModel.skuDetailsMap;
                                } else if (payViewModel != null) {
                                    LiveData skuLiveData = payViewModel.skuDetailsLiveData;
                                    if (skuLiveData != null) {
                                        skuMap = (Map) skuLiveData.getValue();
                                    }
                                }
                                // With no details yet, the order is deferred: a
                                // GooglePayOrderObserver carrying this order id is attached to the
                                // SKU LiveData so it can act once details arrive.
                                if (skuMap == null || skuMap.isEmpty()) {
                                    //缓存再来
                                    LiveData skuLiveData = helper.viewModel != null ? helper.viewModel.skuDetailsLiveData : null;
                                    if (skuLiveData != null) {
                                        skuLiveData.hasObservers();
                                    }
                                    skuLiveData = helper.viewModel != null ? helper.viewModel.skuDetailsLiveData : null;
                                    // A new observer is added only when the LiveData has none, so
                                    // a repeat order while one is already waiting registers no
                                    // second observer.
                                    boolean alreadyObserved = skuLiveData != null && skuLiveData.hasObservers();
                                    if (!alreadyObserved) {
                                        skuLiveData = helper.viewModel != null ? helper.viewModel.skuDetailsLiveData : null;
                                        if (skuLiveData != null) {
                                            skuLiveData.observe(
                                                    owner,
                                                    new GooglePayOrderObserver(helper, owner, orderNid)
                                            );
                                        }
                                    }
                                    if (!helper.queryRequested) {
                                        helper.querySkuDetails();
                                    }
                                } else {
                                    // The lookup uses the order's product id. The selection is
                                    // tracked even when no details match, but billing launches
                                    // only when they do.
                                    SkuDetails skuDetails = (SkuDetails) skuMap.get(productId);

                                    helper.trackSkuSelection(productId, String.valueOf(skuMap), String.valueOf(skuDetails));
                                    if (skuDetails != null) {
                                        helper.launchBillingRequest(owner, skuDetails, orderNid);
                                    }
                                }
                            } else if ("2".equals(method.getMethod())) {
                                Intent intent = new Intent(owner, OPWebActivity.class);
                                intent.putExtra("bean", it);
                                owner.startActivity(intent);
                            }
                        }
                    }
                    return;
                }
                case 2: {
                    OzoGooglePayHelper helper = (OzoGooglePayHelper) target;
                    OzoPayViewModel vm = (OzoPayViewModel) arg;
                    String token;

                    // The value is either a GoogleCheckDataOzo success, a RequestFail failure, or
                    // neither, in which case the token stays empty.
                    if (o instanceof GoogleCheckDataOzo) {
                        GoogleCheckDataOzo checkData = (GoogleCheckDataOzo) o;
                        token = checkData.getPurchaseToken();
                        // Once the purchase is verified, its saved record is removed from
                        // GooglePayStorage.
                        GooglePayStorage.removePurchase(checkData.getPurchaseToken());

                        helper.logMessage("谷歌支付订单校验成功：orderId=" + checkData.getOrderId()
                                + " | productId=" + checkData.getProductId()
                                + " | purchaseToken=" + checkData.getPurchaseToken());

                        // postValue applies these values on the main thread later, so observers
                        // see them only after this call returns.
                        vm.loadingLiveData.postValue(Boolean.TRUE);
                        try {
                            vm.successLiveData.postValue(checkData.getFirst());
                        } catch (Exception e) {}
                    } else if (o instanceof RequestFail) {
                        RequestFail fail = (RequestFail) o;
                        helper.logMessage("谷歌支付订单校验失败：" + fail.getErrorMsg());

                        // A missing token becomes an empty string, so the check below treats it
                        // the same as the neither case.
                        token = fail.getPurchaseToken() == null ? "" : fail.getPurchaseToken();
                        String failToken = fail.getPurchaseToken();
                        // Analytics are sent only when there is a token with which to look up the
                        // saved purchase info.
                        if (failToken != null && failToken.length() != 0) {
                            String info = GooglePayStorage.getPurchaseField(fail.getPurchaseToken());
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("uid", OzoAccountManager.getInstance().getUid());
                            jsonObject.put("purchase_token", fail.getErrorMsg());
                            jsonObject.put("save_purchase_info", info);
                            SensorsDataAPI.sharedInstance().track("GoogleCheckFailed", jsonObject);
                            // Error code 2034 also drops the saved purchase; with any other code
                            // the purchase stays in storage.
                            if (fail.getErrCode() == 2034) {
                                GooglePayStorage.removePurchase(fail.getPurchaseToken());
                            }
                        }
                    } else {
                        token = "";
                    }

                    // Any result carrying a token clears an order id value that contains
                    // "purchaseToken"; other order id values are left untouched.
                    if (token.length() > 0) {
                        String orderId = vm.orderIdLiveData.getValue();
                        if (orderId != null && orderId.contains("purchaseToken")) {
                            vm.orderIdLiveData.postValue("");
                        }
                    }
                    return;
                }
                default: {
                    OzoGooglePayHelper helper = (OzoGooglePayHelper) target;
                    AppCompatActivity owner = (AppCompatActivity) arg;
                    // Kind 3, and any kind other than 0 to 2, lands here; the value is cast to
                    // String and passed with the activity to showContinueDialog.
                    helper.showContinueDialog(owner, (String) o);
                    return;
                }
            }
        } catch (JSONException e) {
            // JSONException from JSONObject.put is checked and onChanged cannot declare it, so it
            // is rethrown unchanged through the generic helper.
            throw rethrow(e);
        }
    }

    // Rethrows a checked exception unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Receives Play Billing results for purchases, purchase queries and SKU lookups, and passes them
 * to one OzoGooglePayHelper. onPurchasesUpdated maps each response code to a labelled failure
 * call. On success it tracks each completed purchase to analytics and saves it in GooglePayStorage
 * keyed by purchase token, then hands the list to the helper. onQueryPurchasesResponse reports
 * queried purchases to analytics and forwards them to that same helper method.
 * onSkuDetailsResponse clears the helper's queryRequested flag, then either reports failure or
 * delivers a SKU-to-details map through the helper's view model. Checked exceptions from
 * JSONObject.put leave unchanged through rethrow.
 */
package app.observer;

import android.app.Activity;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.alroto.ozo.libozocommon.base.OzoBaseApplication;
import com.alroto.ozo.libozocommon.manager.OzoAccountManager;
import com.alroto.ozo.libozocommon.pay.google.OzoGooglePayHelper;
import com.alroto.ozo.libozocommon.pay.google.OzoPayViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;


import kotlin.collections.ArraysKt;

import app.util.GooglePayStorage;

import kotlin.jvm.internal.Intrinsics;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class GooglePayResultHandler implements PurchasesUpdatedListener, PurchasesResponseListener,
        SkuDetailsResponseListener {

    /**
     * State read and written by all three callbacks: viewModel, queryRequested and the logging and
     * failure hooks.
     */
    public final OzoGooglePayHelper helper;

    /**
     * The int argument is not stored, so one instance serves all three listener roles the same
     * way.
     */
    public GooglePayResultHandler(OzoGooglePayHelper ozoGooglePayHelper, int i) {
        this.helper = ozoGooglePayHelper;
    }

    @Override
    public void onPurchasesUpdated(BillingResult dialogHolder, List<Purchase> list) {
        try {
            // Codes -3 to 8 each get a fixed label; any other code reaches onPurchaseFailed with
            // its raw value and "UNKNOW_ERROR". Every failure path passes list through unchanged,
            // even when it is null.
            switch (dialogHolder.getResponseCode()) {
                case -3:
                    String debugMessage = dialogHolder.getDebugMessage();
                    // Throws if the debug message is null, so onPurchaseFailed is then never
                    // reached.
                    Intrinsics.checkNotNullExpressionValue(debugMessage, "billingResult.getDebugMessage()");
                    this.helper.onPurchaseFailed(-3, debugMessage, list, "SERVICE_TIMEOUT");
                    return;
                case -2:
                    String debugMessage2 = dialogHolder.getDebugMessage();
                    Intrinsics.checkNotNullExpressionValue(debugMessage2, "billingResult.getDebugMessage()");
                    this.helper.onPurchaseFailed(-2, debugMessage2, list, "FEATURE_NOT_SUPPORTED");
                    return;
                case -1:
                    String debugMessage3 = dialogHolder.getDebugMessage();
                    Intrinsics.checkNotNullExpressionValue(debugMessage3, "billingResult.getDebugMessage()");
                    this.helper.onPurchaseFailed(-1, debugMessage3, list, "SERVICE_DISCONNECTED");
                    return;
                case 0:
                    this.helper.logMessage("谷歌付款成功");
                    // A successful result with a null or empty list stores nothing and does not
                    // call helper.onPurchasesUpdated.
                    if (list != null && !list.isEmpty()) {
                        Intrinsics.checkNotNullExpressionValue(list, "list");
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            Purchase purchase = (Purchase) it.next();
                            // Only state 1 (Purchase.PurchaseState.PURCHASED) is tracked and
                            // saved; pending purchases are skipped here but still appear in the
                            // list passed on below.
                            if (purchase.getPurchaseState() == 1) {
                                JSONObject jSONObject = new JSONObject();
                                jSONObject.put("purchaseOrderId", purchase.getOrderId());
                                // Stored as text, e.g. a purchase time of 1700000000000 becomes
                                // "time: 1700000000000".
                                jSONObject.put("purchaseTime", "time: " + Long.valueOf(purchase.getPurchaseTime()));
                                Purchase.AccountIdentifiers accountIds = purchase.getAccountIdentifiers();
                                // Both the account ids and the profile ids come from purchase.getAccountIdentifiers().
                                // When that returns null, the helper formatter receives null
                                // instead of the call failing.
                                jSONObject.put("purchaseObfuscatedAccountId", this.helper.decryptAccountId(accountIds == null ? null : accountIds.getObfuscatedAccountId()));
                                Purchase.AccountIdentifiers profileIds = purchase.getAccountIdentifiers();
                                jSONObject.put("purchaseObfuscatedProfileId", this.helper.decryptProfileId(profileIds == null ? null : profileIds.getObfuscatedProfileId()));
                                // Becomes "order_nid = null" when the helper has no view model.
                                jSONObject.put("orderNid", "order_nid = " + (this.helper.viewModel == null ? null : this.helper.viewModel.pendingOrderId));
                                OzoAccountManager.Companion companion = OzoAccountManager.Companion;
                                jSONObject.put("uid", OzoAccountManager.getInstance().getUid());
                                SensorsDataAPI.sharedInstance().track("GooglePurchaseSuccess", jSONObject);
                                GooglePayStorage googlePayStorage = GooglePayStorage.INSTANCE;
                                String optString = purchase.getPurchaseToken();
                                // A null token throws here, before anything is saved for this
                                // purchase.
                                Intrinsics.checkNotNullExpressionValue(optString, "purchase.purchaseToken");
                                StringBuilder sb = new StringBuilder();
                                // The stored value joins the original JSON, the signature and orderNid with
                                // '|'. The purchase token is the key, so storing the same token
                                // again overwrites the earlier entry.
                                sb.append(purchase.getOriginalJson()).append('|').append(purchase.getSignature()).append('|');
                                // Appends the text "null" when there is no view model, giving e.g.
                                // "{json}|signature|null".
                                sb.append(this.helper.viewModel == null ? null : this.helper.viewModel.pendingOrderId);
                                // Saving happens before helper.onPurchasesUpdated, so the record
                                // exists even if later processing throws.
                                GooglePayStorage.savePurchase(optString, sb.toString());
                            }
                        }
                        // Receives the whole list, including purchases that were not in state 1.
                        this.helper.onPurchasesUpdated(list);
                    }
                    return;
                case 1:
                    String debugMessage4 = dialogHolder.getDebugMessage();
                    Intrinsics.checkNotNullExpressionValue(debugMessage4, "billingResult.getDebugMessage()");
                    this.helper.onPurchaseFailed(1, debugMessage4, list, "USER_CANCELED");
                    return;
                case 2:
                    String debugMessage5 = dialogHolder.getDebugMessage();
                    Intrinsics.checkNotNullExpressionValue(debugMessage5, "billingResult.getDebugMessage()");
                    this.helper.onPurchaseFailed(2, debugMessage5, list, "SERVICE_UNAVAILABLE");
                    return;
                case 3:
                    String debugMessage6 = dialogHolder.getDebugMessage();
                    Intrinsics.checkNotNullExpressionValue(debugMessage6, "billingResult.getDebugMessage()");
                    this.helper.onPurchaseFailed(3, debugMessage6, list, "BILLING_UNAVAILABLE");
                    return;
                case 4:
                    String debugMessage7 = dialogHolder.getDebugMessage();
                    Intrinsics.checkNotNullExpressionValue(debugMessage7, "billingResult.getDebugMessage()");
                    this.helper.onPurchaseFailed(4, debugMessage7, list, "ITEM_UNAVAILABLE");
                    return;
                case 5:
                    String debugMessage8 = dialogHolder.getDebugMessage();
                    Intrinsics.checkNotNullExpressionValue(debugMessage8, "billingResult.getDebugMessage()");
                    this.helper.onPurchaseFailed(5, debugMessage8, list, "DEVELOPER_ERROR");
                    return;
                case 6:
                    String debugMessage9 = dialogHolder.getDebugMessage();
                    Intrinsics.checkNotNullExpressionValue(debugMessage9, "billingResult.getDebugMessage()");
                    this.helper.onPurchaseFailed(6, debugMessage9, list, "ERROR");
                    return;
                case 7:
                    String debugMessage10 = dialogHolder.getDebugMessage();
                    Intrinsics.checkNotNullExpressionValue(debugMessage10, "billingResult.getDebugMessage()");
                    this.helper.onPurchaseFailed(7, debugMessage10, list, "ITEM_ALREADY_OWNED");
                    return;
                case 8:
                    String debugMessage11 = dialogHolder.getDebugMessage();
                    Intrinsics.checkNotNullExpressionValue(debugMessage11, "billingResult.getDebugMessage()");
                    this.helper.onPurchaseFailed(8, debugMessage11, list, "ITEM_NOT_OWNED");
                    return;
                default:
                    String debugMessage12 = dialogHolder.getDebugMessage();
                    Intrinsics.checkNotNullExpressionValue(debugMessage12, "billingResult.getDebugMessage()");
                    // The raw code is passed, so codes beyond 8 remain visible to the helper.
                    this.helper.onPurchaseFailed(dialogHolder.getResponseCode(), debugMessage12, list, "UNKNOW_ERROR");
                    return;
            }
        } catch (Throwable thrown) {
            // Rethrows JSONException and any other Throwable as is, without wrapping.
            throw rethrow(thrown);
        }
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchasesList) {
        try {
            List<Purchase> list = purchasesList;
            OzoGooglePayHelper ozoGooglePayHelper = this.helper;
            Intrinsics.checkNotNullParameter(ozoGooglePayHelper, "this$0");
            // Null billingResult or purchasesList throws here, before any analytics event is
            // built.
            Intrinsics.checkNotNullParameter(billingResult, "billingResult");
            Intrinsics.checkNotNullParameter(list, "purchasesList");
            purchasesList.toString();
            Intrinsics.checkNotNullParameter("GooglePayHelper", "tag");
            JSONObject jSONObject = new JSONObject();
            // The response code is recorded but never checked; the list is reported and forwarded
            // whatever the code is.
            jSONObject.put("responseCode", billingResult.getResponseCode());
            jSONObject.put("debugMessage", billingResult.getDebugMessage());
            // Recorded as text, e.g. three purchases give "size = 3".
            jSONObject.put("purchasesSize", "size = " + purchasesList.size());
            JSONArray jSONArray = new JSONArray();
            for (Purchase purchase : list) {
                JSONObject jSONObject2 = new JSONObject();
                jSONObject2.put("purchaseOrderId", purchase.getOrderId());
                jSONObject2.put("purchaseTime", "time = " + purchase.getPurchaseTime());
                // State is included, so unlike the update path, pending and unspecified purchases
                // are reported too.
                jSONObject2.put("purchaseState", "state = " + purchase.getPurchaseState());
                Purchase.AccountIdentifiers accountIds = purchase.getAccountIdentifiers();
                jSONObject2.put("purchaseObfuscatedAccountId", ozoGooglePayHelper.decryptAccountId(accountIds == null ? null : accountIds.getObfuscatedAccountId()));
                Purchase.AccountIdentifiers profileIds = purchase.getAccountIdentifiers();
                jSONObject2.put("purchaseObfuscatedProfileId", ozoGooglePayHelper.decryptProfileId(profileIds == null ? null : profileIds.getObfuscatedProfileId()));
                jSONArray.put(jSONObject2);
            }
            // The array is stored as its string form, not as nested JSON.
            jSONObject.put("purchasesList", String.valueOf(jSONArray));
            OzoAccountManager.Companion companion = OzoAccountManager.Companion;
            jSONObject.put("uid", OzoAccountManager.getInstance().getUid());
            SensorsDataAPI.sharedInstance().track("GooglePurchasesList", jSONObject);
            // The summary is logged only for a non-empty list, one "orderId | state" entry per
            // purchase, e.g. "GPA.1 | 1".
            if (!list.isEmpty()) {
                ArrayList arrayList = new ArrayList();
                for (Purchase purchase2 : list) {
                    arrayList.add(purchase2.getOrderId() + " | " + purchase2.getPurchaseState());
                }
                ozoGooglePayHelper.logMessage("未完成交易：" + arrayList);
            }
            // Forwarded even when empty or when the response code is not 0.
            ozoGooglePayHelper.onPurchasesUpdated(purchasesList);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onSkuDetailsResponse(BillingResult dialogHolder, List<SkuDetails> list) {
        OzoGooglePayHelper ozoGooglePayHelper = this.helper;
        Intrinsics.checkNotNullParameter(ozoGooglePayHelper, "this$0");
        // Cleared before either path, so the flag is reset on success and on failure alike.
        ozoGooglePayHelper.queryRequested = false;
        // An OK response with a null or empty list also counts as failure.
        if (dialogHolder.getResponseCode() != 0 || list == null || list.isEmpty()) {
            this.helper.logMessage("谷歌支付服务获取商品失败：" + dialogHolder.getDebugMessage());
            Activity activity = OzoBaseApplication.getInstance().activityTracker.getTopActivity();
            // When no activity is on top the name checked is null. The toast is posted only when
            // the top activity's class name is one of the charge screens.
            if (ArraysKt.contains(this.helper.getChargeActivityNames(), activity == null ? null : activity.getClass().getName())) {
                OzoPayViewModel ozoPayViewModel = this.helper.viewModel;
                if (ozoPayViewModel != null && ozoPayViewModel.getToastMessage() != null) {
                    ozoPayViewModel.getToastMessage().postValue("The network connection is abnormal, please check and try again.");
                }
            }
            // String.valueOf turns a null list into "null", so the report is always sent.
            this.helper.reportLog("BillingClient querySkuDetails", String.valueOf(list), "querySkuDetails failed: responseCode=" + dialogHolder.getResponseCode() + "   debugMessage=" + dialogHolder.getDebugMessage());
            return;
        }
        this.helper.logMessage("谷歌支付服务获取商品成功");
        this.helper.reportLog("BillingClient querySkuDetails", String.valueOf(list), "BillingClient querySkuDetails");
        // Maps each SKU id to its details; if two entries share an id, the later one wins.
        HashMap hashMap = new HashMap();
        Intrinsics.checkNotNullExpressionValue(list, "skuDetailsList");
        Iterator it = list.iterator();
        while (it.hasNext()) {
            SkuDetails skuDetails = (SkuDetails) it.next();
            // The map is keyed by skuDetails.getSku(). If two entries share a key, the later one wins.
            hashMap.put(skuDetails.getSku(), skuDetails);
        }
        OzoPayViewModel ozoPayViewModel2 = this.helper.viewModel;
        // Only active observers count; observers that exist but are inactive do not.
        boolean observed = ozoPayViewModel2 != null && ozoPayViewModel2.skuDetailsLiveData != null && ozoPayViewModel2.skuDetailsLiveData.hasActiveObservers();
        OzoPayViewModel ozoPayViewModel3 = this.helper.viewModel;
        if (observed) {
            if (ozoPayViewModel3 == null || ozoPayViewModel3.skuDetailsLiveData == null) {
                return;
            }
            // With active observers the map is posted and skuDetailsMap is left unchanged.
            ozoPayViewModel3.skuDetailsLiveData.postValue(hashMap);
            return;
        }
        if (ozoPayViewModel3 == null) {
            return;
        }
        // Without active observers the map is stored on the view model for later reads instead of
        // being posted.
        ozoPayViewModel3.skuDetailsMap = hashMap;
    }

    // Rethrows checked exceptions (such as JSONException) without wrapping them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

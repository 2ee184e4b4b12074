/*
 * Connects to the Play billing client, looks up product details, launches purchases, and consumes
 * completed ones, sending each step to SensorsData as an analytics event. One shared instance from
 * getInstance holds the billingClient, viewModel and application. application must be assigned
 * before any connection can start. querySkuDetails, launchBillingRequest and onCreate run their
 * work at once on a ready client; otherwise they build a new client and pass the work as a
 * callback that runs only when setup succeeds. Purchased items reported to onPurchasesUpdated go
 * to viewModel.googleCheck with the decrypted order id, then are consumed, while ON_CREATE and
 * ON_DESTROY start and end the connection.
 */
package com.alroto.ozo.libozocommon.pay.google

import android.view.View
import app.ui.click.ActionClickListener
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import ui.click.ViewClickListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.alroto.ozo.libozocommon.R
import com.alroto.ozo.libozocommon.base.OzoBaseApplication
import com.alroto.ozo.libozocommon.constant.OConstant
import com.alroto.ozo.libozocommon.manager.OzoAccountManager
import com.alroto.ozo.libozocommon.utils.AesRomUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import app.ui.dialog.CenterDialog
import app.observer.GooglePayResultHandler
import java.text.SimpleDateFormat
import java.util.Date
import org.json.JSONObject

@SuppressLint("StaticFieldLeak")
class OzoGooglePayHelper private constructor() : LifecycleObserver {

    /**
     * Receives the product list, SKU details, toasts and verified purchases; cleared in release,
     * after which steps that need it return or skip their call.
     */
    @JvmField var viewModel: OzoPayViewModel? = null

    /**
     * startBillingConnection returns without building a client while this is null, so callbacks
     * queued through it never run.
     */
    var application: Application? = null

    /**
     * Replaced by a fresh client on every startBillingConnection call; the previous client is not
     * ended there.
     */
    var billingClient: BillingClient? = null

    /**
     * Set to true by querySkuDetails and not reset anywhere in this class.
     */
    @JvmField var queryRequested = false
    val codeMap = mutableMapOf<String, Int>()
    /**
     * Class names compared with the top activity's class name; the Google service toast is posted
     * only when one of these screens is on top.
     */
    val chargeActivityNames = arrayOf(
        "com.alroto.ozo.module.agora.ui.dialog.OzoVideoChargeDialog",
        "com.alroto.ozo.module.main.activity.ChargeOzoActivity"
    )

    @JvmField var defaultFraction = 0.2

    /**
     * One handler built with 1, shared as the purchase listener of every client; queryPurchases
     * and fetchSkuDetails create new handlers with 0 and 2 instead.
     */
    val purchaseListener = GooglePayResultHandler(this, 1)

    fun logMessage(action: String) {
        val data = JSONObject()
        data.put("action", action)
        // SimpleDateFormat with only a pattern uses the default locale and time zone, so eventTime
        // is local time.
        val sdf = SimpleDateFormat("yyyy-MM-dd-HH:mm:ss")
        data.put("eventTime", sdf.format(Date(System.currentTimeMillis())))
        SensorsDataAPI.sharedInstance().track("ggpayask_state", data)
    }

    /** Tracks one step of the billing client: what was done, what it answered and the outcome. */
    fun reportLog(action: String, data: String, message: String) {
        val jsData = JSONObject()
        jsData.put("action", action)
        jsData.put("data", data)
        jsData.put("message", message)
        SensorsDataAPI.sharedInstance().track("GoogleBillingLog", jsData)
    }

    /**
     * With a null viewModel the list is dropped and fetchSkuDetails returns without sending a
     * request, though a connection may still be built.
     */
    fun setSkuList(skuList: ArrayList<String>) {
        viewModel?.skuList = skuList
        querySkuDetails()
    }

    var pendingOrderNid = ""

    /**
     * A failed setup never runs the callback, so the launch is dropped and only a connection event
     * is logged.
     */
    fun launchBillingRequest(activity: Activity, skuDetail: SkuDetails, orderNid: String) {
        if (billingClient?.isReady == true) {
            launchBillingFlow(activity, skuDetail, orderNid)
        } else {
            startBillingConnection {
                launchBillingFlow(activity, skuDetail, orderNid)
            }
        }
    }


    /** Buys the pending product for the given order, when its SKU details are known. */
    fun handlePurchase(activity: Activity, orderNid: String) {
        // Details are looked up by pendingOrderNid; the orderNid argument is only attached to the
        // billing flow.
        val skuDetails = viewModel?.skuDetailsMap?.get(pendingOrderNid) ?: return
        launchBillingRequest(activity, skuDetails, orderNid)
    }

    fun launchBillingFlow(act: Activity, skuDetails: SkuDetails, orderNid: String) {
        // The uid and order id are AES-encrypted into the account and profile ids so they return
        // on the Purchase; decryptAccountId and decryptProfileId reverse this with the same key.
        val bult = BillingFlowParams.newBuilder()
            .setSkuDetails(skuDetails)
            .setObfuscatedAccountId(
                AesRomUtils.encryptAes(OzoAccountManager.getInstance().uid, OConstant.PWD_AES_KEY)
            )
            .setObfuscatedProfileId(AesRomUtils.encryptAes(orderNid, OConstant.PWD_AES_KEY))
            .build()
        // With a null client the result is null, and the launch is still tracked with code and
        // message as the text null.
        val result = billingClient?.launchBillingFlow(act, bult)
        val code = result?.responseCode
        val msg = result?.debugMessage
        trackLaunch(orderNid, skuDetails, code, msg)
    }

    /**
     * Records the launch both as a ggpayask_state message and as a GoogleLaunchResult event; null
     * values become the text null via toString.
     */
    private fun trackLaunch(
        orderNid: String,
        skuDetails: SkuDetails,
        code: Int?,
        msg: String?,
    ) {
        logMessage("拉起谷歌支付：$code | $msg")
        val jsData = JSONObject()
        jsData.put("skuDetail", skuDetails.toString())
        jsData.put("orderNid", orderNid)
        jsData.put("responseCode", code.toString())
        jsData.put("debugMessage", msg.toString())
        SensorsDataAPI.sharedInstance().track("GoogleLaunchResult", jsData)
    }

    /**
     * The connection is ended only if ready, and billingClient is kept; the next connect builds a
     * new one.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun release() {
        viewModel = null
        if (billingClient?.isReady == true) {
            billingClient?.endConnection()
        }
    }

    fun querySkuDetails() {
        // Set before the readiness check, so it is true even if the connection later fails.
        queryRequested = true
        if (billingClient?.isReady == true) {
            fetchSkuDetails()
        } else {
            startBillingConnection {
                fetchSkuDetails()
            }
        }
    }

    /**
     * Does nothing if no client was built yet; only in-app items are queried, and results go to a
     * new handler built with 0.
     */
    fun queryPurchases() {
        billingClient?.queryPurchasesAsync(
            BillingClient.SkuType.INAPP,
            GooglePayResultHandler(this, 0)
        )
    }

    companion object {

        @Volatile
        private var instance: OzoGooglePayHelper? = null

        @JvmStatic
        fun getInstance(): OzoGooglePayHelper {
            // Double-checked locking: the volatile read skips the lock once created, and the
            // second check inside synchronized stops two threads from each creating an instance.
            return instance ?: synchronized(this) {
                instance ?: OzoGooglePayHelper().let {
                    instance = it
                    it
                }
            }
        }
    }

    /**
     * Does not check isReady itself; querySkuDetails calls it only on a ready client or after a
     * successful setup.
     */
    fun fetchSkuDetails() {
        val client = billingClient ?: return
        if (viewModel?.skuList.isNullOrEmpty()) {
            return
        }
        // The !! holds because a null viewModel makes skuList null and the check above returns;
        // the copy gives the request its own list.
        val arrayList = ArrayList(viewModel!!.skuList)
        val params = SkuDetailsParams.newBuilder()
            .setSkusList(arrayList)
            .setType(BillingClient.SkuType.INAPP)
            .build()
        client.querySkuDetailsAsync(params, GooglePayResultHandler(this, 2))
    }

    /**
     * Each call builds a new client with pending purchases enabled and the shared listener;
     * callback runs only on setup result OK, never on failure or disconnect.
     */
    fun startBillingConnection(callback: () -> Unit) {
        val context = application?.applicationContext ?: return
        billingClient = BillingClient.newBuilder(context)
            .setListener(purchaseListener)
            .enablePendingPurchases()
            .build()
        // If this reports ready, the method returns before connecting and callback is skipped,
        // posting the toast only when a charge screen is on top.
        if (billingClient!!.isReady) {
            if (chargeActivityNames.contains(
                    OzoBaseApplication.getInstance().activityTracker.topActivity?.javaClass?.name
                )
            ) {
                viewModel?.toastMessage?.postValue("Google service is missing, please install Google service and try again.")
            }
            return
        }
        val stateListener = object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    logMessage("谷歌支付服务链接成功")
                    logBillingConnection(
                        billingResult.responseCode.toString(),
                        OzoAccountManager.getInstance().uid,
                        "connected"
                    )
                    // Runs on the listener callback, after the connection event is logged.
                    callback.invoke()
                } else {
                    // Only users on a charge screen see the toast; elsewhere the failure is only
                    // logged.
                    if (chargeActivityNames.contains(
                            OzoBaseApplication.getInstance().activityTracker.topActivity?.javaClass?.name
                        )
                    ) {
                        viewModel?.toastMessage?.postValue("Google service is missing, please install Google service and try again.")
                    }
                    logMessage("谷歌支付服务链接失败")
                    logBillingConnection(
                        billingResult.responseCode.toString(),
                        OzoAccountManager.getInstance().uid,
                        "connect error"
                    )
                }
            }

            // No reconnect is tried here; the next call that finds the client not ready builds a
            // new one.
            override fun onBillingServiceDisconnected() {
                logMessage("谷歌支付服务链接断开")
                logBillingConnection(
                    "--",
                    OzoAccountManager.getInstance().uid,
                    "Disconnected"
                )
            }
        }
        billingClient!!.startConnection(stateListener)
    }

    private fun logBillingConnection(
        responseCode: String,
        uid: String,
        status: String,
    ) {
        val jsData = JSONObject()
        jsData.put("billingConnectionResponseCode", responseCode)
        jsData.put("uid", uid)
        jsData.put("billingConnectionStatus", status)
        SensorsDataAPI.sharedInstance().track("GoogleBillingConnection", jsData)

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // Reconnects when the observed lifecycle is created, then queries in-app purchases already
        // owned.
        startBillingConnection {
            queryPurchases()
        }
    }

    fun trackSkuSelection(
        selectedSkuName: String,
        selectedSkuCode: String,
        selectedSkuDetail: String,
    ) {
        val jsData = JSONObject()
        jsData.put("selectedSkuName", selectedSkuName)
        jsData.put("googleSku", selectedSkuCode)
        jsData.put("selectedSkuDetail", selectedSkuDetail)
    }

    /**
     * Shows nothing for a null or empty order id.
     */
    fun showContinueDialog(act: Activity, orderNid: String?) {
        if (!orderNid.isNullOrEmpty()) {
            ContinueDialog(act, orderNid, this).show()
        }
    }

    /**
     * 如果有订单想要继续支付可以弹出dialog弹窗
     */
    class ContinueDialog(act: Activity, private val orderNid: String, private val helper: OzoGooglePayHelper) :
        CenterDialog(act) {
        override fun getLayoutId(): Int {
            return R.layout.dialog_pay_continue
        }

        override fun initViews(holder: CenterDialog.ViewHolder2): Boolean {
            holder.findView<View>(R.id.tv_cancel).setOnClickListener(ViewClickListener(this))
            // Both buttons get click listeners built with this dialog; the next button's listener
            // also receives the order id and the helper.
            holder.findView<View>(R.id.tv_next).setOnClickListener(ActionClickListener(this, orderNid, helper))

            return false
        }

    }

    /**
     * Only PURCHASED entries are handled; pending and other states are neither checked nor
     * consumed here, and each purchased one is consumed right after googleCheck returns.
     */
    fun onPurchasesUpdated(purchases: List<Purchase>) {
        for (purchase in purchases) {
            when (purchase.purchaseState) {
                Purchase.PurchaseState.PURCHASED -> {
                    // The last argument is the order id recovered from the profile id set in
                    // launchBillingFlow, or "not set" when absent.
                    viewModel?.googleCheck(
                        purchase.purchaseToken,
                        purchase.developerPayload,
                        purchase.orderId,
                        purchase.originalJson,
                        purchase.packageName,
                        purchase.purchaseState,
                        purchase.signature,
                        purchase.skus,
                        decryptProfileId(purchase.accountIdentifiers?.obfuscatedProfileId)
                    )
                    consumePurchase(purchase)
                }
            }
        }
    }

    fun consumePurchase(purchase: Purchase) {

        // Logged before the client check, so every call leaves a consumeRequest event even when
        // consumption never starts.
        trackConsume(purchase, "consumeRequest")

        // With no client only the request event is recorded, with no failure event.
        val client = billingClient ?: return
        if (client.isReady) {
            // Throws when the purchase has no token.
            val params = ConsumeParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()
            // The response is ignored: "consumed" is tracked whatever code comes back.
            client.consumeAsync(params) { _, _ ->
                trackConsume(purchase, "consumed")
            }
        } else {
            trackConsume(purchase, "consumeFailed: BillingClient is not ready")
        }
    }

    /**
     * No call in this class passes nid, so orderNid in these events is always the default.
     */
    fun trackConsume(
        it: Purchase,
        state:String,
        nid:String = ""
    ) {
        val prams = JSONObject()
        prams.put("orderNid", nid)
        prams.put("purchaseToken", it.purchaseToken)
        prams.put("purchaseOrderId", it.orderId)
        prams.put("purchaseObfuscatedAccountId", decryptAccountId(it.accountIdentifiers?.obfuscatedAccountId))
        prams.put("purchaseObfuscatedProfileId", decryptProfileId(it.accountIdentifiers?.obfuscatedProfileId))
        prams.put("uid", OzoAccountManager.getInstance().uid)
        prams.put("purchaseSkus", it.skus)
        prams.put("state", state)
        prams.put("eventTime", SimpleDateFormat("yyyy-MM-dd-HH:mm:ss").format(Date(System.currentTimeMillis())))
        SensorsDataAPI.sharedInstance().track("GoogleConsumeRequest", prams)
    }

    fun decryptAccountId(
        it: String?,
    ) : String{
        // Null or empty input gives the marker "not set" and skips decryptAes.
        return if (it.isNullOrEmpty()) "not set" else AesRomUtils.decryptAes(it, OConstant.PWD_AES_KEY)
    }

    fun decryptProfileId(
        it: String?,
    ) : String {
        // Same rule as decryptAccountId, applied to the profile id that carries the order id.
        return if (it.isNullOrEmpty()) "not set" else AesRomUtils.decryptAes(it, OConstant.PWD_AES_KEY)
    }

    /**
     * Only the first purchase, if any, supplies the decrypted ids; a null or empty list gives "not
     * set" for both. JSONObject.put may throw JSONException, declared here for Java callers.
     */
    @Throws(org.json.JSONException::class)
    fun onPurchaseFailed(responseCode: Int, debugMessage: String?, purchase: List<Purchase>?, responseMsg:String?) {
        logMessage("谷歌付款失败：${debugMessage} "+" ${responseMsg}")

        val ozoOrderStatusRequestData = JSONObject()
        ozoOrderStatusRequestData.put("responseCode", responseCode)
        ozoOrderStatusRequestData.put("debugMessage", debugMessage)
        ozoOrderStatusRequestData.put(
            "purchaseObfuscatedAccountId",
            decryptAccountId(purchase?.firstOrNull()?.accountIdentifiers?.obfuscatedAccountId)
        )
        ozoOrderStatusRequestData.put(
            "purchaseObfuscatedProfileId",
            decryptProfileId(
                purchase?.firstOrNull()?.accountIdentifiers?.obfuscatedProfileId
            )
        )
        // A null viewModel or pendingOrderId yields the text "order_nid = null".
        ozoOrderStatusRequestData.put("orderNid", "order_nid = "+viewModel?.pendingOrderId)
        ozoOrderStatusRequestData.put("responseMsg", responseMsg)
        ozoOrderStatusRequestData.put("uid", OzoAccountManager.getInstance().uid)
        SensorsDataAPI.sharedInstance().track(
            "GooglePurchaseFailed",
            ozoOrderStatusRequestData
        )
    }
}

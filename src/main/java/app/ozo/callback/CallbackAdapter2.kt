/*
 * Bundles several listener implementations into one class whose private constructor stores a type
 * code, a target object and one captured argument, and each public constructor fixes the code for
 * one use. Each interface method casts target and ass back to the types its constructor took, so
 * an adapter built for one use and handed to another interface throws a ClassCastException. The
 * largest path is Play Billing consumption. On success it merges the stored purchase record, picks
 * a profile value and sends the purchase to the helper's view model for verification. On an ERROR
 * response it re-consumes a bounded number of times per order id.
 */
package app.ozo.callback

import android.content.Context
import android.content.Intent
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.google.firebase.messaging.EnhancedIntentService
import com.alroto.ozo.libozocommon.bean.group.GroupUserInfo
import com.alroto.ozo.libozocommon.pay.google.OzoGooglePayHelper
import com.alroto.ozo.module.main.chat.fragment.OzoChatFragment
import io.agora.rtc.models.UserInfo
import io.rong.imkit.MessageItemLongClickAction
import io.rong.imkit.feature.mention.RongMentionManager
import io.rong.imkit.model.UiMessage
import app.util.GooglePayStorage
import com.android.billingclient.api.ConsumeResponseListener
import java.util.Objects
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref

/** Callback object serving several listener interfaces; [type] tells which captured pair it holds. */
// The types that held library internals (CameraX preview surfaces, model downloads, the event
// store and uploads of data transport, the player's analytics, request dedup) are not here:
// nothing in the app builds them.
class CallbackAdapter2 private constructor(
    val type: Int,
    val target: Any?,
    val ass: Any?
) : CallbackToFutureAdapter.Resolver<Any?>, ConsumeResponseListener,
    com.google.android.gms.tasks.OnCompleteListener<Any?>,
    RongMentionManager.IGroupMemberCallback,
    MessageItemLongClickAction.MessageItemLongClickListener {


    /**
     * Type 0 serves as a CallbackToFutureAdapter resolver: the reference receives the completer
     * and the string becomes the debug tag.
     */
    constructor(t: AtomicReference<*>, a: String) : this(
        0,
        t,
        a
    )

    /**
     * Type 7 finishes the intent on the service once a Play services task completes; types 9, 10
     * and 11 below bind a purchase, a user lookup and a chat message in the same way.
     */
    constructor(t: EnhancedIntentService, a: Intent) : this(7, t, a)

    constructor(t: OzoGooglePayHelper, a: Purchase) : this(9, t, a)

    constructor(t: UserInfo, a: Ref.ObjectRef<GroupUserInfo>) : this(10, t, a)

    constructor(t: OzoChatFragment, a: UiMessage) : this(11, t, a)


    /**
     * Hands the completer to whoever holds the AtomicReference so it can complete the future
     * later, and returns the label CallbackToFutureAdapter uses to describe the future; for
     * example a tag of "upload" yields "upload-status".
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        // The when has only an else branch, so every type code takes this path, and the casts
        // throw unless the adapter came from the AtomicReference constructor.
        when (type) {
            else -> {
                val a_target = target as AtomicReference<Any?>
                val a_ass = ass as String
                a_target.set(completer)
                return a_ass + "-status"
            }
        }
    }

    /**
     * Called by the billing client after a consume request. Code 0 (OK) marks the purchase
     * consumed locally and starts server verification; 6 (ERROR) re-issues consumePurchase; any
     * other code is only logged and tracked as a failure.
     */
    override fun onConsumeResponse(result: BillingResult, s: String) {
        val a_target = target as OzoGooglePayHelper
        val a_ass = ass as Purchase
        if (result.responseCode == 0) {
            a_target.logMessage("所购商品消费成功：" + a_ass.orderId)
            val a_ash = a_ass.purchaseToken
            // The record is keyed by purchase token. When none exists, one is built as
            // originalJson|signature|pendingOrderId|true; otherwise |true is appended to the saved
            // copy, while encDecStr keeps the value without it.
            var encDecStr = GooglePayStorage.getPurchaseField(a_ash)
            if (encDecStr == null || encDecStr.isEmpty()) {
                encDecStr =
                    a_ass.originalJson + "|" + a_ass.signature + "|" + a_target.viewModel?.pendingOrderId + "|true"
                GooglePayStorage.savePurchase(a_ass.purchaseToken, encDecStr)
            } else {
                GooglePayStorage.savePurchase(a_ass.purchaseToken, "$encDecStr|true")
            }
            var pro = ""
            // Stored records may use the full-width bar as separator
            val split: List<String> =
                encDecStr.replace("｜", "|").split("|")
            // Index 2 holds the pending order id in a built record, so "json|sig|A17|true" gives
            // pro "A17"; a record with fewer than three fields leaves pro empty.
            if (split.size >= 3) {
                pro = split[2]
            }
            a_target.trackConsume(a_ass, "consumeSuccess", pro)
            // A non-empty decrypted profile id replaces pro whenever the two differ, so it takes
            // precedence over the stored field.
            val profileId = a_ass.accountIdentifiers?.obfuscatedProfileId
            if (profileId != null) {
                val iGoodLayered = a_target.decryptProfileId(profileId)
                if (iGoodLayered.isNotEmpty() && (pro.isEmpty() || pro != iGoodLayered)) {
                    pro = iGoodLayered
                }
            }
            // The second decryption runs whenever pro is still empty, including when the profile
            // id is null, and its result is passed on even if empty.
            if (pro.length == 0) {
                pro = a_target.decryptProfileId(a_ass.accountIdentifiers?.obfuscatedProfileId)
            }
            // Verification is skipped without notice when the helper has no view model.
            a_target.viewModel?.googleCheck(
                a_ass.purchaseToken,
                a_ass.developerPayload,
                a_ass.orderId,
                a_ass.originalJson,
                a_ass.packageName,
                a_ass.purchaseState,
                a_ass.signature,
                a_ass.skus,
                pro
            )

        } else if (result.responseCode == 6) {
            a_target.logMessage("所购商品消费失败重试：responseCode=" + result.responseCode + " " + a_ass.orderId + " | " + s + "   obfuscatedAccountId=" + a_target.decryptAccountId(
                a_ass.accountIdentifiers?.obfuscatedAccountId
            ) + "   obfuscatedProfileId=" + a_target.decryptProfileId(a_ass.accountIdentifiers?.obfuscatedProfileId))
            // For a non-null order id, codeMap counts retries: the first ERROR stores 1, and later
            // ones increment while the count is at most 3. One order is therefore re-consumed at
            // most four times before its entry is removed and retrying stops.
            if (!a_target.codeMap.containsKey(a_ass.orderId)) {
                a_ass.orderId?.let {
                    a_target.codeMap[it] = 1
                }
                a_target.consumePurchase(a_ass)
            } else {
                val retries = a_target.codeMap.get(a_ass.orderId) ?: 0
                if (retries <= 3) {
                    a_ass.orderId?.let {
                        a_target.codeMap[it] = (a_target.codeMap.get(it) ?: 0) + 1
                    }
                    a_target.consumePurchase(a_ass)
                } else {
                    a_target.codeMap.remove(a_ass.orderId)
                }
            }
        } else {
            // Other codes end the flow: the failure is logged with the decrypted account and
            // profile ids and tracked with an empty profile value.
            a_target.logMessage("所购商品消费失败：responseCode=" + result.responseCode + " " + a_ass.orderId + " | " + s + "   obfuscatedAccountId=" + a_target.decryptAccountId(
                a_ass.accountIdentifiers?.obfuscatedAccountId
            ) + "   obfuscatedProfileId=" + a_target.decryptProfileId(a_ass.accountIdentifiers?.obfuscatedProfileId))
            a_target.trackConsume(
                a_ass,
                "consumeFailed: responseCode=" + result.responseCode + "  debugMessage=" + result.debugMessage + " s=" + s,
                ""
            )
        }
    }

    /**
     * Scans the whole list without stopping, so when several members share the account id the last
     * one wins; a member without a portrait gets an empty string.
     */
    override fun onGetGroupMembersResult(userList: List<io.rong.imlib.model.UserInfo>) {
        val a_target = target as UserInfo
        val refObjectRef = ass as Ref.ObjectRef<GroupUserInfo>
        for (groupUserInfo in userList) {
            if (groupUserInfo.userId == a_target.userAccount) {
                refObjectRef.element =
                    GroupUserInfo(
                        groupUserInfo.userId,
                        groupUserInfo.name,
                        groupUserInfo.portraitUri?.toString() ?: ""
                    )
                Objects.toString(groupUserInfo.portraitUri)
            }
        }
    }

    /**
     * Ignores the passed message and updates analysis for the message captured at construction,
     * skipping the update when the fragment has no activity view model; returns true for every
     * long click.
     */
    override fun onMessageItemLongClick(context: Context?, message: UiMessage?): Boolean {
        val a_target = target as OzoChatFragment
        val a_ass = ass as UiMessage
        a_target.activityViewModel?.updateCommentAnalysis(a_ass, "2")
        return true
    }

    /**
     * Finishes the intent whatever the task's outcome, whether success, failure or cancellation.
     */
    override fun onComplete(task: com.google.android.gms.tasks.Task<Any?>) {
        (target as EnhancedIntentService).finishTask(ass as Intent)
    }

}

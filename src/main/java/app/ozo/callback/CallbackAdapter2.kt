package app.ozo.callback

import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.view.Surface
import androidx.camera.view.TextureViewImpl
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.facebook.appevents.ml.ModelManager
import com.facebook.login.LoginClient
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.analytics.AnalyticsCollector
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.util.ExoFlags
import com.google.android.exoplayer2.util.ListenerSet
import com.google.firebase.messaging.EnhancedIntentService
import com.alroto.ozo.libozocommon.bean.group.GroupUserInfo
import com.alroto.ozo.libozocommon.pay.google.OzoGooglePayHelper
import com.alroto.ozo.module.main.chat.fragment.OzoChatFragment
import eventstore.EventDatabase
import guard.SyncGuard
import io.agora.rtc.models.UserInfo
import io.rong.imkit.MessageItemLongClickAction
import io.rong.imkit.feature.mention.RongMentionManager
import io.rong.imkit.model.UiMessage
import login.TokenLoginHandler
import mlmodel.PredictionModel
import modeldownload.ModelFileTask
import platform.ServiceClient
import storage.PurchaseRecordStore
import taskflow.TaskStep
import text.TextMetrics
import tokens.PendingRequests
import transport.DeliveryContext
import upload.UploadTask
import java.io.File
import java.util.Objects
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref

/** Callback object serving several listener interfaces; [type] tells which captured pair it holds. */
class CallbackAdapter2 private constructor(
    val type: Int,
    val target: Any?,
    val ass: Any?
) : CallbackToFutureAdapter.Resolver<Any?>, ModelFileTask.Listener,
    ServiceClient.ResultListener, SyncGuard.Section, EventDatabase.Query, ListenerSet.IterationFinishedEvent<Any?>,
    TaskStep,
    com.google.android.gms.tasks.Continuation<Any?, Any?>, com.google.android.gms.tasks.OnCompleteListener<Any?>,
    RongMentionManager.IGroupMemberCallback,
    MessageItemLongClickAction.MessageItemLongClickListener {


    constructor(t: AtomicReference<*>, a: String) : this(
        0,
        t,
        a
    )

    constructor(t: TextureViewImpl, a: Surface) : this(1, t, a)

    constructor(t: ModelManager.a_2, a: PredictionModel) : this(2, t, a)

    constructor(t: TokenLoginHandler, a: LoginClient.d_2) : this(3, t, a)

    constructor(t: UploadTask, a: DeliveryContext) : this(4, t, a)

    constructor(t: AnalyticsCollector, a: Player) : this(6, t, a)

    constructor(t: EnhancedIntentService, a: Intent) : this(7, t, a)

    constructor(t: PendingRequests, a: String) : this(8, t, a)

    constructor(t: OzoGooglePayHelper, a: Purchase) : this(9, t, a)

    constructor(t: UserInfo, a: Ref.ObjectRef<GroupUserInfo>) : this(10, t, a)

    constructor(t: OzoChatFragment, a: UiMessage) : this(11, t, a)


    /**
     * The model and file are both set before the follow-up runs, so it sees a complete pair. A
     * null follow-up is simply skipped.
     */
    override fun onDownloaded(file: File) {
        val slave = target as ModelManager.a_2
        val model = ass as PredictionModel
        slave.g = model
        slave.f = file
        val h = slave.h
        if (h != null) {
            h.run()
        }
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        when (type) {
            // The completer is stored so it can be finished later from outside. The returned tag
            // is only a debug label, for example "upload" gives "upload-status".
            0 -> {
                val a_target = target as AtomicReference<Any?>
                val a_ass = ass as String
                a_target.set(completer)
                return a_ass + "-status"
            }
            else -> {
                val a_target = target as TextureViewImpl
                val a_ass = ass as Surface
                CameraLog.debug(
                    "TextureViewImpl",
                    "Surface set on Preview."
                )
                val request = a_target.g
                val executor = androidx.appcompat.app.t_2.c()
                request.a(a_ass, executor, androidx.activity.h_2(completer))
                return "provideSurface[request=" + a_target.g + " surface=" + a_ass + "]"
            }
        }
    }

    override fun apply(a: Any?): Any? {
        val a_target = target as EventDatabase
        val a_ass = ass as DeliveryContext
        val database = a as SQLiteDatabase
        // A missing context id means nothing is stored for it, so the answer is false without
        // running the event query.
        val context = a_target.findContextId(database, a_ass)
            ?: return false
        return EventDatabase.readCursor(
            a_target.database().rawQuery(
                "SELECT 1 FROM events WHERE context_id = ? LIMIT 1",
                arrayOf(context.toString())
            ),
            CursorReaders.hasAnyRow
        ) as Boolean
    }

    override fun perform(): Any? {
        val a_target = target as UploadTask
        val a_ass = ass as DeliveryContext
        return a_target.store.loadEvents(a_ass)
    }

    fun onConsumeResult(result: BillingResult, s: String) {
        val a_target = target as OzoGooglePayHelper
        val a_ass = ass as Purchase
        // Response code 0 is a successful consume, and 6 is the retryable failure. Any other code
        // is reported as a final failure.
        if (result.responseCode == 0) {
            a_target.log("所购商品消费成功：" + a_ass.orderId)
            val a_ash = a_ass.purchaseToken
            var encDecStr = PurchaseRecordStore.read(a_ash)
            // With no stored record, one is built as "originalJson|signature|productTag|true".
            // When a record exists, it is marked consumed by appending "|true".
            if (encDecStr == null || encDecStr.isEmpty()) {
                encDecStr =
                    a_ass.originalJson + "|" + a_ass.signature + "|" + a_target.payViewModel?.productTag + "|true"
                PurchaseRecordStore.save(a_ass.purchaseToken, encDecStr)
            } else {
                PurchaseRecordStore.save(a_ass.purchaseToken, "$encDecStr|true")
            }
            var pro = ""
            // Stored records may use the full-width bar as separator
            val split: List<String> =
                encDecStr.replace("｜", "|").split("|")
            // Field 2 of a record is taken as the product tag. Records with fewer than three
            // fields leave the tag empty.
            if (split.size >= 3) {
                pro = split[2]
            }
            a_target.reportConsumeResult(a_ass, "consumeSuccess", pro)
            // A non-empty profile id read from the purchase overrides the tag whenever the tag is
            // empty or differs from it.
            val profileId = a_ass.accountIdentifiers?.obfuscatedProfileId
            if (profileId != null) {
                val iGoodLayered = a_target.readProfileId(profileId)
                if (iGoodLayered.isNotEmpty() && (pro.isEmpty() || pro != iGoodLayered)) {
                    pro = iGoodLayered
                }
            }
            // A tag scoring zero falls back to the profile id carried by the purchase.
            if (TextMetrics.score(pro) == 0) {
                pro = a_target.readProfileId(a_ass.accountIdentifiers?.obfuscatedProfileId)
            }
            a_target.payViewModel?.submitPurchase(
                a_ass.purchaseToken,
                a_ass.developerPayload,
                a_ass.orderId,
                a_ass.originalJson,
                a_ass.packageName,
                a_ass.purchaseState,
                a_ass.signature,
                a_ass.purchaseTime,
                pro
            )

        } else if (result.responseCode == 6) {
            a_target.log("所购商品消费失败重试：responseCode=" + result.responseCode + " " + a_ass.orderId + " | " + s + "   obfuscatedAccountId=" + a_target.readAccountId(
                a_ass.accountIdentifiers?.obfuscatedAccountId
            ) + "   obfuscatedProfileId=" + a_target.readProfileId(a_ass.accountIdentifiers?.obfuscatedProfileId))
            // The first retryable failure stores a count of 1 and retries. Later failures retry
            // while the count is at most 3, raising it each time. That allows four retries in
            // total before the entry is removed and retrying stops.
            if (!a_target.consumeRetryCounts.containsKey(a_ass.orderId)) {
                a_ass.orderId?.let {
                    a_target.consumeRetryCounts[it] = 1
                }
                a_target.consumePurchase(a_ass)
            } else {
                val retries = a_target.consumeRetryCounts.get(a_ass.orderId) ?: 0
                if (retries <= 3) {
                    a_ass.orderId?.let {
                        a_target.consumeRetryCounts[it] = (a_target.consumeRetryCounts.get(it) ?: 0) + 1
                    }
                    a_target.consumePurchase(a_ass)
                } else {
                    // Removing the count means a later failure of the same purchase starts a fresh
                    // round of retries.
                    a_target.consumeRetryCounts.remove(a_ass.orderId)
                }
            }
        } else {
            a_target.log("所购商品消费失败：responseCode=" + result.responseCode + " " + a_ass.orderId + " | " + s + "   obfuscatedAccountId=" + a_target.readAccountId(
                a_ass.accountIdentifiers?.obfuscatedAccountId
            ) + "   obfuscatedProfileId=" + a_target.readProfileId(a_ass.accountIdentifiers?.obfuscatedProfileId))
            a_target.reportConsumeResult(
                a_ass,
                "consumeFailed: responseCode=" + result.responseCode + "  debugMessage=" + result.debugMessage + " s=" + s,
                ""
            )
        }
    }

    override fun then(task: com.google.android.gms.tasks.Task<Any?>): Any? {
        val a_target = target as PendingRequests
        val a_ass = ass as String
        // The removal runs under the lock on the pending-requests object, matching other access to
        // the same map. The task is passed through unchanged.
        synchronized(a_target) {
            a_target.requests.remove(a_ass)
            return task
        }
    }

    override fun onGetGroupMembersResult(userList: List<io.rong.imlib.model.UserInfo>) {
        val a_target = target as UserInfo
        val refObjectRef = ass as Ref.ObjectRef<GroupUserInfo>
        // Every entry is scanned, so if several share the account, the last match wins.
        for (groupUserInfo in userList) {
            if (groupUserInfo.userId == a_target.userAccount) {
                refObjectRef.element =
                    GroupUserInfo(
                        groupUserInfo.userId,
                        groupUserInfo.name,
                        groupUserInfo.portraitUri.toString()
                    )
                Objects.toString(groupUserInfo.portraitUri)
            }
        }
    }

    override fun onMessageItemLongClick(context: Context?, message: UiMessage?): Boolean {
        val a_target = target as OzoChatFragment
        val a_ass = ass as UiMessage
        // The captured message is used rather than the parameter. Returning true marks the long
        // click as handled.
        a_target.chatViewModel?.handleLongClick(a_ass, "2")
        return true
    }

    override fun invoke(listener: Any?, flags: ExoFlags) {
        AnalyticsCollector.f(target as AnalyticsCollector, ass as Player, listener as AnalyticsListener, flags)
    }

    override fun onComplete(task: com.google.android.gms.tasks.Task<Any?>) {
        (target as EnhancedIntentService).finishTask(ass as Intent)
    }

}

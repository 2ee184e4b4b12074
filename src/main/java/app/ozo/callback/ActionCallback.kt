package app.ozo.callback

import app.recharge.adapter.PayerMaxRechargeAdapter
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.concurrent.futures.CallbackToFutureAdapter
import app.pay.callbacks.KeyedLiveDataStore
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import com.alroto.ozo.libozocommon.R
import com.alroto.ozo.libozocommon.bean.RechargeMethodItem
import com.alroto.ozo.libozocommon.pay.OzoRechargeMethodFragment
import com.alroto.ozo.module.main.chat.OzoChatViewModel
import com.alroto.ozo.module.main.chat.fragment.OzoChatFragment
import io.rong.imkit.MessageItemLongClickAction
import io.rong.imkit.model.UiMessage
import kotlin.jvm.internal.Ref
import app.util.ServiceLocator
import java.util.Objects
import java.util.concurrent.atomic.AtomicReference

// Shared holder for several callbacks; kind selects what the interface methods do.
class ActionCallback : CallbackToFutureAdapter.b_2<Any?>, z4.g_2.a_2, y7.a_2.a_3<Any?>,
    com.google.android.gms.tasks.Continuation<Any?, Any?>, com.google.android.gms.tasks.OnCompleteListener<Any?>,
    com.chad.library.adapter.base.listener.OnItemChildClickListener, o9.b_2<Any?>,
    MessageItemLongClickAction.MessageItemLongClickListener {

    /**
     * Selects the branch each interface method takes; set once per constructor, so one instance
     * serves one callback role.
     */
    val kind: Int
    val target: Any?
    val argument: Any?

    // 0: openTorch
    constructor(camera: androidx.camera.core.g_2, useCaseRef: androidx.camera.core.g_2.m_2) {
        kind = 0
        target = camera
        argument = useCaseRef
    }

    /**
     * Kind 1: b() stores the completer in completerRef so the caller can resolve the future later.
     */
    constructor(completerRef: AtomicReference<*>, debugString: String) {
        kind = 1
        target = completerRef
        argument = debugString
    }

    constructor(future: l5.n_2?, callback: String) {
        kind = 2
        target = future
        argument = callback
    }

    constructor(forwarder: w7.d_2, event: q7.r_2) {
        kind = 3
        target = forwarder
        argument = event
    }

    constructor(metrics: w7.d_2, droppedEvents: Map<*, *>) {
        kind = 4
        target = metrics
        argument = droppedEvents
    }

    /**
     * Kind 5: e() may replace a failed task with a retry built from this context and intent.
     */
    constructor(activity: Context, intent: Intent) {
        kind = 5
        target = activity
        argument = intent
    }

    /**
     * Kind 6: recordRecharge.element is read at click time, so it may change after construction.
     */
    constructor(fragment: OzoRechargeMethodFragment, recordRecharge: Ref.ObjectRef<*>) {
        kind = 6
        target = fragment
        argument = recordRecharge
    }

    /**
     * Kind 7: onComplete() launches the in-app review flow on this activity.
     */
    constructor(viewModel: ServiceLocator, activity: Activity) {
        kind = 7
        target = viewModel
        argument = activity
    }

    constructor(fragment: OzoChatFragment, message: UiMessage) {
        kind = 8
        target = fragment
        argument = message
    }

    /**
     * Only kind 0 is handled explicitly; any other kind is treated as kind 1, so a kind 2–8
     * instance passed here fails the casts.
     */
    override fun b(completer: CallbackToFutureAdapter.a_2<Any?>): Any? {
        return when (kind) {
            0 -> {
                val camera = target as androidx.camera.core.g_2

                val useCase = argument as androidx.camera.core.g_2.m_2

                val l = camera.b()

                // Sets the flag on the use case before any future is created or chained.
                useCase.b = true
                Objects.requireNonNull(l as n.c_2.a)
                val future = q.f_2.c(null)
                val canceller1 = androidx.activity.c_2(completer)
                (future as q.g_2).c(canceller1, androidx.appcompat.app.t_2.c())
                "openTorch"
            }

            else -> {
                val completerRef = target as AtomicReference<Any?>

                val debugString = argument as String

                // Must run before returning, or the caller has no completer to finish the future
                // with.
                completerRef.set(completer)
                "$debugString-cancellation"
            }
        }
    }


    /**
     * Kind 3 returns the store result; every other kind is treated as kind 4 and returns null.
     */
    override fun d(): Any? {
        when (kind) {
            3 -> {
                val fram = this.target as w7.d_2

                val event = this.argument as q7.r_2

                val store = fram.c


                return store.v(event)
            }

            else -> {
                val fram = this.target as w7.d_2

                val droppedEvents = this.argument as Map<*, *>

                val store = fram.i

                for (entry in droppedEvents.entries) {
                    // Each map entry is reported as its own dropped-event record; an empty map
                    // reports nothing.
                    val count = entry.value as Int

                    val source = entry.key as String
                    store.p(count, LogEventDropped.Reason.INVALID_PAYLOD, source)
                }
            }
        }


        return null
    }


    override fun then(task: com.google.android.gms.tasks.Task<Any?>): Any? {
        val mContext = target as Context
        val intent = argument as Intent
        val sharedState = sb.e_2.c
        // The task result is replaced only when the check passes and the result equals 402; any
        // other result passes through unchanged.
        if (q8.g_2.a() &&
            (task.result as Int) == 402
        ) {
            return sb.e_2.a(mContext, intent)
                .f(com.google.android.exoplayer2.offline.e_2.o, SharedCallbacks.BIND_RESULT)
        } else {
            return task
        }
    }

    override fun onItemChildClick(adapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>, view: View, i: Int) {
        val fragment = this@ActionCallback.target as OzoRechargeMethodFragment

        val recordRecharge = this@ActionCallback.argument as Ref.ObjectRef<Any?>

        // Clicks on views other than these two ids do nothing and leave the dialog open.
        if (view.getId() == R.id.item_btn) {
            adapter as PayerMaxRechargeAdapter

            // The position i comes from the adapter, so it indexes the same list that produced the
            // clicked row.
            val item = adapter.data[i] as RechargeMethodItem

            fragment.selectCallback.invoke(item)
            fragment.dismiss()
        } else if (view.getId() == R.id.item_skip_btn) {
            Objects.toString(recordRecharge.element)

            // A null element is not posted; the dialog is still dismissed.
            recordRecharge.element?.let {

                KeyedLiveDataStore.getInstance().getOrCreateLiveData<Any?>("liveDataBusRechargeChange").postValue(it)
            }

            fragment.dismiss()
        }
    }

    override fun a() {

        val sdkImpl = this.target as l5.n_2?
        val appId = this.argument as String
        // Returns early when q5.a_2.b flags z4.b_2, so no settings are read and nothing is sent.
        if (q5.a_2.b(z4.b_2::class.java)) {
            return
        }
        try {
            var z = false
            val enabled = sdkImpl?.j == true
            var firbase = v4.r_2.a
            val settings = v4.d0_2.a
            if (!q5.a_2.b(v4.d0_2::class.java)) {
                try {
                    settings.d()
                    z = v4.d0_2.g.a()
                } catch (e: Throwable) {
                    q5.a_2.a(e, v4.d0_2::class.java)
                }
            }

            // Both the instance flag and the settings value must be true; a throw while reading
            // settings leaves z false.
            if (enabled && z) {
                z4.b_2.a.a(appId)
            }
        } catch (e: Throwable) {
            q5.a_2.a(e, z4.b_2::class.java)
        }

    }

    override fun onMessageItemLongClick(context: Context, message: UiMessage): Boolean {
        val fragment = target as OzoChatFragment
        val message = argument as UiMessage

        val obj: OzoChatViewModel? = fragment.activityViewModel
        obj?.onMessageLongClick(message, "1")

        // Returning true marks the long click as consumed.
        return true
    }

    override fun onComplete(task: com.google.android.gms.tasks.Task<Any?>) {
        val viewModel = target as ServiceLocator

        val activity = argument as Activity

        // A failed task is only logged; no review screen is shown.
        if (!task.isSuccessful) {
            Log.e(
                "ReviewHelper",
                "ReviewManager get review info error errorMessage:${task.exception?.message} === code  ${task.exception?.cause}"
            )
        } else {
            val reviewInfo = task.result as ra.a_2
            Log.e("ReviewHelper", "ReviewManager get reviewInfo:$reviewInfo")
            val reviewManager = viewModel.reviewManager
            // When reviewInfo.b() is true the flow completes at once without starting an activity.
            val reviewFlow = if (reviewInfo.b()) {
                com.google.android.gms.tasks.Tasks.forResult(null as Void?)
            } else {
                val intent =
                    Intent(activity, PlayCoreDialogWrapperActivity::class.java)
                intent.putExtra("confirmation_intent", reviewInfo.a())
                // Passes the current system UI visibility so the dialog activity can match it.
                val currentWindowFlags: Int = activity.window.decorView.windowSystemUiVisibility
                intent.putExtra("window_flags", currentWindowFlags)
                val completionSource = o9.e_2<Void?>()
                intent.putExtra(
                    "result_receiver",
                    ra.d_2(
                        reviewManager.b,
                        completionSource
                    )
                )
                activity.startActivity(intent)
                // Resolved through the result receiver when the dialog activity reports back.
                completionSource.a
            }
            reviewFlow.c(com.google.android.exoplayer2.source.chunk.a_2.r)
        }
    }



}

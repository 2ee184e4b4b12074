package app.ozo.callback

import app.recharge.adapter.PayerMaxRechargeAdapter
import android.content.Context
import android.view.View
import androidx.concurrent.futures.CallbackToFutureAdapter
import app.pay.callbacks.KeyedLiveDataStore
import com.alroto.ozo.libozocommon.R
import com.alroto.ozo.libozocommon.bean.RechargeMethodItem
import com.alroto.ozo.libozocommon.pay.OzoRechargeMethodFragment
import com.alroto.ozo.module.main.chat.OzoChatViewModel
import com.alroto.ozo.module.main.chat.fragment.OzoChatFragment
import io.rong.imkit.MessageItemLongClickAction
import io.rong.imkit.model.UiMessage
import kotlin.jvm.internal.Ref
import java.util.Objects
import java.util.concurrent.atomic.AtomicReference

// Shared holder for several callbacks; kind selects what the interface methods do.
// The kinds that held library internals (CameraX torch, ad and analytics SDK settings, data transport
// stores, messaging retries, the review flow) are not here: nothing in the app builds them.
class ActionCallback : CallbackToFutureAdapter.Resolver<Any?>,
    com.chad.library.adapter.base.listener.OnItemChildClickListener,
    MessageItemLongClickAction.MessageItemLongClickListener {

    /**
     * Selects the branch each interface method takes; set once per constructor, so one instance
     * serves one callback role.
     */
    val kind: Int
    val target: Any?
    val argument: Any?

    /**
     * Kind 1: attachCompleter() stores the completer in completerRef so the caller can resolve the future later.
     */
    constructor(completerRef: AtomicReference<*>, debugString: String) {
        kind = 1
        target = completerRef
        argument = debugString
    }

    /**
     * Kind 6: recordRecharge.element is read at click time, so it may change after construction.
     */
    constructor(fragment: OzoRechargeMethodFragment, recordRecharge: Ref.ObjectRef<*>) {
        kind = 6
        target = fragment
        argument = recordRecharge
    }

    constructor(fragment: OzoChatFragment, message: UiMessage) {
        kind = 8
        target = fragment
        argument = message
    }

    /**
     * Only kind 1 is handled; an instance of another kind passed here fails the casts.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        return when (kind) {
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

    override fun onMessageItemLongClick(context: Context, message: UiMessage): Boolean {
        val fragment = target as OzoChatFragment
        val message = argument as UiMessage

        val obj: OzoChatViewModel? = fragment.activityViewModel
        obj?.updateCommentAnalysis(message, "1")

        // Returning true marks the long click as consumed.
        return true
    }




}

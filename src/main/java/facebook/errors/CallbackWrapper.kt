/*
 * Serves two separate callbacks, chosen by the constructor. As an ActivityResultCallback it
 * forwards a result to a CallbackManager and then unregisters a shared launcher. As a
 * SynchronizationGuard critical section it asks a WorkScheduler to schedule a TransportContext.
 * target and launcher are untyped and cast on use, so each object must only be invoked through the
 * interface that matches the constructor that built it.
 */
package facebook.errors

import android.content.Intent
import android.util.Pair
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import com.facebook.CallbackManager
import com.facebook.internal.CallbackManagerImpl
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import kotlin.jvm.internal.Ref

/**
 * Holds either a CallbackManager with a launcher reference, or a WorkScheduler with a transport context,
 * depending on the constructor used.
 */
class CallbackWrapper : ActivityResultCallback<Any?>, SynchronizationGuard.CriticalSection<Any?> {
    private var target: Any? = null
    private var requestCode: Int
    private var launcher: Any? = null

    constructor(
        callbackManager: CallbackManager?,
        requestCode: Int,
        nullableLauncher: Ref.ObjectRef<ActivityResultLauncher<*>?>?
    ) {
        target = callbackManager
        this.requestCode = requestCode
        launcher = nullableLauncher
    }

    constructor(owner: WorkScheduler?, key: TransportContext?, requestCode: Int) {
        target = owner
        launcher = key
        this.requestCode = requestCode
    }

    /**
     * Expects an android.util.Pair of result code and Intent. The stored request code is passed
     * with them to the CallbackManager.
     */
    override fun onActivityResult(pair: Any?) {
        val callbackManager: CallbackManager? = target as CallbackManager?
        val code = requestCode
        @Suppress("UNCHECKED_CAST")
        val nullableLauncher = launcher as Ref.ObjectRef<ActivityResultLauncher<*>?>
        @Suppress("UNCHECKED_CAST") val castedPair = pair as Pair<Int, Intent?>
        // A new CallbackManagerImpl is used when no manager was supplied.
        val activeCallbackManager: CallbackManager = callbackManager
            ?: CallbackManagerImpl()
        activeCallbackManager.onActivityResult(code, castedPair.first, castedPair.second)
        // After unregistering, element is set to null, so later results sharing this Ref find null
        // and skip the unregister call.
        val activeLauncher: ActivityResultLauncher<*>? = nullableLauncher.element
        if (activeLauncher != null) {
            synchronized(activeLauncher) {
                activeLauncher.unregister()
                nullableLauncher.element = null
            }
        }
    }

    /**
     * Passes requestCode + 1 as the int argument, so a stored 0 is scheduled as 1. It returns null
     * because this section yields no value.
     */
    override fun execute(): Any? {
        val delegate = target as WorkScheduler
        delegate.schedule(launcher as TransportContext?, (requestCode + 1))
        return null
    }
}

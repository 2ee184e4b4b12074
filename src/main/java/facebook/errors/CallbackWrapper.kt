package facebook.errors

import android.content.Intent
import android.util.Pair
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import com.facebook.CallbackManager
import com.facebook.internal.CallbackManagerImpl
import kotlin.jvm.internal.Ref

/**
 * Holds either a CallbackManager with a launcher reference, or a w7.d_2 owner with a key,
 * depending on the constructor used.
 */
class CallbackWrapper : ActivityResultCallback<Any?>, y7.a_2.a_3<Any?> {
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

    constructor(owner: w7.d_2?, key: q7.r_2?, requestCode: Int) {
        target = owner
        launcher = key
        this.requestCode = requestCode
    }

    /**
     * Valid only for instances built with the first constructor; pair must be an android.util.Pair
     * of result code and Intent.
     */
    override fun onActivityResult(pair: Any?) {
        val callbackManager: CallbackManager? = target as CallbackManager?
        val code = requestCode
        @Suppress("UNCHECKED_CAST")
        val nullableLauncher = launcher as Ref.ObjectRef<ActivityResultLauncher<*>?>
        @Suppress("UNCHECKED_CAST") val castedPair = pair as Pair<Int, Intent?>
        // With no manager given, the result is routed through a fresh CallbackManagerImpl.
        val activeCallbackManager: CallbackManager = callbackManager
            ?: CallbackManagerImpl()
        activeCallbackManager.onActivityResult(code, castedPair.first, castedPair.second)
        val activeLauncher: ActivityResultLauncher<*>? = nullableLauncher.element
        if (activeLauncher != null) {
            // Unregisters once; clearing the reference makes later results skip this step.
            synchronized(activeLauncher) {
                activeLauncher.unregister()
                nullableLauncher.element = null
            }
        }
    }

    /**
     * Valid only for instances built with the second constructor.
     */
    override fun d(): Any? {
        val delegate = (target as w7.d_2).d
        delegate.b(launcher as q7.r_2?, (requestCode + 1))
        return null
    }
}

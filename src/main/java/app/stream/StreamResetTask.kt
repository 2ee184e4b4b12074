package app.stream

import kotlin.jvm.internal.Ref
import okhttp3.internal.http2.b_2
import tasks.QueuedTask

/**
 * Runs once, hands the referenced stream to the owner's handler, and returns -1 so it is not
 * scheduled again.
 */
class StreamResetTask(label: String, cancelable: Boolean, threadName: String, daemon: Boolean, val owner: b_2.d_2, val streamRef: Ref.ObjectRef<*>, reset: Boolean, stream: ConnectionStream?, timeRef: Ref.LongRef, resetRef: Ref.ObjectRef<*>) : QueuedTask(threadName, daemon) {
    override fun runOnce(): Long {
        owner.`this$0`.m.a(owner.`this$0`, streamRef.element as ConnectionStream?)
        return (-1L)
    }
}

// OkHttp's settings task (okhttp3.internal.http2): the connection's listener is internal to OkHttp.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.stream

import kotlin.jvm.internal.Ref
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.Settings as ConnectionStream
import okhttp3.internal.concurrent.Task as QueuedTask

/**
 * Runs once, hands the referenced settings to the connection's listener, and returns -1 so it is not
 * scheduled again.
 */
class StreamResetTask(label: String, cancelable: Boolean, threadName: String, daemon: Boolean, val owner: Http2Connection, val streamRef: Ref.ObjectRef<*>, reset: Boolean, stream: ConnectionStream?, timeRef: Ref.LongRef, resetRef: Ref.ObjectRef<*>) : QueuedTask(threadName, daemon) {
    override fun runOnce(): Long {
        owner.listener.onSettings(owner, streamRef.element as ConnectionStream)
        return (-1L)
    }
}

package com.alroto.ozo.module.agora.framework

import android.os.Handler
import android.os.HandlerThread
import app.perf.PerfMonitor
import io.agora.capture.framework.modules.processors.IPreprocessor
import ui.callbacks.CallbackHolder
import ui.callbacks.CallbackRunnable

/**
 * The camera capture's beauty step for a video call. It owns the frame thread: when the capture
 * starts, the face-processor setup (eventListener) is applied there, and when it ends it is
 * released there. The camera switch also runs a task there (LazyInitTask.CALLBACK_4). isPaused tells whether frames go through the filter; perfLogger, when set,
 * records the call's frame statistics.
 */
class OzoPreprocessorFaceUnity : CallbackHolder(), IPreprocessor {
    var isPaused = false
    @JvmField var frameHandler: Handler? = null

    /** Frames left as they come, without the beauty step, while the camera switches. */
    @JvmField var skipFrames = 0
    var perfLogger: PerfMonitor? = null
    private var frameThread: HandlerThread? = null

    override fun initPreprocessor() {
        val thread = HandlerThread("fu-preprocessor").also { it.start() }
        frameThread = thread
        // The setup task is the first thing posted, so it runs before any other work queued on the
        // frame thread.
        frameHandler = Handler(thread.looper).also { it.post(CallbackRunnable(this, 0)) }
    }

    override fun enablePreProcess(enabled: Boolean) {
        isPaused = enabled
    }

    override fun releasePreprocessor() {
        // The release task is posted before quitSafely, which still runs messages already queued,
        // so the release runs before the thread ends.
        frameHandler?.post(CallbackRunnable(this, 1))
        frameThread?.quitSafely()
        frameThread = null
        // With the handler cleared, later frameHandler?.post calls do nothing instead of posting
        // to a quit thread.
        frameHandler = null
    }
}

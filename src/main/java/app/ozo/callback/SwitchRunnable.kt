/*
 * Defers one of several calls behind a single Runnable: the private constructor stores a kind
 * code, a target and three arguments, and run() switches on the code to cast them back and make
 * the call. Each public constructor fixes one code, and the casts in a branch match only the types
 * that constructor accepts. The branches release a camera preview surface, forward captured values
 * to camera and media classes, run an app-event prediction model on a click's features, and hand a
 * queued event to a transport backend. All work happens on whichever thread executes the runnable.
 */
package app.ozo.callback

import android.view.Surface
import androidx.camera.core.ImageSaver
import androidx.camera.core.SurfaceRequest
import androidx.camera.view.TextureViewImpl
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.os.OperationCanceledException
import com.facebook.appevents.ml.ModelManager
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MediaSourceEventListener
import crashguard.CrashGuard
import futures.ObservableFuture
import org.json.JSONObject
import scheduling.EventScheduler
import sdk.SdkCore
import suggestions.ClickEventTracker
import suggestions.FeatureExtractor
import suggestions.PredictionCache
import transport.DeliveryContext
import transport.QueuedEvent
import java.util.Locale
import java.util.Objects
import java.util.concurrent.Executor

/** Runnable that performs one of several deferred calls; [kind] selects which one. */
class SwitchRunnable private constructor(
    val kind: Int,
    val target: Any?,
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?
) : Runnable {
    /**
     * Kind codes do not follow declaration order: this one is 2 and the next is 1, and each must
     * match the branch in run() that casts its arguments.
     */
    constructor(t: ImageSaver, a1: ImageSaver.SaveError, a2: String, a3: Throwable) : this(2, t, a1, a2, a3)

    constructor(
        t: androidx.camera.core.g_2,
        a1: androidx.camera.core.g_2.l_2,
        a2: Executor,
        a3: androidx.camera.core.g_2.k_2
    ) : this(1, t, a1, a2, a3)

    constructor(
        t: androidx.camera.core.p_2,
        a1: androidx.camera.core.p_2.f_2,
        a2: Executor,
        a3: androidx.camera.core.p_2.e_2
    ) : this(
        3,
        t,
        a1,
        a2,
        a3
    )

    /**
     * Kind 4 captures the surface to release together with the future and request current at that
     * time, which run() later compares by identity.
     */
    constructor(t: TextureViewImpl, a1: Surface, a2: ObservableFuture<*>, a3: SurfaceRequest) : this(
        4,
        t,
        a1,
        a2,
        a3
    )

    /**
     * Kind 5: t supplies the dense features, a1 the text tied to the features and the prediction,
     * and a3 the key under which the predicted event name is cached.
     */
    constructor(
        t: JSONObject,
        a1: String,
        a2: ClickEventTracker,
        a3: String
    ) : this(5, t, a1, a2, a3)

    /**
     * Kind 6: run() only null-checks a2 and never calls it.
     */
    constructor(t: EventScheduler, a1: DeliveryContext, a2: ScheduleCallback, a3: QueuedEvent) : this(6, t, a1, a2, a3)

    /**
     * Kind 7 reaches the else branch of run(), which passes all four captured values unchanged to
     * the dispatcher's static method.
     */
    constructor(
        t: MediaSourceEventListener.EventDispatcher,
        a1: MediaSourceEventListener,
        a2: MediaSource.MediaPeriodId,
        a3: MediaLoadData
    ) : this(7, t, a1, a2, a3)

    override fun run() {
        when (kind) {
            0 -> {
                val state = target as AnalyzerState
                val image = arg1 as androidx.camera.core.l_2
                val receiver = arg2 as ImagePipeline.Receiver
                val completer = arg3 as CallbackToFutureAdapter.Completer<Any?>
                if (state.attached) {
                    val info = FrameInfo(image.F().a(), image.F().c(), state.infoValue)
                    receiver.receive(WrappedImage(image, null, info))
                    completer.set(null)
                } else {
                    completer.setException(OperationCanceledException("ImageAnalysis is detached"))
                }
            }

            // Passes the three captured values to the target in the order they were captured; kind
            // 3 has the same shape.
            1 -> (target as androidx.camera.core.g_2).t(
                arg1 as androidx.camera.core.g_2.l_2?,
                arg2 as Executor?,
                arg3 as androidx.camera.core.g_2.k_2?
            )

            2 -> {
                val t = target as ImageSaver
                val a1 = arg1 as ImageSaver.SaveError
                val a2 = arg2 as String
                val a3 = arg3 as Throwable?
                // The saver's callback turns the save error into an ImageCaptureException for the user callback
                t.p.onError(a1, a2, a3)
            }

            3 -> (target as androidx.camera.core.p_2).r(
                arg1 as androidx.camera.core.p_2.f_2?,
                arg2 as Executor?,
                arg3 as androidx.camera.core.p_2.e_2?
            )

            4 -> {
                val t = target as TextureViewImpl
                val a1 = arg1 as Surface
                val a2 = arg2 as ObservableFuture<*>?
                val a3 = arg3 as SurfaceRequest?
                CameraLog.debug("TextureViewImpl", "Safe to release surface.")
                // k is set to null after its a() call, so that call runs once for each stored
                // value.
                if (t.k != null) {
                    (t.k as androidx.camera.view.k_2).a()
                    t.k = null
                }
                a1.release()
                // f and g are cleared only if they still hold the exact future and request
                // captured at construction, so a newer pair set after this runnable was posted
                // stays in place.
                if (t.f === a2) {
                    t.f = null
                }
                if (t.g === a3) {
                    t.g = null
                }
            }

            5 -> {
                val t = target as JSONObject
                val a1 = arg1 as String
                val a2 = arg2 as ClickEventTracker
                val a3 = arg3 as String
                // Returns early when CrashGuard has disabled ClickEventTracker, so no prediction
                // runs.
                if (CrashGuard.isDisabled(ClickEventTracker::class.java)) {
                    return
                }
                // The inner catch drops every Exception without a trace, so only Errors and other
                // non-Exception Throwables reach the outer catch and get reported to CrashGuard.
                try {
                    try {
                        // The string from this call is lowercased with the default locale and fed
                        // to both feature builders.
                        val appName = (com.facebook.internal.g_2.m(SdkCore.applicationContext()) as String)
                            .lowercase(Locale.getDefault())
                        val `object` = FeatureExtractor.denseFeatures(t, appName)
                        val textValue = FeatureExtractor.textFeature(a1, a2.screenName, appName)
                        // Without dense features nothing is predicted or cached.
                        if (`object` != null) {
                            val res = ModelManager.f(
                                ModelManager.Task.MTML_APP_EVENT_PREDICTION,
                                arrayOf(`object`),
                                arrayOf(textValue)
                            )
                            if (res != null) {
                                // Only the first result is used. It is cached under a3 in every
                                // case, but an event named "other" is not recorded in the
                                // registry, so a result of ["other"] caches "other" and stops
                                // there.
                                val eventName = res[0]
                                PredictionCache.store(a3, eventName)
                                if ("other" != eventName) {
                                    ClickEventTracker.registry.recordPrediction(eventName, a1, `object`)
                                }
                            }
                        }
                    } catch (e: Exception) {
                    }
                } catch (e: Throwable) {
                    CrashGuard.report(e, ClickEventTracker::class.java)
                }
            }

            6 -> {
                val a1 = arg1 as DeliveryContext
                val a2 = arg2 as ScheduleCallback?
                val a3 = arg3 as QueuedEvent?
                val target = target as EventScheduler
                try {
                    // The backend is looked up by the context's backend name; when none is
                    // registered, only a warning is logged and nothing is prepared.
                    val backend = target.backendRegistry.lookup(a1.backendName())
                    if (backend == null) {
                        val message = String.format(
                            "Transport backend '%s' is not registered",
                            a1.backendName()
                        )
                        EventScheduler.log.warning(message)
                        IllegalArgumentException(message)
                        Objects.requireNonNull(a2)
                    } else {
                        // The backend prepares the queued event, and the response goes together
                        // with the target and context into the object that guard.runCritical runs.
                        val backendResponse = backend.prepare(a3)
                        target.guard.runCritical(
                            androidx.camera.view.k_2(target, a1, backendResponse)
                        )
                        Objects.requireNonNull(a2)
                    }
                } catch (e: java.lang.Exception) {
                    // Any Exception from the lookup, the preparation or the critical section ends
                    // up here as a warning and is not rethrown.
                    EventScheduler.log.warning("Error scheduling event " + e.message)
                    Objects.requireNonNull(a2)
                }
            }

            else -> MediaSourceEventListener.EventDispatcher.a(
                target as MediaSourceEventListener.EventDispatcher?,
                arg1 as MediaSourceEventListener?,
                arg2 as MediaSource.MediaPeriodId?,
                arg3 as MediaLoadData?
            )
        }
    }
}

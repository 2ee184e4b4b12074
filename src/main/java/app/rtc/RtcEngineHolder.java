/*
 * Keeps one RtcEngine and its FrameCounter in static fields and creates both the first time
 * getEngine or addEventHandler needs them. Listeners are added to the FrameCounter, which the
 * engine calls back. If creation fails, the error is sent to Sensors analytics as a video_error
 * event and a RuntimeException with the stack trace is thrown.
 */
package app.rtc;

import android.util.Log;

import codec.ArrayUtils;

import com.alroto.ozo.libozocommon.base.OzoBaseApplication;
import com.alroto.ozo.libozocommon.env.OzoEnvManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import analytics.EventFields;
import analytics.EventReporter;

import app.im.filter.JsonBuilder;

import io.agora.capture.video.camera.CameraVideoManager;
import io.agora.rtc.RtcEngine;

import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

import org.json.JSONObject;

import task.DelayedTask;

import app.router.ExceptionMessages;

import app.init.DateFormatFactory;

public final class RtcEngineHolder {
    /**
     * Stays null until initEngine succeeds; every accessor calls initEngine while it is null.
     */
    public static RtcEngine engine;
    public static CameraVideoManager cameraManager;
    /**
     * Event handler passed to RtcEngine.create; it is set before the engine is created.
     */
    public static FrameCounter handler;

    /**
     * Adding a listener that is already registered has no effect, so each listener receives each
     * event once.
     */
    public static final void addEventHandler(RtcEventListener eventHandler) {
        Intrinsics.checkNotNullParameter(eventHandler, "eventHandler");
        if (engine == null) {
            initEngine();
        }
        // The handler is set on the first line of initEngine, so this is non-null unless that step
        // failed.
        FrameCounter frameCounter = handler;
        if (frameCounter != null) {
            Intrinsics.checkNotNullParameter(eventHandler, "handler");
            if (!frameCounter.listeners.contains(eventHandler)) {
                frameCounter.listeners.add(eventHandler);
            }
        }
    }

    public static final RtcEngine getEngine() {
        if (engine == null) {
            initEngine();
        }
        return engine;
    }

    public static final void initEngine() {
        try {
            try {
                // The handler must exist before RtcEngine.create, because the engine is given it
                // as its event handler.
                handler = new FrameCounter();
                OzoBaseApplication ozoBaseApplication = OzoBaseApplication.getInstance();
                OzoEnvManager.Companion companion = OzoEnvManager.Companion;
                // Throws a NullPointerException when the environment manager has no instance; the
                // catch below reports it like any other init failure.
                Objects.requireNonNull(OzoEnvManager.getInstance());
                // The app id is passed through ArrayUtils.decodeString before it is given to
                // RtcEngine.create.
                engine = RtcEngine.create(ozoBaseApplication, ArrayUtils.decodeString("MzM0ZDA0NjAyM2I5NDQ5MzhlODU5MmFhY2NhYzFjNTU=", ""), handler);
                // A new thread runs DelayedTask.TASK, started only after the engine is created.
                new Thread(DelayedTask.TASK).start();
                return;
            } catch (Exception e) {
                String name = RtcEngineHolder.class.getName();
                e.getMessage();
                Intrinsics.checkNotNullParameter(name, "tag");
                // The event message is a fixed prefix followed by the exception's message, built
                // by appendMessage.
                String message = ExceptionMessages.appendMessage(e, new StringBuilder().append("调用声网sdk初始化抛异常："));
                String method = (0x30 & 0x20) != 0 ? "" : null;
                // Report the init failure to analytics before failing hard
                JSONObject object = JsonBuilder.buildPairObject(message, "eventType", "app_target_uid", "", "app_video_id", "");
                object.put("app_video_create_time", EventFields.addFields(object, "app_video_channel", "", "app_event_type", message));
                EventReporter.putFormattedTime(System.currentTimeMillis(), DateFormatFactory.create("yyyy-MM-dd-HH:mm:ss", "pattern", "yyyy-MM-dd-HH:mm:ss"),
                        "sdf.format(Date(date))", object, "eventTime");
                object.put("method", method);
                // The failure is tracked before the throw below, so the event is sent even though
                // the app then fails.
                SensorsDataAPI.sharedInstance().track("video_error", object);
                // The exception's stack trace is added to the message, so it shows in the crash
                // that follows.
                throw new RuntimeException("NEED TO check rtc sdk init fatal error\n" + Log.getStackTraceString(e));
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * One class implements many unrelated single-method callback interfaces: Facebook feature gates,
 * ExoPlayer extractor and bundle factories, Play Services task continuations, analytics
 * super-properties and local query or payload functions. Thirty shared instances are built once,
 * each fixed to a kind from 0 to 29. Methods that serve several callbacks switch on kind to pick a
 * body, while others behave the same for every instance. Because kind is final and set only in the
 * constructor, an instance's behavior never changes after static initialization.
 */
package app.init;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.activity.result.ActivityResultCallback;

import com.facebook.GraphRequest;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.FetchedAppSettingsManager;
import com.facebook.internal.instrument.InstrumentData;
import com.facebook.login.widget.LoginButton;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.HeartRating;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.StarRating;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.extractor.amr.AmrExtractor;
import com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor;
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor;
import com.google.android.exoplayer2.extractor.ogg.OggExtractor;
import com.google.android.exoplayer2.extractor.ts.AdtsExtractor;
import com.google.android.exoplayer2.extractor.wav.WavExtractor;
import com.google.android.exoplayer2.source.chunk.BundledChunkExtractor;
import com.google.android.exoplayer2.source.chunk.ChunkExtractor;
import com.google.android.exoplayer2.util.Consumer;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.encoders.proto.ProtobufEncoder;
import com.alroto.ozo.libozocommon.base.OzoBaseApplication;
import com.sensorsdata.analytics.android.sdk.SensorsDataDynamicSuperProperties;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.DeviceInfo2;
import kotlin.jvm.internal.Intrinsics;
import app.messaging.ClientEventHolder;

public final class TaskDispatcher implements FeatureManager.Callback, ActivityResultCallback, x7.EventStore.QueryFunction, Bundleable.Creator, Consumer, DrmSessionManager.DrmSessionReference, ExtractorsFactory, ChunkExtractor.Factory, ub.VersionComponent.VersionExtractor, Continuation, n7.PayloadTransformer, SensorsDataDynamicSuperProperties, pk.ValueCallback {

    /**
     * Thirty shared constants, each holding the kind equal to its own index, all created in the
     * static block below.
     */
    public static final TaskDispatcher DISPATCH_0, DISPATCH_1, DISPATCH_2, DISPATCH_3, DISPATCH_4, DISPATCH_5, DISPATCH_6, DISPATCH_7, DISPATCH_8, DISPATCH_9, DISPATCH_10, DISPATCH_11, DISPATCH_12, DISPATCH_13, DISPATCH_14, DISPATCH_15, DISPATCH_16, DISPATCH_17, DISPATCH_18, DISPATCH_19, DISPATCH_20, DISPATCH_21, DISPATCH_22, DISPATCH_23, DISPATCH_24, DISPATCH_25, DISPATCH_26, DISPATCH_27, DISPATCH_28, DISPATCH_29;

    static {
        DISPATCH_0 = new TaskDispatcher(0);
        DISPATCH_1 = new TaskDispatcher(1);
        DISPATCH_2 = new TaskDispatcher(2);
        DISPATCH_3 = new TaskDispatcher(3);
        DISPATCH_4 = new TaskDispatcher(4);
        DISPATCH_5 = new TaskDispatcher(5);
        DISPATCH_6 = new TaskDispatcher(6);
        DISPATCH_7 = new TaskDispatcher(7);
        DISPATCH_8 = new TaskDispatcher(8);
        DISPATCH_9 = new TaskDispatcher(9);
        DISPATCH_10 = new TaskDispatcher(10);
        DISPATCH_11 = new TaskDispatcher(11);
        DISPATCH_12 = new TaskDispatcher(12);
        DISPATCH_13 = new TaskDispatcher(13);
        DISPATCH_14 = new TaskDispatcher(14);
        DISPATCH_15 = new TaskDispatcher(15);
        DISPATCH_16 = new TaskDispatcher(16);
        DISPATCH_17 = new TaskDispatcher(17);
        DISPATCH_18 = new TaskDispatcher(18);
        DISPATCH_19 = new TaskDispatcher(19);
        DISPATCH_20 = new TaskDispatcher(20);
        DISPATCH_21 = new TaskDispatcher(21);
        DISPATCH_22 = new TaskDispatcher(22);
        DISPATCH_23 = new TaskDispatcher(23);
        DISPATCH_24 = new TaskDispatcher(24);
        DISPATCH_25 = new TaskDispatcher(25);
        DISPATCH_26 = new TaskDispatcher(26);
        DISPATCH_27 = new TaskDispatcher(27);
        DISPATCH_28 = new TaskDispatcher(28);
        DISPATCH_29 = new TaskDispatcher(29);
    }

    // Selects which callback body a shared instance runs.
    public final int kind;

    /**
     * Any int is accepted. In every method that switches on kind, values matched by no case fall
     * to that method's default branch.
     */
    public TaskDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object obj) {
        LoginHandler.LoginResult loginResult = (LoginHandler.LoginResult) obj;
        int i = LoginButton.J;
    }

    /**
     * Kinds 17 to 21 pick the AMR, Matroska, fragmented MP4, Ogg and ADTS results. Every other
     * kind, including all those below 17 or above 21, gets the WAV result.
     */
    @Override
    public Extractor[] createExtractors() {
        switch (kind) {
            case 17:
                return AmrExtractor.a();
            case 18:
                return MatroskaExtractor.a();
            case 19:
                return FragmentedMp4Extractor.a();
            case 20:
                return OggExtractor.a();
            case 21:
                return AdtsExtractor.a();
            default:
                return WavExtractor.a();
        }
    }

    /**
     * Does not switch on kind itself. It forwards this instance together with the uri and map to a
     * helper.
     */
    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        return com.google.android.exoplayer2.extractor.b_2.a(this, uri, map);
    }

    /**
     * Same for every kind: passes all five arguments unchanged to BundledChunkExtractor's factory
     * method and returns its extractor.
     */
    @Override
    public ChunkExtractor createProgressiveMediaExtractor(int i7, Format format, boolean z7, List list, TrackOutput trackOutput) {
        return BundledChunkExtractor.a(i7, format, z7, list, trackOutput);
    }

    /**
     * Only kind 15 acts, casting obj to a DRM event dispatcher and reporting that keys were
     * removed. Every other kind ignores the object.
     */
    @Override
    public void accept(Object obj) {
        switch (kind) {
            case 15:
                ((DrmSessionEventListener.EventDispatcher) obj).drmKeysRemoved();
                return;
            default:
                return;
        }
    }

    /**
     * Kinds 9 to 14 restore an ExoPlaybackException, a HeartRating, a live configuration,
     * PlaybackParameters, a StarRating or a timeline Period from the same bundle. Any other kind
     * yields a VideoSize.
     */
    @Override
    public Bundleable fromBundle(Bundle bundle) {
        switch (kind) {
            case 9:
                return ExoPlaybackException.a(bundle);
            case 10:
                return HeartRating.b(bundle);
            case 11:
                return MediaItem.LiveConfiguration.a(bundle);
            case 12:
                return PlaybackParameters.a(bundle);
            case 13:
                return StarRating.b(bundle);
            case 14:
                return Timeline.Period.a(bundle);
            default:
                return VideoSize.a(bundle);
        }
    }

    /**
     * Runs the same helper for every kind, whatever the instance.
     */
    @Override
    public void release() {
        com.google.android.exoplayer2.drm.j_2.a();
    }

    /**
     * The flag reports whether the checked feature is enabled; when it is false, every kind
     * returns at once without side effects. Kinds 0 to 3 have their own bodies, and all other
     * kinds run the crash-handler and crash-report setup in the default branch.
     */
    @Override
    public void onCompleted(boolean z) {
        switch (kind) {
            case 0: {
                AppRuntime runtime = AppRuntime.INSTANCE;
                if (z) {
                    // If CrashShield already marks this feature class as crashing, nothing runs.
                    // Any throwable from the body is handed to CrashShield with that class instead
                    // of propagating to the caller.
                    if (!q5.CrashShield.isObjectCrashing(w4.FetchedAppSettingsFeature.class)) {
                        try {
                            final FetchedAppSettingsManager fetchedAppSettingsManager = FetchedAppSettingsManager.INSTANCE;
                            final w4.FetchedAppSettingsCallback fetchedAppSettingsCallback = new w4.FetchedAppSettingsCallback();
                            // The callback is added to the manager's static list before c() is
                            // called, so it is already registered while c() runs.
                            FetchedAppSettingsManager.e.add(fetchedAppSettingsCallback);
                            FetchedAppSettingsManager.c();
                        } catch (final Throwable th) {
                            q5.CrashShield.handleThrowable(th, w4.FetchedAppSettingsFeature.class);
                        }
                    }
                    return;
                }
                return;
            }
            case 1: {
                AppRuntime runtime = AppRuntime.INSTANCE;
                if (z) {
                    // Kind 1 only switches the shared flag on. Nothing in this class ever sets it
                    // back to false.
                    AppRuntime.enabled = true;
                    return;
                }
                return;
            }
            case 2:
                if (z) {
                    x4.DeferredLoader deferredLoader = x4.DeferredLoader.INSTANCE;
                    if (!q5.CrashShield.isObjectCrashing(x4.DeferredLoader.class)) {
                        try {
                            try {
                                AppRuntime runtime2 = AppRuntime.INSTANCE;
                                // The LOAD task goes to the shared executor instead of running on
                                // the calling thread. An Exception from execute is swallowed and
                                // the method returns, while any other throwable reaches
                                // CrashShield.
                                AppRuntime.getExecutor().execute(app.ozo.callback.LoaderTasks.LOAD);
                                return;
                            } catch (Exception e7) {
                                AppRuntime runtime3 = AppRuntime.INSTANCE;
                                AppRuntime runtime4 = AppRuntime.INSTANCE;
                                return;
                            }
                        } catch (final Throwable th2) {
                            q5.CrashShield.handleThrowable(th2, x4.DeferredLoader.class);
                            return;
                        }
                    }
                }
                return;
            case 3:
                if (z) {
                    b5.FeatureMonitor featureMonitor = b5.FeatureMonitor.INSTANCE;
                    if (!q5.CrashShield.isObjectCrashing(b5.FeatureMonitor.class)) {
                        try {
                            // The flag is set before start() is called, so it already reads true
                            // while start runs.
                            b5.FeatureMonitor.enabled = true;
                            featureMonitor.start();
                            return;
                        } catch (final Throwable th3) {
                            q5.CrashShield.handleThrowable(th3, b5.FeatureMonitor.class);
                            return;
                        }
                    }
                }
                return;
            default:
                if (z) {
                    p5.CrashHandler.Companion companion = p5.CrashHandler.Companion;
                    // Check and install happen under the companion's lock, so two concurrent calls
                    // cannot both see no instance and install two handlers. Pending reports are
                    // sent first, and only once the runtime is initialized.
                    synchronized (companion) {
                        AppRuntime runtime2 = AppRuntime.INSTANCE;
                        if (AppRuntime.isInitialized()) {
                            companion.sendPendingReports();
                        }
                        if (p5.CrashHandler.instance != null) {
                            p5.CrashHandler.Companion companion2 = p5.CrashHandler.Companion;
                            Log.w(p5.CrashHandler.TAG, "Already enabled!");
                        } else {
                            // The previous default handler is captured before replacement and
                            // handed to the new handler. A later call finds the instance set, logs
                            // a warning and keeps the first handler.
                            Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
                            p5.CrashHandler.instance = new p5.CrashHandler(defaultUncaughtExceptionHandler, null);
                            Thread.setDefaultUncaughtExceptionHandler(p5.CrashHandler.instance);
                        }
                    }
                    FeatureManager featureManager = FeatureManager.INSTANCE;
                    // Only when CrashShield is enabled: it turns crash analysis on, uploads stored
                    // reports if the runtime is initialized and C() returns false, then turns
                    // CrashShield on. The upload step is skipped entirely otherwise.
                    if (FeatureManager.isEnabled(FeatureManager.Feature.CrashShield)) {
                        n5.CrashAnalyzer.enabled = true;
                        if (AppRuntime.isInitialized() && !com.facebook.internal.g_2.C()) {
                            final File instrumentDir = n5.InstrumentFiles.getInstrumentDir();
                            // A missing directory and a null listing both become an empty array,
                            // so in either case the loop below does nothing.
                            File[] listFiles = (instrumentDir == null) ? new File[0] : instrumentDir.listFiles(n5.CrashReportFilter.INSTANCE);
                            if (listFiles == null) {
                                listFiles = new File[0];
                            }
                            final ArrayList<GraphRequest> list = new ArrayList<>();
                            for (final File file : listFiles) {
                                final InstrumentData instrumentData = InstrumentData.a_2.a(file);
                                // Only files whose b() returns true are sent. A JSONException
                                // while building one body drops just that file, and the loop
                                // continues with the rest.
                                if (instrumentData.b()) {
                                    final JSONObject jsonObject = new JSONObject();
                                    try {
                                        jsonObject.put("crash_shield", instrumentData.toString());
                                        final GraphRequest.Companion requestFactory = GraphRequest.Companion;
                                        // The path is the app id followed by /instruments; for
                                        // example, an id of 123 gives 123/instruments.
                                        final String format = String.format("%s/instruments", AppRuntime.getAppId());
                                        InstrumentReportCallback reportCallback = new InstrumentReportCallback(instrumentData);
                                        list.add(requestFactory.newPostRequest(null, format, jsonObject, reportCallback));
                                    } catch (final JSONException ex) {}
                                }
                            }
                            // All qualifying files go out as one asynchronous batch, and nothing
                            // is sent when no file qualified.
                            if (!list.isEmpty()) {
                                RequestBatch requestBatch = new RequestBatch(list);
                                GraphRequest.Companion.executeBatchAsync(requestBatch);
                            }
                        }
                        q5.CrashShield crashShield = q5.CrashShield.INSTANCE;
                        q5.CrashShield.enabled = true;
                    }
                    FeatureManager featureManager2 = FeatureManager.INSTANCE;
                    if (FeatureManager.isEnabled(FeatureManager.Feature.ThreadCheck)) {
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Ignores kind and requires obj to be a Context. ApplicationInfo.minSdkVersion exists only
     * from API 24, so a null ApplicationInfo or an older device returns an empty string. Otherwise
     * the number is returned as text, e.g. 21 gives "21".
     */
    @Override
    public String getMinSdkVersion(Object obj) {
        ApplicationInfo applicationInfo = ((Context) obj).getApplicationInfo();
        if (applicationInfo != null && Build.VERSION.SDK_INT >= 24) {
            return String.valueOf(applicationInfo.minSdkVersion);
        }
        return "";
    }

    @Override
    public Object then(Task task) {
        Object lock = app.ui.dispatch.ReportTransport.LOCK;
        return -1;
    }

    /**
     * Ignores kind and builds a new object on each call, so eventTime always reflects the moment
     * of that call. JSONObject.put returns the same object, so the last put's result is the whole
     * object with all three keys.
     */
    @Override
    public JSONObject getDynamicSuperProperties() throws JSONException {
        OzoBaseApplication ozoBaseApplication = OzoBaseApplication.INSTANCE;
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("language", DeviceInfo2.getLanguageCode());
        JSONObject jsonObject2 = new JSONObject();
        long currentTimeMillis = System.currentTimeMillis();
        // A new formatter per call means no SimpleDateFormat, which is not thread-safe, is shared
        // between callers. It uses the default time zone and locale.
        String format = DateFormatFactory.create("yyyy-MM-dd-HH:mm:ss", "pattern", "yyyy-MM-dd-HH:mm:ss").format(new Date(currentTimeMillis));
        Intrinsics.checkNotNullExpressionValue(format, "sdf.format(Date(date))");
        jsonObject.put("eventTime", format);
        return jsonObject.put("application_ode", "production");
    }

    /**
     * Kinds 6 to 8 read rows from a query cursor. Every other kind serializes a ClientEventHolder
     * with the protobuf encoder.
     */
    @Override
    public Object apply(Object obj) {
        switch (kind) {
            case 6:
                Cursor cursor = (Cursor) obj;
                n7.PayloadEncoding encoding = x7.EventStore.ENCODING;
                // Kind 6 returns the first row's first column as a long, or 0 when there are no
                // rows. Kind 7 below does the same but returns null on no rows, so an empty result
                // stays distinct from a stored zero.
                if (cursor.moveToNext()) {
                    return cursor.getLong(0);
                }
                return 0L;
            case 7:
                Cursor cursor2 = (Cursor) obj;
                n7.PayloadEncoding encoding2 = x7.EventStore.ENCODING;
                if (cursor2.moveToNext()) {
                    return cursor2.getLong(0);
                }
                return null;
            case 8:
                Cursor cursor3 = (Cursor) obj;
                n7.PayloadEncoding encoding3 = x7.EventStore.ENCODING;
                // Joins the blob column of every row into one array.
                ArrayList<byte[]> blobs = new ArrayList<>();
                // This takes two passes: the first sums the lengths to size the result exactly,
                // and the second copies each blob at a running offset. For example, blobs of 3 and
                // 5 bytes give an 8-byte array with the second blob starting at offset 3. No rows
                // gives an empty array.
                int totalLength = 0;
                while (cursor3.moveToNext()) {
                    byte[] blob = cursor3.getBlob(0);
                    blobs.add(blob);
                    totalLength += blob.length;
                }
                byte[] bArr = new byte[totalLength];
                int offset = 0;
                for (int i = 0; i < blobs.size(); i++) {
                    byte[] part = blobs.get(i);
                    System.arraycopy(part, 0, bArr, offset, part.length);
                    offset += part.length;
                }
                return bArr;
            default:
                final ClientEventHolder clientEventHolder = (ClientEventHolder) obj;
                // A null holder or encoder throws NullPointerException before any byte is written.
                Objects.requireNonNull(clientEventHolder);
                ProtobufEncoder encoder = app.ui.dispatch.ReportSerializer.PROTO_ENCODER;
                Objects.requireNonNull(encoder);
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                try {
                    // An IOException from encode is swallowed, so the returned array holds
                    // whatever had been written to the in-memory stream before it.
                    encoder.encode(clientEventHolder, stream);
                } catch (final IOException ex) {}
                return stream.toByteArray();
        }
    }
}

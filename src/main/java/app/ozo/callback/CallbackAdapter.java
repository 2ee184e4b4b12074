package app.ozo.callback;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;

import com.facebook.HttpMethod;
import com.facebook.LoggingBehavior;
import com.facebook.appevents.ml.ModelManager;
import com.facebook.internal.FeatureManager;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PercentageRating;
import com.google.android.exoplayer2.Rating;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.device.DeviceInfo;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.flv.FlvExtractor;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.extractor.ts.Ac4Extractor;
import com.google.android.exoplayer2.extractor.ts.TsExtractor;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory;
import com.google.android.exoplayer2.util.Consumer;
import com.google.android.exoplayer2.util.ExoFlags;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.firebase.FirebaseCommonRegistrar;
import com.alroto.ozo.libozocommon.base.OzoBaseApplication;
import com.alroto.ozo.libozocommon.manager.OzoAccountManager;

import io.rong.imkit.utils.RouteUtils;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;

/**
 * One class implements many single-method interfaces. Each interface method uses kind to pick its
 * behaviour, so a CALLBACK_ constant is only meaningful for the interfaces whose switch handles
 * its kind.
 */
public final class CallbackAdapter implements k.a_2,
        FeatureManager.a_2, x7.m_2.b_2,
        Bundleable.Creator,
        ListenerSet.IterationFinishedEvent,
        Consumer,
        ExtractorsFactory, Id3Decoder.FramePredicate,
        CacheKeyFactory, ub.f_2.a_2, com.google.android.gms.tasks.Continuation, RouteUtils.ImKitCallback {

    public final int kind;


    public static final app.ozo.callback.CallbackAdapter CALLBACK_0 = new CallbackAdapter(0);
    public static final app.ozo.callback.CallbackAdapter CALLBACK_1 = new CallbackAdapter(1);
    public static final app.ozo.callback.CallbackAdapter CALLBACK_2 = new CallbackAdapter(2);
    public static final app.ozo.callback.CallbackAdapter CALLBACK_3 = new CallbackAdapter(3);
    public static final app.ozo.callback.CallbackAdapter CALLBACK_4 = new CallbackAdapter(4);
    public static final app.ozo.callback.CallbackAdapter CALLBACK_5 = new CallbackAdapter(5);
    public static final app.ozo.callback.CallbackAdapter CALLBACK_6 = new CallbackAdapter(6);
    public static final app.ozo.callback.CallbackAdapter CALLBACK_7 = new CallbackAdapter(7);
    public static final app.ozo.callback.CallbackAdapter CALLBACK_8 = new CallbackAdapter(8);
    public static final app.ozo.callback.CallbackAdapter CALLBACK_9 = new CallbackAdapter(9);
    public static final app.ozo.callback.CallbackAdapter CALLBACK_10 = new CallbackAdapter(10);
    public static final app.ozo.callback.CallbackAdapter CALLBACK_11 = new CallbackAdapter(11);
    public static final app.ozo.callback.CallbackAdapter CALLBACK_12 = new CallbackAdapter(12);
    public static final app.ozo.callback.CallbackAdapter CALLBACK_13 = new CallbackAdapter(13);
    public static final app.ozo.callback.CallbackAdapter CALLBACK_14 = new CallbackAdapter(14);
    public static final app.ozo.callback.CallbackAdapter CALLBACK_15 = new CallbackAdapter(15);
    public static final app.ozo.callback.CallbackAdapter CALLBACK_16 = new CallbackAdapter(16);
    public static final app.ozo.callback.CallbackAdapter CALLBACK_17 = new CallbackAdapter(17);
    public static final app.ozo.callback.CallbackAdapter CALLBACK_18 = new CallbackAdapter(18);
    public static final app.ozo.callback.CallbackAdapter CALLBACK_19 = new CallbackAdapter(19);
    public static final app.ozo.callback.CallbackAdapter CALLBACK_20 = new CallbackAdapter(20);
    public static final app.ozo.callback.CallbackAdapter CALLBACK_21 = new CallbackAdapter(21);
    public static final app.ozo.callback.CallbackAdapter CALLBACK_22 = new CallbackAdapter(22);
    public static final app.ozo.callback.CallbackAdapter CALLBACK_23 = new CallbackAdapter(23);
    public static final app.ozo.callback.CallbackAdapter CALLBACK_24 = new CallbackAdapter(24);
    public static final app.ozo.callback.CallbackAdapter CALLBACK_25 = new CallbackAdapter(25);
    public static final app.ozo.callback.CallbackAdapter CALLBACK_26 = new CallbackAdapter(26);
    public static final app.ozo.callback.CallbackAdapter CALLBACK_27 = new CallbackAdapter(27);
    public static final app.ozo.callback.CallbackAdapter CALLBACK_28 = new CallbackAdapter(28);
    public static final app.ozo.callback.CallbackAdapter CALLBACK_29 = new CallbackAdapter(29);
    /**
     * Use the shared CALLBACK_ constants. kind has no range check, and unhandled values reach each
     * method's default branch.
     */
    public CallbackAdapter(int i) {
        this.kind = i;
    }




    @Override
    public Object apply(Object o) {
        switch (kind) {
            case 0: {
                Boolean bool = (Boolean)o;
                break;
            }
            case 1: {
                n.b_2 value = (n.b_2)o;
                break;
            }
            // Wraps the cause in SynchronizationException, so this apply never returns normally.
            case 7: {
                Throwable e = (Throwable)o;
                n7.b_2 encoding = x7.m_2.q;
                throw new SynchronizationException("Timed out while trying to open db.", e);
            }
            case 8: {
                Cursor cursor = (Cursor)o;
                n7.b_2 encoding = x7.m_2.q;
                ArrayList arrayList = new ArrayList<>();
                while (cursor.moveToNext()) {
                    q7.r_2.a_2 builder = q7.r_2.a();
                    // Reads columns by position: 1 is a string, 2 is an int passed through
                    // a8.a_2.b, and 3 holds optional Base64 extras. The query's column order must
                    // match.
                    builder.b(cursor.getString(1));
                    builder.c(a8.a_2.b(cursor.getInt(2)));
                    String string = cursor.getString(3);
                    // A null column gives null extras rather than an empty array. Flag 0 is
                    // Base64.DEFAULT.
                    byte[] extras = string == null ? null : Base64.decode(string, 0);
                    q7.j_2.b_2 contextBuilder = (q7.j_2.b_2) builder;
                    contextBuilder.b = extras;
                    arrayList.add(contextBuilder.a());
                }
                // An empty cursor returns an empty list, never null.
                return arrayList;
            }
            default: {
                // Every kind other than 0, 1, 7 and 8 treats the input as a Cursor and returns
                // whether another row exists, which also moves the cursor forward.
                return ((Cursor) o).moveToNext();
            }
        }
        // Reached only by kinds 0 and 1, which ignore their argument and return null.
        return null;
    }

    @Override
    public String b(Object o) {
        switch (kind) {
            case 24: {
                Context context2 = (Context) o;
                ApplicationInfo applicationInfo = context2.getApplicationInfo();
                // Returns an empty string, never null, when the application info is missing.
                return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
            }
            default: {
                Context context = (Context) o;
                String installerPackageName = context.getPackageManager()
                        .getInstallerPackageName(context.getPackageName());
                // getInstallerPackageName is null for apps that were sideloaded or installed by
                // adb, and that case yields an empty string.
                return installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : "";
            }
        }
    }

    @Override
    public void c(boolean enabled) {
        switch (kind) {
            case 2: {
                v4.r_2 sdk = v4.r_2.a;
                // The feature callbacks are registered only when both the enabled flag and
                // v4.r_2.c() are true.
                if (enabled && v4.r_2.c()) {
                    FeatureManager featureManager = FeatureManager.a;
                    FeatureManager.a(FeatureManager.Feature.CrashReport, v4.o_2.q);
                    FeatureManager.a(FeatureManager.Feature.ErrorReport, FeatureCallbacks.CALLBACK_8);
                    FeatureManager.a(FeatureManager.Feature.AnrReport, CallbackAdapter.CALLBACK_6);
                }
                return;
            }
            case 3: {
                v4.r_2 sdk = v4.r_2.a;
                if (enabled) {
                    v4.r_2.o = true;
                }
                return;
            }
            case 4: {
                if (enabled) {
                    ModelManager modelManager = ModelManager.a;
                    if (!q5.a_2.b(ModelManager.class)) {
                        try {
                            com.facebook.internal.g_2.R(DeferredTask.CALLBACK_6);
                        } catch (Throwable e) {
                            q5.a_2.a(e, ModelManager.class);
                        }
                    }
                }
                return;
            }
            case 5: {
                if (enabled) {
                    try {
                        // lets javac accept the JSONException handler below
                        if (false) {
                            throw (JSONException) null;
                        }
                        y4.a_2 callback = y4.a_2.a;
                        Object requestCompanion = com.facebook.GraphRequest.Companion;
                        v4.r_2 sdk = v4.r_2.a;
                        // Builds a GET request for <v4.r_2.b()>/cloudbridge_settings with y4.a_2.a
                        // as the callback. The request is logged before it is sent.
                        com.facebook.GraphRequest request = new com.facebook.GraphRequest(null, v4.r_2.b() + "/cloudbridge_settings", null, HttpMethod.GET, callback);
                        l5.z_2.e.c(LoggingBehavior.APP_EVENTS, "y4.b", " \n\nCreating Graph Request: \n=============\n%s\n\n ", request);
                        request.d();
                    } catch (JSONException e) {
                        l5.z_2.e.c(LoggingBehavior.APP_EVENTS, "y4.b", " \n\nGraph Request Exception: \n=============\n%s\n\n ", nc.a_2.I(e));
                    }
                }
                return;
            }
            default: {
                if (enabled) {
                    o5.d_2 monitor = o5.d_2.a;
                    Class cls = o5.d_2.class;
                    synchronized (cls) {
                        if (!q5.a_2.b(cls)) {
                            try {
                                // getAndSet makes the setup run once per process, even if the
                                // method is called again with enabled set to true.
                                if (!o5.d_2.b.getAndSet(true)) {
                                    v4.r_2 sdk = v4.r_2.a;
                                    if (v4.r_2.c()) {
                                        o5.d_2.a();
                                    }
                                    o5.a_2 detector = o5.a_2.a;
                                    if (!q5.a_2.b(o5.a_2.class)) {
                                        try {
                                            // Schedules o5.a_2.e at once and then every 500 ms on
                                            // o5.a_2.c.
                                            o5.a_2.c.scheduleAtFixedRate(o5.a_2.e, 0L, 500, TimeUnit.MILLISECONDS);
                                        } catch (Throwable e) {
                                            q5.a_2.a(e, o5.a_2.class);
                                        }
                                    }
                                }
                            } catch (Throwable e) {
                                q5.a_2.a(e, cls);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public Object then(com.google.android.gms.tasks.Task task) {
        Object notifier = sb.e_2.c;
        // Always returns 403 and ignores the task.
        return 403;
    }

    @Override
    public boolean isAnchor() {
        OzoBaseApplication ozoBaseApplication = OzoBaseApplication.instance;
        OzoAccountManager.Companion accountManager = OzoAccountManager.Companion;
        // The role is compared with "2". getLoginUser() must not be null here.
        return kotlin.jvm.internal.Intrinsics.areEqual("2", OzoAccountManager.getLoginUser().getRole());
    }

    private Extractor[] defaultExtractors() {
        return com.google.android.exoplayer2.extractor.b_2.b();
    }

    @Override
    public void accept(Object o) {
        ((DrmSessionEventListener.EventDispatcher) o).drmKeysRestored();
    }

    @Override
    public String buildCacheKey(DataSpec spec) {
        return com.google.android.exoplayer2.upstream.cache.a_2.a(spec);
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        return com.google.android.exoplayer2.extractor.b_2.a(this, uri, map);
    }

    @Override
    public Extractor[] createExtractors() {
        // Kinds 17, 18 and 20 each pick a specific factory, and every other kind gets TsExtractor.
        switch (kind) {
            case 17:
                return defaultExtractors();
            case 18:
                return FlvExtractor.a();
            case 20:
                return Ac4Extractor.a();
            default:
                return TsExtractor.a();
        }
    }

    @Override
    public boolean evaluate(int version, int id0, int id1, int id2, int id3) {
        return Mp3Extractor.b(version, id0, id1, id2, id3);
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        // Kinds 10 to 13 and 15 are mapped. Any other kind parses the bundle as an
        // AdPlaybackState.AdGroup.
        switch (kind) {
            case 10:
                return MediaItem.ClippingProperties.a(bundle);
            case 11:
                return PercentageRating.b(bundle);
            case 12:
                return Rating.a(bundle);
            case 13:
                return Timeline.a(bundle);
            case 15:
                return DeviceInfo.a(bundle);
            default:
                return AdPlaybackState.AdGroup.a(bundle);
        }
    }

    @Override
    public void invoke(Object o, ExoFlags flags) {
        AnalyticsCollector.E((AnalyticsListener) o, flags);
    }
}

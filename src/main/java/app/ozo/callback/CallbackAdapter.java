/*
 * Holds shared stateless callbacks that the player, messaging kit and task APIs call through their
 * interfaces. Each instance carries a fixed kind, read only by the methods that switch on it. The
 * extractor, bundle and string methods return different results per kind, while every other method
 * ignores kind and behaves the same for each instance. The only state is the final kind, so one
 * constant can be handed to many callers at once.
 */
package app.ozo.callback;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PercentageRating;
import com.google.android.exoplayer2.Rating;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.DeviceInfo;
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
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.firebase.FirebaseCommonRegistrar;
import com.alroto.ozo.libozocommon.base.OzoBaseApplication;
import com.alroto.ozo.libozocommon.manager.OzoAccountManager;

import app.util.PrefsCache;

import io.rong.imkit.utils.RouteUtils;

import java.util.Map;

/**
 * One class implements many single-method interfaces. Each interface method uses kind to pick its
 * behaviour, so a CALLBACK_ constant is only meaningful for the interfaces whose switch handles
 * its kind.
 */
// The interfaces that held library internals (data transport's store functions, the Facebook SDK's
// feature callbacks) are not here: nothing in the app calls them through this class.
public final class CallbackAdapter implements
        Bundleable.Creator,
        ListenerSet.IterationFinishedEvent,
        Consumer,
        ExtractorsFactory, Id3Decoder.FramePredicate,
        CacheKeyFactory, com.google.android.gms.tasks.Continuation, RouteUtils.ImKitCallback {

    /**
     * Chosen once by the constructor and never changed. Values that no switch lists fall to that
     * switch's default branch.
     */
    public final int kind;


    /**
     * Each constant's kind equals its number suffix. Kinds that no switch lists still act, e.g.
     * CALLBACK_14.fromBundle builds an ad group and CALLBACK_14.createExtractors returns a TS
     * extractor.
     */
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
     * Any int is accepted with no range check, so an unlisted value silently gets the default
     * behaviour.
     */
    public CallbackAdapter(int i) {
        this.kind = i;
    }




    /** The installer's name (a user-agent part), or for kind 24 the target SDK version. */
    public String b(Object o) {
        // o must be a Context, or the cast throws ClassCastException. For kind 24,
        // targetSdkVersion 33 gives "33", and a null ApplicationInfo gives "".
        switch (kind) {
            case 24: {
                Context context2 = (Context) o;
                ApplicationInfo applicationInfo = context2.getApplicationInfo();
                return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
            }
            // Every kind other than 24 lands here. A null installer name gives ""; any other name
            // is passed through FirebaseCommonRegistrar.a as it stands.
            default: {
                Context context = (Context) o;
                String installerPackageName = context.getPackageManager()
                        .getInstallerPackageName(context.getPackageName());
                return installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : "";
            }
        }
    }

    /**
     * Ignores the task's outcome and returns the boxed Integer 403 for every kind, whether the
     * task succeeded or failed.
     */
    @Override
    public Object then(com.google.android.gms.tasks.Task task) {
        return 403;
    }

    /**
     * Ignores kind. With no stored role the default "" is read, so the result is false; only a
     * stored value of exactly "2" gives true.
     */
    @Override
    public boolean isAnchor() {
        OzoBaseApplication ozoBaseApplication = OzoBaseApplication.getInstance();
        // The logged-in user's role (stored per user by PrefsCache.setRole) is compared with "2".
        return kotlin.jvm.internal.Intrinsics.areEqual("2", PrefsCache.prefs.decodeString("role_" + OzoAccountManager.getInstance().getUid(), ""));
    }

    /**
     * Gives an empty array, so an instance of kind 17 supplies no extractor at all.
     */
    private Extractor[] defaultExtractors() {
        return new Extractor[0];
    }

    /**
     * Ignores kind; o must be a DrmSessionEventListener.EventDispatcher, or the cast throws
     * ClassCastException.
     */
    @Override
    public void accept(Object o) {
        ((DrmSessionEventListener.EventDispatcher) o).drmKeysRestored();
    }

    /**
     * Every kind uses the library's default key, so cache entries match those built by
     * CacheKeyFactory.DEFAULT.
     */
    @Override
    public String buildCacheKey(DataSpec spec) {
        return CacheKeyFactory.DEFAULT.buildCacheKey(spec);
    }

    /**
     * The uri and the response-header map are ignored, so the result depends only on kind.
     */
    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        return createExtractors();
    }

    @Override
    public Extractor[] createExtractors() {
        // Each call builds fresh extractor objects: 18 gives FLV, 20 gives AC-4, and every
        // unlisted kind (e.g. 0 or 19) gives one TsExtractor.
        switch (kind) {
            case 17:
                return defaultExtractors();
            case 18:
                return new Extractor[] {new FlvExtractor()};
            case 20:
                return new Extractor[] {new Ac4Extractor()};
            default:
                return new Extractor[] {new TsExtractor()};
        }
    }

    /**
     * Ignores kind. Version 3 with C,O,M,M passes and C,O,M,X fails. With version 2 the fourth id
     * is not checked, so C,O,M plus any value passes.
     */
    @Override
    public boolean evaluate(int version, int id0, int id1, int id2, int id3) {
        // MP3's required ID3 frames: COMM, and MLLT (v2.2 names them COM and MLL).
        return (id0 == 'C' && id1 == 'O' && id2 == 'M' && (id3 == 'M' || version == 2))
                || (id0 == 'M' && id1 == 'L' && id2 == 'L' && (id3 == 'T' || version == 2));
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        // Kind 14, like any unlisted kind, reaches the default and reads the bundle as an
        // AdPlaybackState.AdGroup.
        switch (kind) {
            case 10:
                return MediaItem.ClippingProperties.CREATOR.fromBundle(bundle);
            case 11:
                return PercentageRating.CREATOR.fromBundle(bundle);
            case 12:
                return Rating.CREATOR.fromBundle(bundle);
            case 13:
                return Timeline.CREATOR.fromBundle(bundle);
            case 15:
                return DeviceInfo.CREATOR.fromBundle(bundle);
            default:
                return AdPlaybackState.AdGroup.CREATOR.fromBundle(bundle);
        }
    }

    /**
     * The flags are ignored for every kind.
     */
    @Override
    public void invoke(Object o, FlagSet flags) {
        // The analytics collector's first iteration-finished event, which does nothing.
    }
}

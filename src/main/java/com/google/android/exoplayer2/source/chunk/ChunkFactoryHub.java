/*
 * Bundles several unrelated callbacks in one class so a single shared instance can serve as a
 * chunk or HLS extractor factory, an HLS playlist tracker factory, a device form-factor resolver,
 * a Task completion listener, a chat-list click listener and an error consumer. The extractor and
 * tracker methods add no logic: they delegate to the MediaParser-based factories or build a
 * DefaultHlsPlaylistTracker. onComplete reads and then rewrites a flag in PrefsCache, so what it
 * does depends on the previous completion. No instance holds state of its own.
 */
package com.google.android.exoplayer2.source.chunk;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.source.hls.HlsDataSourceFactory;
import com.google.android.exoplayer2.source.hls.HlsExtractorFactory;
import com.google.android.exoplayer2.source.hls.HlsMediaChunkExtractor;
import com.google.android.exoplayer2.source.hls.MediaParserHlsMediaChunkExtractor;
import com.google.android.exoplayer2.source.hls.playlist.DefaultHlsPlaylistTracker;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistParserFactory;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistTracker;
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;
import com.google.android.exoplayer2.util.TimestampAdjuster;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.alroto.ozo.libozocommon.base.OzoBaseApplication;
import com.alroto.ozo.live.app.OzoSplashActivity;
import com.alroto.ozo.module.main.messages.OzoConversationsFragment;
import com.zallevio.lib.im.IMOzoHelper;

import io.reactivex.functions.Consumer;

import im.IMInstants;

import io.rong.imkit.conversationlist.ConversationListFragment;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.library.LibraryVersionComponent;

import app.util.PrefsCache;

public final class ChunkFactoryHub implements ChunkExtractor.Factory, HlsExtractorFactory, HlsPlaylistTracker.Factory, LibraryVersionComponent.VersionResolver, Consumer, OnCompleteListener, ConversationListFragment.onClickChatListener {
    /**
     * The constructor keeps nothing from its argument, so these nine instances behave identically
     * and differ only by reference.
     */
    public static final ChunkFactoryHub VARIANT_0 = new ChunkFactoryHub(0);
    public static final ChunkFactoryHub VARIANT_1 = new ChunkFactoryHub(1);
    public static final ChunkFactoryHub VARIANT_2 = new ChunkFactoryHub(2);
    public static final ChunkFactoryHub VARIANT_3 = new ChunkFactoryHub(3);
    public static final ChunkFactoryHub VARIANT_4 = new ChunkFactoryHub(4);
    public static final ChunkFactoryHub VARIANT_5 = new ChunkFactoryHub(5);
    public static final ChunkFactoryHub VARIANT_6 = new ChunkFactoryHub(6);
    public static final ChunkFactoryHub VARIANT_7 = new ChunkFactoryHub(7);
    public static final ChunkFactoryHub VARIANT_8 = new ChunkFactoryHub(8);

    /**
     * Checks features in a fixed order and returns the first match, so a device reporting both
     * television and watch features yields "tv"; automotive is tested only from API 23 and
     * embedded only from API 26, and the result is "" when nothing matches. The argument must be a
     * Context or the cast throws.
     */
    @Override
    public final String resolve(Object obj) {
        String str;
        Context context = (Context) obj;
        int i2 = Build.VERSION.SDK_INT;
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
            str = "tv";
        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
            str = "watch";
        } else if (i2 < 23 || !context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
            str = (i2 < 26 || !context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) ? "" : "embedded";
        } else {
            str = "auto";
        }
        return str;
    }

    /**
     * Sends an evaluate message only when the flag stored by an earlier completion is exactly
     * Boolean.FALSE (null does not match), then overwrites the flag with this task's success, so a
     * failed task triggers one message at the next completion.
     */
    @Override
    public final void onComplete(Task launchTask) {
        PrefsCache prefsCache = PrefsCache.instance;
        if (Objects.equals(PrefsCache.getUserComment(), Boolean.FALSE)) {
            IMOzoHelper imOzoHelper = IMOzoHelper.getInstance();
            IMInstants imInstants = IMOzoHelper.getInstance().imInstants;
            imInstants.sendEvaluateMessage();
        }
        PrefsCache.setUserComment(launchTask.isSuccessful());
        Log.e("ReviewHelper", "ReviewManager get review isSuccessful:" + launchTask.isSuccessful());
        Log.e("ReviewHelper", "ReviewManager get review isCanceled:" + launchTask.isCanceled());
        Log.e("ReviewHelper", "ReviewManager get review isComplete:" + launchTask.isComplete());
        // getResult on a task that failed or was cancelled throws instead of returning, so this
        // line runs only on success.
        if (launchTask.isSuccessful()) {
            Log.e("ReviewHelper", "ReviewManager get review launchTask result:" + launchTask.getResult());
        }
    }

    /**
     * Only sets the application-wide page title to a fixed chat-list label; the click carries no
     * item data.
     */
    @Override
    public final void onItemClick() {
        int i2 = OzoConversationsFragment.FRAGMENT_FLAG;
        OzoBaseApplication.getInstance().setPageTitle("聊天列表页面");
    }

    public ChunkFactoryHub(int i2) {
    }

    public final boolean isEnabled() {
        int i2 = OzoSplashActivity.INITIAL_ZERO;
        return true;
    }

    @Override
    public final void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
    }

    /**
     * The result and any IOException come straight from MediaParserHlsMediaChunkExtractor.FACTORY.
     */
    @Override
    public final HlsMediaChunkExtractor createExtractor(Uri uri, Format format, List list, TimestampAdjuster timestampAdjuster, Map map, ExtractorInput extractorInput, PlayerId playerId) throws java.io.IOException {
        return MediaParserHlsMediaChunkExtractor.FACTORY.createExtractor(uri, format, list, timestampAdjuster, map, extractorInput, playerId);
    }

    @Override
    public final ChunkExtractor createProgressiveMediaExtractor(int i2, Format format, boolean z, List list, TrackOutput trackOutput, PlayerId playerId) {
        return MediaParserChunkExtractor.FACTORY.createProgressiveMediaExtractor(i2, format, z, list, trackOutput, playerId);
    }

    /**
     * Returns a fresh DefaultHlsPlaylistTracker on every call, built from exactly the three
     * arguments given.
     */
    @Override
    public final HlsPlaylistTracker createTracker(HlsDataSourceFactory hlsDataSourceFactory, LoadErrorHandlingPolicy loadErrorHandlingPolicy, HlsPlaylistParserFactory hlsPlaylistParserFactory) {
        return new DefaultHlsPlaylistTracker(hlsDataSourceFactory, loadErrorHandlingPolicy, hlsPlaylistParserFactory);
    }
}

/*
 * Keeps the playing flag of the nearby list's rows in step with audio playback, one listener per
 * row; index is that row and tag is the clip it played. A callback acts only when the played Uri's
 * string equals tag, so events for other clips pass through. onStart writes index into the
 * fragment's shared pendingIndex, marks that item playing and redraws it; onStop and onComplete
 * read pendingIndex back, check it against the adapter size, clear the flag and redraw. Because
 * pendingIndex is shared, a later start from another row moves it, and a matching stop then clears
 * that newer row.
 */
package app.home.nearby;

import android.net.Uri;

import com.chad.library.adapter.base.BaseQuickAdapter;
import kotlin.jvm.internal.Intrinsics;

import com.alroto.ozo.libozocommon.bean.RecommendDetail;
import com.alroto.ozo.module.main.home.nearby.OzoMainHomeNearbyFragment;

import io.rong.imkit.manager.IAudioPlayListener;

import java.util.Objects;

public final class NearbyAudioListener implements IAudioPlayListener {
    /**
     * Cast to NearbyUserAdapter in every callback, whose items must be RecommendDetail for the
     * getItem casts to succeed.
     */
    public final BaseQuickAdapter<?, ?> adapter;
    public final OzoMainHomeNearbyFragment fragment;
    public final int index;
    public final String tag;

    public NearbyAudioListener(int i, OzoMainHomeNearbyFragment ozoMainHomeNearbyFragment, BaseQuickAdapter<?, ?> baseRecyclerAdapter, String str) {
        this.index = i;
        this.fragment = ozoMainHomeNearbyFragment;
        this.adapter = baseRecyclerAdapter;
        this.tag = str;
    }

    /**
     * Runs when the clip finishes on its own; reads the row from pendingIndex rather than index,
     * so it clears whichever row started last.
     */
    @Override
    public void onComplete(Uri uri) {
        int i;
        Objects.toString(uri);
        int i2 = this.fragment.pendingIndex;
        int itemCount = ((NearbyUserAdapter) this.adapter).getItemCount();
        Intrinsics.checkNotNullParameter("Play", "tag");
        // The bound includes 0, so every valid row, position 0 among them, is cleared on
        // completion.
        if (Intrinsics.areEqual(String.valueOf(uri), this.tag) && (i = this.fragment.pendingIndex) >= 0 && i < ((NearbyUserAdapter) this.adapter).getItemCount()) {
            ((RecommendDetail) ((NearbyUserAdapter) this.adapter).getItem(this.fragment.pendingIndex)).setPlaying(false);
            this.adapter.notifyItemChanged(this.fragment.pendingIndex);
        }
    }

    /**
     * index is used with no range check, so it must still be a valid adapter position when
     * playback begins, or getItem fails.
     */
    @Override
    public void onStart(Uri uri) {
        Objects.toString(uri);
        int i = this.fragment.pendingIndex;
        int itemCount = ((NearbyUserAdapter) this.adapter).getItemCount();
        Intrinsics.checkNotNullParameter("Play", "tag");
        if (Intrinsics.areEqual(String.valueOf(uri), this.tag)) {
            // Stored before the flag is set so the later stop or complete callback can find the
            // row again.
            this.fragment.pendingIndex = this.index;
            ((RecommendDetail) ((NearbyUserAdapter) this.adapter).getItem(this.fragment.pendingIndex)).setPlaying(true);
            this.adapter.notifyItemChanged(this.fragment.pendingIndex);
        }
    }

    /**
     * Same path as onComplete, taken when playback is halted before the end.
     */
    @Override
    public void onStop(Uri uri) {
        int i;
        Objects.toString(uri);
        int i2 = this.fragment.pendingIndex;
        int itemCount = ((NearbyUserAdapter) this.adapter).getItemCount();
        Intrinsics.checkNotNullParameter("Play", "tag");
        // Same checks as onComplete, so a stop for position 0 also clears its playing flag.
        if (Intrinsics.areEqual(String.valueOf(uri), this.tag) && (i = this.fragment.pendingIndex) >= 0 && i < ((NearbyUserAdapter) this.adapter).getItemCount()) {
            ((RecommendDetail) ((NearbyUserAdapter) this.adapter).getItem(this.fragment.pendingIndex)).setPlaying(false);
            this.adapter.notifyItemChanged(this.fragment.pendingIndex);
        }
    }
}

/*
 * Tracks playback events for one row's voice clip in the home list and keeps that row's playing
 * flag and view in step. Each instance is bound to a row position, the fragment, the list adapter,
 * used as a NearbyUserAdapter, and the clip's URI string. Events for other URIs are ignored. The
 * fragment's pendingIndex is shared state: onStart writes this row's position into it and marks
 * the row as playing, and onComplete and onStop read it back to clear the flag on the row it
 * names.
 */
package app.home;

import android.net.Uri;

import com.alroto.ozo.libozocommon.bean.RecommendDetail;
import com.alroto.ozo.module.main.home.new_.OzoMainHomeNewFragment;

import app.home.nearby.NearbyUserAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import io.rong.imkit.manager.IAudioPlayListener;

import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

public final class AudioPlayStateListener implements IAudioPlayListener {
    /**
     * The adapter position of the row, captured when the listener was created.
     */
    public final int position;
    public final OzoMainHomeNewFragment fragment;

    public final BaseQuickAdapter<?, ?> adapter;

    public final String audioUri;

    public AudioPlayStateListener(int position, OzoMainHomeNewFragment ozoMainHomeNewFragment, BaseQuickAdapter<?, ?> adapter, String str) {
        this.position = position;
        this.fragment = ozoMainHomeNewFragment;
        this.adapter = adapter;
        this.audioUri = str;
    }

    @Override 
    public void onComplete(Uri uri) {
        Objects.toString(uri);
        int currentIndex = this.fragment.pendingIndex;
        NearbyUserAdapter recommendAdapter = (NearbyUserAdapter) this.adapter;
        recommendAdapter.getItemCount();
        Intrinsics.checkNotNullParameter("Play", "tag");
        // The comparison is done on strings: String.valueOf accepts a null uri and
        // Intrinsics.areEqual is null-safe.
        if (Intrinsics.areEqual(String.valueOf(uri), this.audioUri)) {
            // The row cleared is the one named by pendingIndex, not this.position; if onStart
            // stored 4, row 4 is cleared, while -1 or an index equal to the item count is skipped.
            int index = this.fragment.pendingIndex;
            NearbyUserAdapter recommendAdapter2 = (NearbyUserAdapter) this.adapter;
            // Only an index within the adapter's range, including the first row, is cleared here.
            if (index >= 0 && index < recommendAdapter2.getItemCount()) {
                ((RecommendDetail) ((NearbyUserAdapter) this.adapter).getItem(this.fragment.pendingIndex)).setPlaying(false);
                // Rebinds only the affected row.
                this.adapter.notifyItemChanged(this.fragment.pendingIndex);
            }
        }
    }

    @Override 
    public void onStart(Uri uri) {
        Objects.toString(uri);
        int currentIndex = this.fragment.pendingIndex;
        NearbyUserAdapter recommendAdapter = (NearbyUserAdapter) this.adapter;
        recommendAdapter.getItemCount();
        Intrinsics.checkNotNullParameter("Play", "tag");
        if (Intrinsics.areEqual(String.valueOf(uri), this.audioUri)) {
            // No range check comes before getItem, so position must still be a valid row when
            // playback starts.
            this.fragment.pendingIndex = this.position;
            ((RecommendDetail) ((NearbyUserAdapter) this.adapter).getItem(this.fragment.pendingIndex)).setPlaying(true);
            this.adapter.notifyItemChanged(this.fragment.pendingIndex);
        }
    }

    @Override 
    public void onStop(Uri uri) {
        Objects.toString(uri);
        int currentIndex = this.fragment.pendingIndex;
        NearbyUserAdapter recommendAdapter = (NearbyUserAdapter) this.adapter;
        recommendAdapter.getItemCount();
        Intrinsics.checkNotNullParameter("Play", "tag");
        // Same match as onComplete: a stop event for this clip clears the row last marked in
        // pendingIndex.
        if (Intrinsics.areEqual(String.valueOf(uri), this.audioUri)) {
            int index = this.fragment.pendingIndex;
            NearbyUserAdapter recommendAdapter2 = (NearbyUserAdapter) this.adapter;
            // Same guard as onComplete.
            if (index >= 0 && index < recommendAdapter2.getItemCount()) {
                ((RecommendDetail) ((NearbyUserAdapter) this.adapter).getItem(this.fragment.pendingIndex)).setPlaying(false);
                this.adapter.notifyItemChanged(this.fragment.pendingIndex);
            }
        }
    }
}

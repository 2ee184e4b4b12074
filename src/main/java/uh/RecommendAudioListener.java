/*
 * Keeps one recommend row's playing flag in step with the audio player's callbacks. Each callback
 * acts only when the URI's string form equals tag; onStart stores position in the fragment's
 * savedPosition and sets the flag on that row, and onStop and onComplete clear it on whatever row
 * savedPosition then holds, a field every listener built with this fragment writes. The adapter
 * must be a NearbyUserAdapter, since every callback casts to it.
 */
package uh;

import android.net.Uri;

import app.home.nearby.NearbyUserAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alroto.ozo.libozocommon.bean.RecommendDetail;
import com.alroto.ozo.module.main.home.recommend.OzoMainHomeRecommendFragment;

import io.rong.imkit.manager.IAudioPlayListener;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class RecommendAudioListener implements IAudioPlayListener {

    public final int position;
    public final OzoMainHomeRecommendFragment fragment;
    public final BaseQuickAdapter<?, ?> adapter;
    public final String tag;

    public RecommendAudioListener(int i, OzoMainHomeRecommendFragment fragment, BaseQuickAdapter<?, ?> baseRecyclerAdapter, String str) {
        this.position = i;
        this.fragment = fragment;
        this.adapter = baseRecyclerAdapter;
        this.tag = str;
    }

    @Override
    public void onStart(Uri uri) {
        // Remnants of a stripped debug log.
        Objects.toString(uri);
        ((NearbyUserAdapter) this.adapter).getItemCount();
        // String.valueOf turns a null URI into the text null rather than throwing, so a null
        // matches only a tag of that same text.
        if (Intrinsics.areEqual(String.valueOf(uri), this.tag)) {
            // Stored on the fragment, so the stop and complete callbacks redraw the row that
            // started even when they belong to a listener built with another position.
            this.fragment.savedPosition = this.position;
            ((RecommendDetail) ((NearbyUserAdapter) this.adapter).getItem(this.position)).setPlaying(true);
            this.adapter.notifyItemChanged(this.fragment.savedPosition);
        }
    }

    @Override
    public void onStop(Uri uri) {
        // Remnants of a stripped debug log.
        Objects.toString(uri);
        ((NearbyUserAdapter) this.adapter).getItemCount();
        if (Intrinsics.areEqual(String.valueOf(uri), this.tag)) {
            // Example: with 5 rows, savedPosition -1 or 5 skips the update, while 0 to 4 clear
            // that row.
            int i = this.fragment.savedPosition;
            // Any valid position, the first row included, has its playing flag cleared here
            // as onStart set it.
            if (i >= 0 && i < ((NearbyUserAdapter) this.adapter).getItemCount()) {
                ((RecommendDetail) ((NearbyUserAdapter) this.adapter).getItem(this.fragment.savedPosition)).setPlaying(false);
                this.adapter.notifyItemChanged(this.fragment.savedPosition);
            }
        }
    }

    @Override
    public void onComplete(Uri uri) {
        // Remnants of a stripped debug log.
        Objects.toString(uri);
        ((NearbyUserAdapter) this.adapter).getItemCount();
        if (Intrinsics.areEqual(String.valueOf(uri), this.tag)) {
            int i = this.fragment.savedPosition;
            // Same bounds rule as onStop: the row must be at least 0 and below the item count.
            if (i >= 0 && i < ((NearbyUserAdapter) this.adapter).getItemCount()) {
                ((RecommendDetail) ((NearbyUserAdapter) this.adapter).getItem(this.fragment.savedPosition)).setPlaying(false);
                this.adapter.notifyItemChanged(this.fragment.savedPosition);
            }
        }
    }
}

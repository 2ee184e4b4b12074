package uh;

import android.net.Uri;

import com.alroto.ozo.libozocommon.bean.RecommendDetail;
import com.alroto.ozo.module.main.home.recommend.OzoMainHomeRecommendFragment;

import io.rong.imkit.manager.IAudioPlayListener;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

/**
 * Links one audio playback to one list row; tag is compared to the played Uri's string so
 * callbacks for other audio are ignored.
 */
public final class RecommendAudioListener implements IAudioPlayListener {

    public final int position;
    public final OzoMainHomeRecommendFragment fragment;
    public final com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter;
    public final String tag;

    public RecommendAudioListener(int i, OzoMainHomeRecommendFragment fragment, com.chad.library.adapter.base.BaseQuickAdapter<?, ?> baseRecyclerAdapter, String str) {
        this.position = i;
        this.fragment = fragment;
        this.adapter = baseRecyclerAdapter;
        this.tag = str;
    }

    @Override
    public void onStart(Uri uri) {
        // Remnants of a stripped debug log.
        Objects.toString(uri);
        ((RecommendAdapter) this.adapter).getItemCount();
        if (Intrinsics.areEqual(String.valueOf(uri), this.tag)) {
            // The fragment keeps the position of the row now playing so onStop and onComplete can
            // clear the right row, even after another listener was created.
            this.fragment.savedPosition = this.position;
            ((RecommendDetail) ((RecommendAdapter) this.adapter).getItem(this.position)).setPlaying(true);
            this.adapter.notifyItemChanged(this.fragment.savedPosition);
        }
    }

    @Override
    public void onStop(Uri uri) {
        // Remnants of a stripped debug log.
        Objects.toString(uri);
        ((RecommendAdapter) this.adapter).getItemCount();
        if (Intrinsics.areEqual(String.valueOf(uri), this.tag)) {
            int i = this.fragment.savedPosition;
            // Position 0 fails this check (i > 0), so the first row's playing flag is not cleared
            // here while onStart does set it.
            if (i > 0 && i < ((RecommendAdapter) this.adapter).getItemCount()) {
                ((RecommendDetail) ((RecommendAdapter) this.adapter).getItem(this.fragment.savedPosition)).setPlaying(false);
                this.adapter.notifyItemChanged(this.fragment.savedPosition);
            }
        }
    }

    @Override
    public void onComplete(Uri uri) {
        // Remnants of a stripped debug log.
        Objects.toString(uri);
        ((RecommendAdapter) this.adapter).getItemCount();
        if (Intrinsics.areEqual(String.valueOf(uri), this.tag)) {
            int i = this.fragment.savedPosition;
            // Same bounds rule as onStop: the row must be above 0 and below the item count.
            if (i > 0 && i < ((RecommendAdapter) this.adapter).getItemCount()) {
                ((RecommendDetail) ((RecommendAdapter) this.adapter).getItem(this.fragment.savedPosition)).setPlaying(false);
                this.adapter.notifyItemChanged(this.fragment.savedPosition);
            }
        }
    }
}

/*
 * Video player listener that ends the banner's loading look. When the play state reaches 3 it
 * hides the activity's spinner and the holder's cover image, revealing the video. Player mode
 * changes are ignored.
 */
package main.detailpage.click;

import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import app.anchor.chat.PhotoBannerAdapter;

import com.alroto.ozo.module.main.detail.MainDetailPageOzoActivity;

import xyz.doikki.videoplayer.player.VideoView;

public final class PlayStateListener implements VideoView.OnStateChangeListener {
    public final MainDetailPageOzoActivity activity;
    public final RecyclerView.ViewHolder holder;

    public PlayStateListener(MainDetailPageOzoActivity mainDetailPageOzoActivity, RecyclerView.ViewHolder viewHolder) {
        this.activity = mainDetailPageOzoActivity;
        this.holder = viewHolder;
    }

    @Override
    public void onPlayerStateChanged(int state) {
    }

    @Override
    public void onPlayStateChanged(int state) {
        if (state == 3) {
            ProgressBar progressBar = this.activity.progressBar;
            if (progressBar != null) {
                progressBar.setVisibility(8);
            }
            ((PhotoBannerAdapter.VideoViewHolder) this.holder).coverImage.setVisibility(8);
        }
    }
}

/*
 * Banner page listener that stops the intro video when the user swipes away from it. Only
 * onPageSelected does any work. For any position other than 0 it pauses the activity's shared
 * video holder if playing. If the play icon had been hidden, it shows the icon again and hides the
 * loading spinner, restoring the idle look PhotoBannerAdapter replaced when playback began.
 */
package main.detailpage.click;

import android.widget.ImageView;
import android.widget.ProgressBar;

import app.anchor.chat.PhotoBannerAdapter;

import com.alroto.ozo.module.main.detail.MainDetailPageOzoActivity;
import com.youth.banner.listener.OnPageChangeListener;

import kotlin.jvm.internal.Intrinsics;

import xyz.doikki.videoplayer.player.VideoView;

public final class PageChangeListener implements OnPageChangeListener {
    public final MainDetailPageOzoActivity activity;

    public PageChangeListener(MainDetailPageOzoActivity mainDetailPageOzoActivity) {
        this.activity = mainDetailPageOzoActivity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Position 0 is left alone, so swiping back to it neither resumes nor changes the player
        // here.
        if (position != 0) {
            PhotoBannerAdapter.VideoViewHolder videoViewHolder = this.activity.videoHolder;
            if (videoViewHolder != null) {
                // Throws NullPointerException when a holder exists but its videoView field is
                // null.
                Intrinsics.checkNotNull(videoViewHolder != null ? videoViewHolder.videoView : null);
                if (videoViewHolder.videoView.isPlaying()) {
                    PhotoBannerAdapter.VideoViewHolder videoViewHolder2 = this.activity.videoHolder;
                    if (videoViewHolder2 != null) {
                        VideoView videoView = videoViewHolder2.videoView;
                        if (videoView != null) {
                            videoView.pause();
                        }
                    }
                }
                PhotoBannerAdapter.VideoViewHolder videoViewHolder3 = this.activity.videoHolder;
                boolean iconHidden = false;
                // Visibility 4 is INVISIBLE, the state PhotoBannerAdapter puts the icon in when it
                // starts playback. The 0 and 8 below are VISIBLE and GONE.
                if (videoViewHolder3 != null && videoViewHolder3.videoIcon != null && videoViewHolder3.videoIcon.getVisibility() == 4) {
                    iconHidden = true;
                }
                if (iconHidden) {
                    PhotoBannerAdapter.VideoViewHolder videoViewHolder4 = this.activity.videoHolder;
                    ImageView imageView = videoViewHolder4 != null ? videoViewHolder4.videoIcon : null;
                    if (imageView != null) {
                        imageView.setVisibility(0);
                    }
                    ProgressBar progressBar = this.activity.progressBar;
                    if (progressBar != null) {
                        progressBar.setVisibility(8);
                    }
                }
            }
        }
    }
}

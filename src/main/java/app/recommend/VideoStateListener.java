/*
 * Swaps a video card from its placeholder to the player once the player reports play state 7: the
 * cover goes, the video view shows, and the loading bar and avatar image are hidden.
 */
package app.recommend;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import xyz.doikki.videoplayer.player.VideoView;

public final class VideoStateListener implements VideoView.OnStateChangeListener {
    public final RecommVideoAdapter.VideoViewHolder holder;

    public VideoStateListener(RecommVideoAdapter.VideoViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onPlayStateChanged(int playState) {
        if (playState == 7) {
            ImageView coverImage = holder.coverImage;
            // Each view is null-checked, since a row layout without one of the ids leaves that
            // field null.
            if (coverImage != null) {
                coverImage.setVisibility(View.GONE);
            }
            FrameLayout videoView = holder.videoView;
            if (videoView != null) {
                videoView.setVisibility(View.VISIBLE);
            }
            ProgressBar loadingBar = holder.loadingBar;
            if (loadingBar != null) {
                loadingBar.setVisibility(View.INVISIBLE);
            }
            ImageView avatarImage = holder.avatarImage;
            if (avatarImage != null) {
                avatarImage.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Player-level state changes are ignored.
     */
    @Override
    public void onPlayerStateChanged(int playerState) {
    }
}

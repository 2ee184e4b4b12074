/*
 * Handles clicks on the video-selection fragment, with the behaviour chosen by the action code
 * fixed at construction. Codes 0 and 1 show the fragment's videoUploadHelper dialog when it
 * exists; any other code toggles playback of the player view. The visibility of the iv_video_play
 * icon doubles as the playback state: visible means paused, so a click hides it and resumes, and
 * otherwise shows it and pauses. Every branch reports the click to SensorsDataAutoTrackHelper.
 */
package app.pelrilio.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.alroto.live.module.liveauthen.R;
import com.alroto.live.module.liveauthen.fragment.SelectVideoFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

import xyz.doikki.videoplayer.player.VideoView;

public final class VideoPlayClickListener implements View.OnClickListener {
    public final int action;
    public final SelectVideoFragment fragment;

    public VideoPlayClickListener(SelectVideoFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // 0 and 1: show the dialog, otherwise: toggle play and pause
        switch (this.action != 0 ? (this.action != 1 ? 2 : 1) : 0) {
            default: break;
            case 2: {
                SelectVideoFragment selectVideoFragment = this.fragment;
                int defaultFlag = SelectVideoFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter((Object)selectVideoFragment, "this$0");
                // A missing icon counts as not visible, so the click takes the pause branch.
                ImageView imageView = (AppCompatImageView)selectVideoFragment.getCachedView(R.id.iv_video_play);
                boolean isPlayIconVisible = false;
                // Visibility 0 is View.VISIBLE; any other value, including INVISIBLE (4) set
                // below, means the video is treated as playing.
                if (imageView != null && imageView.getVisibility() == 0) {
                    isPlayIconVisible = true;
                }
                if (isPlayIconVisible) {
                    ImageView playIcon = (AppCompatImageView)selectVideoFragment.getCachedView(R.id.iv_video_play);
                    if (playIcon != null) {
                        playIcon.setVisibility(4);
                    }
                    // Each view is looked up again and null-checked, so a missing player or icon
                    // is skipped without failing the click.
                    VideoView player = (VideoView)selectVideoFragment.getCachedView(R.id.player);
                    if (player != null) {
                        player.resume();
                    }
                } else {
                    // Showing the icon before pausing keeps it in step with the paused player for
                    // the next click.
                    ImageView playIcon = (AppCompatImageView)selectVideoFragment.getCachedView(R.id.iv_video_play);
                    if (playIcon != null) {
                        playIcon.setVisibility(0);
                    }
                    VideoView player = (VideoView)selectVideoFragment.getCachedView(R.id.player);
                    if (player != null) {
                        player.pause();
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            case 1: {
                SelectVideoFragment selectVideoFragment = this.fragment;
                int defaultFlag = SelectVideoFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter((Object)selectVideoFragment, "this$0");
                Dialog dialog = selectVideoFragment.videoUploadHelper;
                // A null dialog means the click does nothing except tracking.
                if (dialog != null) {
                    dialog.show();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            case 0: {
                SelectVideoFragment selectVideoFragment = this.fragment;
                int defaultFlag = SelectVideoFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter((Object)selectVideoFragment, "this$0");
                Dialog dialog = selectVideoFragment.videoUploadHelper;
                if (dialog != null) {
                    dialog.show();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        }
    }
}

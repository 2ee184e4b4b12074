/*
 * Updates the video upload screen from observed values, with the int given at construction picking
 * one branch for the life of the instance. A false Boolean restores the upload button after a
 * failed request. Any other caseId takes a string source for the chosen video. It switches the
 * layout from the pre-selection state to the player state, then restarts playback on that source
 * in a loop.
 */
package ui.click;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.alroto.live.module.liveauthen.R;
import com.alroto.live.module.liveauthen.update.UploadVideoFragment;

import xyz.doikki.videoplayer.player.AndroidMediaPlayer;
import xyz.doikki.videoplayer.player.VideoView;

public final class UploadVideoObserver implements Observer {
    // Selects which of the merged observer bodies this instance runs
    public final int caseId;
    public final UploadVideoFragment fragment;

    public UploadVideoObserver(UploadVideoFragment uploadVideoFragment, int i) {
        this.caseId = i;
        this.fragment = uploadVideoFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.caseId;
        UploadVideoFragment uploadVideoFragment = this.fragment;
        switch (i) {
            case 0:
                Boolean bool = (Boolean) obj;
                int defaultValue = UploadVideoFragment.DEFAULT_VALUE;
                // True needs no action; a null Boolean would throw on unboxing.
                if (bool.booleanValue()) {
                    return;
                }
                TextView textView = uploadVideoFragment.btnUpVideo;
                if (textView != null) {
                    textView.setEnabled(true);
                }
                TextView textView2 = uploadVideoFragment.btnUpVideo;
                if (textView2 != null) {
                    // The label is reset to the plain upload text, replacing any percentage text
                    // written during an upload.
                    textView2.setText(uploadVideoFragment.getString(R.string.upload_video));
                    return;
                }
                return;
            default:
                String str = (String) obj;
                int defaultValue2 = UploadVideoFragment.DEFAULT_VALUE;
                FrameLayout frameLayout = uploadVideoFragment.player;
                if (frameLayout != null) {
                    // Visibility 0 shows the player and value 4 hides a view while keeping its
                    // layout space. The pre-selection group and the play icon are hidden, and the
                    // next button is shown.
                    frameLayout.setVisibility(0);
                }
                ViewGroup viewGroup = uploadVideoFragment.selectVideoBefore;
                if (viewGroup != null) {
                    viewGroup.setVisibility(4);
                }
                ImageView imageView = uploadVideoFragment.ivVideoPlay;
                if (imageView != null) {
                    // The play icon starts hidden because playback begins right away below. The
                    // click listener's toggle relies on that icon state.
                    imageView.setVisibility(4);
                }
                TextView textView3 = uploadVideoFragment.btnNextVideo;
                if (textView3 != null) {
                    textView3.setVisibility(0);
                }
                VideoView videoView = uploadVideoFragment.player;
                if (videoView != null) {
                    // Releasing first stops any previous video before the new source is set, so
                    // two sources never play at once.
                    videoView.release();
                }
                VideoView videoView2 = uploadVideoFragment.player;
                if (videoView2 != null) {
                    // The source must be set before start, and looping is set before start so it
                    // applies from the first pass.
                    videoView2.setUrl(str);
                }
                VideoView videoView3 = uploadVideoFragment.player;
                if (videoView3 != null) {
                    videoView3.setLooping(true);
                }
                VideoView videoView4 = uploadVideoFragment.player;
                if (videoView4 != null) {
                    videoView4.start();
                    return;
                }
                return;
        }
    }
}

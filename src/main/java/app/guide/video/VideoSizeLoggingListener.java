/*
 * Listens to a guide video's player and, when the play state becomes 3, writes the video size to
 * the debug log. It reads the size from the activity's videoView, logs index 0 and then index 1 as
 * separate lines, and logs 0 for both when no view is present.
 */
package app.guide.video;

import com.alroto.ozo.module.main.mine.guide.video.AnchorGuideVideoOzoActivity;

import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.util.L;

public final class VideoSizeLoggingListener extends VideoView.SimpleOnStateChangeListener {
    public final AnchorGuideVideoOzoActivity activity;

    public VideoSizeLoggingListener(AnchorGuideVideoOzoActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * Player state changes are deliberately ignored; only play state changes are handled.
     */
    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    @Override
    public void onPlayStateChanged(int playState) {
        if (playState == 3) {
            // logs the width and height of the video
            int[] videoSize = null;
            // With no video view, videoSize stays null and both log lines fall back to 0 instead
            // of throwing.
            if (activity.videoView != null) {
                videoSize = activity.videoView.getVideoSize();
            }
            L.d("" + (videoSize != null ? videoSize[0] : 0));
            L.d("" + (videoSize != null ? videoSize[1] : 0));
        }
    }
}

/*
 * Handles clicks on a video upload screen, with the int given at construction picking one of four
 * actions for the life of the instance. Cases 0 and 1 both open the fragment's helper dialog. Case
 * 2 starts an S3 upload of the chosen video and registers a progress listener that reports back
 * into the same fragment. Any other caseId toggles playback together with the play icon. Every
 * branch finishes by passing the clicked view to the analytics click tracker.
 */
package ui.click;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alroto.lib.amazon.s3.AmazonS3Manager;
import com.alroto.live.module.liveauthen.update.UploadVideoFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import app.util.PrefsCache;

import io.rong.imlib.MD5;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import kotlin.text.StringsKt;

import xyz.doikki.videoplayer.player.AndroidMediaPlayer;
import xyz.doikki.videoplayer.player.VideoView;

public final class UploadVideoClickListener implements View.OnClickListener {
    // Selects which of the merged click handlers this instance runs
    public final int caseId;
    public final UploadVideoFragment fragment;

    public UploadVideoClickListener(UploadVideoFragment uploadVideoFragment, int i) {
        this.caseId = i;
        this.fragment = uploadVideoFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.caseId;
        boolean iconVisible = true;
        UploadVideoFragment uploadVideoFragment = this.fragment;
        switch (i) {
            case 0:
                int defaultValue = UploadVideoFragment.DEFAULT_VALUE;
                // Both dialog cases do the same thing, so two different views can open the same
                // dialog.
                Dialog dialog = uploadVideoFragment.helper;
                if (dialog != null) {
                    dialog.show();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 1:
                int defaultValue2 = UploadVideoFragment.DEFAULT_VALUE;
                Dialog dialog2 = uploadVideoFragment.helper;
                if (dialog2 != null) {
                    dialog2.show();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 2:
                int defaultValue3 = UploadVideoFragment.DEFAULT_VALUE;
                TextView textView = uploadVideoFragment.btnUpVideo;
                if (textView != null) {
                    // The button is disabled before the upload starts so repeated taps cannot
                    // start a second upload. It is enabled again in the else branch below, or by
                    // the listener on failure.
                    textView.setEnabled(false);
                }
                File file = new File(uploadVideoFragment.videoPath);
                file.isFile();
                file.exists();
                // Only an existing regular file is uploaded; a directory or a missing path skips
                // the upload and restores the button.
                if (file.isFile() && file.exists()) {
                    // The remote time is multiplied by 1000 because Date takes milliseconds. The
                    // date text is formatted in the device's default time zone and becomes the
                    // folder part of the object path.
                    String format = new SimpleDateFormat("yyyy-MM-dd").format(new Date(PrefsCache.getRemoteTime() * 1000));
                    // Object key: hashed timestamp and file name plus the original extension
                    String buildObjectPath = AmazonS3Manager.getInstance().buildObjectPath(format, MD5.encrypt(System.currentTimeMillis() + file.getName()) + "." + StringsKt.substringAfterLast(uploadVideoFragment.videoPath, ".", ""));
                    // The callback is registered before uploadFile so that early progress events
                    // reach this fragment. It is set on the shared manager instance, so it
                    // replaces any listener registered earlier.
                    AmazonS3Manager.getInstance().setUploadCallbackListener(new UploadVideoProgressListener(uploadVideoFragment));
                    AmazonS3Manager.getInstance().uploadFile(buildObjectPath, file);
                } else {
                    TextView textView2 = uploadVideoFragment.btnUpVideo;
                    if (textView2 != null) {
                        textView2.setEnabled(true);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            default:
                int defaultValue4 = UploadVideoFragment.DEFAULT_VALUE;
                ImageView imageView = uploadVideoFragment.ivVideoPlay;
                // Visibility 0 is VISIBLE. A visible icon marks the player as paused, and a null
                // icon counts as not visible.
                if (!(imageView != null && imageView.getVisibility() == 0)) {
                    iconVisible = false;
                }
                if (iconVisible) {
                    ImageView imageView2 = uploadVideoFragment.ivVideoPlay;
                    if (imageView2 != null) {
                        // Value 4 is INVISIBLE: hiding the icon and resuming go together, so the
                        // icon shows only while playback is paused.
                        imageView2.setVisibility(4);
                    }
                    VideoView videoView = uploadVideoFragment.player;
                    if (videoView != null) {
                        videoView.resume();
                    }
                } else {
                    ImageView imageView3 = uploadVideoFragment.ivVideoPlay;
                    if (imageView3 != null) {
                        // Showing the icon while pausing keeps the icon state in line with the
                        // check above on the next tap.
                        imageView3.setVisibility(0);
                    }
                    VideoView videoView2 = uploadVideoFragment.player;
                    if (videoView2 != null) {
                        videoView2.pause();
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
        }
    }
}

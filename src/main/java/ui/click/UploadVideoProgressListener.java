/*
 * Receives S3 upload callbacks for a video upload screen and reflects each one in the fragment's
 * upload button. Progress events rewrite the button label with a percentage. Failure re-enables
 * the button and restores its normal label. Completion passes the resulting URL to the fragment's
 * view model.
 */
package ui.click;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.alroto.live.module.liveauthen.R;
import com.alroto.live.module.liveauthen.update.UploadVideoFragment;
import com.alroto.live.module.liveauthen.viewModel.LiveAucthenViewModel;

import aws.s3.S3UploadListener;

import java.util.Arrays;

public final class UploadVideoProgressListener implements S3UploadListener {
    public final UploadVideoFragment fragment;

    public UploadVideoProgressListener(UploadVideoFragment uploadVideoFragment) {
        this.fragment = uploadVideoFragment;
    }

    @Override // aws.s3.S3UploadListener
    public void onComplete(String url) {
        // With no view model the URL is dropped and the button stays disabled.
        LiveAucthenViewModel liveAucthenViewModel = (LiveAucthenViewModel) this.fragment.viewModel;
        if (liveAucthenViewModel == null) {
            return;
        }
        // The URL is the second argument and every other field is null.
        liveAucthenViewModel.updateAuthInfo(null, url, null, null, null, null);
    }

    @Override // aws.s3.S3UploadListener
    public void onFailure() {
        TextView textView = this.fragment.btnUpVideo;
        if (textView != null) {
            // Re-enabling lets the user retry, and the label is reset to replace the last
            // percentage shown.
            textView.setEnabled(true);
        }
        TextView textView2 = this.fragment.btnUpVideo;
        if (textView2 == null) {
            return;
        }
        textView2.setText(this.fragment.getString(R.string.upload_video));
    }

    @Override // aws.s3.S3UploadListener
    public void onProgress(int i, long j, long j2) {
        // Multiplying before the long division keeps precision: 30 of 120 bytes gives 3000 / 120 =
        // 25, shown as "25%". A total of 0 throws ArithmeticException.
        String p = (j * 100) / j2 + "%";
        AppCompatTextView appCompatTextView = this.fragment.btnUpVideo;
        if (appCompatTextView == null) {
            return;
        }
        UploadVideoFragment uploadVideoFragment = this.fragment;
        String string = uploadVideoFragment.getString(R.string.upload_video_progress);
        // The percentage text is passed as the single format argument to the progress string
        // resource.
        appCompatTextView.setText(String.format(string, Arrays.copyOf(new Object[]{p}, 1)));
    }
}

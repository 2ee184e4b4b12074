/*
 * Turns AWS TransferUtility events for one upload into S3UploadListener calls. A completed
 * transfer becomes the object's public HTTPS URL, built from the configured bucket and the region;
 * a failed one is resumed on the same transfer id until the retry counter kept on the shared
 * AmazonS3ZipManager reaches 2, after which failure is reported. Progress is passed through
 * unchanged and onError reports failure. Each callback is skipped when no listener was given.
 */
package aws.s3;

import android.content.Context;
import android.util.Log;

import com.amazonaws.mobile.config.AWSConfiguration;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.alroto.lib.amazon.s3.AmazonS3Manager;
import com.alroto.lib.amazon.s3.AmazonS3ZipManager;

import org.json.JSONException;

public final class S3UploadTransferListener implements TransferListener {
    public final S3UploadListener callback;
    public final String objectKey;
    public final TransferObserver observer;
    public final AmazonS3ZipManager zipManager;

    public S3UploadTransferListener(S3UploadListener s3UploadListener, AmazonS3ZipManager amazonS3ZipManager, TransferObserver transferObserver, String str) {
        this.callback = s3UploadListener;
        this.zipManager = amazonS3ZipManager;
        this.observer = transferObserver;
        this.objectKey = str;
    }

    @Override
    public void onStateChanged(int id, TransferState transferState) {
        try {
            // States other than COMPLETED and FAILED, such as IN_PROGRESS or WAITING, fall through
            // and are ignored.
            if (transferState == TransferState.COMPLETED) {
                AmazonS3ZipManager manager = this.zipManager;
                Context context = manager.context;
                String url = null;
                // Without a context no URL is built, so the check below reports failure instead of
                // completion.
                if (context != null) {
                    String key = this.objectKey;
                    String bucket = new AWSConfiguration(context).optJsonObject("S3TransferUtility").getString("Bucket");
                    AmazonS3Manager s3Manager = AmazonS3Manager.getInstance();
                    url = "https://" + bucket + ".s3." + AmazonS3Manager.getInstance().getRegion(context) + ".amazonaws.com/" + key;
                }
                if (url == null || url.length() == 0) {
                    S3UploadListener listener = this.callback;
                    if (listener != null) {
                        listener.onFailure();
                        return;
                    }
                    return;
                }
                S3UploadListener listener = this.callback;
                if (listener != null) {
                    listener.onComplete(url.toString());
                }
            } else if (transferState == TransferState.FAILED) {
                AmazonS3ZipManager manager = this.zipManager;
                // retryCount lives on the manager and is not reset here; starting from 0, the
                // upload is resumed twice and the third FAILED state reports failure.
                int retries = manager.retryCount;
                if (retries != 2) {
                    manager.retryCount = retries + 1;
                    Log.e("awsClient", new StringBuilder("reryinUpload iter ").append(this.zipManager.retryCount).toString());
                    int transferId = this.observer.getId();
                    TransferUtility transferUtility = this.zipManager.transferUtility;
                    if (transferUtility != null) {
                        transferUtility.resume(transferId);
                    }
                    // Re-attaching this listener keeps the resumed transfer's later state changes
                    // coming back here, where the counter is checked again.
                    this.observer.setTransferListener(this);
                    return;
                }
                S3UploadListener listener = this.callback;
                if (listener != null) {
                    listener.onFailure();
                }
            }
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void onProgressChanged(int id, long current, long total) {
        S3UploadListener listener = this.callback;
        if (listener != null) {
            listener.onProgress(id, current, total);
        }
    }

    @Override
    public void onError(int id, Exception exc) {
        S3UploadListener listener = this.callback;
        if (listener != null) {
            listener.onFailure();
        }
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

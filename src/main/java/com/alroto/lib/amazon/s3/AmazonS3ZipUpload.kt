/*
 * Starts the upload with the manager's transferUtility and, through one TransferListener, turns
 * state changes into a completion URL or a failure and forwards each progress update to the
 * listener.
 */
package com.alroto.lib.amazon.s3

import aws.s3.S3UploadListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import java.io.File

/**
 * Uploads a zip with the zip manager's own transfer utility (set up by initTransferUtility) and
 * reports progress, the object's URL or a failure to [listener].
 */
fun AmazonS3ZipManager.uploadFile(key: String, file: File, listener: S3UploadListener) {
    val observer = transferUtility?.upload(key, file)
    // With no transfer utility set up, nothing is uploaded and the failure is reported at once.
    if (observer == null) {
        listener.onFailure()
        return
    }
    observer.setTransferListener(object : TransferListener {
        // Only COMPLETED and FAILED are acted on; other states such as a pause or cancel are not
        // forwarded, and onError reports failure as FAILED does.
        override fun onStateChanged(id: Int, state: TransferState) {
            if (state === TransferState.COMPLETED) {
                val region = s3Client?.region?.name
                // The URL puts the bucket, then "s3", then the region name in the host under
                // amazonaws.com and uses the key as the path; without a region the completed
                // upload still reports failure.
                if (region == null) listener.onFailure()
                else listener.onComplete("https://" + observer.bucket + ".s3." + region + ".amazonaws.com/" + key)
            } else if (state === TransferState.FAILED) {
                listener.onFailure()
            }
        }

        override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
            listener.onProgress(id, bytesCurrent, bytesTotal)
        }

        override fun onError(id: Int, ex: Exception) {
            listener.onFailure()
        }
    })
}

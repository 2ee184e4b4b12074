/*
 * Receives S3 upload results for comment photos in EaidAmzlyzeActivity and joins the returned
 * paths into one comma-separated photo string. Counters shared with the caller as Ref.IntRef track
 * uploaded and skipped images. Once their sum equals the image adapter's item count, loading is
 * dismissed, the activity's comment is updated and upComment is sent.
 */
package app.main.ui

import android.view.View
import aws.s3.S3UploadListener
import com.alroto.ozo.module.main.activity.EaidAmzlyzeActivity
import com.alroto.ozo.module.main.viewmodel.TrainViewModel
import kotlin.jvm.internal.Ref
import app.earning.adapter.TextLengthUtils
import app.util.ToastUtils

class CommentSubmitCallback(
    val activity: EaidAmzlyzeActivity, val view: View, val
    uploadedUrls: MutableList<String>, val uploadedCount: Ref.IntRef, val
    skippedCount: Ref.IntRef, val photoStr: StringBuilder, val audioStr: StringBuilder
) : S3UploadListener {

    override fun onComplete(path: String) {
        uploadedUrls.add(path)
        uploadedCount.element++

        val totalImages = activity.imageAdapter?.itemCount ?: 0
        val totalUploaded = uploadedUrls.size
        val skipped = skippedCount.element

        // With no adapter or an empty one nothing is submitted. Example: 3 images with 1 skipped;
        // the first finished upload only appends "path," and the second makes 2 + 1 == 3 and
        // submits.
        if (totalImages > 0 && totalUploaded + skipped == totalImages) {
            // 更新
            (activity.viewModel as TrainViewModel).requestStatusChange
                .dismissLoading.value = true

            photoStr.append(path)

            // audioStr holds comma-terminated entries, and only the text before the first comma is
            // sent as audio.
            val aud = if (TextLengthUtils.trimmedLength(audioStr.toString()) != 0) {
                audioStr.toString().substring(
                    0,
                    audioStr.toString().indexOf(",")
                )
            } else ""

            val pho = if (photoStr.toString().endsWith(",")) {
                photoStr.toString().substring(
                    0, photoStr.toString()
                        .indexOf(",")
                )
            } else photoStr.toString()
            activity.comment?.content = activity.commentInput?.text.toString()
            activity.comment?.audio = aud
            activity.comment?.photo = pho
            (activity.viewModel as TrainViewModel).upComment(
                activity.commentId!!, "2", activity.commentInput?.text.toString(),
                aud, pho
            )
        } else {
            photoStr.append(path).append(",")
        }
    }

    override fun onProgress(id: Int, bytesCurrent: Long, bytesTotal: Long) {
    }

    /**
     * A failure dismisses loading and enables the view again; the counters and the collected paths
     * are left as they are.
     */
    override fun onFailure() {
        ToastUtils.showFormatted("fail")
        (activity.viewModel as TrainViewModel).requestStatusChange
            .dismissLoading.value = true
        view.isEnabled = true
    }
}

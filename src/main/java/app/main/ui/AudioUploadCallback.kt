/*
 * Receives each S3 image upload result started by AddCommentClickListener and sends the comment
 * once the expected number of URLs has arrived. It shares the click listener's StringBuilders and
 * Ref holder. Each URL is appended to photo, and on the final URL the voice lists are trimmed and
 * AddCommentViewModel.sendCommend is called. A failure shows a toast, hides loading and re-enables
 * the submit view.
 */
package app.main.ui

import android.view.View
import app.earning.adapter.TextLengthUtils
import app.util.ToastUtils
import aws.s3.S3UploadListener
import com.alroto.ozo.module.main.activity.AddCommentActivity
import com.alroto.ozo.module.main.viewmodel.AddCommentViewModel
import kotlin.jvm.internal.Ref

class AudioUploadCallback(
    private val view: AddCommentActivity,
    private val v: View,
    private val photo: StringBuilder,
    private val audios: StringBuilder,
    private val audiosTime: StringBuilder,
    private val imagesTemp: Ref.ObjectRef<String>,
) : S3UploadListener {
    override fun onFailure() {
        ToastUtils.showFormatted("fail")
        (view.viewModel as AddCommentViewModel).requestStatusChange.dismissLoading
            .value = true
        // This lets the user retry; the next click builds fresh builders.
        v.isEnabled = true
    }

    override fun onProgress(id: Int, bytesCurrent: Long, bytesTotal: Long) {
    }

    override fun onComplete(url: String) {
        url.let {
            view.imageUrls.add(it)
            // the last adapter item is the add button while fewer than 10 items are shown
            val imagesCount =
                if (view.imageAdapter?.data?.size!! < 10) {
                    view.imageAdapter?.data?.size!! - 1
                } else {
                    10
                }
            // Example: 3 photos plus the add button make size 4, so imagesCount is 3 and the third
            // URL triggers the send. With 10 items the count stays 10.
            if (view.imageUrls.size == imagesCount) {
                (view.viewModel as AddCommentViewModel).requestStatusChange.dismissLoading
                    .value = true
                // The last URL gets no trailing comma, so photo reads "url1,url2,url3".
                photo.append(it)
                val uiAudios = audios.toString()
                val uiAudiosReal =
                    if (TextLengthUtils.trimmedLength(uiAudios) != 0) {
                        uiAudios.substring(
                            0,
                            uiAudios.lastIndexOf(",")
                        )
                    } else {
                        ""
                    }
                var uiAudiosRealTime =
                    audiosTime.toString()
                uiAudiosRealTime = if (TextLengthUtils.trimmedLength(uiAudiosRealTime) != 0) {
                    uiAudiosRealTime.substring(
                        0,
                        uiAudiosRealTime.lastIndexOf(",")
                    )
                } else {
                    ""
                }
                val ui =
                    imagesTemp.element!!.substring(
                        0,
                        imagesTemp.element!!.lastIndexOf(",")
                    )
                // The stored photo field keeps the local paths with their trailing comma, while
                // sendCommend receives the uploaded URLs.
                view.userChatBean?.comment_photo =
                    imagesTemp.element
                view.userChatBean?.commnet_audio =
                    uiAudiosRealTime
                view.userChatBean?.comment_content =
                    view.commentInput?.text.toString()
                (view.viewModel as AddCommentViewModel).sendCommend(
                    view.fromSource!!,
                    view.extraValue!!,
                    view.userChatBean!!.msg_uid,
                    view.commentInput?.text.toString(),
                    photo.toString(),
                    uiAudiosReal,
                    view.studyId
                )
            } else {
                photo.append(it)
                photo.append(",")
            }
        }
    }
}

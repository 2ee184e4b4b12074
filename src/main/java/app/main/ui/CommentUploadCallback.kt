/*
 * Receives S3 upload results while a comment is edited, storing each URL in photoUrl and raising
 * photoIndex by one. When photoUrl's size plus audioIndex equals the image adapter's item count,
 * that upload counts as the last one. Loading is then dismissed and updateCommend is sent with the
 * first audio entry and the photo string. Before that, each URL is appended to photoStr with a
 * trailing comma.
 */
package app.main.ui

import android.view.View
import com.alroto.ozo.module.main.activity.EditCommentActivity
import com.alroto.ozo.module.main.viewmodel.AddCommentViewModel
import kotlin.jvm.internal.Ref
import app.earning.adapter.TextLengthUtils
import aws.s3.S3UploadListener
import app.util.ToastUtils

class CommentUploadCallback(private val activity: EditCommentActivity,private val view: View?,private val photoUrl: MutableList<String>,
                            private val photoIndex: Ref.IntRef,private val audioIndex:Ref.IntRef, private val photoStr: StringBuilder,private val audioStr: StringBuilder):S3UploadListener {
    override fun onComplete(s: String) {
        photoUrl?.add(s)
        photoIndex?.apply {
            this.element ++
        }
        activity.imageAdapter?.itemCount
        photoUrl.size
        audioIndex.element
        // With 3 adapter items and audioIndex 1, the second completed upload triggers the submit.
        if(photoUrl.size + audioIndex.element == activity.imageAdapter?.itemCount){
            (activity?.viewModel as AddCommentViewModel).requestStatusChange.dismissLoading.value = true
            photoStr.append(s)
            var audio=""
            if(TextLengthUtils.trimmedLength(audioStr.toString()) != 0){
                val index = audioStr.toString().indexOf(",")
                audio = audioStr.toString().substring(0, index)
            }
            var photo = photoStr.toString()
            // indexOf finds the first comma, so for "u1,u2," photo becomes "u1".
            if(photoStr.toString().endsWith(",")){
                val index = photoStr.toString().indexOf(",")
                photo = photoStr.toString().substring(0,index)
            }
            (activity?.viewModel as AddCommentViewModel).updateCommend(activity.chatBean!!.comment_id,activity.inputEditText?.text.toString(),photo,audio)
        } else {
            photoStr.append(s)
            photoStr.append(",")
        }

    }

    override fun onFailure() {
        ToastUtils.showFormatted("fail")
        (activity?.viewModel as AddCommentViewModel).requestStatusChange.dismissLoading.value = true
        this.view?.isEnabled = true
    }

    override fun onProgress(percentage: Int, complete: Long, total: Long) {

    }

}

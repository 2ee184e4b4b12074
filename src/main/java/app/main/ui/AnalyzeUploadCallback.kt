/*
 * Receives S3 upload results for AnalyzeSubmitClickListener and counts each finished upload in the
 * activity's selectedPaths. The target count is the image adapter's size minus one, capped at 10.
 * When the count reaches it, loading is dismissed, the last URL is appended and updateComment is
 * sent with the first audio entry and the comma-joined photo URLs. Earlier completions only append
 * their URL and a comma.
 */
package app.main.ui

import android.view.View
import com.alroto.ozo.module.main.activity.AddAmzlyzeActivity
import com.alroto.ozo.module.main.viewmodel.TrainViewModel
import kotlin.jvm.internal.Ref
import app.earning.adapter.TextLengthUtils
import aws.s3.S3UploadListener
import app.util.ToastUtils

class AnalyzeUploadCallback(private val activity: AddAmzlyzeActivity,private val view: View?,private val photoUrl: StringBuilder,
                            private val audioUrl: StringBuilder,private val audioDuration: StringBuilder, private val photoPath:Ref.ObjectRef<String>):S3UploadListener {
    override fun onComplete(s: String) {
        activity.selectedPaths.add(s)
        // With 4 adapter items i is 3, so the third completed upload submits; with 10 or more
        // items i is 10.
        var i = if(activity?.imageAdapter?.data?.size!! < 10){
            activity?.imageAdapter?.data?.size!! - 1
        } else {
            10
        }
        if(activity.selectedPaths?.size== i){
            (activity?.viewModel as TrainViewModel).requestStatusChange.dismissLoading.value = true
            photoUrl.append(s)
            var audioPath1 =""
            if(TextLengthUtils.trimmedLength(audioUrl.toString()) != 0){
                val index = audioUrl.toString().indexOf(",")
                audioPath1 = audioUrl.toString().substring(0, index)
            }
            if(TextLengthUtils.trimmedLength(audioDuration.toString()) != 0){
                val index = audioDuration.toString().indexOf(",")
                audioDuration.toString().substring(0, index)
            }
            photoPath.element.substring(0, photoPath.element.indexOf(","))

            (activity?.viewModel as TrainViewModel).updateComment(activity.profileId!!,"2",activity.commentInput?.text.toString(),audioPath1,photoUrl.toString())
        } else {
            photoUrl.append(s)
            photoUrl.append(",")
        }

    }

    /**
     * Dismisses loading and enables the submit button again so the user can retry.
     */
    override fun onFailure() {
        ToastUtils.showFormatted("fail")
        (activity?.viewModel as TrainViewModel).requestStatusChange.dismissLoading.value = true
        this.view?.isEnabled = true
    }

    override fun onProgress(percentage: Int, complete: Long, total: Long) {

    }

}

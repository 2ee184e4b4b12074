/*
 * Handles the analysis screen's clicks. With what 0 it only closes the activity; otherwise it
 * checks the comment text, collects the voice entries and the image files, and submits them. When
 * the image list holds more than one entry, each existing image file goes to S3 under a date-based
 * key, and AnalyzeUploadCallback finishes the submit as the uploads report back. Otherwise
 * updateComment is called right here. The builders and the photoPath reference are passed to that
 * callback, so upload URLs pile up in the same objects. The click is reported to the analytics
 * helper on every path.
 */
package app.main.ui

import android.view.View
import com.alroto.lib.amazon.s3.AmazonS3Manager
import com.alroto.ozo.libozocommon.bean.CommentVoiceItemBean
import com.alroto.ozo.module.main.R
import com.alroto.ozo.module.main.activity.AddAmzlyzeActivity
import com.alroto.ozo.module.main.viewmodel.TrainViewModel
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import io.rong.imlib.MD5
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.jvm.internal.Ref
import app.util.PrefsCache
import app.util.ToastUtils

//提交
class AnalyzeSubmitClickListener(private val activity: AddAmzlyzeActivity, private val what: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (what) {
            0 -> {
                activity.finish()

            }
            else -> {
                // Blank or whitespace-only input stops at the tip toast, and the button stays
                // enabled.
                val comment = activity.commentInput?.text.toString().trim()
                if (comment.isEmpty()) {
                    ToastUtils.showFormatted(activity.getString(R.string.input_analyze_content_tip))
                } else {
                    var audio = StringBuilder()
                    var audioDuration = StringBuilder()
                    var photoUrl = StringBuilder()
                    var audioPath = ""
                    val photoPath = Ref.ObjectRef<String>()
                    photoPath.element = ""
                    // Cleared before any upload starts, because the callback counts its entries to
                    // spot the last finished upload.
                    activity.selectedPaths.clear()
                    // Blocks a second submit while working; AnalyzeUploadCallback.onFailure
                    // enables the button again.
                    view?.isEnabled = false
                    // Entries are read only when the adapter holds more than one item, and blank
                    // contents are skipped. With contents a and b dated 3 and 5, audio becomes
                    // "a,b," and audioDuration becomes "a|3,b|5,".
                    if (activity.voiceAdapter?.data?.size!! > 1) {
                        activity.voiceAdapter?.data?.forEach { voiceTrainItemBean ->
                            val content = voiceTrainItemBean.content
                            if (content != null && content.trim().isNotEmpty()) {
                                audio.append(voiceTrainItemBean.content)
                                audio.append(",")
                                audioDuration.append(voiceTrainItemBean.content)
                                audioDuration.append("|")
                                audioDuration.append(voiceTrainItemBean.date)
                                audioDuration.append(",")
                            }

                        }
                    }
                    // Shows the loading indicator before uploads begin; the callback dismisses it
                    // when the last upload finishes or any upload fails.
                    if(activity.imageAdapter?.data?.size!! > 1){
                        (activity.viewModel as TrainViewModel).requestStatusChange.showLoading.value = "loading"
                        activity.imageAdapter?.data?.forEach {
                            val content = (it as CommentVoiceItemBean).content
                            if (content != null && content.trim().isNotEmpty()) {
                                photoPath.element = photoPath.element + content + ","
                                val imageFile = File(content)
                                if (imageFile.isFile && imageFile.exists()) {
                                    // The remote time is multiplied by 1000 for Date, so it is
                                    // read as seconds, and the day it falls on names the key's
                                    // folder.
                                    val s3KeyForUserExample = SimpleDateFormat("yyyy-MM-dd").format(
                                        Date(
                                            PrefsCache.getRemoteTime() * 1000
                                        )
                                    )
                                    // Hashing the current millis together with the file path keeps
                                    // keys distinct for repeated names. The original extension is
                                    // kept, and a name with no dot ends up as "hash.".
                                    val s = MD5.encrypt(System.currentTimeMillis().toString() + imageFile.absolutePath)
                                    val value: String = content.substringAfterLast(".", "")
                                    val amzaS3Key = AmazonS3Manager.getInstance().buildObjectPath(
                                        s3KeyForUserExample,
                                        "$s.$value"
                                    )
                                    // Each callback created here shares the same builders and
                                    // photoPath, so every upload result adds to one photoUrl.
                                    AmazonS3Manager.getInstance().uploadCallback = AnalyzeUploadCallback(activity,view,photoUrl,audio,audioDuration,photoPath)
                                    // The built key gets a "photo/" prefix to form the final
                                    // object path.
                                    AmazonS3Manager.getInstance().uploadFile("photo/"+amzaS3Key,imageFile)
                                }
                            }
                        }
                    } else {
                        if (audio.toString().trim()
                                .isNotEmpty()
                        ) {
                            // Only the first voice entry is sent: for audio "a,b," audioPath
                            // becomes "a".
                            val index = audio.toString().indexOf(",")
                            audioPath = audio.toString().substring(0, index)
                        }
                        if (audioDuration.toString().trim()
                                .isNotEmpty()
                        ) {
                            val index = audioDuration.toString().indexOf(",")
                            audioDuration.toString().substring(0, index)
                        }
                        (activity.viewModel as TrainViewModel).updateComment(activity.profileId!!,"2",activity.commentInput?.text.toString(),audioPath,photoUrl.toString())
                    }

                }


            }
        }


        // Also reached after the empty-comment toast and after the what 0 finish.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}

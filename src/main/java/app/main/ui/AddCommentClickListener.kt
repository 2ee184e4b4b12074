/*
 * Handles clicks on the add-comment screen, where the constructor's what picks the action: COMMENT
 * closes the activity, TAB submits the comment, and any other value plays the chat bean's audio.
 * Submitting needs non-blank text and collects voice entries into two comma-separated builders. If
 * the image adapter holds more than one item, each existing local image is uploaded to S3 and
 * AudioUploadCallback sends the comment later. Otherwise the comment is sent at once through
 * AddCommentViewModel. The builders and the Ref holder are handed to that callback, so both paths
 * fill the same state.
 */
package app.main.ui

import android.graphics.drawable.AnimationDrawable
import android.net.Uri
import android.view.View
import app.util.PrefsCache
import app.util.ToastUtils
import com.alroto.lib.amazon.s3.AmazonS3Manager
import com.alroto.ozo.libozocommon.bean.CommentVoiceItemBean
import com.alroto.ozo.module.main.R
import com.alroto.ozo.module.main.activity.AddCommentActivity
import com.alroto.ozo.module.main.viewmodel.AddCommentViewModel
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import io.rong.imkit.manager.AudioPlayManager
import io.rong.imlib.MD5
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.jvm.internal.Ref

class AddCommentClickListener(
    private val view: AddCommentActivity,
    private val what: Int = 0
    ) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (what == COMMENT) {
            view.finish()
        } else if (what == TAB) {
            // Blank or whitespace-only text only shows a tip, and the button stays enabled.
            if ((view.commentInput?.text.toString()).trim().toString().isEmpty()) {
                ToastUtils.showFormatted(
                    view.getString(R.string.input_content_tip)
                )
            } else {
                val photo = StringBuilder()
                val audios = StringBuilder()
                val audiosTime = StringBuilder()
                // A Ref is used so that AudioUploadCallback, which receives this same object,
                // reads the paths this loop appended after the asynchronous uploads.
                val imagesTemp = Ref.ObjectRef<String>()
                imagesTemp.element = ""
                // This is cleared before each submit because AudioUploadCallback compares
                // imageUrls' size with the image count to spot the last upload.
                view.imageUrls.clear()
                // This blocks a second submit while sending; AudioUploadCallback re-enables it on
                // upload failure.
                v?.isEnabled = false
                // A size above one counts as having entries, and blank entries are skipped.
                // Example: a.amr (date 5) and b.amr (date 7) give audios "a.amr,b.amr," and
                // audiosTime "a.amr|5,b.amr|7,".
                if (view.voiceAdapter?.data!!.size > 1) {
                    view.voiceAdapter?.data?.let {
                        for (item in it) {
                            if (item.content != null && item.content.trim().toString()
                                    .isNotEmpty()
                            ) {
                                audios.append(item.content)
                                audios.append(",")
                                audiosTime.append(item.content)
                                audiosTime.append("|")
                                audiosTime.append(item.date)
                                audiosTime.append(",")
                            }
                        }
                    }
                }
                // This branch sends nothing itself and relies on the upload callback.
                if (view.imageAdapter?.data!!.size > 1) {
                    (view.viewModel as AddCommentViewModel).requestStatusChange.showLoading.value = "loading"
                    view.imageAdapter?.data?.let {
                        for (item in it.map { entity -> entity as CommentVoiceItemBean }) {
                            if (item.content != null && item.content.trim().toString()
                                    .isNotEmpty()
                            ) {
                                item.content
                                imagesTemp.element = imagesTemp.element + item.content + ","
                                val temp = File(item.content)
                                if (temp.isFile && temp.exists()) {
                                    // The value is multiplied by 1000 for Date, which takes
                                    // milliseconds, so the cached remote time is treated as
                                    // seconds; the yyyy-MM-dd string becomes the date part of the
                                    // object path.
                                    val currentTime = PrefsCache.getRemoteTime() * 1000
                                    val dateFormat = SimpleDateFormat("yyyy-MM-dd")
                                    val date = Date(currentTime)
                                    val formattedDate = dateFormat.format(date)
                                    // The file name hashes the current millis plus the file path,
                                    // so re-uploading the same file yields a new key, keeping the
                                    // original extension.
                                    val objectKey = AmazonS3Manager.getInstance().buildObjectPath(
                                        formattedDate,
                                        "${MD5.encrypt("${System.currentTimeMillis()}${temp.absolutePath}")}.${item.content.substringAfterLast(".", "")}"
                                    )
                                    AmazonS3Manager.getInstance().uploadCallback =
                                        AudioUploadCallback(view, v!!, photo, audios, audiosTime, imagesTemp)
                                    // The uploaded URL reaches AudioUploadCallback.onComplete.
                                    AmazonS3Manager.getInstance()
                                        .uploadFile("photo/$objectKey", temp)
                                }
                            }
                        }
                    }
                } else {
                    // The trailing comma is cut, e.g. "a.amr,b.amr," becomes "a.amr,b.amr"; empty
                    // input stays "".
                    val uiAudios = audios.toString()
                    val uiAudiosReal = if (uiAudios.trim().toString().isNotEmpty()) {
                        uiAudios.substring(0, uiAudios.lastIndexOf(","))
                    } else {
                        ""
                    }
                    var uiAudiosTime = audiosTime.toString()
                    uiAudiosTime = if (uiAudiosTime.trim().toString().isNotEmpty()) {
                        uiAudiosTime.substring(0, uiAudiosTime.lastIndexOf(","))
                    } else {
                        ""
                    }
                    // imagesTemp is still "" here, so the photo field is blank. commnet_audio
                    // stores the path|date list, while sendCommend receives only the paths.
                    view.userChatBean?.comment_photo = imagesTemp.element
                    view.userChatBean?.commnet_audio = uiAudiosTime
                    view.userChatBean?.comment_content = view.commentInput?.text.toString()
                    (view.viewModel as AddCommentViewModel).sendCommend(
                        view.fromSource!!,
                        view.extraValue!!,
                        view.userChatBean!!.msg_uid,
                        view.commentInput?.text.toString(),
                        photo.toString(),
                        uiAudiosReal,
                        view.studyId
                    )
                }
            }
        } else {
            // Nothing happens when no chat bean is set.
            val bean = view.userChatBean
            if (bean != null) {
                val uri = Uri.parse(bean.content)
                val voiceAnimationDrawable =
                    view.resources.getDrawable(R.drawable.greet_voice_add) as AnimationDrawable
                AudioPlayManager.getInstance()
                    .startPlay(
                        view.applicationContext,
                        uri,
                        true,
                        AddCommentAudioListener(
                            view,
                            voiceAnimationDrawable
                        )
                    )
            }
        }
        // This runs in every branch, including the blank-input case.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    companion object {
        const val COMMENT = 0
        const val TAB = 1
    }
}

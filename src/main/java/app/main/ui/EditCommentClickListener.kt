/*
 * Serves three controls in EditCommentActivity, chosen by mode: 0 closes the screen, 1 submits the
 * edited comment, and any other value plays the chat bean's voice. Submitting gathers non-blank
 * voice entries into a comma-terminated audio string, then walks the image adapter. Blank items
 * and items already holding an http URL are counted as skipped, while existing local files are
 * uploaded to S3 and counted by the upload callback. The shared StringBuilders and Ref.IntRef
 * counters let whichever step brings uploaded plus skipped up to the item count send
 * updateCommend. Every click is then reported to the analytics auto-track helper.
 */
package app.main.ui

import android.graphics.drawable.AnimationDrawable
import android.net.Uri
import android.view.View
import com.alroto.lib.amazon.s3.AmazonS3Manager
import com.alroto.ozo.libozocommon.bean.CommentVoiceItemBean
import com.alroto.ozo.module.main.R
import com.alroto.ozo.module.main.activity.EditCommentActivity
import com.alroto.ozo.module.main.viewmodel.AddCommentViewModel
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import io.rong.imkit.manager.AudioPlayManager
import io.rong.imlib.MD5
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.jvm.internal.Ref
import app.util.PrefsCache
import app.util.TextFormatter
import app.util.ToastUtils

class EditCommentClickListener(val activity: EditCommentActivity, val mode: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {

        when (mode) {
            0 -> {//返回
                activity.finish()
            }
            1 -> {//发表评论
                // Blank input only shows a tip; nothing is uploaded and the view stays enabled.
                if (activity.inputEditText?.text.toString().trim().isEmpty()) {
                    ToastUtils.showFormatted(
                        activity.getString(R.string.input_content_tip)
                    )
                } else {
                    val photoStr = StringBuilder()
                    val audioStr = StringBuilder()
                    val uploadedUrls = mutableListOf<String>()
                    var uploadedCount = Ref.IntRef()
                    var skippedCount = Ref.IntRef()
                    // Disabling the view blocks a second submit while uploads are running.
                    view.isEnabled = false
                    // Voices are read only when the adapter has more than one item. Each non-blank
                    // content gets a trailing comma, so two clips "a" and "b" give "a,b,".
                    if (activity.voiceAdapter?.data!!.size > 1) {
                        //语音非空
                        activity.voiceAdapter?.data?.forEach {
                            if (it!!.content != null && it.content.trim().isNotEmpty()) {
                                audioStr.append(it.content).append(",")
                            }
                        }
                    }
                    // Images take the upload path only when there is more than one item; otherwise
                    // the else branch submits at once.
                    if (activity.imageAdapter?.itemCount!! > 1) {//有图片
                        (activity.viewModel as AddCommentViewModel)
                            .requestStatusChange.showLoading.value = "loading"
                        activity.imageAdapter?.data?.forEach {
                            val bean = it as CommentVoiceItemBean
                            if (TextFormatter.isBlankOrNull(bean.content) || bean.content.contains(
                                    "http"
                                )
                            ) {
                                // Items with no content, or with content that contains "http",
                                // need no upload. Counting them as skipped lets the total still
                                // reach itemCount.
                                skippedCount.element++
                                val skipped = skippedCount.element
                                val totalImages = activity.imageAdapter?.itemCount
                                // Uploads finish asynchronously. Example: 3 items, a local file
                                // then two URLs. While looping, skipped reaches 2, but 0 + 2 != 3,
                                // so the submit is left to the upload callback. If the upload had
                                // already finished, 1 + 2 == 3 would submit here.
                                if (totalImages != null && (uploadedCount.element + skipped) ==
                                    totalImages
                                ) {

                                    // The last counted item is appended without a comma, so that
                                    // string needs no trailing trim.
                                    if (!TextFormatter.isBlankOrNull(bean.content) && bean.method
                                        == "1"
                                    ) {
                                        photoStr.append(bean.content)
                                    }
                                    // Only the text before the first comma of the audio string is
                                    // sent, so "a,b," gives "a".
                                    val aud =
                                        if (TextFormatter.isBlankOrNull(audioStr.toString())
                                        )
                                            ""
                                        else audioStr.toString().substring(
                                            0, audioStr.toString()
                                                .indexOf(",")
                                        )
                                    val pho =
                                        if (photoStr.toString().endsWith(
                                                ","
                                            )
                                        )
                                            // lastIndexOf drops only the final comma and keeps
                                            // every earlier entry, so "u1,u2," gives "u1,u2".
                                            photoStr.toString().substring(
                                                0,
                                                photoStr.toString()
                                                    .lastIndexOf(",")
                                            )
                                        else photoStr.toString()

                                    (activity.viewModel as AddCommentViewModel)
                                        .updateCommend(
                                            activity.chatBean!!.comment_id,
                                            activity.inputEditText?.text.toString(),
                                            pho, aud)
                                } else {
                                    if (!TextFormatter.isBlankOrNull(bean.content) && bean.method
                                        == "1"
                                    ) {
                                        photoStr.append(bean.content).append(",")
                                    }
                                }
                            } else {
                                val objectKey: String
                                val file = File(bean.content)
                                // Content that is not an existing file is neither uploaded nor
                                // counted.
                                if (file.isFile && file.exists()) {
                                    val dateFormat =
                                        SimpleDateFormat("yyyy-MM-dd")
                                    // getRemoteTime() is multiplied by 1000, so it is taken to be
                                    // in seconds. The yyyy-MM-dd result names the date folder of
                                    // the object path.
                                    val date = dateFormat.format(Date(PrefsCache.getRemoteTime() * 1000))

                                    // The key hashes the current millis plus the file path, so the
                                    // same file picked twice gets different keys.
                                    val randomkey = MD5.encrypt(
                                        System.currentTimeMillis()
                                            .toString() + file.absolutePath
                                    )
                                    // The extension is taken after the last dot, or is empty if
                                    // there is none: "/x/a.jpg" gives "jpg".
                                    val fileType = bean.content.substringAfterLast(".", "")
                                    objectKey = AmazonS3Manager.getInstance().buildObjectPath(
                                        date,
                                        "$randomkey.$fileType"
                                    )
                                    // uploadCallback is one field on the shared AmazonS3Manager.
                                    // Each file assigns a fresh callback over the same builders
                                    // and counters just before its upload starts.
                                    AmazonS3Manager.getInstance().uploadCallback =
                                        CommentUploadCallback(activity, view,
                                            uploadedUrls, uploadedCount, skippedCount
                                            , photoStr, audioStr)

                                    AmazonS3Manager.getInstance().uploadFile("photo/$objectKey", file)
                                }
                            }
                        }
                    } else {
                        //没有图片需要上传
                        val aud = if (audioStr.toString().trim().isNotEmpty())
                            audioStr.toString().substring(0, audioStr.toString().indexOf(","))
                        else ""
                        // photoStr is never written in this branch, so pho is always "" here.
                        val pho = if (photoStr.toString().endsWith(",")) {
                            photoStr.toString().substring(
                                0, photoStr.toString()
                                    .indexOf(",")
                            )
                        } else photoStr.toString()

                        (activity.viewModel as AddCommentViewModel)
                            .updateCommend(
                                activity.chatBean!!.comment_id,
                                activity.inputEditText?.text.toString(),
                                pho, aud)
                    }
                }
            }
            else -> {//播放语音
                // Nothing plays when chatBean is null; otherwise its content is parsed as the
                // audio URI.
                val bean = activity.chatBean
                if (bean != null) {
                    val uri = Uri.parse(bean.content)
                    val d = activity.resources.getDrawable(
                        R.drawable.greet_voice_add
                    )
                    // The cast throws if greet_voice_add does not inflate to an AnimationDrawable.
                    val callBack = GreetVoicePlayListener(
                        activity,
                        d as AnimationDrawable
                    )


                    AudioPlayManager.getInstance().startPlay(
                        activity.applicationContext,
                        uri,
                        true, callBack
                    )
                }
            }
        }
        // Runs after every branch, including finish and the blank-input tip.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}

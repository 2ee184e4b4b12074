/*
 * onClick reads the edit screen's input and both adapters, and splits the image cells into files
 * to upload and entries kept as they are. It then either updates the comment at once or starts one
 * S3 upload per file. The two counters, photoStr and audioStr are handed to CommentSubmitCallback
 * before any upload starts, so it works from the same values.
 */
package ui

import android.view.View
import app.main.ui.CommentSubmitCallback
import app.util.PrefsCache
import app.util.ToastUtils
import com.alroto.lib.amazon.s3.AmazonS3Manager
import com.alroto.ozo.libozocommon.bean.CommentVoiceItemBean
import com.alroto.ozo.module.main.R
import com.alroto.ozo.module.main.activity.EaidAmzlyzeActivity
import com.alroto.ozo.module.main.viewmodel.TrainViewModel
import io.rong.imlib.MD5
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.jvm.internal.Ref

/**
 * The edit-analysis screen's two buttons: kind 0 goes back, kind 1 submits the edited analysis.
 * Local pictures are uploaded first (CommentSubmitCallback sends the update after the last one);
 * pictures already online and the add cell count as skipped. Without a picture to upload, the
 * update is sent at once.
 */
class AnalyzeClickListener(private val activity: EaidAmzlyzeActivity, private val kind: Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
        if (kind == 0) {
            activity.onBackClick(view)
            return
        }
        val content = activity.commentInput?.text.toString()
        // Text that is only whitespace counts as empty, and the submit stops before any state
        // changes.
        if (content.trim().isEmpty()) {
            ToastUtils.showFormatted(activity.getString(R.string.input_analyze_content_tip))
            return
        }
        val photoStr = StringBuilder()
        val audioStr = StringBuilder()
        activity.voiceAdapter?.data?.forEach {
            // Each clip with content is added followed by a comma, giving for example "a,b,".
            if (it.content.trim().isNotEmpty()) audioStr.append(it.content).append(",")
        }
        val uploadedCount = Ref.IntRef()
        val skippedCount = Ref.IntRef()
        val toUpload = mutableListOf<File>()
        activity.imageAdapter?.data?.forEach {
            val bean = it as CommentVoiceItemBean
            val file = File(bean.content)
            // A cell is uploaded only if its value is non-blank, contains no "http" and names an
            // existing file. Online links, missing files and the blank add cell are skipped.
            if (bean.content.isNotBlank() && !bean.content.contains("http") && file.isFile) {
                toUpload.add(file)
            } else {
                // Skipped cells that have content, such as online links, stay in photoStr as they
                // are.
                skippedCount.element++
                if (bean.content.isNotBlank()) photoStr.append(bean.content).append(",")
            }
        }
        // Disabled before either path, so a second tap cannot submit twice; this method never
        // enables it again.
        view.isEnabled = false
        if (toUpload.isEmpty()) {
            val aud = if (audioStr.isNotEmpty()) audioStr.substring(0, audioStr.indexOf(",")) else ""
            // Drops the trailing comma: "u1,u2," becomes "u1,u2".
            val pho = photoStr.toString().trimEnd(',')
            // The activity's comment object takes the new values before the request is sent.
            activity.comment?.content = content
            activity.comment?.audio = aud
            activity.comment?.photo = pho
            (activity.viewModel as TrainViewModel).upComment(activity.commentId, "2", content, aud, pho)
            return
        }
        (activity.viewModel as TrainViewModel).requestStatusChange.showLoading.value = "loading"
        // Server time comes in seconds; times 1000 gives the milliseconds Date needs, and the day
        // string is passed as the date part to buildObjectPath.
        val date = SimpleDateFormat("yyyy-MM-dd").format(Date(PrefsCache.getRemoteTime() * 1000))
        val callback = CommentSubmitCallback(
            activity, view, mutableListOf(), uploadedCount, skippedCount, photoStr, audioStr
        )
        // Each key hashes the current milliseconds together with the file's path, so two files
        // handled in the same millisecond still differ by path; the file's extension is kept.
        toUpload.forEach { file ->
            val key = AmazonS3Manager.getInstance().buildObjectPath(
                date, MD5.encrypt(System.currentTimeMillis().toString() + file.absolutePath) + "." + file.extension
            )
            // The same callback object is set for every file.
            AmazonS3Manager.getInstance().uploadCallback = callback
            AmazonS3Manager.getInstance().uploadFile("photo/$key", file)
        }
    }
}

/*
 * Lets the user pick one short video, preview it in a looping player and upload it to S3, with
 * progress and the final result going to VideoUploadListener. Control runs from onClick, which
 * opens the picker with request code 97, to onActivityResult, which stores videoPath and shows the
 * player and upload button, to the upload button, which builds an object key and starts the
 * transfer. onAttach must run first, since mContext and mActivity are used from onCreateView on.
 * Views are looked up through viewCache, which lives until onDestroyView clears it.
 */
package com.alroto.live.module.liveauthen.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.alroto.lib.amazon.s3.AmazonS3Manager
import com.alroto.live.module.liveauthen.R
import com.alroto.live.module.liveauthen.activity.LiveAucthenActivity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import app.pelrilio.dialog.VideoTipDialog
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.PictureSelectionModel
import com.luck.picture.lib.PictureSelector
import xyz.doikki.videoplayer.player.VideoView
import app.util.PrefsCache
import io.rong.imlib.MD5
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

/** 实名认证-上传视频 */
class SelectVideoFragment : Fragment(), View.OnClickListener {

    /**
     * Set in onAttach by casting the context, so attaching to any other activity throws
     * ClassCastException.
     */
    lateinit var mActivity: LiveAucthenActivity
    lateinit var mContext: Context

    lateinit var videoUploadHelper: VideoTipDialog
    /**
     * Empty until a video is picked in onActivityResult, which prefers the media's realPath and
     * falls back to its path.
     */
    @JvmField var videoPath = "" //视频路径

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Uses mContext from onAttach and inflates with a null parent, so the container does not
        // supply layout params.
        return LayoutInflater.from(mContext).inflate(R.layout.fragment_select_video, null)
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val btnUpVideo = view.findViewById<AppCompatTextView>(R.id.btn_up_video)!!
        // The dialog is assigned further down in this method, before any click can arrive, so the
        // lateinit is ready.
        getCachedView(R.id.btn_next_video)?.setOnClickListener {
            videoUploadHelper.show()
        }

        getCachedView(R.id.tv_retake_video)?.setOnClickListener {
            videoUploadHelper.show()
        }

        btnUpVideo.setOnClickListener {
            // 上传所选视频，进度与结果由 VideoUploadListener 处理
            btnUpVideo.isEnabled = false
            // The listener is registered before uploadFile so the first progress callback already
            // reaches this button.
            AmazonS3Manager.getInstance().setUploadCallbackListener(VideoUploadListener(btnUpVideo, this))
            // Object key: the day folder, then the hashed time and name with the file's extension.
            val file = File(videoPath)
            // The remote time is scaled by 1000 from seconds to milliseconds before formatting the
            // day folder.
            val day = SimpleDateFormat("yyyy-MM-dd").format(Date(PrefsCache.getRemoteTime() * 1000))
            // Hashing the current millis with the file name gives a new key on each attempt;
            // "/a/clip.mp4" keeps "mp4" as its extension, and a path without a dot leaves it
            // empty.
            AmazonS3Manager.getInstance().uploadFile(AmazonS3Manager.getInstance().buildObjectPath(day,
                MD5.encrypt(System.currentTimeMillis().toString() + file.name) + "." + videoPath.substringAfterLast(".", "")), file)
        }

        // The iv_video_play overlay is shown while paused and hidden while playing.
        getCachedView(R.id.player)?.setOnClickListener {
            // 点击播放器切换播放/暂停
            val player = getCachedView(R.id.player) as VideoView?
            if (player?.isPlaying == true) {
                player.pause()
                getCachedView(R.id.iv_video_play)?.visibility = View.VISIBLE
            } else {
                player?.start()
                getCachedView(R.id.iv_video_play)?.visibility = View.INVISIBLE
            }
        }

        // Receives this fragment, whose onClick handles btn_up_next_video.
        videoUploadHelper = VideoTipDialog(mContext, this)

        // Prepares the S3 transfer utility with the application context before any upload can
        // start.
        AmazonS3Manager.getInstance().initTransferUtility(mContext.applicationContext)
        (getCachedView(R.id.tv_video_bottom_tip) as AppCompatTextView?)?.let { tip ->
            val topClo = "#E02020"
            // A red asterisk is prefixed to the tip text as HTML.
            val htmlText = String.format("<font color=\"${topClo}\">*</font>")
            val text = htmlText + getString(R.string.authen_video_bottom_tip)
            // The flagged fromHtml exists from API 24; older devices use the single-argument form.
            val spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
            } else {
                Html.fromHtml(text)
            }
            tip.text = spanned
        }
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    // 创建一个缓存 View 的映射
    private val viewCache = mutableMapOf<Int, View>()

    /**
     * A miss, whether the view is gone or the id absent, returns null without caching, so the
     * lookup is retried on the next call.
     */
    fun getCachedView(id: Int): View? = viewCache.getOrPut(id) {
        view?.findViewById<View>(id) ?: return null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as LiveAucthenActivity
        mContext = context
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 97 matches the code passed to forResult in onClick.
        if (resultCode == Activity.RESULT_OK && requestCode == 97) {
            //视频选择
            val selectList: List<LocalMedia> = PictureSelector.obtainMultipleResult(data)
            // The upload button is reset even when the selection comes back empty.
            getCachedView(R.id.btn_up_video)?.isEnabled = true
            getCachedView(R.id.btn_up_video)?.let {
                (it as AppCompatTextView).setText(R.string.upload_video)
            }
            if (selectList.isNotEmpty()) {
                val btnDeleteVideo = getCachedView(R.id.tv_retake_video)
                btnDeleteVideo?.visibility = View.VISIBLE
                getCachedView(R.id.select_video_before)?.visibility = View.INVISIBLE
                getCachedView(R.id.iv_video_play)?.visibility = View.INVISIBLE
                getCachedView(R.id.btn_up_video)?.visibility = View.VISIBLE
                getCachedView(R.id.btn_next_video)?.visibility = View.GONE
                getCachedView(R.id.player)?.visibility = View.VISIBLE
                // The previous clip is released before the new URL is set.
                getCachedView(R.id.player)?.let { (it as VideoView).release() }
                // Only the first selected item is used.
                if (selectList[DEFAULT_FLAG].realPath != null) {
                    videoPath = selectList[DEFAULT_FLAG].realPath
                    getCachedView(R.id.player)
                        ?.let { (it as VideoView).setUrl(selectList[DEFAULT_FLAG].realPath) }
                } else {
                    videoPath = selectList[DEFAULT_FLAG].path
                    getCachedView(R.id.player)
                        ?.let { (it as VideoView).setUrl(selectList[DEFAULT_FLAG].path) }
                }
                getCachedView(R.id.player)?.let {
                    (it as VideoView).setLooping(true)
                }
                // Started and then paused at once, leaving the new clip loaded but not playing.
                getCachedView(R.id.player)?.let { (it as VideoView).start() }
                getCachedView(R.id.player)?.let { (it as VideoView).pause() }
            }
        }
    }

    override fun onDestroy() {
        // Cancels any running transfer and drops the listener so no callback reaches this
        // destroyed fragment.
        AmazonS3Manager.getInstance().cancelTransfer()
        AmazonS3Manager.getInstance().setUploadCallbackListener(null)
        getCachedView(R.id.player)?.let { (it as VideoView).release() }
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the player while its view is still cached, then empties the cache so stale
        // views are not reused.
        getCachedView(R.id.player)?.let { (it as VideoView).release() }
        viewCache.clear()
    }

    override fun onPause() {
        super.onPause()
        getCachedView(R.id.player)?.let { (it as VideoView).pause() }
    }

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        // Only btn_up_next_video is acted on; every click is still reported to analytics.
        if (v.id == R.id.btn_up_next_video) {
            // 取消当前上传任务
            AmazonS3Manager.getInstance().cancelTransfer()

            // 显示播放按钮并暂停视频播放
            getCachedView(R.id.iv_video_play)?.visibility = View.VISIBLE
            getCachedView(R.id.player)?.let { (it as VideoView).pause() }

            // 通过 PictureSelector 选择视频
            val selectionModel = PictureSelectionModel(PictureSelector(activity, this), 2)
            selectionModel.config.let {
                it.themeStyleId = R.style.picture_white_style // 选择器样式
                it.videoMaxSecond = 15000  // 设置最大视频时长
                it.videoMinSecond = 10000  // 最小视频时长
                it.selectionMode = 1
            }
            // The picked media comes back through onActivityResult with code 97.
            selectionModel.forResult(97)

            // 更新 UI 隐藏视频相关内容
            getCachedView(R.id.player)?.visibility = View.INVISIBLE
            getCachedView(R.id.tv_retake_video)?.visibility = View.GONE
            getCachedView(R.id.select_video_before)?.visibility = View.VISIBLE
            getCachedView(R.id.iv_video_play)?.visibility = View.INVISIBLE
            getCachedView(R.id.btn_up_video)?.visibility = View.INVISIBLE
            getCachedView(R.id.btn_next_video)?.visibility = View.VISIBLE
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        super.onResume()
        SensorsDataAutoTrackHelper.trackFragmentResume(this)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}

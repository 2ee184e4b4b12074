/*
 * Receives S3 upload callbacks for SelectVideoFragment and drives its upload button. Progress
 * becomes a percentage label, and a failure re-enables the button for a retry. On completion the
 * URL is committed as step "7" through the activity's view model. If the commit succeeds, the
 * screen marks verification "3", posts true to "show_authention", opens the result screen and
 * finishes. If it fails, the button is restored.
 */
package com.alroto.live.module.liveauthen.fragment

import android.content.Intent
import androidx.appcompat.widget.AppCompatTextView
import app.pay.callbacks.KeyedLiveDataStore
import com.alroto.live.module.liveauthen.R
import com.alroto.live.module.liveauthen.activity.LiveCheckResultActivity
import com.alroto.live.module.liveauthen.viewModel.LiveAucthenViewModel
import com.alroto.ozo.libozocommon.bean.authentication.AuthenOzoCommitBean
import com.alroto.ozo.libozocommon.manager.OzoAccountManager
import aws.s3.S3UploadListener
import xyz.doikki.videoplayer.player.VideoView

internal class VideoUploadListener(
    private val btnUpVideo: AppCompatTextView,
    private val videoFragment: SelectVideoFragment,
) :
    S3UploadListener {
    override fun onProgress(id: Int, bytesCurrent: Long, bytesTotal: Long) {
        // Integer percentage: 512 of 2048 bytes gives 51200 / 2048 = 25, shown as "25%".
        val percentLoading = bytesCurrent.times(100).div(bytesTotal).toString() + "%"
        btnUpVideo.text = String.format(
            videoFragment.getString(
                R.string.upload_video_progress
            ), percentLoading
        )
    }

    override fun onFailure() {
        btnUpVideo.isEnabled = true
        btnUpVideo.text = videoFragment.getString(R.string.upload_video)
    }

    override fun onComplete(url: String) {
        val bean = AuthenOzoCommitBean(
            video = url,
            step = "7"
        )
        (videoFragment.mActivity.viewModel as LiveAucthenViewModel).commitAuthen(
            bean, {
                // The activity's cached bean gets the new URL only if it exists.
                videoFragment.mActivity.authenBean?.apply {
                    this.video = url
                }
                videoFragment.getCachedView(R.id.player)?.let { (it as VideoView).release() }
                KeyedLiveDataStore.getInstance().getOrCreateLiveData<Any?>("show_authention").postValue(true)
                OzoAccountManager.userCenterInfo?.user_detail?.verification =
                    "3"
                Intent(
                    videoFragment.mActivity,
                    LiveCheckResultActivity::class.java
                ).apply {
                    putExtra("check", "3")
                }.also {
                    videoFragment.startActivity(it)
                }
                // Finishes the authentication activity after starting the result screen.
                videoFragment.mActivity.supportFinishAfterTransition()
            }, {
                // A commit error restores the button in the same way as an upload failure.
                btnUpVideo.isEnabled = true
                btnUpVideo.text = videoFragment.getString(R.string.upload_video)
            }
        )


    }
}

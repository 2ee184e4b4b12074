/*
 * Dispatches values from one observed source to the match video activity, choosing the branch by
 * mCase, which is fixed when the instance is built, so each observer instance handles one kind of
 * value. Each branch casts value to the type its case expects and reads or writes the activity's
 * state inside mActivity.apply, such as channelName, videoId, targetUid, remoteCoverImage,
 * isAgoraReady, agoraToken and the coroutine jobs. The branches cover chat tips, hang-up and
 * system kick events, local and remote cover changes, report data, token renewal, the low-balance
 * countdown, gifts and peer profile display. A value of the wrong type for the case throws at the
 * cast.
 */
package agora.observer

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.util.AppUtils
import app.util.PrefsCache
import com.alroto.ozo.libozocommon.bean.OzoUserInfoQueryResult
import com.alroto.ozo.libozocommon.bean.agora.OzoRefuseTokenBean
import com.alroto.ozo.libozocommon.bean.agora.OzoStandardTipsBean
import com.alroto.ozo.libozocommon.bean.charge.CheckOzoBean
import com.alroto.ozo.libozocommon.bean.report.OzoReportListBean
import com.alroto.ozo.libozocommon.im.event.OzoIMEvent
import com.alroto.ozo.libozocommon.manager.OzoAccountManager
import com.alroto.ozo.libozocommon.widget.CustomImageView
import com.alroto.ozo.module.agora.R
import com.alroto.ozo.module.agora.ui.activity.OzoMatchVideoFuActivity
import com.alroto.ozo.module.agora.ui.view.OzoVideoChatView
import com.alroto.ozo.module.agora.viewmodel.OzoMatchVideoViewModel
import image.GlideImageLoader
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import app.rtc.RtcEngineHolder

/**
 * 声网通话
 */
class MatchVideoObserver2(
    val mActivity: OzoMatchVideoFuActivity,
    val mCase: Int
) : Observer<Any?> {
    /**
     * Every branch runs on the activity through apply, so unqualified names such as findViewById,
     * channelName or viewModel resolve to OzoMatchVideoFuActivity members.
     */
    override fun onChanged(value: Any?) {
        when (mCase) {
            0 -> {
                mActivity.apply {
                    // A null value passes this nullable cast and leaves messageContent null, so
                    // nothing is shown.
                    val motd = value as OzoStandardTipsBean?
                    val messageContent = motd?.Content
                    // Content that is empty or only whitespace is skipped, so the chat view never
                    // shows a blank line.
                    if (messageContent != null && messageContent.trim().isNotEmpty()) {
                        val mChatView = findViewById<OzoVideoChatView>(R.id.chat_view)
                        mChatView?.showVideoMessage(messageContent)
                    }
                }
            }
            1 -> {
                mActivity.apply {
                    val event: OzoIMEvent = value as OzoIMEvent
                    val msg = event.message.toString()
                    val message = msg
                    val eventVideoId = event.videoId // 获取视频ID
                    // event.message is turned into a string with toString, then compared with the
                    // current channelName, so an event for another channel is ignored.
                    if (msg.trim().isNotEmpty() && message == channelName) {
                        // The video id must also equal the activity's videoId, so a hang-up for a
                        // different call in the same channel does not close this screen.
                        if (eventVideoId != null && eventVideoId.trim().isNotEmpty() && eventVideoId == videoId) {
                            showToast(getString(R.string.agora_handup))
                            supportFinishAfterTransition()
                        }
                    }
                }
            }
            2 -> {
                mActivity.apply {
                    // value_cover is used only to pick the image, while the request below sends
                    // value.toString(), so a null value is sent as the text "null".
                    val value_cover = value as Int?
                    val obj = JSONObject()
                    obj.put("type", value.toString())
                    obj.put("uid", OzoAccountManager.getInstance().uid)
                    // The cover change is sent to the peer only once targetUid is set; the local
                    // views below update either way.
                    if(targetUid!=null) (viewModel as OzoMatchVideoViewModel).requestSendCover(
                        targetUid!!,
                        obj.toString()
                    )
                    // A value of 0 means the cover is removed: the remote cover and the delete
                    // button are hidden and the chat view is shown again.
                    if (value == 0) {
                        remoteCoverImage?.setVisibility(View.GONE)
                        findViewById<OzoVideoChatView>(R.id.chat_view)?.setVisibility(View.VISIBLE)
                        coverDeleteButton?.setVisibility(View.GONE)
                    } else {
                        remoteCoverImage?.setVisibility(View.VISIBLE)
                        // Values 1 to 3 pick their own image, and any other value, including null,
                        // falls back to the first image; for example, 2 gives video_cover_img2 and
                        // 7 gives video_cover_img1.
                        val value_cover_res = when (value_cover) {
                            1 -> R.mipmap.video_cover_img1
                            2 -> R.mipmap.video_cover_img2
                            3 -> R.mipmap.video_cover_img3
                            else -> R.mipmap.video_cover_img1
                        }
                        remoteCoverImage?.setImageResource(value_cover_res)
                    }
                }
            }
            3 -> {
                mActivity.apply {
                    val event: OzoIMEvent = value as OzoIMEvent
                    // A non-numeric message, "0", null or empty hides the remote cover and clears
                    // isAgoraReady.
                    if (event.message != null && event.message.isNotEmpty() && (event.message.toIntOrNull() ?: 0) != 0
                    ) {
                        // Only a cover sent by the peer, matched by targetUid or videoId, is
                        // applied. For example, a message of "3" shows video_cover_img3, while "9"
                        // passes the non-zero check and falls back to video_cover_img1.
                        if (event.sendUid == targetUid || event.sendUid == videoId) {
                            showToast(getString(R.string.video_cover_tip))
                            remoteCoverImage?.setVisibility(View.VISIBLE)
                            isAgoraReady = true
                            val value_cover_res = when (event.message) {
                                "1" -> R.mipmap.video_cover_img1
                                "2" -> R.mipmap.video_cover_img2
                                "3" -> R.mipmap.video_cover_img3
                                else -> R.mipmap.video_cover_img1
                            }
                            remoteCoverImage?.setImageResource(value_cover_res)
                        }
                    } else {
                        remoteCoverImage?.setVisibility(View.GONE)
                        isAgoraReady = false
                    }
                }
            }
            4->{
                mActivity.apply {
                  // The report list is stored as received, so a null value clears any earlier
                  // list.
                  val  reportListBean = value as OzoReportListBean?
                    reportList=reportListBean
                }
            }
            5->{
                // 处理新的token
                 mActivity.apply {
                    // The token is stored before renewal, so it is kept even when getEngine()
                    // returns null and renewToken is skipped; a null value fails the non-null
                    // cast.
                    agoraToken = (value as OzoRefuseTokenBean).agora_token
                    // 续期声网Token
                    RtcEngineHolder.getEngine()?.renewToken(agoraToken)
                }
            }
            6 -> {
                // 检查余额结果 (method 计费方式  1 总时长 , 2 按分钟 )
                mActivity.apply{
                    // The balance check only applies when gender is not "2"; otherwise the value
                    // is ignored and no countdown is started or cancelled.
                    if (gender != "2") {
                        val balanceBean  = value as CheckOzoBean?
                        if (balanceBean != null && ( balanceBean.result ==
                                2)) {
                            var noAnswerDelay = 0L // 倒计时秒数，交给倒计时协程使用
                            val message = if (balanceBean.method == "2") { // 按分钟计费
                                if (consumeCount == 2) {
                                    if (firstConsumeSeconds > 0L ) {
                                        // The delay leaves a 30-second margin but never goes below
                                        // 5. For example, firstConsumeSeconds 95 gives 65 and
                                        // firstConsumeSeconds 30 gives 5; the threshold of 35
                                        // means a subtracted value is always at least 6.
                                        noAnswerDelay = if ( firstConsumeSeconds> 35L) firstConsumeSeconds- 30 else  5L
                                        getString(R.string.less_than_second,
                                            noAnswerDelay)
                                    } else {
                                        // 30秒
                                        getString(R.string.less_than_30_second)
                                    }
                                } else {
                                    // 1分钟
                                    getString(R.string.less_than_1_minute)
                                }
                            } else if (balanceBean.method == "1") { // 总时长计费 1
                                // Total-duration billing reads the first consume time from
                                // PrefsCache instead of the activity field, then uses the same
                                // 30-second margin and floor of 5 when consumeCount is 2.
                                val firstConsume = PrefsCache.getLong("VIDEO_FIRST_CONSUME")
                                if (firstConsume > 0L ) {
                                    if (consumeCount == 2) {
                                        noAnswerDelay = if (firstConsume > 35L) firstConsume - 30 else 5L
                                        getString(R.string.less_than_trial_second,
                                            noAnswerDelay
                                        )
                                    } else {
                                        // 1分钟
                                        getString(R.string.less_than_trial_1_minute)
                                    }
                                } else {
                                    if (consumeCount == 2) {
                                        // 30秒
                                        getString(R.string.less_than_trial_30_second)
                                    } else {
                                        // 1分钟
                                        getString(R.string.less_than_trial_1_minute)
                                    }
                                }
                            } else ""
                            // The warning dialog is not shown while the activity is finishing, but
                            // the countdown below is still launched.
                            if(!isFinishing) {
                                rtcEventHelper?.setHtmlContent(message)
                                rtcEventHelper?.show()
                            }
                            // The delay is passed wrapped in a Ref.LongRef. When no seconds were
                            // computed, for example for the fixed 30-second or 1-minute texts or
                            // an unknown method with an empty message, the delay is 0.
                            noAnswerJob = lifecycleScope.launch{
                                delayThenEnd(Ref.LongRef().also { it.element = noAnswerDelay })
                            }
                        } else {
                            // 取消倒计时
                            noAnswerJob?.cancel()
                        }
                    }
                }
            }
            7->{
                (mActivity.viewModel as OzoMatchVideoViewModel).toCheck(2, -1)
            }
            8-> {
                mActivity.apply {
                    (value as OzoIMEvent).let {
                        // Cases 8 and 9 behave the same way: a gift event is shown only when its
                        // sender is the current peer.
                        if (it.sendUid == targetUid) {
                            giftView?.setContent(it)
                        }
                    }
                }
            }
            10-> {
                mActivity.apply {
                    (value as OzoIMEvent).let {
                        // The message must be a JSON object; a message that cannot be parsed
                        // throws JSONException. Missing keys read as empty strings, so they do not
                        // match a set channel or video id.
                        val obj = JSONObject((value as OzoIMEvent).message)
                        val sysChannelName = obj.optString("channel_name")
                        val videoSysId = obj.optString("id")
                        // Both the channel name and the video id must match before the call is
                        // ended with code "-1".
                        if (sysChannelName == channelName && videoId == videoSysId) {
                            endCall("-1", "系统消息踢出房间")
                        }
                    }
                }
            }
            9-> {
                mActivity.apply {
                    (value as OzoIMEvent).let {
                        if (it.sendUid == targetUid) {
                            giftView?.setContent(it)
                        }
                    }
                }
            }
            11-> {
                mActivity.apply {
                    value.let {
                        val mUserBean = (value as OzoUserInfoQueryResult).users
                        // The avatar, nickname, gender background and age are filled only when the
                        // first user has a non-empty avatar, so a blank avatar leaves these views
                        // as they were.
                        if (!mUserBean.isNullOrEmpty() && mUserBean.first().avatar.length > 0) { // 防止某些条件下服务器返回来的头像为空
                            GlideImageLoader.getInstance().loadImage(this, mUserBean.first().avatar,
                                findViewById<CustomImageView>(R.id.user_avatar))
                            GlideImageLoader.getInstance().loadImage(this, mUserBean.first().avatar,
                                findViewById<AppCompatImageView>(R.id.avatar_bg_agora))
                            GlideImageLoader.getInstance().loadImage(this, mUserBean.first().avatar,
                                findViewById<CustomImageView>(R.id.user_small_avatar_agora))
                            findViewById<AppCompatTextView>(R.id.nick_name_agora).text = mUserBean.first().nickname
                            AppUtils.setGenderBackground(
                                mUserBean.first().gender,
                                findViewById<AppCompatImageView>(R.id.iv_gender_agora),
                                findViewById<LinearLayout>(R.id.lin_user_age_gender_agora)
                            )
                            findViewById<AppCompatTextView>(R.id.tv_age_agora).text = mUserBean.first().age
                        }
                        // The name label is set whenever the list is non-empty, even when the
                        // avatar is blank.
                        if (!mUserBean.isNullOrEmpty()) {
                            findViewById<AppCompatTextView>(R.id.user_name).text = mUserBean.first().nickname
                        }
                    }
                }
            }
            else -> {
                mActivity.apply {
                    // Any mCase value not handled above expects a Boolean here, and a null value
                    // fails this cast.
                    val success = value as Boolean
                    if (success){
                        // Each job is launched only while its field is null, so repeated true
                        // values do not start a second timeout or retry coroutine.
                        if (consumeJob == null) {
                            consumeJob = lifecycleScope.launch {
                                questTimeOut()
                            }
                        }
                        if (retryConsumeJob == null) {
                            retryConsumeJob = lifecycleScope.launch {
                                questOneTime()
                            }
                        }
                    }
                }
            }
        }
    }
}

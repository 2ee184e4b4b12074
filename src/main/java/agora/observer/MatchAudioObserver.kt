/*
 * Applies LiveData results to a MatchAudioActivity for a one-to-one audio match, and the
 * constructor's branch decides which kind of value onChanged expects. Tips go to the chat view,
 * report lists and tokens are stored on the activity, and the token is also renewed on the shared
 * RTC engine. Gift events from the peer (toUid) reach giftView, and peer profile data fills the
 * avatar, name, gender and age views. A matching hang-up event closes the page, and every other
 * branch treats the value as a cover type, sends it to the peer through the view model and updates
 * the remote cover view.
 */
package agora.observer

import android.app.ActivityManager
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import com.alroto.ozo.libozocommon.bean.OzoUserInfoQueryResult
import com.alroto.ozo.libozocommon.bean.agora.OzoRefuseTokenBean
import com.alroto.ozo.libozocommon.bean.agora.OzoStandardTipsBean
import com.alroto.ozo.libozocommon.bean.report.OzoReportListBean
import com.alroto.ozo.libozocommon.im.event.OzoIMEvent
import com.alroto.ozo.libozocommon.manager.OzoAccountManager
import com.alroto.ozo.libozocommon.widget.CustomImageView
import com.alroto.ozo.module.agora.R
import com.alroto.ozo.module.agora.ui.activity.MatchAudioActivity
import com.alroto.ozo.module.agora.ui.view.OzoVideoChatView
import com.alroto.ozo.module.agora.viewmodel.OzoMatchVideoViewModel
import image.GlideImageLoader
import app.util.AppUtils
import org.json.JSONObject
import app.rtc.RtcEngineHolder

/** agora语音聊观察者 */
class MatchAudioObserver(
    private val activity: MatchAudioActivity,
    private val branch: Int
) : Observer<Any?> {

    /**
     * Codes 0 to 7 are all taken here; a branch outside them reaches the else case, which sets the
     * video cover.
     */
    companion object {
        /** 举报列表  */
        const val REPORT_LIST = 1

        /** agora刷新token  */
        const val REFUSE_TOKEN = 2

        /** 目标用户信息  */
        const val TO_USER_INFO = 6

        /** 收到挂断消息  */
        const val IMAGE_GREY = 7

        /** 显示标准话术 */
        const val SHOW_STANDARD_TIPS = 0

        /** 收到礼物  */
        const val RECEIVE_GIFT = 3

        /** 收到礼物  */
        const val RECEIVE_BIG_GIFT = 4

        /** 将页面移到前台  */
        const val SHOW_FRONT = 5
    }

    override fun onChanged(value: Any?) {
        when (branch) {

            SHOW_STANDARD_TIPS -> activity.apply {
                val tips = value as OzoStandardTipsBean?
                val content = tips?.Content
                // Null or blank content is dropped, so the chat view never gets an empty message.
                if (content == null || content.trim().isEmpty()) return@apply
                val chatView = findViewById<OzoVideoChatView>(R.id.chat_view)
                // findViewById returns null when the layout has no chat_view, and then nothing is
                // shown.
                chatView?.showVideoMessage(content)
            }

            REPORT_LIST -> activity.apply {
                val reportListBean = value as OzoReportListBean?
                this.reportListBean = reportListBean
            }

            REFUSE_TOKEN -> activity.apply {
                val refuseBean = value as OzoRefuseTokenBean?
                agoraToken = refuseBean!!.agora_token
                val engine = RtcEngineHolder.getEngine()
                // Without an engine in the holder, the token is stored but not renewed.
                engine?.renewToken(agoraToken)
            }

            RECEIVE_GIFT -> activity.apply {
                val event = value as OzoIMEvent
                // Only gifts sent by the current peer are shown; gifts from any other sender are
                // dropped.
                if (event.sendUid == toUid) {
                    giftView?.setContent(event)
                }
            }

            RECEIVE_BIG_GIFT -> activity.apply {
                val event = value as OzoIMEvent
                if (event.sendUid == toUid) {
                    // Large gifts take the same check and the same view as ordinary ones.
                    giftView?.setContent(event)
                }
            }

            SHOW_FRONT -> activity.apply {
                val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                activityManager.moveTaskToFront(taskId, ActivityManager.MOVE_TASK_NO_USER_ACTION)
            }

            TO_USER_INFO -> activity.apply {
                val result = value as OzoUserInfoQueryResult
                // Only the first user is used; e.g. a query returning two users fills the views
                // from users[0] alone.
                if (result.users?.isNotEmpty() == true) {
                    val toUserAvatar = result.users[0].avatar
                    // An empty avatar skips every view in this block, including nickname, gender
                    // and age, while the user_name label below is still set.
                    if (toUserAvatar.isNotEmpty()) {
                        GlideImageLoader.getInstance()
                            .loadImage(this, toUserAvatar, findViewById<CustomImageView>(R.id.user_avatar))
                        GlideImageLoader.getInstance()
                            .loadImage(this, toUserAvatar, findViewById<AppCompatImageView>(R.id.avatar_bg_agora))
                        GlideImageLoader.getInstance()
                            .loadImage(this, toUserAvatar, findViewById<AppCompatImageView>(R.id.avatar_agora_audio))
                        GlideImageLoader.getInstance()
                            .loadImage(this, toUserAvatar, findViewById<CustomImageView>(R.id.user_small_avatar_agora))
                        findViewById<AppCompatTextView>(R.id.nick_name_agora)!!.text = result.users[0].nickname
                        AppUtils.setGenderBackground(
                            result.users[0].gender,
                            findViewById<AppCompatImageView>(R.id.iv_gender_agora),
                            findViewById<LinearLayout>(R.id.lin_user_age_gender_agora)
                        )
                        findViewById<AppCompatTextView>(R.id.tv_age_agora)!!.text = result.users[0].age
                    }
                }
                if (result.users?.isNotEmpty() == true) {
                    // Kept outside the avatar check so this label updates even when the avatar is
                    // empty.
                    findViewById<AppCompatTextView>(R.id.user_name)!!.text = result.users[0].nickname
                }
            }

            IMAGE_GREY -> activity.apply {
                val event = value as OzoIMEvent
                val talkId = event.message.toString()
                val videoId = event.videoId
                // Same rule as the group call: the channel and the video id must both match this
                // call, or the event is ignored.
                if (talkId.trim().isEmpty()) return@apply
                if (channelName != talkId) return@apply
                if (videoId == null) return@apply
                if (videoId.trim().isEmpty()) return@apply
                if (videoId != this.videoId) return@apply
                val tips = getString(R.string.agora_handup)
                showToast(tips)
                supportFinishAfterTransition()
            }

            // 其余: 修改视频显示的封面
            else -> activity.apply {
                // Cover type: 0 removes the cover, 1 to 3 choose the matching image, and any other
                // value falls back to the first image.
                val imageType = value as Int?
                val jsonObject = JSONObject()
                // toString on a null type yields the text "null", which then goes into the
                // payload.
                jsonObject.put("type", imageType.toString())
                jsonObject.put("uid", OzoAccountManager.getInstance().uid)
                // Without a peer uid nothing is sent, but the local cover view below still
                // updates.
                toUid?.let {
                    (viewModel as OzoMatchVideoViewModel).requestSendCover(it, jsonObject.toString())
                }
                // A null type is not equal to 0, so it takes this path and ends up on the first
                // image through the else case.
                if (imageType != 0) {
                    remoteCoverView?.visibility = View.VISIBLE
                    val drawable: Int
                    imageType.let {
                        drawable = when (it) {
                            1 -> R.mipmap.video_cover_img1
                            2 -> R.mipmap.video_cover_img2
                            3 -> R.mipmap.video_cover_img3
                            else -> R.mipmap.video_cover_img1
                        }
                    }
                    remoteCoverView?.setImageResource(drawable)
                } else {
                    // Type 0 hides the cover and the cover delete button and shows the chat view
                    // again.
                    remoteCoverView?.visibility = View.GONE
                    findViewById<OzoVideoChatView>(R.id.chat_view)?.visibility = View.VISIBLE
                    coverDeleteView?.visibility = View.GONE
                }
            }
        }
    }
}

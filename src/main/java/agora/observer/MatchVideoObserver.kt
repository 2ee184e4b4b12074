/*
 * Turns updates from the match video screen's observed sources into screen changes, with one
 * observer class whose constructor code picks the branch that runs. Each branch casts the incoming
 * value to the type expected for that code, then changes the activity's views and fields or asks
 * its view model for work. All branches share state through the activity: channel name, target
 * uid, video id, cover views, token, consume jobs and gift view. The code given at construction
 * must match the source it observes, because a mismatched value fails the cast.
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
import com.alroto.ozo.module.agora.ui.activity.OzoMatchVideoActivity
import com.alroto.ozo.module.agora.ui.view.OzoVideoChatView
import com.alroto.ozo.module.agora.viewmodel.OzoMatchVideoViewModel
import com.zallevio.module.gift.view.OzoGiftSvgaView
import image.GlideImageLoader
import kotlinx.coroutines.launch
import org.json.JSONObject
import app.rtc.RtcEngineHolder

/**
 * One instance serves one source: codes 0 to 11 have their own branches, and every other code
 * falls to the final branch, which expects a Boolean.
 */
class MatchVideoObserver(private val activity: OzoMatchVideoActivity, private val type: Int) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (type) {
            0 -> {
                // The cast allows null; a null bean or whitespace-only content adds no tip.
                val bean = t as OzoStandardTipsBean?
                if (!(bean?.content ?: "").trim().isEmpty()) {
                    // The bean is non-null here because a null bean yields the empty default and
                    // fails the check above.
                    activity.findViewById<OzoVideoChatView>(R.id.chat_view)?.addTipsMessage(bean!!.content)
                }
            }

            1 -> {
                val event = t as OzoIMEvent
                // The event's message text is treated as the id of the room being hung up.
                val roomId = event.message.toString()
                // Hang-up events for other rooms, or arriving while the channel name is blank, are
                // ignored.
                if (!activity.channelName?.trim().isNullOrEmpty() && activity.channelName == roomId) {
                    activity.showToast(activity.getString(R.string.agora_handup))
                    activity.supportFinishAfterTransition()
                }
            }

            2 -> {
                val videoType = t as Int?
                val cover = JSONObject()
                // The type is sent as text, so 2 becomes "2" and a null value becomes "null".
                cover.put("type", videoType.toString() + "")
                cover.put("uid", OzoAccountManager.getInstance().uid)
                val targetUid = activity.targetUid
                // The cover request goes out only when a target uid is known, but the local cover
                // below is updated either way.
                if (targetUid != null) {
                    (activity.viewModel as OzoMatchVideoViewModel).requestSendCover(targetUid, cover.toString())
                }
                // Null or any nonzero type shows a cover; only 0 removes it.
                if (videoType == null || videoType.toInt() != 0) {
                    activity.coverRemoteImage?.visibility = View.VISIBLE
                    // For example, 3 picks the third image, while 1, null or an unknown number
                    // such as 7 picks the first.
                    val resId = when (videoType) {
                        2 -> R.mipmap.video_cover_img2
                        3 -> R.mipmap.video_cover_img3
                        else -> R.mipmap.video_cover_img1
                    }
                    activity.coverRemoteImage?.setImageResource(resId)
                } else {
                    // Removing the cover also hides the delete icon and shows the chat view again.
                    activity.coverRemoteImage?.visibility = View.GONE
                    activity.findViewById<OzoVideoChatView>(R.id.chat_view)?.visibility = View.VISIBLE
                    activity.coverDeleteImage?.visibility = View.GONE
                }
            }

            3 -> {
                val event = t as OzoIMEvent
                val videoType = event.message
                // An empty message and "0" both hide the peer's cover; a message that is not
                // numeric makes toInt throw.
                if (!videoType.isNullOrEmpty()) {
                    if (videoType.toInt() != 0) {
                        // Covers from anyone other than the current peer, matched by target uid or
                        // video id, are ignored.
                        if (event.sendUid == activity.targetUid || event.sendUid == activity.videoId) {
                            activity.showToast(activity.getString(R.string.video_cover_tip))
                            activity.coverMeContainer?.visibility = View.VISIBLE
                            // Matching is on text, so a nonzero value such as "5" falls back to
                            // the first image.
                            val resId = when (videoType) {
                                "1" -> R.mipmap.video_cover_img1
                                "2" -> R.mipmap.video_cover_img2
                                "3" -> R.mipmap.video_cover_img3
                                else -> R.mipmap.video_cover_img1
                            }
                            activity.coverMeImage?.setImageResource(resId)
                        }
                    } else {
                        activity.coverMeContainer?.visibility = View.GONE
                    }
                } else {
                    activity.coverMeContainer?.visibility = View.GONE
                }
            }

            4 -> {
                val report = t as OzoReportListBean?
                activity.reportBean = report
            }

            5 -> {
                val bean = t as OzoRefuseTokenBean
                // The token is stored before renewal so renewToken receives the new value; with no
                // engine it is only stored.
                activity.agoraToken = bean.agora_token
                RtcEngineHolder.engine?.renewToken(activity.agoraToken)
            }

            6 -> {
                val bean = t as CheckOzoBean?
                if (activity.gender != "2") {
                    // Only result 2 raises the low-balance prompt; null or any other result
                    // cancels the pending consume check.
                    if (bean != null && bean.result == 2) {
                        // second stays 0 unless a known delay below sets it, and is then handed to
                        // the timeout check.
                        var second = 0L
                        val content = when (bean.method) {
                            "2" -> {
                                if (activity.consumeCount == 2) {
                                    val consume = activity.firstConsumeDelay
                                    if (consume > 0) {
                                        // Worked example: a delay of 50 gives 50 - 30 = 20
                                        // seconds; any delay of 35 or less gives 5.
                                        second = if (consume > 35) consume - 30 else 5
                                        activity.getString(R.string.less_than_second, second)
                                    } else {
                                        // A delay of zero or less falls back to the fixed
                                        // 30-second text.
                                        activity.getString(R.string.less_than_30_second)
                                    }
                                } else {
                                    activity.getString(R.string.less_than_1_minute)
                                }
                            }

                            "1" -> {
                                /**
                                 * 試用中
                                 */
                                val consumeFirst = PrefsCache.getLong("VIDEO_FIRST_CONSUME")
                                // Uses the first-consume value cached in preferences, with the
                                // same formula as the branch above.
                                if (consumeFirst > 0) {
                                    if (activity.consumeCount == 2) {
                                        second = if (consumeFirst > 35) consumeFirst - 30 else 5
                                        activity.getString(R.string.less_than_trial_second, second)
                                    } else {
                                        activity.getString(R.string.less_than_trial_1_minute)
                                    }
                                } else {
                                    if (activity.consumeCount == 2) {
                                        activity.getString(R.string.less_than_trial_30_second)
                                    } else {
                                        activity.getString(R.string.less_than_trial_1_minute)
                                    }
                                }
                            }
                            else -> {
                                ""
                            }
                        }
                        // The dialog is skipped while the activity finishes, but the timeout job
                        // below still starts.
                        if (!activity.isFinishing) {
                            activity.callEventManager?.setHtmlContent(content)
                            activity.callEventManager?.show()
                        }
                        // Launched in the activity's lifecycleScope, so the check stops when the
                        // activity is destroyed.
                        activity.consumeJob = activity.lifecycleScope.launch {
                            activity.consumeTimeoutCheck(second)
                        }
                    } else {
                        activity.consumeJob?.cancel()
                    }
                }
            }

            // The value is ignored; any emission triggers a check with arguments 2 and -1.
            7 -> {
                (activity.viewModel as OzoMatchVideoViewModel).toCheck(2, -1)
            }

            8 -> {
                val event = t as OzoIMEvent
                // Gifts are shown only when they come from the current target; codes 8 and 9 run
                // identical code.
                if (event.sendUid == activity.targetUid) {
                    activity.giftView?.setContent(event)
                }
            }

            9 -> {
                val event = t as OzoIMEvent
                if (event.sendUid == activity.targetUid) {
                    activity.giftView?.setContent(event)
                }
            }

            10 -> {
                val event = t as OzoIMEvent
                // A message that is not JSON makes the constructor throw, while missing keys read
                // as empty strings.
                val jsonObj = JSONObject(event.message)
                val channelName = jsonObj.optString("channel_name")
                val id = jsonObj.optString("id")
                // The user is removed only when both the channel and the video id match this call.
                if (channelName == activity.channelName && activity.videoId == id) {
                    // Hangs up with code "-1" and a fixed reason text.
                    activity.hangUp("-1", "系统消息踢出房间")
                }
            }

            11 -> {
                val userInfo = t as OzoUserInfoQueryResult
                // Only the first user in the result is used.
                if (!userInfo.users.isNullOrEmpty()) {
                    // A non-empty avatar gates the three image loads plus nickname, gender and
                    // age, while user_name below is set whenever a user exists.
                    if (userInfo.users[0].avatar.length > 0) {
                        val avatar = userInfo.users[0].avatar
                        val size = AppUtils.dpToPx(40).toString() + "x" + AppUtils.dpToPx(40) + "/"
                        val thumb = "/thumb_" + AppUtils.dpToPx(40) + "_" + AppUtils.dpToPx(40) + "/"
                        GlideImageLoader.getInstance()
                            .loadImage(activity, avatar, activity.findViewById<CustomImageView>(R.id.user_avatar))

                        val avatar2 = userInfo.users[0].avatar
                        val size2 = "${activity.screenWidth}x${activity.screenWidth / 3 * 4}/"
                        val thumb2 = "/thumb_${activity.screenWidth}_${activity.screenWidth / 3 * 4}/"
                        GlideImageLoader.getInstance()
                            .loadImage(activity, avatar2, activity.findViewById<AppCompatImageView>(R.id.avatar_bg_agora))

                        val avatar3 = userInfo.users[0].avatar
                        val size3 = AppUtils.dpToPx(48).toString() + "x" + AppUtils.dpToPx(64) + "/"
                        val thumb3 = "/thumb_" + AppUtils.dpToPx(48) + "_" + AppUtils.dpToPx(64) + "/"
                        GlideImageLoader.getInstance()
                            .loadImage(activity, avatar3, activity.findViewById<CustomImageView>(R.id.user_small_avatar_agora))

                        activity.findViewById<AppCompatTextView>(R.id.nick_name_agora).text = userInfo.users[0].nickname

                        // Applies the gender icon and background styling to the age and gender
                        // row.
                        AppUtils.setGenderBackground(
                            userInfo.users[0].gender,
                            activity.findViewById<AppCompatImageView>(R.id.iv_gender_agora),
                            activity.findViewById<LinearLayout>(R.id.lin_user_age_gender_agora)
                        )

                        activity.findViewById<AppCompatTextView>(R.id.tv_age_agora).text = userInfo.users[0].age
                    }
                    activity.findViewById<AppCompatTextView>(R.id.user_name).text = userInfo.users[0].nickname
                }
            }

            else -> {
                // The cast is non-null, so this branch expects a Boolean.
                val isWarn = t as Boolean
                // false does nothing; true starts a consume watcher in the activity's
                // lifecycleScope.
                if (isWarn) {
                    activity.consumeCoroutine = activity.lifecycleScope.launch {
                        activity.watchConsumeCoroutine()
                    }
                }
            }
        }
    }

}

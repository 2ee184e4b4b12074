/*
 * Routes every click on the detail page to one behaviour, chosen by the actionId given at
 * construction, so one listener class serves several buttons with a different id each. The
 * branches read state straight from the hosting MainDetailPageOzoActivity, such as uid, blackType,
 * viewModel and voiceAnimation. Each one either navigates, shows a toast or dialog, or builds an
 * OzoApi call that the page's OzoMainDetailPageViewModel wraps with applyLoading and hands to a
 * callback. The view model is cast to OzoMainDetailPageViewModel at every use, and
 * initOzoViewCallback supplies the answer handler for the say-hi history check.
 */
package main.detailpage.click

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import app.network.RetrofitHolder
import app.ozo.api.OzoApi
import app.util.DeviceInfo2
import app.util.ToastUtils

import com.alroto.ozo.libozocommon.base.OzoBaseApplication
import com.alroto.ozo.libozocommon.dialog.OzoSayHiMatchingDialog
import com.alroto.ozo.libozocommon.manager.OzoAccountManager
import com.alroto.ozo.libozocommon.manager.OzoRequestErrorCodeManager
import com.alroto.ozo.module.main.anchorlist.OzoAnchorListActivity
import com.alroto.ozo.module.main.detail.MainDetailPageOzoActivity
import com.alroto.ozo.module.main.detail.FollowCallback
import com.alroto.ozo.module.main.detail.OzoMainDetailPageViewModel
import com.alroto.ozo.module.main.detail.SayHiCallback
import com.alroto.ozo.module.main.detail.SayHiFailCallback
import com.zallevio.lib.im.IMOzoHelper

import io.rong.imkit.manager.AudioPlayManager
import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.model.Conversation

/**
 * actionId stays fixed for the listener's lifetime; values 0 to 6 each select one branch in
 * onClick, and any other value falls to the else branch.
 */
class DetailPageClickListener(
        val activity: MainDetailPageOzoActivity,
        val actionId:Int
): View.OnClickListener{


    override fun onClick(v: View?) {

        when(actionId){
            0 -> {
                // Action 0 opens the report dialog, passing the activity both as context and as
                // its second argument.
                BottomReportDialog(activity,activity).show()
            }
            1 -> {
                activity.finish()
            }
            2 -> {
                val uid = activity.uid
                // Following needs both a uid and loaded detail data, because the current follow
                // state is read from detailResult; without either, the click does nothing.
                if(uid.isNullOrEmpty() || (activity.viewModel as OzoMainDetailPageViewModel).detailResult.value == null)return

                // applyLoading wraps the followUser call and requestShowFailed runs it, with
                // FollowCallback receiving the same guanzhu value that was sent;
                // RetrofitHolder.retrofit must be set by then, or onClick throws
                // IllegalStateException.
                val detailInfo = (activity.viewModel as OzoMainDetailPageViewModel).detailResult.value
                // The request toggles: a current is_follow of "1" sends "2", and any other value,
                // including null, sends "1".
                var guanzhu = if("1" == detailInfo?.is_follow) "2"
                else "1"

                (activity.viewModel as OzoMainDetailPageViewModel)
                    .requestShowFailed((activity.viewModel as OzoMainDetailPageViewModel)
                        .applyLoading(
                            (RetrofitHolder.retrofit ?: throw IllegalStateException("Required value was null."))
                                .create(OzoApi::class.java)
                                .followUser(uid,guanzhu)),FollowCallback(activity.viewModel as OzoMainDetailPageViewModel,guanzhu))
            }
            3 -> {
                val loginGender: String? = OzoAccountManager.getInstance().gender
                // Any gender other than "2", including null, opens the private conversation
                // directly; gender "2" must first pass the verification and say-hi checks.
                if (loginGender != "2") {
                    val tag2 = "他人主页"
                    // The application-wide pageTitle is set before routing to the conversation.
                    OzoBaseApplication.getInstance().pageTitle = tag2
                    var uid = activity.uid

                    // The conversation title is whatever the username TextView shows at click
                    // time, passed in the bundle under "title".
                    val title = activity.findViewById<TextView>(com.alroto.ozo.module.main.R.id.username)
                        .text
                        .toString()



                    var bundle = Bundle()
                    bundle.putString("title", title)

                    RouteUtils.routeToConversationActivity(
                        activity,
                        Conversation.ConversationType.PRIVATE,
                        uid,
                        bundle) // 标题


                } else {
                    val verification = OzoAccountManager.getInstance().verification
                    // Verification values 0 and 5 block messaging: error 2057 is reported with the
                    // certification string and no conversation opens.
                    if (verification == 0 || verification == 5) {
                        OzoRequestErrorCodeManager.getInstance().reportError(2057, activity.getString(
                            com.alroto.ozo.module.main.R.string.no_complete_real_person_certification))
                        return
                    }
                    // With say-hi on, the conversation opens at once; otherwise checkSayHiHistory
                    // decides, and its answer arrives in initOzoViewCallback, which either routes
                    // or shows a toast.
                    if (activity.isSayHiOn()) {
                        val uid = activity.uid
                        var title = activity.findViewById<TextView>(com.alroto.ozo.module.main.R.id.username)
                            .text
                            .toString()
                        var bundle = Bundle()
                        bundle.putString("title", title)
                        RouteUtils.routeToConversationActivity(
                            activity,
                            Conversation.ConversationType.PRIVATE,
                            uid,
                            bundle) // 标题

                    } else {
                        IMOzoHelper.getInstance().checkSayHiHistory(
                            activity.uid.toString(),
                            "",
                            initOzoViewCallback(activity)
                        )
                    }
                }
            }
            4 -> {

                // blackType "0" allows sending a greeting, "1" and "2" show a block message picked
                // by the viewer's gender, and any other value does nothing.
                when (activity.blackType) {
                    "0" -> {
                        var packageName: String? = null
                        val appContext = DeviceInfo2.appContext
                        if (appContext != null) {
                            val info = appContext.packageManager.getPackageInfo(appContext.packageName, 0)
                            packageName = info.packageName
                        }
                        // The matching gate applies only when this app's package name equals the
                        // given constant and the account gender is "2"; the greeting is then
                        // stopped unless matchingConf's sayhi_switch equals "true".
                        val isManager = "com.ts.lisa.live.anchor" == packageName && OzoAccountManager.getInstance().gender == "2"
                        val MATCHING_ON = "true"
                        if (isManager && MATCHING_ON != OzoAccountManager.getInstance().matchingConf?.sayhi_switch) {
                            OzoSayHiMatchingDialog(activity,0).show()
                            return
                        }
                        // The say-hi view is disabled before the request goes out; nothing in this
                        // listener enables it again.
                        if (activity.sayHiView != null) activity.sayHiView!!.isEnabled = false
                        // sendSayHi receives the uid as text, the source label and 0, and its
                        // success and failure go to SayHiCallback and SayHiFailCallback
                        // respectively.
                        val sayHiUid = activity.uid.toString()
                        // 根据进入详情页之前的页面确定打招呼来源
                        val activityStack = OzoBaseApplication.getInstance().activityTracker.activityStack
                        var previousActivity: Activity? = null
                        // Index 1 of the tracker's stack is treated as the page shown before this
                        // one; with fewer than two entries the plain source label is used.
                        if (activityStack.size > 1) {
                            previousActivity = activityStack[1]
                        }
                        // For example, arriving from MainOzoActivity with userNick "A" sends the
                        // source "详情页-A", while an unlisted class name or no previous page gives
                        // "详情页".
                        val entranceBullet = if (previousActivity != null) {
                            when (previousActivity.javaClass.simpleName) {
                                "OzoAnchorListActivity" -> "详情页-陪练员招呼"
                                "MainOzoActivity" -> "详情页-" + OzoBaseApplication.getInstance().userNick
                                "SettOzoActivity" -> "详情页-彩蛋搜索"
                                "ChatOzoActivity" -> "详情页-私聊页"
                                else -> "详情页"
                            }
                        } else {
                            "详情页"
                        }
                        (activity.viewModel as OzoMainDetailPageViewModel)
                            .request((activity.viewModel as OzoMainDetailPageViewModel)
                                .applyLoading((RetrofitHolder.retrofit
                                    ?: throw IllegalStateException("Required value was null.")
                                        ).create(OzoApi::class.java)
                                        .sendSayHi(sayHiUid,
                                                entranceBullet,0)),SayHiCallback(activity.viewModel as OzoMainDetailPageViewModel),
                                SayHiFailCallback(activity.viewModel as OzoMainDetailPageViewModel)
                            )
                    }
                    "1" -> {
                        // Any gender other than "1", including null, gets the _male string, and
                        // gender "1" gets the _female string; the "2" branch below follows the
                        // same rule.
                        if (OzoAccountManager.getInstance().gender != "1") {
                            ToastUtils.showResourceText(com.alroto.ozo.module.main.R.string.main_block_send_one_male)
                        } else {
                            ToastUtils.showResourceText(com.alroto.ozo.module.main.R.string.main_block_send_one_female)
                        }
                    }
                    "2" -> {
                        if (OzoAccountManager.getInstance().gender != "1") {
                            ToastUtils.showResourceText(com.alroto.ozo.module.main.R.string.main_block_send_two_male)
                        } else {
                            ToastUtils.showResourceText(com.alroto.ozo.module.main.R.string.main_block_send_two_female)
                        }
                    }
                }
            }
            5 -> {
                val uid = activity.uid
                // Nothing is copied when uid is null; the clip has no label and holds the raw uid.
                if (uid != null) {
                    val cm = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clipData = ClipData.newPlainText(null, uid)
                    cm.setPrimaryClip(clipData)
                    ToastUtils.showResourceText(com.alroto.ozo.module.main.R.string.copy_success)
                }
            }
            6 -> {
                // Playback toggles on the shared AudioPlayManager: when idle, the play icon is
                // swapped for the activity's voiceAnimation and audioUrl starts playing with the
                // activity as the last argument; when playing, the animation stops and the static
                // icon returns.
                if (!AudioPlayManager.getInstance().isPlaying) {
                    var findViewById = activity.findViewById<AppCompatImageView>(com.alroto.ozo.module.main.R.id.profile_audio_play)
                    findViewById?.setImageDrawable(activity.voiceAnimation)


                    activity.voiceAnimation?.start()
                    AudioPlayManager.getInstance()
                        .startPlay(
                            activity,
                            Uri.parse(activity.audioUrl),
                            false,
                            activity)
                } else {
                    activity.voiceAnimation?.stop()
                    (activity.findViewById<AppCompatImageView>(com.alroto.ozo.module.main.R.id.profile_audio_play))?.setImageDrawable(null)
                    (activity.findViewById<AppCompatImageView>(com.alroto.ozo.module.main.R.id.profile_audio_play))?.setImageResource(com.alroto.ozo.module.main.R.mipmap.icon_profile_voice_play)
                    AudioPlayManager.getInstance().stopPlay()
                }
            }
            else -> {
                // Any actionId outside 0 to 6 opens OzoAnchorListActivity with type "check" and
                // this page's uid.
                val intent = Intent(activity, OzoAnchorListActivity::class.java)
                intent.putExtra("type","check")
                intent.putExtra("uid",activity.uid)
                activity.startActivity(intent)
            }
        }
    }
}

/**
 * The answer to the say-hi history check of the message button: with an earlier greeting the
 * conversation opens, without one the user is asked to say hi first.
 */
fun initOzoViewCallback(activity: MainDetailPageOzoActivity): (Boolean, String) -> Unit = { hasSaidHi, _ ->
    if (hasSaidHi) {
        val bundle = Bundle()
        // The title falls back to an empty string when recommendDetail or its nickname is null,
        // and the second lambda argument is ignored.
        bundle.putString("title", activity.recommendDetail?.nickname ?: "")
        RouteUtils.routeToConversationActivity(activity, Conversation.ConversationType.PRIVATE, activity.uid, bundle)
    } else {
        ToastUtils.showResourceText(com.alroto.ozo.module.main.R.string.say_hi_no_chat)
    }
}

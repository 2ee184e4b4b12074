/*
 * Shows the waiting screen for a group audio call, either to the caller (type "from") or to the
 * invitee (type "to"). initData starts a looping ringtone and a 35-second timeout coroutine, sets
 * targetUid from the role, and initialises the RTC engine. The buttons wired in initView lead to
 * cancelCall, acceptCall or rejectCall, and each of these ends in finish, which releases the
 * ringtone. acceptCall hands the routed token, channel and group details to GroupAudioActivity.
 * Granting both microphone and camera through EasyPermissions also triggers acceptCall.
 */
package com.alroto.ozo.module.agora.ui.activity

import agora.observer.PermissionTipDialog
import agora.observer.WaitingClickListener
import android.Manifest
import android.content.Intent
import android.media.MediaPlayer
import android.os.Build
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.alroto.ozo.libozocommon.base.OzoBaseActivity
import com.alroto.ozo.libozocommon.base.OzoBaseApplication
import com.alroto.ozo.libozocommon.base.OzoBaseVM
import com.alroto.ozo.libozocommon.bean.user.UserCenterBean
import com.alroto.ozo.libozocommon.manager.OzoAccountManager
import com.alroto.ozo.libozocommon.net.RequestFail
import com.alroto.ozo.module.agora.R
import com.alroto.ozo.module.agora.viewmodel.OzoMatchWaitViewModel
import com.opensource.svgaplayer.SVGAImageView
import com.zallevio.lib.im.ry.message.OzoVideoCallMessage
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import image.GlideImageLoader
import app.util.EventTracker
import app.util.PrefsCache
import app.util.ToastUtils
import io.rong.imkit.RongIM
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import pub.devrel.easypermissions.EasyPermissions
import app.authen.ServiceLocator
import app.rtc.RtcEngineHolder

@Route(path = "/group/wait/audio")
class GroupWaitingActivity : OzoBaseActivity(),  EasyPermissions.PermissionCallbacks {

    /**
     * The routed fields are filled from intent extras by the generated injector before they are
     * read here.
     */
    @JvmField
    @Autowired(name = "uid")
    var uid: String = ""

    /**
     * "from" makes targetUid the routed uid and "to" makes it channelName. Any other value leaves
     * targetUid empty and takes the invitee branch of the timeout.
     */
    @JvmField
    @Autowired(name = "type")
    var type = ""

    @JvmField
    @Autowired(name = "AgoraToken")
    var agoraToken = ""

    @JvmField
    @Autowired(name = "id")
    var videoId = ""

    @JvmField
    @Autowired(name = "channelName")
    var channelName = ""

    @JvmField
    @Autowired(name = "groupName")
    var groupName = ""

    @JvmField
    @Autowired(name = "groupAvatar")
    var groupAvatar = ""

    /**
     * The job runs in lifecycleScope, so it is cancelled when the activity is destroyed.
     */
    private var callJob: Job? = null

    /**
     * Stays empty until initData assigns it from type. Every tracking call and the RongIM message
     * use it as the peer id.
     */
    private var targetUid = ""

    /**
     * Created in initData, then stopped, released and nulled in finish.
     */
    private var mediaPlayer: MediaPlayer? = null

    companion object {
        @JvmField
        val DEFAULT_FLAG = 0
    }

    /**
     * On API 33 and above, the three media-read permissions take the place of
     * WRITE_EXTERNAL_STORAGE.
     */
    val requiredPermissions =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO
            )
        } else {
            arrayOf(
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
            )
        }

    /**
     * The timeout path casts viewModel back to OzoMatchWaitViewModel, so this must keep returning
     * that type.
     */
    override fun createViewModel(): OzoBaseVM {
        return ServiceLocator.createViewModel(OzoMatchWaitViewModel::class.java)
    }

    override fun getLayoutId() = R.layout.activity_group_wait


    /**
     * getCachedView returns null when the id is missing from the layout, and that null is what the
     * loader then receives as its target.
     */
    override fun initObserver() {
        GlideImageLoader.getInstance().loadImage(
            this,
            groupAvatar,
            getCachedView(R.id.bg_group_waiting) as AppCompatImageView?
        )
    }

    override fun handleCode(arg: Int) {
    }

    override fun initData() {
        // MediaPlayer.create returns null on failure, and the safe calls then skip looping and
        // start.
        mediaPlayer = MediaPlayer.create(this, R.raw.audio_video_com)
        mediaPlayer?.isLooping = true
        mediaPlayer?.start()
        callJob = lifecycleScope.launch {
            // 35000 ms, so the screen closes 35 seconds after opening unless it is already gone.
            // The caller also reports the timeout to the view model and shows a toast, while the
            // invitee only records events.
            delay(35000)
            if (type == "from") {

                EventTracker.trackVideoError(
                    targetUid,
                    videoId,
                    channelName,
                    "发起方等待超时",
                    "2"
                )
                (viewModel as OzoMatchWaitViewModel).timeOutVideo(
                    targetUid,
                    OzoBaseApplication.getInstance().currentPageName
                )
                ToastUtils.showFormatted(getString(R.string.non_people))
            } else {
                EventTracker.trackVideoError(
                    targetUid,
                    videoId,
                    channelName,
                    "被邀请方等待超时",
                    "2"
                )
                EventTracker.trackVideoCallResult(
                    false,
                    videoId,
                    "超时未接通",
                    targetUid,
                    channelName,
                    "2",
                    "2"
                )
            }
            supportFinishAfterTransition()
        }
        val gson = Gson()
        val userInfo = gson.fromJson(
            PrefsCache.prefs?.decodeString("accountCenter", "{}"),
            UserCenterBean::class.java
        )
        // Set while this screen is open and reset to false in finish.
        isLoading = true
        if (type == "from") {
            targetUid = uid
        }
        // The first tracking call passes channelName because targetUid has not been assigned yet
        // at this point. The visibility changes hide the caller's hang-up button and show the
        // invitee's refuse and accept buttons.
        if (type == "to") {
            EventTracker.trackVideoError(
                channelName,
                videoId,
                channelName,
                "被邀请方打开视频通话等待页面",
                "2"
            )
            // For an invited user the channel name doubles as the target id; on the "from" path
            // targetUid is the routed uid.
            targetUid = channelName
            (getCachedView(R.id.iv_from_refuse_call_group) as AppCompatImageView).visibility =
                View.GONE
            (getCachedView(R.id.iv_to_refuse_call_group) as AppCompatImageView).visibility =
                View.VISIBLE
            (getCachedView(R.id.iv_to_start_call_group) as AppCompatImageView).visibility =
                View.VISIBLE
            (getCachedView(R.id.tv_call_name_group) as AppCompatTextView).visibility =
                View.VISIBLE
            (getCachedView(R.id.tv_call_name_group) as AppCompatTextView).setText(R.string.connect_audio)
        }
        // Runs after the role branches so that it logs the targetUid just chosen.
        EventTracker.trackVideoError(
            targetUid,
            videoId,
            channelName,
            "声网SDK初始化",
            "2"
        )
        // Runs on every open, for both roles.
        RtcEngineHolder.initEngine()

    }

    /**
     * The integers 0, 1 and 2 tell apart the caller's hang-up button, the invitee's accept button
     * and the invitee's refuse button for WaitingClickListener.
     */
    override fun initView() {
        setTransparentStatusBar()
        (getCachedView(R.id.iv_from_refuse_call_group) as AppCompatImageView).setOnClickListener(
            WaitingClickListener(
                this,
                0
            )
        )
        (getCachedView(R.id.iv_to_start_call_group) as AppCompatImageView).setOnClickListener(
            WaitingClickListener(
                this,
                1
            )
        )
        (getCachedView(R.id.iv_to_refuse_call_group) as AppCompatImageView).setOnClickListener(
            WaitingClickListener(
                this,
                2
            )
        )
    }

    /**
     * Nulling mediaPlayer after release makes any later finish call skip the player. The
     * application's userAvatar is cleared each time.
     */
    override fun finish() {
        super.finish()
        mediaPlayer?.let {
            mediaPlayer?.let {
                mediaPlayer?.stop()
                mediaPlayer?.release()
            }
            mediaPlayer = null
        }
        isLoading = false
        OzoBaseApplication.getInstance().userAvatar = ""
    }

    /**
     * Stores a "declined" OzoVideoCallMessage in the group conversation keyed by targetUid, marked
     * as already sent. It then records analytics and closes.
     */
    fun rejectCall() {
        EventTracker.trackVideoError(targetUid, videoId, channelName, "被邀请方点击拒绝按钮", "2")
        RongIM.getInstance().insertOutgoingMessage(
            Conversation.ConversationType.GROUP,
            targetUid,
            Message.SentStatus.SENT,
            OzoVideoCallMessage.obtain("declined", ""),
            null
        )
        // Reported to Sensors as a failed outcome, with the reason text used elsewhere for
        // timeouts.
        val message = JSONObject().apply {
            put("is_succ", false)
            put("fall_resason", "超时未接通")
        }
        SensorsDataAPI.sharedInstance().track("我方拒绝", message)
        EventTracker.trackVideoCallResult(
            false,
            videoId,
            "被邀请方点击拒绝按钮",
            targetUid,
            channelName,
            "2",
            "2"
        )
        EventTracker.trackVideoError(
            targetUid,
            videoId,
            channelName,
            "被邀请方调用拒绝通话接口",
            "2"
        )
        finish()
    }

    /**
     * The caller's hang-up only logs and closes. The pending timeout then ends with the activity's
     * lifecycle.
     */
    fun cancelCall() {
        EventTracker.trackVideoError(
            targetUid,
            videoId,
            channelName,
            "发起方点击挂断视频邀请按钮",
            "2"
        )
        finish()
    }

    /**
     * Switches the view to its connecting state, hiding both invitee buttons and showing the wait
     * animation, then opens GroupAudioActivity with the call details.
     */
    fun acceptCall() {
        EventTracker.trackVideoError(
            targetUid,
            videoId,
            channelName,
            "被邀请方点击同意视频邀请按钮",
            "2"
        )
        (getCachedView(R.id.tv_call_name_group) as AppCompatTextView).setText(R.string.connect_audio)
        (getCachedView(R.id.iv_to_refuse_call_group) as AppCompatImageView?)?.visibility =
            View.INVISIBLE
        (getCachedView(R.id.iv_to_start_call_group) as AppCompatImageView?)?.visibility =
            View.INVISIBLE
        (getCachedView(R.id.wait_animation_group) as SVGAImageView?)?.visibility = View.VISIBLE
        val bundle = JSONObject().apply {
            put("eventname", "startMatchVideo")
            put("uid", targetUid)
            put("channel", channelName)
            put("video_id", videoId)
            put("self_uid", OzoAccountManager.getInstance().uid)
            put("times", 0)
            put("gender", OzoAccountManager.getInstance().gender)
            put(
                "eventTime",
                SimpleDateFormat("yyyy-MM-dd-HH:mm:ss").format(Date(System.currentTimeMillis()))
            )
        }
        // GroupAudioActivity receives groupName as "username", groupAvatar as "userbg" and
        // targetUid as "touid".
        val intent = Intent(this, GroupAudioActivity::class.java)
        intent.putExtra("AgoraToken", agoraToken)
        intent.putExtra("channelName", channelName)
        intent.putExtra("id", videoId)
        intent.putExtra("username", groupName)
        intent.putExtra("userbg", groupAvatar)
        intent.putExtra("touid", targetUid)
        // Skips the launch if the screen is already finishing, for example after the timeout
        // fired. finish is called either way.
        if (!isFinishing) {
            startActivity(intent)
        }
        finish()
    }

    override fun getLoadTarget(): Any = this

    /**
     * Accepts only when both RECORD_AUDIO and CAMERA are in this callback's granted list. If just
     * one of them is there, nothing happens.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        if (perms.contains(Manifest.permission.RECORD_AUDIO) && perms.contains(Manifest.permission.CAMERA)) {
            acceptCall()
        }
    }

    /**
     * Any denial shows the tip dialog, even if other permissions in the same request were granted.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        PermissionTipDialog(this).show()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Returning false without calling super skips the activity's default back handling. All
        // other keys go to super.
        return if (KeyEvent.KEYCODE_BACK == event.keyCode) { //确定按键敲击事件
            // Prevent the exit of video calling page.
            false
        } else super.onKeyDown(keyCode, event)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the results to EasyPermissions, which calls back onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    private val viewCache = mutableMapOf<Int, View>()
    /**
     * getOrPut is inline, so the return inside its lambda exits getCachedView with null. Missing
     * ids are therefore not cached and are looked up again on the next call.
     */
    fun getCachedView(id: Int): View? {
        return viewCache.getOrPut(id) {
            findViewById<View>(id) ?: return null
        }
    }

    /**
     * On a failed request this shows the server message, records the failure against the routed
     * uid rather than targetUid, and closes the screen.
     */
    private val checkFail: (RequestFail) -> (Unit) = { requestFail ->
        ToastUtils.showFormatted(requestFail.errorMsg)
        EventTracker.trackVideoError(
            uid,
            videoId,
            channelName,
            "发起视频通话邀请接口调用失败：$requestFail",
            "2"
        )
        supportFinishAfterTransition()
    }
}

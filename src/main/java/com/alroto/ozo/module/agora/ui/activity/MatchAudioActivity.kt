/*
 * Runs a one-to-one audio call screen. It reads the room, token and peer details from the
 * launching intent, sets up the shared RTC engine for audio-only live broadcasting, and joins the
 * channel with the account uid. Engine callbacks arrive through RtcEventListener once permissions
 * are granted and the activity registers with RtcEngineHolder. Those callbacks log tracking
 * events, post UiRunnable, refresh the token, or end the call. Paid time is charged through the
 * view model by a chain of success and retry callbacks. endCall stops the timers, reports the
 * hang-up, posts refresh events, inserts a call-ended message into the private conversation and
 * closes the screen, while joinedChannel pairs each join with a single leave.
 */
package com.alroto.ozo.module.agora.ui.activity

import android.widget.Toast

import earning.ui.ClickDispatcher
import agora.observer.MatchAudioClickListener
import agora.observer.MatchAudioObserver
import agora.observer.ReloadListener
import android.Manifest
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.agora.dialog.BalanceDialog
import com.kingja.loadsir.callback.Callback
import com.alroto.ozo.libozocommon.base.OzoBaseActivity
import com.alroto.ozo.libozocommon.base.OzoBaseApplication
import com.alroto.ozo.libozocommon.base.OzoBaseVM
import com.alroto.ozo.libozocommon.bean.OzoBaseData
import com.alroto.ozo.libozocommon.bean.report.OzoReportListBean
import com.alroto.ozo.libozocommon.im.event.OzoIMEvent
import com.alroto.ozo.libozocommon.manager.OzoAccountManager
import com.alroto.ozo.libozocommon.net.RequestFail
import com.alroto.ozo.libozocommon.view.MyChronometer
import com.alroto.ozo.libozocommon.view.floatwindow.AVCallFloatView
import com.alroto.ozo.libozocommon.view.floatwindow.FloatWindowManager
import com.alroto.ozo.libozocommon.widget.CustomImageView
import com.alroto.ozo.module.agora.R
import com.alroto.ozo.module.agora.ui.dialog.OzoVideoChargeDialog
import com.alroto.ozo.module.agora.ui.view.OzoVideoChatView
import com.alroto.ozo.module.agora.viewmodel.OzoMatchVideoViewModel
import com.zallevio.lib.im.IMOzoHelper
import com.zallevio.lib.im.ry.message.AudioCallMessage
import com.zallevio.module.gift.view.OzoGiftSvgaView
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import image.GlideImageLoader
import app.util.AppUtils
import app.util.EventTracker
import app.util.PrefsCache
import app.util.ToastUtils
import io.agora.rtc.Constants
import io.agora.rtc.RtcEngine
import io.agora.rtc.models.UserInfo
import io.agora.rtc.video.VideoEncoderConfiguration
import io.rong.imkit.RongIM
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import nb.UiRunnable
import org.json.JSONObject
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions
import app.pay.callbacks.KeyedLiveDataStore
import app.rtc.RtcEngineHolder
import app.rtc.RtcEventListener
import java.text.SimpleDateFormat
import java.util.Date

class MatchAudioActivity: OzoBaseActivity(), EasyPermissions.PermissionCallbacks,
    BalanceDialog.ConfirmCallback, View.OnClickListener, RtcEventListener,
    SensorEventListener {
    @JvmField var reportListBean: OzoReportListBean? = null
    /**
     * Set by the first endCall. A later endCall still sends the hang-up report and the IM end
     * notice, but it skips cover tracking, leaving, event posting and the conversation message,
     * and only finishes.
     */
    var callEnded: Boolean = false
    @JvmField var remoteCoverView: AppCompatImageView? = null
    var coverDeleteView: AppCompatImageView? = null
    var videoChronometer: MyChronometer? = null
    var audioChronometer: MyChronometer? = null
    var audioView: View? = null
    @JvmField var floatAudioView: View? = null
    @JvmField var floatView: AVCallFloatView? = null
    /**
     * Only "from" or "to" picks a tracking call: trackVideoCallEvent for "from" and
     * trackVideoCallResult for "to". Any other value, including the empty default when the extra
     * is missing, tracks nothing.
     */
    var callType = ""
    /**
     * Filled only in endCall, from the larger of the two chronometers' getCostSeconds values. It
     * is then sent as a string in the hang-up report and the IM end notice.
     */
    var callDuration = 0L
    @JvmField var muteButton: AppCompatImageView? = null
    @JvmField var muted = false
    var permissionsGranted = false
    /**
     * Must be present: initData and endCall both assert it non-null. In endCall, a channel equal
     * to the account uid marks the call as placed by this user.
     */
    @JvmField var channelName: String? = null // 聊天房间
    var agoraToken: String? = null
    @JvmField var videoId: String? = null
    var age: String? = null
    /**
     * Becomes true when joinChannelWithUserAccount returns 0 or when onJoinChannelSuccess fires.
     * leaveChannel clears it, so finish, onDestroy and endCall can all call leave while the engine
     * leaves at most once per join.
     */
    var joinedChannel = false
    var giftView: OzoGiftSvgaView? = null
    var gender: String? = "0" // 自己性别
    /**
     * Sequence number sent with each consume request and written into log records. onUserJoined
     * resets it to 1, and each success raises it, so the first charge is 1, the next 2, and so on.
     */
    var consumeCount = 1

    /**
     * Runs only while the activity is not finishing. It asks the view model toCheck(2, -1) and
     * then advances consumeCount, so a retry after this point carries the next number.
     */
    val successCallback: (OzoBaseData) -> Unit = {
        if (!isFinishing) {
            logConsume("ConsumeSuccess $consumeCount")
            (viewModel as OzoMatchVideoViewModel).toCheck(2, -1)
            consumeCount += 1
        }
    }

    /**
     * First failure handler. It shows the server message and repeats the same consume with the
     * unchanged count, this time with failCallback2 as the failure handler. videoId and toUid must
     * be non-null here.
     */
    private val failCallback: (RequestFail) -> Unit = { checkFail ->
        if (!isFinishing) {
            ToastUtils.showText(checkFail.errorMsg, Toast.LENGTH_SHORT)
            logConsume("ConsumeFailed 1")
            (viewModel as OzoMatchVideoViewModel).consumeWithLoading("2", videoId!!, toUid!!, consumeCount.toString(),
                successCallback, failCallback2)
        }
    }

    /**
     * Second failure handler. It retries once more with the same count, and if that attempt also
     * fails it ends the call with status "4". The chain started by failCallback therefore makes at
     * most three attempts before hanging up.
     */
    val failCallback2: (RequestFail) -> Unit = { checkFail ->
        if (!isFinishing) {
            ToastUtils.showText(checkFail.errorMsg, Toast.LENGTH_SHORT)
            logConsume("ConsumeFailed 2")
            (viewModel as OzoMatchVideoViewModel).consumeWithLoading("2", videoId!!, toUid!!, consumeCount.toString(),
                successCallback, {
                    endCall("4", "消费失败挂断")
                })
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_match_audio_fu
    }

    override fun createViewModel(): OzoBaseVM {
        return ViewModelProvider(this)[OzoMatchVideoViewModel::class.java]
    }

    /**
     * Every observer is a MatchAudioObserver bound to this activity plus an integer that selects
     * its action. View-model results use named constants, while bus keys use the literals 3, 4, 5,
     * 7 and 8. All except one are lifecycle-bound and detach on destroy.
     */
    override fun initObserver() {
        (viewModel as OzoMatchVideoViewModel).reportList.observe(this, MatchAudioObserver(this, MatchAudioObserver.REPORT_LIST))
        (viewModel as OzoMatchVideoViewModel).standardTips.observe(this, MatchAudioObserver(this, MatchAudioObserver.SHOW_STANDARD_TIPS))
        (viewModel as OzoMatchVideoViewModel).userCustomResult.observe(this, MatchAudioObserver(this, MatchAudioObserver.TO_USER_INFO))
        val bus = KeyedLiveDataStore.getInstance()
        bus.getOrCreateLiveData<Any?>("message_receive_gift").observe(this, MatchAudioObserver(this, 3))
        bus.getOrCreateLiveData<Any?>("message_send_gift").observe(this, MatchAudioObserver(this, 4))
        // observeForever is not tied to the lifecycle. For this reason onDestroy drops the whole
        // "click_small_windows_audio" entry from the store's map.
        bus.getOrCreateLiveData<Any?>("click_small_windows_audio").observeForever(MatchAudioObserver(this, 5))
        (viewModel as OzoMatchVideoViewModel).refreshTokenResult.observe(this, MatchAudioObserver(this, MatchAudioObserver.REFUSE_TOKEN))
        KeyedLiveDataStore.getInstance().getOrCreateLiveData<Any?>("message_hangup_cmd").observe(this, MatchAudioObserver(this, 7))
        // If the chat view or its view model is absent, no chat-data observer is registered.
        findViewById<OzoVideoChatView>(R.id.chat_view)?.getViewModel()?.chatData?.observe(this, MatchAudioObserver(this, 8))
    }

    /**
     * Starts the report-list and standard-tip requests, whose results come back through the
     * observers in initObserver. It then copies the intent extras into fields before any engine
     * setup.
     */
    override fun initData() {
        (viewModel as OzoMatchVideoViewModel).run {
            getReportList()
            getStandardTip()
        }
        intent?.apply {
            channelName = getStringExtra("channelName")
            agoraToken = getStringExtra("AgoraToken")
            videoId = getStringExtra("id")
            gender = OzoAccountManager.getInstance().gender
            avatarUrl = getStringExtra("userbg")
            userName = getStringExtra("username")
            toUid = getStringExtra("touid")
            age = getStringExtra("age")
            // A missing type extra becomes an empty string, which turns off every from/to tracking
            // branch.
            callType = getStringExtra("type") ?: ""
            EventTracker.trackCallLog(toUid ?: "", videoId, channelName, "打开视频通话页面")
            val img = avatarUrl
            // With a non-blank avatar URL, the same image fills the background, the audio avatar,
            // the small and main avatars and the chat view. Otherwise only user_avatar gets a
            // placeholder.
            if (img != null && img.trim().isNotEmpty()) {
                GlideImageLoader.getInstance().loadImage(this@MatchAudioActivity, img, findViewById<AppCompatImageView>(R.id.avatar_bg_agora))
                GlideImageLoader.getInstance().loadImage(this@MatchAudioActivity, img, findViewById<AppCompatImageView>(R.id.avatar_agora_audio))
                GlideImageLoader.getInstance().loadImage(this@MatchAudioActivity, img, findViewById<CustomImageView>(R.id.user_small_avatar_agora))
                findViewById<AppCompatTextView>(R.id.nick_name_agora)!!.text = userName
                // The badge shows the opposite of the user's own gender: own "1" gives "2", and
                // any other value, including null, gives "1".
                val sex = if (gender != "1") "1" else "2"
                AppUtils.setGenderBackground(sex, findViewById<AppCompatImageView>(R.id.iv_gender_agora), findViewById<LinearLayout>(R.id.lin_user_age_gender_agora))
                findViewById<AppCompatTextView>(R.id.tv_age_agora)!!.text = age
                GlideImageLoader.getInstance().loadImage(this@MatchAudioActivity, img, findViewById<CustomImageView>(R.id.user_avatar))
                findViewById<OzoVideoChatView>(R.id.chat_view)!!.setAvatarUrl(img)
            } else {
                findViewById<CustomImageView>(R.id.user_avatar)!!.run {
                    // An own gender other than "2" picks mine_famale_com, and "2" picks
                    // mine_male_com.
                    setImageResource(if (gender != "2") R.mipmap.mine_famale_com else R.mipmap.mine_male_com)
                }
            }
            val name = userName
            // A null or blank name triggers getUserCustom for the peer; its result returns through
            // the userCustomResult observer. toUid must be non-null on this path.
            if (name == null || name.trim().isEmpty()) {
                (viewModel as OzoMatchVideoViewModel).getUserCustom(toUid!!)
            } else {
                findViewById<AppCompatTextView>(R.id.user_name)!!.text = name
            }
            // Throws if the channelName extra is missing, before the engine is touched.
            val channel = channelName!!
            // The log receives only "***" or "null", never the token itself.
            EventTracker.trackCallLog(toUid ?: "", videoId, channelName, "准备调用sdk join房间，token：${agoraToken?.let { "***" }}")

            // Sets the engine to a live-broadcast channel with video disabled and local audio
            // enabled and unmuted, so only sound is exchanged.
            val configuration = VideoEncoderConfiguration(VideoEncoderConfiguration.VD_640x360,
                VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_24, 0,
                VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT)
            RtcEngineHolder.getEngine()?.setVideoEncoderConfiguration(configuration)
            RtcEngineHolder.getEngine()?.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING)
            RtcEngineHolder.getEngine()?.disableVideo()
            RtcEngineHolder.getEngine()?.enableLocalAudio(true)
            RtcEngineHolder.getEngine()?.muteLocalAudioStream(false)
            // Without a token no join is attempted, so joinedChannel stays false and every later
            // leaveChannel does nothing.
            if (!TextUtils.isEmpty(agoraToken)) {
                RtcEngineHolder.getEngine()?.setClientRole(Constants.CLIENT_ROLE_BROADCASTER)
                EventTracker.trackCallLog(toUid ?: "", videoId, channel, "调用sdk join房间: uid=${OzoAccountManager.getInstance().accountInfo?.uid}   RtcEngine=" + (RtcEngineHolder.getEngine() != null))
                // A return of 0 marks the join as started. Any other number is tracked as a join
                // failure, and a missing engine yields null, which does neither.
                val err = RtcEngineHolder.getEngine()?.joinChannelWithUserAccount(agoraToken, channel, OzoAccountManager.getInstance().accountInfo?.uid)
                if (err == 0) joinedChannel = true
                if (err != null && err != 0) {
                    if (callType == "from") {
                        EventTracker.trackVideoCallEvent("", "", false, "调用sdk join房间失败：$err", videoId, toUid ?: "", channelName, "2")
                    } else if (callType == "to") {
                        EventTracker.trackVideoCallResult(false, videoId, "调用sdk join房间失败：$err", toUid ?: "", channelName, "2")
                    }
                }
            }
            BalanceDialog(this@MatchAudioActivity, this@MatchAudioActivity)
            val uid = toUid
            // The chat view is bound to the peer's private conversation only when toUid is
            // non-empty.
            if (!uid.isNullOrEmpty()) {
                findViewById<OzoVideoChatView>(R.id.chat_view)!!.bindConversation(uid, Conversation.ConversationType.PRIVATE, Bundle())
                findViewById<OzoVideoChatView>(R.id.chat_view)!!.addLayoutListener(window)
            }
            // Uids listed in cachedUids hide the gift button. INVISIBLE keeps its space in the
            // layout.
            if (OzoAccountManager.cachedUids?.contains(toUid) == true) {
                findViewById<OzoVideoChatView>(R.id.chat_view)!!.findViewById<View>(R.id.iv_send_gift)!!.visibility = View.INVISIBLE
            }
            RtcEngine.getSdkVersion()
        } ?: run {
            EventTracker.trackCallLog(toUid ?: "", videoId, channelName, "打开视频通话页面，没有房间信息")
            if (callType == "from") {
                EventTracker.trackVideoCallEvent("", "", false, "打开视频通话页面，没有房间信息", videoId, toUid ?: "", channelName, "2")
            } else if (callType == "to") {
                EventTracker.trackVideoCallResult(false, videoId, "打开视频通话页面，没有房间信息", toUid ?: "", channelName, "2")
            }
            finish()
        }

        // Runs after either branch, including when finish has already been called.
        giftView = findViewById(R.id.gift_view)
        giftView?.init(this)
        PrefsCache.getLong("VIDEO_FIRST_CONSUME")
    }

    /**
     * Click listeners are MatchAudioClickListener instances indexed 0 to 7 by view. requestPersion
     * either registers for engine callbacks now or asks the user first.
     */
    override fun initView() {
        hideKeyboard()
        muteButton = findViewById(R.id.btn_mute)
        muteButton?.setOnClickListener(MatchAudioClickListener(this, 0))
        // finish and onDestroy set this back to false.
        isLoading = true
        requestPersion()
        findViewById<AppCompatImageView>(R.id.btn_call)!!.setOnClickListener(MatchAudioClickListener(this, 1))
        findViewById<OzoVideoChatView>(R.id.chat_view).run {
            findViewById<View>(R.id.iv_send_gift)!!.setOnClickListener(MatchAudioClickListener(this@MatchAudioActivity, 2))
        }
        findViewById<AppCompatImageView>(R.id.btn_safe)!!.setOnClickListener(MatchAudioClickListener(this, 3))
        // 分享
        findViewById<AppCompatImageView>(R.id.share_video)!!.setOnClickListener(ClickDispatcher.matchAudioClick)
        findViewById<ConstraintLayout>(R.id.view)!!.setOnClickListener(MatchAudioClickListener(this, 4))
        audioView = findViewById(R.id.view_agora_audio)
        // Inflated without a parent, so the audio chronometer lives in the float layout rather
        // than the activity layout. endCall requires both chronometers to exist.
        floatAudioView = LayoutInflater.from(this).inflate(R.layout.layout_float_audio, null)
        audioChronometer = floatAudioView!!.findViewById(R.id.audio_chronometer)
        videoChronometer = findViewById(R.id.chronometer)
        findViewById<FrameLayout>(R.id.video_cover_me)
        findViewById<AppCompatImageView>(R.id.video_cover_me_iv)
        remoteCoverView = findViewById(R.id.video_cover_remote_iv)
        coverDeleteView = findViewById(R.id.cover_del)
        // Indexes 5 and 6 are the remote cover and its delete button. trackCoverClose uses
        // position 1 for a manual close by button.
        remoteCoverView?.setOnClickListener(MatchAudioClickListener(this, 5))
        // 移除封面
        coverDeleteView?.setOnClickListener(MatchAudioClickListener(this, 6))
        audioView?.setOnClickListener(MatchAudioClickListener(this, 7))
    }

    var avatarUrl: String? = ""
    var userName: String? = ""
    @JvmField var toUid: String? = ""

    /**
     * ZERO_INDEX appears only in endCall, where ZERO_INDEX + 1 + 1 = 2 selects the hang-up reason
     * in trackCoverClose.
     */
    companion object {
        const val ZERO_INDEX = 0
    }

    /**
     * Reload requests go to a ReloadListener bound to this activity, and the whole activity is the
     * load target.
     */
    override fun getReloadListener(): Callback.OnReloadListener {
        return ReloadListener(this)
    }
    override fun getLoadTarget(): Any {
        return this
    }

    override fun handleCode(code: Int) {
    }

    fun onStatusChanged(status: Int) {
    }

    /**
     * EasyPermissions calls this method again after every permission of request 1002 is granted.
     * onPermissionsGranted also registers the handler at that point.
     */
    @AfterPermissionGranted(1002)
    private fun requestPersion() {
        // From Android 13 onward, the granular media-read permissions take the place of external
        // storage write.
        val ss: Array<String> = if (android.os.Build.VERSION.SDK_INT >=
            android.os.Build.VERSION_CODES.TIRAMISU) {
            arrayOf(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO)
        } else {
            arrayOf(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        // Registering with RtcEngineHolder is what routes engine callbacks such as onUserJoined
        // and onError to this activity.
        if (EasyPermissions.hasPermissions(this, *ss)) {
            RtcEngineHolder.addEventHandler(this)
        } else {
            EasyPermissions.requestPermissions(this, "需要获取读写内存卡权限",
                1002, *ss)
        }
    }

    /**
     * Records the successful join under the "video_error" event with a success type, then marks
     * the channel as joined, even if the synchronous return was not 0.
     */
    override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
        val json = JSONObject()
        json.put("app_target_uid", toUid ?: "")
        json.put("app_video_id", videoId)
        json.put("app_video_channel", channel)
        json.put("app_event_type", "调用sdk join房间成功")
        json.put("app_video_create_time", System.currentTimeMillis())
        json.put("eventTime", SimpleDateFormat("yyyy-MM-dd-HH:mm:ss").format(Date(System.currentTimeMillis())))
        json.put("method", "")
        SensorsDataAPI.sharedInstance().track("video_error", json)
        logEvent("JoinChannelSuccess: uid=$uid    channel=$channel")
        joinedChannel = true
    }

    // 用户加入频道时调用
    override fun onUserJoined(uid: Int, elapsed: Int) {
        EventTracker.trackCallLog(toUid ?: "", videoId, channelName, "sdk 回调用户加入房间：$uid")
        logEvent("UserJoined：$uid")
        EventTracker.trackCallLog(toUid ?: "", videoId, channelName, "sdk 回调拿到第一帧画面：$uid")
        if (callType == "from") {
            EventTracker.trackVideoCallEvent("", "", true, "sdk 回调拿到第一帧画面：$uid", videoId, toUid ?: "", channelName, "2")
        } else if (callType == "to") {
            EventTracker.trackVideoCallResult(true, videoId, "sdk 回调拿到第一帧画面：$uid", toUid ?: "", channelName, "2")
        }
        consumeCount = 1
        SystemClock.elapsedRealtime()
        runOnUiThread(UiRunnable(this))
        // Launched in lifecycleScope, so destroying the activity within the 10 s delay cancels the
        // removal.
        lifecycleScope.launch {
            removeTip()
        }
    }

    // 用户或主机离开频道时调用
    override fun onUserOffline(uid: Int, reason: Int) {
        // Engine callbacks may arrive off the main thread, so the view changes are posted. This
        // callback does not end the call: it stops the audio timer and shows the avatar views
        // again.
        runOnUiThread {
            audioChronometer?.stopTiming()
            audioChronometer?.visibility = View.GONE
            findViewById<AppCompatImageView>(R.id.avatar_bg_agora)!!.visibility = View.VISIBLE
            findViewById<CustomImageView>(R.id.user_avatar)?.visibility = View.VISIBLE
        }
        EventTracker.trackCallLog(toUid ?: "", videoId, channelName, "sdk 回调用户离线：$uid")
        if (callType == "from") {
            EventTracker.trackVideoCallEvent("", "", false, "sdk 回调用户离线：$uid", videoId, toUid ?: "", channelName, "1")
        } else if (callType == "to") {
            EventTracker.trackVideoCallResult(false, videoId, "sdk 回调用户离线：$uid", toUid ?: "", channelName, "1")
        }
        logEvent("UserOffline: $uid")
    }

    // 频道离开时因一些原因调用，如网络问题无法正常连接
    override fun onConnectionLost() {
        // Status "-1" makes endCall skip toHangUpLong, but it still sends the IM end notice and
        // finishes.
        runOnUiThread { endCall("-1", "无反应突出房间") }
    }

    suspend fun removeTip() {
        // 1000 * 10 ms gives 10 s before the first chat message is removed.
        delay(1000 * 10L)
        findViewById<OzoVideoChatView>(R.id.chat_view)!!.removeFirstMessage()
    }

    // 错误信息
    override fun onError(code: Int) {
        EventTracker.trackCallLog(toUid ?: "", videoId, channelName, "sdk 回调Error：$code")

        // Code 109 keeps the call and requests a new token, whose result is handled by the
        // refreshTokenResult observer. Every other code ends the call with status "-1".
        if (code == 109) {
            (viewModel as OzoMatchVideoViewModel).refreshToken()
        } else {
            // Only endCall is posted to the main thread; the tracking below runs at once on the
            // callback's thread.
            runOnUiThread { endCall("-1", "视频初始化失败：code=$code") }
            if (callType == "from") {
                EventTracker.trackVideoCallEvent("", "", false, "视频初始化失败：code=$code", videoId, toUid ?: "", channelName, "2")
            } else if (callType == "to") {
                EventTracker.trackVideoCallResult(false, videoId, "视频初始化失败：code=$code", toUid ?: "", channelName, "2")
            }
        }
        logEvent("Error code = $code")
    }

    /**
     * Handlers are removed before super.finish so no SDK callback reaches this activity while it
     * closes; leaveChannel is a no-op unless a join was started.
     */
    override fun finish() {
        findViewById<OzoVideoChatView>(R.id.chat_view)?.run {
            removeLayoutListener(this@MatchAudioActivity.window)
        }
        // Either part may be null, in which case nothing is removed.
        RtcEngineHolder.handler?.listeners?.remove(this)
        super.finish()
        leaveChannel()
        isLoading = false
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back presses are consumed here without calling super, and onBackPressed is empty, so the
        // back key never closes the call. event must be non-null.
        if (KeyEvent.KEYCODE_BACK == event!!.keyCode) {
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onBackPressed() {
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding to EasyPermissions is what triggers onPermissionsGranted or
        // onPermissionsDenied and the @AfterPermissionGranted method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        RtcEngineHolder.addEventHandler(this)
    }

    /**
     * A denial ends the screen. The user sees a toast, a "video_error" event is tracked, and the
     * activity leaves the channel, if joined, and finishes.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        ToastUtils.showText("缺少必要权限", Toast.LENGTH_SHORT)
        val json = JSONObject()
        json.put("app_target_uid", toUid ?: "")
        json.put("app_video_id", videoId)
        json.put("app_video_channel", channelName)
        json.put("app_event_type", "缺少必要条件退出视频页面")
        json.put("app_video_create_time", System.currentTimeMillis())
        json.put("eventTime", SimpleDateFormat("yyyy-MM-dd-HH:mm:ss").format(Date(System.currentTimeMillis())))
        json.put("method", "")
        SensorsDataAPI.sharedInstance().track("video_error", json)
        leaveChannel()
        finish()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Returning to the screen while switch mode is on dismisses the floating call window.
     */
    override fun onResume() {
        super.onResume()
        if (isSmallWindowShowing()) {
            removeFloatWindow()
        }
    }

    /**
     * Reads an application-wide flag, so any screen that sets or clears isInSwitchMode changes the
     * result here.
     */
    fun isSmallWindowShowing() = OzoBaseApplication.getInstance().isInSwitchMode

    /** Puts the chat view into the given input mode (0 closed, 1 typing). */
    fun switchChatMode(mode: Int) {
        findViewById<OzoVideoChatView>(R.id.chat_view)?.getViewModel()?.chatState?.value = mode
    }

    /**
     * Any view that uses this activity as its click listener shows the report-success toast.
     */
    override fun onClick(v: View) {
        ToastUtils.showResourceText(R.string.report_success)
    }

    override fun onSensorChanged(event: SensorEvent) {
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

    }

    /**
     * Cleanup mirrors finish. It unregisters the listener again, leaves only if still joined,
     * clears keep-screen-on and removes the float window.
     */
    override fun onDestroy() {
        super.onDestroy()
        val bus = KeyedLiveDataStore.getInstance()
        if (bus.liveDataByKey.containsKey("click_small_windows_audio")) {
            bus.liveDataByKey.remove("click_small_windows_audio")
        }
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        RtcEngineHolder.handler?.listeners?.remove(this)
        if (joinedChannel) {
            leaveChannel()
        }
        isLoading = false
        removeFloatWindow()
    }

    /**
     * Called when the BalanceDialog built in initData is confirmed. It opens the charge screen
     * with scenario "2" unless that screen is already current.
     */
    override fun onConfirm() {
        if (getCurrentActivity() !is OzoVideoChargeDialog) {
            val intent = Intent(this, OzoVideoChargeDialog::class.java)
            intent.putExtra("scenario", "2")
            startActivity(intent)
        }
    }


    /**
     * Tracks the expiry warning as a "video_error" event and asks the view model for a new token
     * before the old one lapses.
     */
    override fun onTokenPrivilegeWillExpire(s: String?) {
        val json = JSONObject()
        json.put("app_target_uid", toUid ?: "")
        json.put("app_video_id", videoId)
        json.put("app_video_channel", channelName)
        json.put("app_event_type", "sdk 回调token即将过期")
        json.put("app_video_create_time", System.currentTimeMillis())
        json.put("eventTime", SimpleDateFormat("yyyy-MM-dd-HH:mm:ss").format(Date(System.currentTimeMillis())))
        json.put("method", "")
        SensorsDataAPI.sharedInstance().track("video_error", json)
        (viewModel as OzoMatchVideoViewModel).refreshToken()
        logEvent("TokenPrivilegeWillExpire")
    }

    override fun onUserInfoUpdated(uid: Int, userInfo: UserInfo) {
    }

    /**
     * Does nothing unless switch mode is on. In that case floatView must be non-null, and the flag
     * is cleared before the view is emptied and released.
     */
    fun removeFloatWindow() {
        if (!isSmallWindowShowing()) {
            return
        }
        FloatWindowManager.dismiss(floatView!!)
        OzoBaseApplication.getInstance().isInSwitchMode = false
        floatView!!.removeAllViews()
        floatView = null
    }

    /**
     * Status "-1" is used for engine loss or errors, "4" for consume failure, and "2" makes toUid
     * the second argument of both hang-up calls. Example: a video count of 0 and an audio count of
     * 95 give a callDuration of 95.
     */
    fun endCall(status: String, msg: String) {
        videoChronometer?.stopTiming()
        audioChronometer?.stopTiming()
        val duration = if (videoChronometer!!.costSeconds > audioChronometer!!.getCostSeconds()) {
            videoChronometer!!.getCostSeconds()
        } else {
            audioChronometer!!.getCostSeconds()
        }
        callDuration = duration
        // The server hang-up report is skipped only for status "-1".
        if ("-1" != status) {
            (viewModel as OzoMatchVideoViewModel).toHangUpLong(videoId!!, if ("2" == status) toUid!! else "", callType, status, toUid ?: "", callDuration.toString(), "2")
        }
        // The third argument is "1" when this side placed the call (type "from") and "2"
        // otherwise. videoId and toUid must be non-null.
        IMOzoHelper.getInstance().sendCallEnd(videoId!!, if ("2" == status) toUid!! else "", if ("from" == callType) "1" else "2", status, toUid!!, callDuration.toString())
        if (!callEnded) {
            callEnded = true
            // Passes 2, so the cover-close event records the hang-up reason rather than a manual
            // close.
            trackCoverClose(ZERO_INDEX + 1 + 1)
            logEvent("EndCall: $msg $callDuration")
            leaveChannel()
            val event = OzoIMEvent()
            event.message = ""
            KeyedLiveDataStore.getInstance().getOrCreateLiveData<Any?>("refresh_blance").postValue(event)
            KeyedLiveDataStore.getInstance().getOrCreateLiveData<Any?>("hang_up").postValue(event)
            val time = AppUtils.formatDuration(callDuration)
            val callee = toUid!!
            // If the channel is named after the user's own uid, the call-ended message is inserted
            // as an outgoing message; otherwise it is inserted as incoming from the peer.
            val isSelfCall = channelName!! == OzoAccountManager.getInstance().uid
            val audioCallMessage = AudioCallMessage.obtain("callended", time)
            if (isSelfCall) {
                RongIM.getInstance().insertOutgoingMessage(Conversation.ConversationType.PRIVATE, callee, Message.SentStatus.SENT, audioCallMessage, null)
            } else {
                RongIM.getInstance().insertIncomingMessage(Conversation.ConversationType.PRIVATE, callee, callee, null, audioCallMessage, null)
            }

            logEvent("CallFinish: $callDuration")
            if (isSmallWindowShowing()) {
                removeFloatWindow()
            }
            finish()
        } else {
            finish()
        }

    }

    /**
     * The flag check makes repeated calls harmless: after the first leave the flag is false and
     * later calls return at once.
     */
    fun leaveChannel() {
        if (joinedChannel) {
            RtcEngineHolder.getEngine()?.leaveChannel()
            joinedChannel = false
        }
    }

    /**
     * Reports how long the cover was shown, in whole seconds since the stored "cover_time". For
     * example, 45,300 ms elapsed gives 45. Only position 1 counts as a manual close.
     */
    fun trackCoverClose(position: Int) {
        val json = JSONObject()
        json.put("coverpic_to_uid", toUid)
        json.put("coverpic_duration", (System.currentTimeMillis() - PrefsCache.getLong("cover_time")) / 1000)
        json.put("coverpic_close_reas", if (position == 1) "手动点击按钮关闭" else "电话挂断")
        SensorsDataAPI.sharedInstance().track("videocall_coverpic", json)
    }

    // Builds the event record but does not send it.
    fun logEvent(eventname: String) {
        val json = JSONObject()
        json.put("eventname", eventname)
        json.put("channel", "")
        json.put("uid", toUid)
        json.put("video_id", videoId)
        json.put("self_uid", OzoAccountManager.getInstance().uid)
        json.put("times", consumeCount)
        json.put("gender", gender)
        json.put("eventTime", SimpleDateFormat("yyyy-MM-dd-HH:mm:ss").format(Date(System.currentTimeMillis())))
    }

    // Builds the consume record but does not send it.
    fun logConsume(eventname: String) {
        val json = JSONObject()
        json.put("eventname", eventname)
        json.put("uid", toUid)
        json.put("video_id", videoId)
        json.put("self_uid", OzoAccountManager.getInstance().uid)
        json.put("times", consumeCount)
        json.put("gender", gender)
        json.put("eventTime", SimpleDateFormat("yyyy-MM-dd-HH:mm:ss").format(Date(System.currentTimeMillis())))
    }

    /**
     * Left empty, because remote video state is not handled on this screen.
     */
    override fun onRemoteVideoStateChanged(d: Int, d2: Int, d3: Int, d4: Int) {

    }

    /**
     * Left empty; first remote video frames trigger nothing here.
     */
    override fun onFirstRemoteVideoFrame(d: Int, d2: Int, d3: Int, d4: Int) {

    }
}

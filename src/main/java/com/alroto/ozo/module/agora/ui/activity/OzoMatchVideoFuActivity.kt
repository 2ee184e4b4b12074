/*
 * Runs one matched one-to-one video call screen: it reads the call details from the launching
 * intent, sets up the camera with a beauty preprocessor, joins the RTC channel as broadcaster and
 * binds a private chat to the peer. The RTC engine reports back through the RtcEventListener
 * callbacks, and the first remote frame is the pivot. It cancels the 30-second no-answer timeout
 * and the agree retries, then starts billing through ActivityMessageHandler messages and a
 * repeating Timer. The consume callbacks chain retries and bump consumeCount. Every exit path ends
 * in endCall, which reports the hang-up once and then finish, which leaves the channel.
 */
package com.alroto.ozo.module.agora.ui.activity

import android.Manifest
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.SurfaceView
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.agora.dialog.BalanceDialog
import app.faceunity.BeautyConfig
import com.faceunity.core.support.SDKController
import com.kingja.loadsir.callback.Callback
import com.alroto.ozo.libozocommon.base.OzoBaseActivity
import com.alroto.ozo.libozocommon.base.OzoBaseVM
import com.alroto.ozo.libozocommon.bean.OzoBaseData
import com.alroto.ozo.libozocommon.bean.report.OzoReportListBean
import com.alroto.ozo.libozocommon.im.event.OzoIMEvent
import com.alroto.ozo.libozocommon.manager.OzoAccountManager
import com.alroto.ozo.libozocommon.net.RequestFail
import com.alroto.ozo.libozocommon.view.MyChronometer
import com.alroto.ozo.libozocommon.widget.CustomImageView
import com.alroto.ozo.module.agora.R
import ui.callbacks.CallbackRunnable
import com.alroto.ozo.module.agora.framework.CameraSource
import com.alroto.ozo.module.agora.framework.OzoPreprocessorFaceUnity
import com.alroto.ozo.module.agora.ui.dialog.OzoVideoChargeDialog
import com.alroto.ozo.module.agora.ui.view.OzoVideoChatView
import com.alroto.ozo.module.agora.viewmodel.OzoMatchVideoViewModel
import com.zallevio.lib.im.IMOzoHelper
import com.zallevio.lib.im.ry.message.OzoVideoCallMessage
import com.zallevio.module.gift.view.OzoGiftSvgaView
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import app.pay.callbacks.KeyedLiveDataStore
import fu.beauty.FaceBeautyController
import image.GlideImageLoader
import io.agora.capture.video.camera.CameraVideoManager
import io.agora.rtc.Constants
import io.agora.rtc.RtcEngine
import io.agora.rtc.models.UserInfo
import io.agora.rtc.video.VideoCanvas
import io.agora.rtc.video.VideoEncoderConfiguration
import io.rong.imkit.RongIM
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import app.perf.PerfMonitor
import perf.PerfPaths
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions
import app.rtc.RtcEngineHolder
import app.rtc.RtcEventListener
import app.util.EventTracker
import app.util.AppUtils
import app.util.PrefsCache
import app.util.ToastUtils
import agora.observer.CameraStateListener
import agora.observer.FuProcessorSwitcher
import agora.observer.FuRemoteVideoRunnable
import agora.observer.FuVideoClickListener
import agora.observer.MatchRefreshTask
import agora.observer.MatchVideoObserver2
import agora.observer.ReloadListener
import java.io.File
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Timer
import kotlin.math.abs
import com.faceunity.core.enumeration.FUAIProcessorEnum
import fuai.FuAiCallback
import kotlin.jvm.internal.Ref

/**
 * Acts as its own RTC event listener, permission callback, balance-dialog confirm callback and
 * accelerometer listener. As a result, registration and unregistration of this instance decide
 * which events reach the call.
 */
class OzoMatchVideoFuActivity : OzoBaseActivity(), EasyPermissions.PermissionCallbacks,
    BalanceDialog.ConfirmCallback, View.OnClickListener, RtcEventListener, SensorEventListener {

    /**
     * Shared beauty configuration singleton; onSensorChanged writes the device rotation into it.
     */
    @JvmField val rotationState = BeautyConfig.getInstance()
    companion object {
        const val ZERO_VALUE = 0

    }

    override fun getLoadTarget(): Any = this

    override fun handleCode(code: Int) {
    }
    /**
     * Builds a reload listener around this activity; what the reload does is defined by
     * ReloadListener.
     */
    override fun getReloadListener(): Callback.OnReloadListener = ReloadListener(this)

    var giftView: OzoGiftSvgaView? = null
    @JvmField var surfaceView: SurfaceView? = null
    @JvmField var localTextureView: TextureView? = null
    @JvmField var localVideoContainer: FrameLayout? = null
    @JvmField var remoteVideoContainer: FrameLayout? = null
    var remoteCoverImage: AppCompatImageView? = null
    var coverDeleteButton: AppCompatImageView? = null
    @JvmField var chronometer: MyChronometer? = null
    @JvmField var muteButton: AppCompatImageView? = null
    @JvmField var channelName: String? = null
    var agoraToken: String? = null
    @JvmField var videoId: String? = null
    /**
     * Peer user id from the intent extra "touid". It is force-unwrapped when consuming and hanging
     * up, so those paths need it to be non-null.
     */
    @JvmField var targetUid: String? = ""
    var gender: String? = "0"
    private var userBgUrl: String? = ""
    private var userName: String? = ""
    private var userAge: String? = null
    private var callDuration: Long = 0
    var noAnswerJob: Job? = null
    private var videoStartJob: Job? = null
    private var agreeInviteJob: Job? = null
    private var agreeAgainJob: Job? = null
    private var isCallEnded: Boolean = false
    /**
     * Holds -1 until the first remote frame arrives. onRemoteVideoStateChanged uses the -1
     * sentinel so that its first-frame work runs only once per call.
     */
    @JvmField var firstFrameUid: Int = -1
    @JvmField var reportList: OzoReportListBean? = null
    /**
     * Sequence number sent with each consume request. It is reset to 1 on the first remote frame
     * and incremented only after a successful consume, so a retry resends the same number.
     */
    @JvmField var consumeCount: Int = 1
    var callType: String = ""
    /**
     * Seconds read from the "VIDEO_FIRST_CONSUME" preference in initData. It sets when the first
     * and repeating consume messages fire after the first frame.
     */
    var firstConsumeSeconds: Long = 0
    var consumeTimer: Timer? = null
    var consumeJob: Job? = null
    var retryConsumeJob: Job? = null
    @JvmField var cameraManager: CameraVideoManager? = null
    var rtcEventHelper: BalanceDialog? = null
    @JvmField var beautyParams: FaceBeautyController? = null
    @JvmField var faceUnityPreprocessor: OzoPreprocessorFaceUnity? = null
    @JvmField var isCallConnected: Boolean = false
    private var sensorManager: SensorManager? = null
    private var csvLogger: PerfMonitor? = null

    /**
     * Created in initData and cleared of all pending messages in onDestroy.
     */
    private var messageHandler: ActivityMessageHandler? = null
    @JvmField var isOpen: Boolean = true

    @JvmField var isAgoraReady = false

    override fun getLayoutId(): Int = R.layout.activity_match_agora_fu

    /**
     * On a successful consume, stops any pending consume or retry jobs, asks the view model to
     * check with (2, -1) and advances consumeCount. It does nothing once the activity is
     * finishing, so late responses cannot touch a closing call.
     */
    @JvmField val consumeSuccessCallback: (OzoBaseData) -> Unit = {
        if (!isFinishing) {
            consumeJob?.cancel()
            consumeJob = null
            retryConsumeJob?.cancel()
            retryConsumeJob = null
            logConsume("ConsumeSuccess $consumeCount")
            (viewModel as OzoMatchVideoViewModel).toCheck(2, -1)
            consumeCount++
        }
    }

    /**
     * On a first consume failure, shows the error and retries once with the same consumeCount. The
     * retry's failure goes to consumeAgainFailCallback, which starts the second step of the retry
     * chain.
     */
    @JvmField val consumeFailCallback: (RequestFail) -> Unit = { error: RequestFail ->
        if (!isFinishing) {
            retryConsumeJob?.cancel()
            retryConsumeJob = null
            ToastUtils.showText(error.errorMsg, 0)
            logConsume("ConsumeFailed 1")
            (viewModel as OzoMatchVideoViewModel).consumeWithLoading(
                "2",
                videoId!!,
                targetUid!!,
                "$consumeCount",
                consumeSuccessCallback,
                consumeAgainFailCallback
            )
        }
    }

    /**
     * Second step of the retry chain. It retries again with an empty failure lambda, so a third
     * consecutive failure only shows nothing and stops retrying.
     */
    private val consumeAgainFailCallback: (RequestFail) -> Unit = { error: RequestFail ->
        if (!isFinishing) {
            retryConsumeJob?.cancel()
            retryConsumeJob = null
            ToastUtils.showText(error.errorMsg, 0)
            logConsume("ConsumeFailed 2")
            (viewModel as OzoMatchVideoViewModel).consumeWithLoading(
                "2",
                videoId!!,
                targetUid!!,
                "$consumeCount",
                consumeSuccessCallback
            ) { }
        }
    }

    override fun createViewModel(): OzoBaseVM {
        return ViewModelProvider(this)[OzoMatchVideoViewModel::class.java]
    }

    /**
     * Wires every view-model result and bus event to a MatchVideoObserver2, each with its own
     * index that selects its handling. All of them are bound to this activity's lifecycle, so they
     * stop delivering when it is destroyed.
     */
    override fun initObserver() {
        (viewModel as OzoMatchVideoViewModel).standardTips.observe(this, MatchVideoObserver2(this, 0))
        (viewModel as OzoMatchVideoViewModel).reportList.observe(this, MatchVideoObserver2(this, 4))
        (viewModel as OzoMatchVideoViewModel).refreshTokenResult.observe(this, MatchVideoObserver2(this, 5))
        (viewModel as OzoMatchVideoViewModel).checkResult.observe(this, MatchVideoObserver2(this, 6))
        // Keyed event bus shared across the app; events are looked up by string key and created on
        // first access.
        val bus = KeyedLiveDataStore.getInstance()
        bus.getOrCreateLiveData<Any?>("charge_success").observe(this, MatchVideoObserver2(this, 7))
        bus.getOrCreateLiveData<Any?>("message_receive_gift").observe(this, MatchVideoObserver2(this, 8))
        bus.getOrCreateLiveData<Any?>("message_send_gift").observe(this, MatchVideoObserver2(this, 9))
        bus.getOrCreateLiveData<Any?>("message_close_video").observe(this, MatchVideoObserver2(this, 10))
        (viewModel as OzoMatchVideoViewModel).userCustomResult.observe(this, MatchVideoObserver2(this, 11))
        (viewModel as OzoMatchVideoViewModel).loading.observe(this, MatchVideoObserver2(this, 12))
        KeyedLiveDataStore.getInstance().getOrCreateLiveData<Any?>("message_hangup_cmd")
            .observe(this, MatchVideoObserver2(this, 1))
        // The chat view's input-mode changes are observed only if the view and its view model
        // exist, because of the safe calls.
        val chatView: OzoVideoChatView? = findViewById(R.id.chat_view)
        chatView?.getViewModel()?.inputModeData?.observe(this, MatchVideoObserver2(this, 2))
        bus.getOrCreateLiveData<Any?>("message_video_cover").observe(this, MatchVideoObserver2(this, 3))
    }

    override fun initView() {
        // Keeps the screen on for the whole call. FLAG_SECURE blocks screenshots and display on
        // non-secure screens.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        setTransparentStatusBar()

        muteButton = findViewById(R.id.btn_mute)
        muteButton?.setOnClickListener(FuVideoClickListener(this, 0))
        isLoading = true
        // Asks for camera, microphone and media permissions before any click listeners are wired.
        // RTC events reach this activity only after the permissions are held.
        requestPersion()
        // Each FuVideoClickListener gets a distinct index (0 to 7) that selects the action for
        // that view.
        findViewById<AppCompatImageView>(R.id.btn_call)!!.setOnClickListener(FuVideoClickListener(this, 1))
        findViewById<OzoVideoChatView>(R.id.chat_view)!!.findViewById<View>(R.id.iv_send_gift)!!
            .setOnClickListener(FuVideoClickListener(this, 2))
        findViewById<AppCompatImageView>(R.id.btn_safe)!!.setOnClickListener(FuVideoClickListener(this, 3))
        findViewById<AppCompatImageView>(R.id.share_video)!!.setOnClickListener(FuVideoClickListener(this, 4))
        findViewById<ConstraintLayout>(R.id.view)!!.setOnClickListener(FuVideoClickListener(this, 5))
        localVideoContainer = findViewById(R.id.local_video_view_container)
        remoteVideoContainer = findViewById(R.id.remote_video_view_container)
        chronometer = findViewById(R.id.chronometer)
        val videoCoverFrame = findViewById<FrameLayout>(R.id.video_cover_me)
        val videoCoverImageView = findViewById<AppCompatImageView>(R.id.video_cover_me_iv)
        remoteCoverImage = findViewById(R.id.video_cover_remote_iv)
        coverDeleteButton = findViewById(R.id.cover_del)
        coverDeleteButton?.setOnClickListener(FuVideoClickListener(this, 6))
        findViewById<CardView>(R.id.card_load_view)!!.setOnClickListener(FuVideoClickListener(this, 7))
    }

    override fun initData() {
        // Created before any remote frame can arrive, because onRemoteVideoStateChanged posts the
        // billing messages to it.
        messageHandler = ActivityMessageHandler(this)
        (viewModel as OzoMatchVideoViewModel).getReportList()
        (viewModel as OzoMatchVideoViewModel).getStandardTip()
        val intentExtra: Intent? = intent
        intentExtra?.let {
            channelName = it.getStringExtra("channelName")
            agoraToken = it.getStringExtra("AgoraToken")
            videoId = it.getStringExtra("id")
            // The user's own gender comes from the account, not from the intent. Gender "2" skips
            // billing after the first frame and selects the male default avatar.
            gender = OzoAccountManager.getInstance().gender
            userBgUrl = it.getStringExtra("userbg")
            userName = it.getStringExtra("username")
            targetUid = it.getStringExtra("touid")
            userAge = it.getStringExtra("age")
            callType = it.getStringExtra("type") ?: ""
            EventTracker.trackVideoError(
                targetUid ?: "",
                videoId,
                channelName,
                "打开视频通话页面"
            )
            // Without a background URL, only the default avatar is set. The name, age and gender
            // badge views are filled only when a URL is present.
            if (userBgUrl.isNullOrBlank()) {
                val defaultAvatar =
                    if (gender == "2") R.mipmap.mine_male_com else R.mipmap.mine_famale_com
                findViewById<CustomImageView>(R.id.user_avatar)!!.setImageResource(defaultAvatar)
            } else {
                GlideImageLoader.getInstance().loadImage(
                    this,
                    userBgUrl!!,
                    findViewById<AppCompatImageView>(R.id.avatar_bg_agora)
                )

                GlideImageLoader.getInstance().loadImage(this, userBgUrl!!,
                    findViewById<CustomImageView>(R.id.user_small_avatar_agora))
                findViewById<AppCompatTextView>(R.id.nick_name_agora)!!.text = userName
                // Shadows the field with the opposite value to show the peer's gender: own "1"
                // gives "2", and any other value gives "1".
                val gender = if (this.gender == "1") "2" else "1"
                AppUtils.setGenderBackground(
                    gender,
                    findViewById<AppCompatImageView>(R.id.iv_gender_agora),
                    findViewById<LinearLayout>(R.id.lin_user_age_gender_agora)
                )
                findViewById<AppCompatTextView>(R.id.tv_age_agora)!!.text = userAge

                GlideImageLoader.getInstance().loadImage(this, userBgUrl!!,
                    findViewById<CustomImageView>(R.id.user_avatar))
                findViewById<OzoVideoChatView>(R.id.chat_view)!!.setAvatarUrl(userBgUrl!!)
            }
            // When the intent carries no name, it is fetched from the server and delivered through
            // userCustomResult.
            if (userName.isNullOrBlank()) {
                (viewModel as OzoMatchVideoViewModel).getUserCustom(targetUid!!)
            } else {
                findViewById<AppCompatTextView>(R.id.user_name)!!.text = userName
            }
            // Uses the shared camera manager held by RtcEngineHolder and configures it for
            // 1280x720 preview at 24 fps, facing 0, mirror 0.
            cameraManager = RtcEngineHolder.cameraManager
            cameraManager?.setCameraStateListener(CameraStateListener(this))
            // The cast fails if the shared preprocessor is not the FaceUnity one, so this screen
            // needs the holder set up with it.
            faceUnityPreprocessor = cameraManager!!.preprocessor as OzoPreprocessorFaceUnity
            beautyParams = FaceBeautyController(-1)
            cameraManager?.setPictureSize(1280, 720)
            cameraManager?.setFrameRate(24)
            cameraManager?.setFacing(0)
            cameraManager?.setLocalPreviewMirror(0)
            // The local preview texture is added to its container before it is handed to the
            // camera manager as the preview target.
            localTextureView = RtcEngine.CreateTextureView(baseContext)
            localVideoContainer?.addView(localTextureView)
            cameraManager?.setLocalPreview(localTextureView, 1, "Surface1")
            faceUnityPreprocessor?.eventListener = FuProcessorSwitcher(this)
            // The engine takes video from a custom CameraSource instead of its own capture, so the
            // frames come from the preprocessed camera pipeline.
            RtcEngineHolder.getEngine()?.setVideoSource(CameraSource())
            // Leaves any channel the shared engine may still be in before this call's join.
            leaveAgoraChannel()
            EventTracker.trackVideoError(
                targetUid ?: "",
                videoId,
                channelName,
                "准备调用sdk join房间，token：$agoraToken"
            )

            // Encoder settings for the sent stream: 640x360 at 24 fps with portrait orientation
            // fixed. The 0 is passed as the bitrate argument.
            val videoConfig = VideoEncoderConfiguration(
                VideoEncoderConfiguration.VD_640x360,
                VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_24,
                0,
                VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT
            )
            RtcEngineHolder.getEngine()?.setVideoEncoderConfiguration(videoConfig)
            RtcEngineHolder.getEngine()?.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING)
            RtcEngineHolder.getEngine()?.enableVideo()
            RtcEngineHolder.getEngine()?.enableLocalAudio(true)
            RtcEngineHolder.getEngine()?.muteLocalAudioStream(false)
            // Turns off OpenSL audio on one specific device model only.
            if(android.os.Build.MODEL == "HUAWEI VNS-L31"){
                RtcEngineHolder.getEngine()?.setParameters("{\"che.audio.opensl\":false}")
            }
            // Joins only when both token and channel are present; otherwise it only logs, and the
            // no-answer timeout below later ends the call.
            if (!agoraToken.isNullOrBlank() &&
                !channelName.isNullOrBlank()
            ) {
                RtcEngineHolder.getEngine()?.setClientRole(Constants.CLIENT_ROLE_BROADCASTER)
                val ozoaccount = OzoAccountManager.getInstance().accountInfo
                EventTracker.trackVideoError(
                    targetUid ?: "",
                    videoId,
                    channelName,
                    "调用sdk join房间: uid=${ozoaccount?.uid}   RtcEngine=${RtcEngineHolder.getEngine() != null}"
                )
            // Joins by user account, using the logged-in uid as the account string. A non-zero
            // result is recorded as a join failure, while a null result (no engine) is not.
            val joinChannel = RtcEngineHolder.getEngine()?.joinChannelWithUserAccount(
                agoraToken, channelName, OzoAccountManager.getInstance().accountInfo?.uid
            )
                if (joinChannel != null && joinChannel != 0) EventTracker.trackVideoError(
                    targetUid ?: "",
                    videoId,
                    channelName,
                    "调用sdk join房间 失败: join=$joinChannel   RtcEngine=${RtcEngineHolder.getEngine() != null}"
                )
            } else {
                EventTracker.trackVideoError(
                    targetUid ?: "",
                    videoId,
                    channelName,
                    "token或action为空 token=$agoraToken  action = $channelName"
                )
            }

            // No-answer timeout: leaveActivity waits 30 seconds and then ends the call. Only the
            // first remote frame cancels it.
            videoStartJob = lifecycleScope.launch {
                EventTracker.trackVideoError(
                    targetUid ?: "",
                    videoId,
                    channelName,
                    "视频通话页面拿到第一帧画面倒计时开始"
                )
                leaveActivity()
            }
            // Balance dialog created with this activity as its confirm callback, so confirming
            // opens the charge screen through onConfirm.
            rtcEventHelper = BalanceDialog(this,this)
            if (!targetUid.isNullOrEmpty()){
                val chatView = findViewById<OzoVideoChatView>(R.id.chat_view)!!
                val mBundle = Bundle()
                chatView.bindConversation(
                    targetUid!!,
                    Conversation.ConversationType.PRIVATE,
                    mBundle
                )
                chatView.addLayoutListener(window)
            }
            // Hides the send-gift button when the peer's uid is in the cached uid list; the view
            // stays in the layout because it is INVISIBLE.
            val cachedUids = OzoAccountManager.cachedUids
            if (cachedUids != null && cachedUids.contains(targetUid)) {
                findViewById<OzoVideoChatView>(R.id.chat_view)!!.findViewById<View>(R.id.iv_send_gift)!!.visibility = View.INVISIBLE
            }
            sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager
            RtcEngine.getSdkVersion()
            csvLogger = PerfMonitor(this)

            // Folder name from the current time with dashes and underscores stripped, so
            // "yyyy-MM-dd_HH-mm-ss" becomes a 14-digit yyyyMMddHHmmss string.
            val csvDir = SimpleDateFormat(
                "yyyy-MM-dd_HH-mm-ss",
                Locale.getDefault()
            ).format(Date(System.currentTimeMillis())).replace(Regex("-"), "").replace(Regex("_"), "")
            var timestamp = SimpleDateFormat(
                "yyyyMMddHHmmssSSS",
                Locale.getDefault()
            ).format(Date())
            // CSV path is the log dir plus the 14-digit folder, a separator, then "excel-" with a
            // 17-digit millisecond timestamp and ".csv".
            val path = PerfPaths.logDir + csvDir + File.separator + "excel-" + timestamp + ".csv"
            val builder = StringBuilder()
            builder.also {
                it.append("version：")
                    .append(SDKController.b.f())
                    .append(",")
                    .append("机型：")
                    .append(android.os.Build.MANUFACTURER)
                    .append(android.os.Build.MODEL)
                    .append(",")
                    .append("处理方式：双输入纹理输出")
                    .append(",")
                    .append("编码方式：硬件编码")
                    .append(",")
                    .append("编码分辨率：")
                    .append(960)
                    .append("x")
                    .append(540)
                    .append(",")
                    .append("编码帧率：")
                    .append(30)
                    .append(",")
                    .append("编码码率：")
                    .append(1000)
                    .append(",")
                    .append("预览分辨率：")
                    .append(1280)
                    .append("x")
                    .append(720)
                    .append(",")
                    .append("预览帧率：")
                    .append(24)
                    .append(",")
            }

            // The header text is built from literal values plus the device make and model, and is
            // written once when the logger is initialised.
            csvLogger?.also {
                it.initHeader(path, builder)
            }

            // The logger takes the engine's shared handler as its frame counter, and the
            // preprocessor then logs through the same instance.
            csvLogger?.frameCounter = RtcEngineHolder.handler

            faceUnityPreprocessor?.perfLogger = csvLogger

        } ?: run {
            // Runs only when the intent is null. It records the failure by call direction ("from"
            // or "to") and closes the screen.
            EventTracker.trackVideoError(
                targetUid ?: "",
                videoId,
                channelName,
                "打开视频通话页面，没有房间信息"
            )
            if (callType == "from") {
                EventTracker.trackVideoCallEvent(
                    "",
                    "",
                    false,
                    "打开视频通话页面，没有房间信息",
                    videoId,
                    targetUid ?: "",
                    channelName,
                    "2"
                )
            } else if (callType == "to") {
                EventTracker.trackVideoCallResult(
                    false,
                    videoId,
                    "打开视频通话页面，没有房间信息",
                    targetUid ?: "",
                    channelName,
                    "2"
                )
            }
            finish()
        }
        // Gift animation view, initialised for both intent branches.
        giftView = findViewById(R.id.gift_view)
        val giftView = this.giftView
        if (giftView != null) {
            giftView.init(this)
        }
        // Read for both branches, but used only by the first-frame billing schedule.
        firstConsumeSeconds = PrefsCache.getLong("VIDEO_FIRST_CONSUME")
        // Only the "to" side sends agree requests, at 3 and 7 seconds. Both jobs are cancelled
        // once the first remote frame arrives.
        if (callType == "to") {
            channelName?.let { name ->
                agreeInviteJob = lifecycleScope.launch {
                    toAgreeRequest(name)
                }
                agreeAgainJob = lifecycleScope.launch {
                    toAgreeAgainRequest(name)
                }
            }
        }
    }

    override fun onClick(v: View) {
        ToastUtils.showResourceText(R.string.report_success)
    }

    /**
     * Reports how long the cover picture was shown, with the type choosing the close reason: 1 for
     * a manual close and anything else for hang-up.
     */
    private fun reportCoverClose(type: Int) {
        val buildPairObject = JSONObject()
        buildPairObject.put("coverpic_to_uid", targetUid)
        val millis = System.currentTimeMillis()
        // Whole seconds since the stored "cover_time". Integer division drops the remainder, so
        // 12,500 ms gives 12.
        buildPairObject.put("coverpic_duration", (millis - PrefsCache.getLong("cover_time")) / 1000)
        val content = buildPairObject

        content.put("coverpic_close_reas", if (type == 1) "手动点击按钮关闭" else "电话挂断")
        SensorsDataAPI.sharedInstance().track("videocall_coverpic", content)
    }


    /**
     * Fires for every remote video state change, but does its work only for state 2 while
     * firstFrameUid is still -1. Every later call returns early.
     */
    override fun onRemoteVideoStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {
        if (firstFrameUid == -1 && state == 2) {
            trackEvent("FirstRemoteVideoFrame: $uid")
            EventTracker.trackVideoError(
                targetUid ?: "",
                videoId,
                channelName,
                "sdk 回调拿到第一帧画面：$uid"
            )
            if (callType == "from") {
            EventTracker.trackVideoCallEvent(
                "",
                "",
                true,
                "sdk 回调拿到第一帧画面：$uid",
                videoId,
                targetUid ?: "",
                channelName,
                "2"
            )
            } else if (callType == "to") {
                EventTracker.trackVideoCallResult(true, videoId, "sdk 回调拿到第一帧画面：$uid", targetUid ?: "", channelName, "2")
            }
        } else {
            return
        }
        // From here on the call counts as connected. Billing restarts at sequence 1, and the
        // timeout and agree jobs are cancelled so that they cannot end or re-request a live call.
        consumeCount = 1
        firstFrameUid = uid
        videoStartJob?.cancel()
        agreeInviteJob?.cancel()
        agreeAgainJob?.cancel()
        SystemClock.elapsedRealtime()
        // Swaps in the remote video on the UI thread, since this callback may arrive on an engine
        // thread.
        runOnUiThread(FuRemoteVideoRunnable(this, uid, 1))

        // Removes the first chat message 10 seconds after the first frame.
        lifecycleScope.launch {
            removeTip()
        }

        // Billing is scheduled only when the own gender is not "2". Message 4112 starts the first
        // consume and 4113 starts the repeating timer.
        if (gender != "2") {
            // For firstConsumeSeconds from 1 to 35 the first consume fires 5 seconds early, so 20
            // gives 15,000 ms. Anything else gives 30,000 ms. Values from 1 to 5 give zero or a
            // negative delay, which Handler treats as immediate.
            val delay = when {
                firstConsumeSeconds <= 35 && firstConsumeSeconds > 0 -> (firstConsumeSeconds - 5) * 1000
                else -> 1000 * 30L
            }
            // The repeating timer starts 2 seconds after the first consume point, or at 61 seconds
            // when no value is stored. For example, 20 gives 22,000 ms and 0 gives 61,000 ms.
            val delay2 = when {
                firstConsumeSeconds <= 0 -> 1000 * 61L
                else -> (firstConsumeSeconds + 2) * 1000
            }
            messageHandler?.sendEmptyMessageDelayed(4112, delay)
            messageHandler?.sendEmptyMessageDelayed(4113, delay2)
        }
        (viewModel as OzoMatchVideoViewModel).videoStart(videoId, channelName)
    }

    /**
     * Suspends for 10 seconds inside lifecycleScope, so if the activity is destroyed first the
     * removal never runs.
     */
    private suspend fun removeTip() {
        delay(10000)
        findViewById<OzoVideoChatView>(R.id.chat_view)!!.removeFirstMessage()
    }

    /**
     * Left empty so the back button does not close the call; onKeyDown also keeps the back key
     * away from the default handling.
     */
    override fun onBackPressed() {
    }

    /**
     * Error 109 only refreshes the token and error 18 is ignored. Every other code ends the call
     * with status "-1", so no hang-up request is sent, and a small set of codes also shows an
     * audio error toast.
     */
    override fun onError(err: Int) {

        EventTracker.trackVideoError(
            targetUid ?: "",
            videoId,
            channelName,
            "sdk 回调Error：$err"
        )
        when (err) {
            109 -> {
                (viewModel as OzoMatchVideoViewModel).refreshToken()
            }
            18 -> {
            }
            else -> {
                // endCall touches views and finishes the activity, so it is posted to the UI
                // thread.
                runOnUiThread { endCall("-1", "视频初始化失败：code=$err") }
                if (callType == "from") {
                    EventTracker.trackVideoCallEvent(
                        "",
                        "",
                        false,
                        "视频初始化失败：code=$err",
                        videoId,
                        targetUid ?: "",
                        channelName,
                        "2"
                    )
                } else if (callType == "to") {
                    EventTracker.trackVideoCallResult(
                        false,
                        videoId,
                        "视频初始化失败：code=$err",
                        targetUid ?: "",
                        channelName,
                        "2"
                    )
                }
                when (err) {
                    1005, 1011, 1017, 1008, 1009 -> {
                        ToastUtils.showText(getString(R.string.audio_error_tip), 0)
                    }
                }
            }
        }
        trackEvent("Error code = $err")
    }

    /**
     * Used by every exit path, including endCall. Chat layout listening and RTC events stop first.
     * After that, the leave-room command is sent while videoId still holds its value, then the
     * channel is left and billing stops.
     */
    override fun finish() {
        val chatView = findViewById<OzoVideoChatView>(R.id.chat_view)!!
        chatView.removeLayoutListener(window)
        // Detaches this activity from the shared engine handler, so later RTC callbacks no longer
        // reach a finishing screen.
        RtcEngineHolder.handler?.listeners?.remove(this)
        super.finish()
        IMOzoHelper.getInstance().imInstants
            .sendLeaveRoomCommand(videoId, channelName, targetUid)
        leaveAgoraChannel()
        consumeTimer?.cancel()
        consumeTimer = null
        // videoId is cleared last, because the leave-room command above still needs it.
        videoId = null
        isLoading = false
    }

    override fun onJoinChannelSuccess(channel: String, uid: Int, elapsed: Int) {
        EventTracker.trackVideoError(targetUid ?: "", videoId, channel, "调用sdk join房间成功")

        trackEvent("JoinChannelSuccess: uid=$uid    channel=$channel")
    }

    override fun onUserJoined(uid: Int, elapsed: Int) {

        EventTracker.trackVideoError(
            targetUid ?: "",
            videoId,
            channelName,
            "sdk 回调用户加入房间：$uid"
        )
        trackEvent("UserJoined：$uid")
    }

    override fun onUserOffline(uid: Int, reason: Int) {
        runOnUiThread(FuRemoteVideoRunnable(this, uid, 0))
        EventTracker.trackVideoError(
            targetUid ?: "",
            videoId,
            channelName,
            "sdk 回调用户离线：$uid"
        )
        if (callType == "from") {
            EventTracker.trackVideoCallEvent(
                "",
                "",
                false,
                "sdk 回调用户离线：$uid",
                videoId,
                targetUid ?: "",
                channelName,
                "1"
            )
        } else if (callType == "to") {
            EventTracker.trackVideoCallResult(false, videoId, "sdk 回调用户离线：$uid", targetUid ?: "", channelName, "1")
        }
        trackEvent("UserOffline: $uid")
    }

    override fun onConnectionLost() {
        runOnUiThread { endCall("1", "onConnectionLost 无反应断网离开房间") }
    }

    override fun onTokenPrivilegeWillExpire(token: String?) {
        EventTracker.trackVideoError(targetUid ?: "", videoId, channelName, "sdk 回调token即将过期")
        (viewModel as OzoMatchVideoViewModel).refreshToken()
        trackEvent("TokenPrivilegeWillExpire")
    }

    /** Puts the chat view into the given input mode (0 closed, 1 typing). */
    fun showChatPanel(mode: Int) {
        findViewById<OzoVideoChatView>(R.id.chat_view)?.getViewModel()?.chatState?.value = mode
    }

    private fun leaveAgoraChannel() {
        RtcEngineHolder.getEngine()?.leaveChannel()
    }

    /**
     * Precondition: the canvas view must have a ViewGroup parent, since the cast fails otherwise.
     * A null canvas returns null and nothing is touched.
     */
    private fun detachLocalView(canvas: VideoCanvas?): ViewGroup? {
        if (canvas == null) {
            return null
        }
        val parent = canvas.view.parent as ViewGroup
        parent.removeView(canvas.view)
        return parent
    }

    /**
     * Status "-1" skips the server hang-up and the call-end message. Other statuses send both, and
     * only status "2" passes the peer uid as the second argument. The cleanup after the
     * isCallEnded guard runs once, and any later call only finishes.
     */
    fun endCall(status: String, trackMsg: String) {
        chronometer?.stop()
        // Duration comes from the chronometer's elapsed seconds after it is stopped.
        chronometer?.let { callDuration = it.costSeconds }

        if ("-1" != status && videoId != null && targetUid != null) {
            (viewModel as OzoMatchVideoViewModel).toHangUpLong(
                videoId!!,
                if ("2" ==  status) targetUid!! else "",
                callType,
                status,
                targetUid ?: "",
                "$callDuration",
                "0"
            )
            // The direction is sent as "1" for "from" calls and "2" for any other callType.
            IMOzoHelper.getInstance().sendCallEnd(
                videoId!!,
                if ("2" ==  status) targetUid!! else "",
                if ("from" == callType) "1" else "2",
                status,
                targetUid!!,
                callDuration.toString()
            )
        }

        // A repeat call skips all cleanup and only finishes the activity.
        if (isCallEnded) return finish()
        isCallEnded = true
        reportCoverClose(2)
        consumeTimer?.cancel()
        consumeTimer = null
        trackEvent("EndCall: $trackMsg $callDuration")
        EventTracker.trackVideoError(targetUid ?: "", videoId, channelName, "EndCall: $trackMsg $callDuration")
        // close local view first then leave channel, thus let camera stop successfully.
        detachLocalView(null)
        // and last close remote view then leave channel, thus let remote view redraw in time if
        // it is still open.
        detachLocalView(null)
        leaveAgoraChannel()
        // When the charge screen is on top, it is told through the bus that the video ended.
        if (getCurrentActivity() is OzoVideoChargeDialog) {
            KeyedLiveDataStore.getInstance().getOrCreateLiveData<Any?>("VideoFinish").postValue(true)
        }
        // Broadcasts a balance refresh and a hang-up event, each with an empty message.
        val event = OzoIMEvent()
        event.message = ""
        KeyedLiveDataStore.getInstance().getOrCreateLiveData<Any?>("refresh_blance").postValue(event)
        KeyedLiveDataStore.getInstance().getOrCreateLiveData<Any?>("hang_up").postValue(event)
        // The rating screen opens only for calls lasting 1 to 86,400 seconds: a 0-second call
        // skips it, and so does a call when the rating screen is already on top.
        if (callDuration in 1..86400) {
            val activity = getCurrentActivity()
            if (activity !is OzoVideoAppraiseActivity) {
                val intent = Intent(this, OzoVideoAppraiseActivity::class.java)
                intent.putExtra("id", videoId)
                intent.putExtra("target_uid", targetUid)
                intent.putExtra("channel_name", channelName)
                intent.putExtra("duration", callDuration.toInt())
                startActivity(intent)
            }
        }
        trackEvent("CallFinish: $callDuration")

        finish()
    }

    /**
     * Runs as videoStartJob. After 30 seconds without a first frame, it writes a "noanswer" call
     * message into the local chat history and then ends the call without a server hang-up.
     */
    private suspend fun leaveActivity() {
        delay((1000 * 30).toLong())

        // Both values are force-unwrapped, so a missing peer uid or channel name throws here when
        // the timeout fires.
        val chatUid = targetUid!!
        val uid = channelName!!
        // The channel name is compared with the own uid. On a match the notice is stored as an
        // outgoing message, otherwise as an incoming message from the peer.
        val self = uid == OzoAccountManager.getInstance().uid
        val cmd = OzoVideoCallMessage.obtain("noanswer", "")
        if (self) {
            RongIM.getInstance().insertOutgoingMessage(
                Conversation.ConversationType.PRIVATE, chatUid,
                Message.SentStatus.SENT, cmd, null
            )
        } else {
            RongIM.getInstance().insertIncomingMessage(
                Conversation.ConversationType.PRIVATE,
                chatUid,
                chatUid,
                null,
                cmd,
                null
            )
        }
        EventTracker.trackVideoError(targetUid ?: "", videoId, channelName, "视频通话页面未拿到第一帧画面，结束通话")
        if (callType == "from") {
            EventTracker.trackVideoCallEvent(
                "",
                "",
                false,
                "视频通话页面未拿到第一帧画面，结束通话",
                videoId,
                targetUid ?: "",
                channelName,
                "2"
            )
        } else if (callType == "to") {
            EventTracker.trackVideoCallResult(
                false,
                videoId,
                "视频通话页面未拿到第一帧画面，结束通话",
                targetUid ?: "",
                channelName,
                "2"
            )
        }
        endCall("-1", "超时无应答")
    }

    /**
     * Tries a consume after 5 seconds and again 10 seconds later, each only while videoId and
     * targetUid are set. Exceptions thrown while starting a request are swallowed, and failures go
     * through consumeFailCallback.
     */
    suspend fun questOneTime() {
        delay((1000 * 5).toLong())
        trackEvent("questOneTime")
        if (videoId != null && targetUid != null) {
            try {
                (viewModel as OzoMatchVideoViewModel).consume(
                    "2",
                    videoId!!,
                    targetUid!!,
                    "$consumeCount",
                    consumeSuccessCallback,
                    consumeFailCallback
                )
            } catch (e: Exception) {
            }
        }
        // The second attempt reuses consumeCount, so it sends the next number only if the first
        // attempt already succeeded.
        delay((1000 * 10).toLong())
        trackEvent("questTwoTime")

        if (videoId != null && targetUid != null) {
            try {
                (viewModel as OzoMatchVideoViewModel).consume(
                    "2",
                    videoId!!,
                    targetUid!!,
                    "$consumeCount",
                    consumeSuccessCallback,
                    consumeFailCallback
                )
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Ends the call with status "-1" after 15 seconds, so there is no server hang-up.
     */
    suspend fun questTimeOut() {
        delay((1000 * 15).toLong())
        trackEvent("questTimeOut")
        endCall("-1", "消费请求超时挂断")
    }

    /**
     * After 3 seconds, sends the match request for the channel with "0". The JSON built afterwards
     * stays local to this method.
     */
    private suspend fun toAgreeRequest(channel: String) {
        delay(3000)
        (viewModel as OzoMatchVideoViewModel).toRequestMatch(channel, "0")
        val toBuilder2 = JSONObject()
        toBuilder2.apply {
            put("eventname", "Agree Invite In MatchVideo 1")
            put("channel", channel)
            put("uid", channel)
            put("video_id", videoId)
            put("self_uid", OzoAccountManager.getInstance().uid)
            put("times", 0)
            put("gender", OzoAccountManager.getInstance().gender)
        }
        val date = System.currentTimeMillis()
        toBuilder2.put("eventTime", SimpleDateFormat("yyyy-MM-dd-HH:mm:ss").format(Date(date)))
    }

    /**
     * Same as toAgreeRequest, but sent after 7 seconds from launch, about 4 seconds after the
     * first request.
     */
    private suspend fun toAgreeAgainRequest(channel: String) {
        delay(7000)
        (viewModel as OzoMatchVideoViewModel).toRequestMatch(channel, "0")
        val toBuilder2 = JSONObject()
        toBuilder2.apply {
            put("eventname", "Agree Invite In MatchVideo 2")
            put("channel", channel)
            put("uid", channel)
            put("video_id", videoId)
            put("self_uid", OzoAccountManager.getInstance().uid)
            put("times", 0)
            put("gender", OzoAccountManager.getInstance().gender)
        }
        val date = System.currentTimeMillis()
        toBuilder2.put("eventTime", SimpleDateFormat("yyyy-MM-dd-HH:mm:ss").format(Date(date)))
    }

    /**
     * EasyPermissions runs this method again once all permissions under request code 1002 are
     * granted.
     */
    @AfterPermissionGranted(1002)
    private fun requestPersion() {

        // On API 33 and above the three media read permissions replace external storage write;
        // camera and audio are always required.
        val perms2 = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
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
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }
        // The RTC event handler is added only once every listed permission is held.
        if (EasyPermissions.hasPermissions(this, *perms2)) {
            RtcEngineHolder.addEventHandler(this)
        } else {

            EasyPermissions.requestPermissions(this, "需要获取读写内存卡权限", 1002, *perms2)
        }
    }

    override fun onUserInfoUpdated(uid: Int, userInfo: UserInfo) {

    }

    override fun onFirstRemoteVideoFrame(uid: Int, width: Int, height: Int, elapsed: Int) {}

    fun onAudioRouteChanged(routing: Int) {}

    fun onRemoteAudioStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {}

    // Builds the event payload only; nothing is sent from here.
    private fun trackEvent(event: String) {
        val content = JSONObject()
        content.put("eventname", event)
        content.put("channel", "")
        val toBuilder2 = content
        toBuilder2.apply {
            put("uid", targetUid)
            put("video_id", videoId)
            put("self_uid", OzoAccountManager.getInstance().uid)
            put("times", consumeCount)
            put("gender", gender)
        }
        val date = System.currentTimeMillis()
        toBuilder2.put("eventTime", SimpleDateFormat("yyyy-MM-dd-HH:mm:ss").format(Date(date)))
    }

    /**
     * Main-thread handler for the two billing messages. It holds the activity through a weak
     * reference, so a delayed message does not keep a closed screen alive, and it drops the
     * message if the activity is gone.
     */
    private class ActivityMessageHandler(
        activity: OzoMatchVideoFuActivity
    ) : Handler(Looper.getMainLooper()) {
        private val activityRef: WeakReference<OzoMatchVideoFuActivity> =
            WeakReference<OzoMatchVideoFuActivity>(activity)

        override fun handleMessage(msg: android.os.Message) {
            val activity = activityRef.get()
            activity?.run {
                // 4112 performs the first consume, always with sequence "1" instead of
                // consumeCount.
                if (msg.what == 4112) {
                    logConsume("FirstConsume")
                    (viewModel as OzoMatchVideoViewModel).consumeWithLoading(
                        "2",
                        videoId!!,
                        targetUid!!,
                        "1",
                        consumeSuccessCallback,
                        consumeFailCallback
                    )
                }
                // 4113 starts MatchRefreshTask now and repeats it every 60,000 ms on a Timer. The
                // Timer is created only if none exists, and it is cancelled in finish and endCall.
                if (msg.what == 4113) {
                    logConsume("TwoConsume")
                    if (consumeTimer == null) {
                        consumeTimer = Timer()
                    }
                    consumeTimer?.schedule(MatchRefreshTask(this), Date(), 60000L)
                }
            }
        }
    }

    /**
     * Opens the charge screen with scenario "2" unless it is already the current activity.
     */
    override fun onConfirm() {
        val activity = getCurrentActivity()
        if (activity !is OzoVideoChargeDialog) {
            val intent = Intent(this, OzoVideoChargeDialog::class.java)
            intent.putExtra("scenario", "2")
            startActivity(intent)
        }
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Hands results to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied and the annotated requestPersion.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * Registers for RTC events after a grant, matching the path in requestPersion.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        RtcEngineHolder.addEventHandler(this)
    }

    /**
     * Any denial ends the screen: it leaves the channel and finishes without a hang-up request.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        ToastUtils.showText("缺少必要权限", 0)
        EventTracker.trackVideoError(targetUid ?: "", videoId, channelName, "缺少必要条件退出视频页面")
        leaveAgoraChannel()
        finish()
    }

    /**
     * Logs a billing step to both trackers along with the current consumeCount and own gender.
     */
    fun logConsume(event: String) {
        EventTracker.trackMatchEvent(
            event,
            targetUid,
            videoId,
            OzoAccountManager.getInstance().uid,
            consumeCount,
            gender
        )
        EventTracker.trackVideoError(
            targetUid ?: "",
            videoId,
            channelName,
            event
        )
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit

    /**
     * Only accelerometer readings beyond 3 on x or y change the rotation, and the larger axis
     * wins. For example, x=5, y=1 gives 0; x=-5 gives 180; y=6, x=2 gives 90; y=-6 gives 270.
     * Readings inside the band keep the previous value.
     */
    override fun onSensorChanged(event: SensorEvent) {
        if (event.sensor.type == Sensor.TYPE_ACCELEROMETER) {
            val values = event.values
            val x = values[0]
            val y = values[1]

            val gap = 3
            if (abs(x) > gap || abs(y) > gap) {
                if (abs( x) > abs(y)) {
                    rotationState.rotation = if (x > 0) 0 else 180

                } else {
                    rotationState.rotation = if (y > 0) 90 else 270
                }
            }
        }
    }

    override fun onDestroy() {
        // Drops pending billing messages before destruction, so 4112 and 4113 cannot fire
        // afterwards.
        messageHandler?.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Pausing sets the preprocessor's isPaused to false and stops the camera and the sensor.
     * onResume reverses each of these steps.
     */
    override fun onPause() {
        super.onPause()
        faceUnityPreprocessor?.run {
            isPaused = false
            frameHandler?.removeCallbacksAndMessages(0)
            // The runnable is posted to the frame handler before the reference is cleared, so it
            // still runs on that handler.
            frameHandler?.post(CallbackRunnable(this,1))
            frameHandler = null
        }

        cameraManager?.stopCapture()
        sensorManager?.unregisterListener(this)
    }

    /**
     * Registers the accelerometer at normal rate, sets isPaused to true and restarts capture,
     * reversing onPause.
     */
    override fun onResume() {
        super.onResume()
        val sensor: Sensor? = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        sensorManager?.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL)
        faceUnityPreprocessor?.isPaused = true
        cameraManager?.startCapture()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key returns false without calling super, so the default back handling never
        // starts. The event is force-unwrapped, so a null event throws.
        if (KeyEvent.KEYCODE_BACK == event!!.keyCode) {
            return false
        }else{
            return super.onKeyDown(keyCode, event)
        }
    }


    /**
     * 消费失败的回调，结束通话
     */
    private class AgainFailCallback(
        private val activity: OzoMatchVideoFuActivity
    ) : (RequestFail) -> Unit {
        /**
         * Ends the call with status "4", which sends the hang-up request without the peer uid as
         * the second argument.
         */
        override fun invoke(it: RequestFail) {
            activity.endCall(
                "4",
                "\u6d88\u8d39\u5931\u8d25\u6302\u65ad"
            )
        }
    }

    /**
     * 调用 questTimeOut
     */
    private suspend fun waitForTimeOut() {
        // Delegates to questTimeOut, so the caller suspends for 15 seconds and then the call ends.
        questTimeOut()
    }

    /**
     * 调用 questOneTime
     */
    private suspend fun waitForOneTime() {
        // Delegates to questOneTime, which makes the two consume attempts at 5 and 15 seconds.
        questOneTime()
    }

    /**
     * 余额不足倒计时，结束后挂断
     */
    suspend fun delayThenEnd(delayTime: Ref.LongRef) {
        // With consumeCount 2, a positive delayTime of N seconds waits N*1000-500 ms (10 gives
        // 9,500 ms), and zero or less waits 27,500 ms. Any other count waits 57,500 ms. The call
        // then ends with status "3".
        if (consumeCount == 2) {
            if (delayTime.element > 0L) {
                delay(delayTime.element * 1000 - 500)
            } else {
                delay(27500L)
            }
        } else {
            delay(57500L)
        }
        endCall(
            "3",
            "\u4f59\u989d\u4e0d\u8db3\u6302\u65ad"
        )
    }

    /**
     * Receives AI processor updates with an empty handler, so updates have no effect.
     */
    private class FuProcessorListener : FuAiCallback {
        override fun onAiProcessorUpdate(processorEnum: FUAIProcessorEnum?, index: Int) {
            // 不处理
        }
    }
}

/*
 * Runs a group voice call screen: it reads the channel, token and peer ids from the launching
 * intent, configures the shared RTC engine for audio only, and joins the channel under the current
 * account's uid. Engine callbacks arrive through RtcEventListener and drive the rest: a 35-second
 * join timeout, member join and leave handling, token refresh, and ending the call on errors or
 * lost connection. The activity only receives those callbacks once permissions are held, because
 * the permission path is what registers it with RtcEngineHolder. endCall computes the duration
 * from two chronometers, writes a call-ended message into the group conversation, posts hang-up
 * events, leaves the channel and finishes. finish then unregisters the listener and posts
 * group_leave_room.
 */
package com.alroto.ozo.module.agora.ui.activity

import android.widget.Toast

import app.adapter.MultiTypeAdapter
import android.Manifest
import android.os.Build
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.kingja.loadsir.callback.Callback
import com.alroto.ozo.libozocommon.base.OzoBaseActivity
import com.alroto.ozo.libozocommon.base.OzoBaseApplication
import com.alroto.ozo.libozocommon.base.OzoBaseVM
import com.alroto.ozo.libozocommon.bean.group.GroupUserInfo
import com.alroto.ozo.libozocommon.im.event.OzoIMEvent
import com.alroto.ozo.libozocommon.manager.OzoAccountManager
import com.alroto.ozo.libozocommon.view.MyChronometer
import com.alroto.ozo.libozocommon.view.floatwindow.AVCallFloatView
import com.alroto.ozo.libozocommon.view.floatwindow.FloatWindowManager
import com.alroto.ozo.module.agora.R
import com.alroto.ozo.module.agora.viewmodel.OzoMatchVideoViewModel
import com.zallevio.lib.im.ry.message.OzoVideoCallMessage
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import app.pay.callbacks.KeyedLiveDataStore
import agora.observer.GroupAudioClickListener
import agora.observer.GroupAudioObserver
import agora.observer.GroupUserRemover
import agora.observer.ReloadListener
import image.GlideImageLoader
import io.agora.rtc.Constants
import io.agora.rtc.RtcEngine
import io.agora.rtc.models.UserInfo
import io.agora.rtc.video.VideoEncoderConfiguration
import io.rong.imkit.RongIM
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions
import app.rtc.RtcEngineHolder
import app.rtc.RtcEventListener
import task.UserJoinedRunnable
import android.util.Base64
import app.util.EventTracker
import app.util.PrefsCache
import app.util.ToastUtils

@Route(path = "/group/audio")
class GroupAudioActivity : OzoBaseActivity(), RtcEventListener, EasyPermissions.PermissionCallbacks {
    companion object {
        // 最大人数
        @JvmField
        val MAX_USER_COUNT = 0
    }

    /**
     * Filled lazily by findViewCached, keyed by view id, and kept for the activity's lifetime.
     */
    private val viewCache = mutableMapOf<Int, View>() // 缓存控件
    /**
     * Keyed by RTC uid and read by onUserJoined; a uid with no entry hands null to
     * UserJoinedRunnable.
     */
    @JvmField val groupUsers = mutableMapOf<Int, GroupUserInfo>()
    @JvmField var channelName: String? = null
    @JvmField var agoraToken: String? = null
    @JvmField var videoId: String? = null
    @JvmField var targetUid: String? = ""
    private var backgroundUrl: String? = ""
    /**
     * Set only in endCall, as the larger of the two chronometer readings.
     */
    private var callDurationSeconds: Long = 0
    private var isCallActive: Boolean = false
    @JvmField var groupAdapter: MultiTypeAdapter? = null
    private var groupListView: RecyclerView? = null
    @JvmField var muteButton: AppCompatImageView? = null
    @JvmField var muted = false
    private var groupChronometer: MyChronometer? = null
    /**
     * Cleared by dismissFloatWindow after its children are removed.
     */
    @JvmField var floatView: AVCallFloatView? = null
    private var floatChronometer: MyChronometer? = null
    private var groupAudioView: View? = null
    /**
     * Inflated in initView with no parent, so it is not part of this activity's layout.
     */
    @JvmField var floatAudioView: View? = null


    /**
     * Every later cast of viewModel to OzoMatchVideoViewModel relies on this factory returning
     * that type.
     */
    override fun createViewModel(): OzoBaseVM {
        return ViewModelProvider(this).get(OzoMatchVideoViewModel::class.java)
    }

    override fun handleCode(code: Int) {
    }

    override fun getLoadTarget(): Any = this

    override fun getReloadListener(): Callback.OnReloadListener {
        return ReloadListener(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_group_audio
    }

    /**
     * The grid starts with one cell for the current account, in four columns. Remote members
     * arrive later through the view model observers.
     */
    override fun initView() {
        hideKeyboard()

        groupListView = findViewById(R.id.group_list)
        groupAdapter = MultiTypeAdapter(1)
        groupListView?.layoutManager = GridLayoutManager(this, 4)
        groupListView?.adapter = groupAdapter
        val avatarList = ArrayList<GroupUserInfo>()
        val uid = OzoAccountManager.getInstance().uid
        val nickname = OzoAccountManager.getInstance().nickname
        val avatar = OzoAccountManager.getInstance().avatar
        avatarList.add(
            GroupUserInfo(
                uid, nickname, avatar
            )
        )
        groupAdapter?.setList(avatarList)
        muteButton = findViewById<AppCompatImageView>(R.id.btn_mute_group)
        // GroupAudioClickListener takes an index so one class serves the mute button (0), the call
        // button (1) and the group audio view (2).
        muteButton?.setOnClickListener(GroupAudioClickListener(this, 0))
        // Cleared again in finish.
        isLoading = true
        requestPersion()
        findViewCached<AppCompatImageView>(R.id.btn_call_group)!!.setOnClickListener(
            GroupAudioClickListener(
                this, 1
            )
        )
        groupAudioView = findViewById<View>(R.id.view_group_audio)
        val inflate: View = LayoutInflater.from(this).inflate(R.layout.layout_float_audio, null)
        floatAudioView = inflate
        floatChronometer = floatAudioView!!.findViewById<MyChronometer>(R.id.audio_chronometer)
        groupChronometer = findViewById<MyChronometer>(R.id.chronometer_group)
        // Both chronometers start together so endCall can take whichever reads longer.
        groupChronometer?.startTimer()
        floatChronometer?.startTimer()
        groupAudioView?.setOnClickListener(GroupAudioClickListener(this, 2))

    }

    /**
     * Left empty so the back button does not close the call; onKeyDown handles the key itself as
     * well.
     */
    override fun onBackPressed() {
    }

    /**
     * The fallback branch after the let runs only when intent is null; it logs the missing room
     * info and closes the page.
     */
    override fun initData() {
        intent?.let {
            channelName = it.getStringExtra("channelName")
            agoraToken = it.getStringExtra("AgoraToken")
            videoId = it.getStringExtra("id")
            backgroundUrl = it.getStringExtra("userbg")
            val userName = it.getStringExtra("username")
            targetUid = it.getStringExtra("touid")
            EventTracker.trackVideoError(
                targetUid ?: "",
                videoId, channelName,
                "打开音频通话页面",
                "2"
            )
            if (!backgroundUrl.isNullOrEmpty()) {
                val backHref =
                    StringBuilder().append(backgroundUrl).append(getScreenWidth()).append('x')
                        .append(getScreenWidth() / 3 * 4).append('/')
                        .toString()
                val front =
                    StringBuilder("/thumb_").append(getScreenWidth()).append('_').append(getScreenWidth() / 3 * 4)
                        .append('/').toString()
                // Loads backgroundUrl unchanged into the avatar view.
                GlideImageLoader.getInstance().loadImage(
                    this,
                    backgroundUrl!!,
                    findViewCached<AppCompatImageView>(R.id.avatar_group_audio),
                )
            }
            // Engine setup and joining happen only with a non-null channelName; otherwise nothing
            // is joined and the page stays open.
            channelName?.let { channelName ->
                EventTracker.trackVideoError(
                    targetUid ?: "",
                    videoId,
                    channelName,
                    "准备调用sdk join房间，token：${agoraToken?.let { "***" }}",
                    "2"
                )
                val configDefault: VideoEncoderConfiguration = VideoEncoderConfiguration(
                    VideoEncoderConfiguration.VD_640x360,
                    VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_24,
                    0,
                    VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT
                )
                RtcEngineHolder.getEngine()?.setVideoEncoderConfiguration(configDefault)
                RtcEngineHolder.getEngine()?.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING)
                // Video is disabled after the encoder config is set, so the session carries only
                // local audio, which is enabled and unmuted next.
                RtcEngineHolder.getEngine()?.disableVideo()
                RtcEngineHolder.getEngine()?.enableLocalAudio(true)
                RtcEngineHolder.getEngine()?.muteLocalAudioStream(false)
                // An empty or null token skips the broadcaster role and the join entirely.
                if (!TextUtils.isEmpty(agoraToken)) {
                    RtcEngineHolder.getEngine()
                        ?.setClientRole(Constants.CLIENT_ROLE_BROADCASTER)
                    EventTracker.trackVideoError(
                        targetUid ?: "",
                        videoId,
                        channelName,
                        "调用sdk join房间: uid=${OzoAccountManager.getInstance().accountInfo?.uid}   RtcEngine=${RtcEngineHolder.getEngine()!=null}",
                        "2"
                    )
                    val info = GroupUserInfo(
                        OzoAccountManager.getInstance().accountInfo?.uid,
                        OzoAccountManager.getInstance().accountInfo?.nickname,
                        OzoAccountManager.getInstance().accountInfo?.avatar
                    )
                    val groupUserInfo = Gson().toJson(info)
                    val encodeToString =
                        Base64.encodeToString(groupUserInfo.toByteArray(), Base64.NO_WRAP)
                    // The join uses the account uid as a string user account. It returns 0 on
                    // success, a nonzero code on failure, and null when the engine is absent;
                    // every non-zero case shows the failure toast and closes the page.
                    val result = RtcEngineHolder.getEngine()?.joinChannelWithUserAccount(
                        agoraToken, channelName, OzoAccountManager.getInstance().accountInfo?.uid
                    )
                    if(result==null || result!=0){
                        ToastUtils.showText(getString(R.string.join_fail_tip), Toast.LENGTH_SHORT)
                        finish()
                    }
                }

            }
            val version = RtcEngine.getSdkVersion()
        } ?: let {
            EventTracker.trackVideoError(targetUid ?: "", videoId, channelName, "打开音频通话页面，没有房间信息", "2")
            finish()
        }

    }

    /**
     * 加入房间超时
     */
    private suspend fun joinTimeOut() {
        delay(35000)
        endCall(isSelfCancel = "-1", msg = "超时挂断")
    }


    /**
     * Launched in lifecycleScope, so the timeout is also cancelled when the activity is destroyed.
     */
    private var joinTimeoutJob: Job?=null

    override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
        EventTracker.trackVideoError(targetUid ?: "", videoId, channel, "调用sdk join 语音房间成功", "2")
        trackEvent("JoinChannelSuccess: uid=$uid    channel=$channel")
        runOnUiThread {
            // Launched from the main thread, so endCall, which touches the chronometers, runs
            // there too.
            joinTimeoutJob = lifecycleScope.launch {
                joinTimeOut()
            }
        }
    }

    /**
     * 初始化后,远端用户数据回调
     * @param uid Int
     * @param userInfo UserInfo
     */
    override fun onUserInfoUpdated(uid: Int, userInfo: UserInfo?) {
        // Passes the remote account string and uid to the view model; the answer comes back
        // through the userGroupCustom observer (index 4).
        runOnUiThread { (viewModel as OzoMatchVideoViewModel).getUserGroupCustom(userInfo?.userAccount, uid) }
    }


    override fun onError(err: Int) {
        EventTracker.trackVideoError(targetUid ?: "", videoId, channelName, "sdk 语音回调Error：$err", "2")
        // An expired token is refreshed and keeps the call alive; any other error code ends the
        // call.
        if (err == Constants.ERR_TOKEN_EXPIRED) {
            (viewModel as OzoMatchVideoViewModel).refreshToken()
        } else {
            runOnUiThread { endCall(isSelfCancel = "-1", msg = "视频初始化失败：code=$err") }
        }
        trackEvent("Error code = $err")
    }

    /**
     * Starts the refresh before expiry; the new token is handled by the refreshTokenResult
     * observer (index 0).
     */
    override fun onTokenPrivilegeWillExpire(token: String?) {
        EventTracker.trackVideoError(targetUid ?: "", videoId, channelName, "sdk 语音回调token即将过期", "2")
        (viewModel as OzoMatchVideoViewModel).refreshToken()
        trackEvent("TokenPrivilegeWillExpire")
    }

    override fun onRemoteVideoStateChanged(uid: Int, txQuality: Int, rxQuality: Int, elapsed: Int) {
    }

    /**
     * Removes the member on the main thread, then posts group_leave_room carrying channelName.
     */
    override fun onUserOffline(uid: Int, reason: Int) {
        runOnUiThread(GroupUserRemover(this, uid, reason))
        val event = OzoIMEvent()
        event.message = channelName
        KeyedLiveDataStore.getInstance().getOrCreateLiveData<OzoIMEvent>("group_leave_room").postValue(event)
        EventTracker.trackVideoError(
            targetUid ?: "",
            videoId,
            channelName,
            "sdk 语音回调用户离线：$uid",
            "2"
        )
        trackEvent("UserOffline: $uid")

    }

    override fun onFirstRemoteVideoFrame(uid: Int, delay: Int, width: Int, height: Int) {
    }

    /**
     * Cancelling the timeout is queued on the main thread, where the job was launched.
     */
    override fun onUserJoined(uid: Int, elapsed: Int) {
        trackEvent("UserJoined：$uid")
        runOnUiThread { joinTimeoutJob?.cancel() }
        // The lookup runs on the callback thread before the hop to the main thread.
        val userInfo1 = groupUsers[uid]
        runOnUiThread(UserJoinedRunnable(userInfo1,this))


    }


    /**
     * The annotation makes EasyPermissions run this method again once request 1002 is fully
     * granted.
     */
    @AfterPermissionGranted(1002)
    private fun requestPersion() {
        // From API 33 the broad storage permission gives way to the separate READ_MEDIA_*
        // permissions, so the list depends on SDK_INT.
        val perms: Array<String> = if (Build.VERSION.SDK_INT < 33) {
            arrayOf(
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        } else {
            arrayOf(
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO,
            )
        }
        if (EasyPermissions.hasPermissions(
                this,
                *perms
            )
        ) {
            // 有权限
            RtcEngineHolder.addEventHandler(this)
        } else {
            // 无权限
            EasyPermissions.requestPermissions(
                this,
                "需要获取读写内存卡权限", 1002,
                *perms
            )
        }
    }


    /**
     * Any denial leaves the channel and closes the page.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        ToastUtils.showText("缺少必要权限", Toast.LENGTH_SHORT)
        EventTracker.trackVideoError(
            targetUid ?: "",
            videoId,
            channelName,
            "缺少必要条件退出语音页面",
            "2"
        )
        leaveChannel()
        finish()
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        //授权
        RtcEngineHolder.addEventHandler(this)
    }

    /**
     * Each GroupAudioObserver gets an index (0 to 4) that says which source it handles. The
     * click_small_windows_group observer uses observeForever, which is not tied to this lifecycle,
     * and finish removes that key from the store.
     */
    override fun initObserver() {
        with(viewModel as OzoMatchVideoViewModel) {
            refreshTokenResult.observe(this@GroupAudioActivity, GroupAudioObserver(this@GroupAudioActivity, 0))
        }
        KeyedLiveDataStore.getInstance().getOrCreateLiveData<OzoIMEvent>("click_small_windows_group").observeForever(GroupAudioObserver(this, 1))
        KeyedLiveDataStore.getInstance().getOrCreateLiveData<OzoIMEvent>("message_hangup_cmd")
            .observe(this, GroupAudioObserver(this, 2))
        with(viewModel as OzoMatchVideoViewModel) {
            userCustomResult.observe(this@GroupAudioActivity, GroupAudioObserver(this@GroupAudioActivity, 3))
        }
        with(viewModel as OzoMatchVideoViewModel) {
            userGroupCustom.observe(this@GroupAudioActivity, GroupAudioObserver(this@GroupAudioActivity, 4))
        }
    }

    /**
     * Duration example: a larger reading of 125 s gives minutes 2 and seconds 5, so "02:05".
     * Minutes wrap at 60, so 3725 s also shows "02:05".
     */
    fun endCall(isSelfCancel: String?, msg: String) {
        groupChronometer?.stopTiming()
        floatChronometer?.stopTiming()
        val elapsedTime = groupChronometer!!.getCostSeconds()
        val floatElapsedTime = floatChronometer!!.getCostSeconds()
        callDurationSeconds = if (elapsedTime <= floatElapsedTime) floatElapsedTime else elapsedTime
        if ("-1" == isSelfCancel) {
        }


        val seconds = callDurationSeconds % 60
        val minutes = (callDurationSeconds / 60) % 60
        val sendDescribe = StringBuilder()
            .append(if ((minutes < 10)) "0$minutes" else minutes.toString())
            .append(':')
            .append(if ((seconds < 10)) "0$seconds" else seconds.toString())
            .toString()
        // Inserted locally as an already-sent outgoing group message in channelName's
        // conversation. It carries "callended" and the formatted duration.
        RongIM.getInstance().insertOutgoingMessage(
            Conversation.ConversationType.GROUP,
            channelName!!,
            Message.SentStatus.SENT,
            OzoVideoCallMessage.obtain(
                "callended",
                sendDescribe
            ),
            null
        )
        val coverpic_close = JSONObject()
        coverpic_close.put(
            "coverpic_to_uid",
            this.targetUid
        )
        coverpic_close.put(
            "coverpic_duration",
            (System.currentTimeMillis() - PrefsCache.getLong("cover_time")) / 1000
        )
        coverpic_close.put(
            "coverpic_close_reas",
            "电话挂断"
        )
        SensorsDataAPI.sharedInstance()
            .track("videocall_coverpic", coverpic_close)
        trackEvent("EndCall: $msg $callDurationSeconds")
        leaveChannel()
        val event = OzoIMEvent()
        event.message = ""
        val eventBus = KeyedLiveDataStore.getInstance()
        // The same event object is posted under both refresh_blance and hang_up.
        eventBus.getOrCreateLiveData<Any?>("refresh_blance").postValue(event)
        eventBus.getOrCreateLiveData<Any?>("hang_up").postValue(event)
        trackEvent("CallFinish: $callDurationSeconds")
        // finish calls dismissFloatWindow too; its foreground guard makes the second call return
        // early.
        if (isFloatWindowShowing()) dismissFloatWindow()
        finish()
    }

    private fun leaveChannel() {
        RtcEngineHolder.getEngine()?.leaveChannel()
    }


    /**
     * Runs after super.finish and may be reached more than once, for example from endCall. Each
     * call posts group_leave_room and leaves the channel again.
     */
    override fun finish() {
        super.finish()
        val eventBus = KeyedLiveDataStore.getInstance()
        if (eventBus.liveDataByKey.containsKey("click_small_windows_group")) {
            eventBus.liveDataByKey.remove("click_small_windows_group")
        }
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        val event = OzoIMEvent()
        event.message = channelName
        eventBus.getOrCreateLiveData<Any?>("group_leave_room").postValue(event)
        // Detaches this listener, so no engine callbacks reach the finished activity.
        RtcEngineHolder.handler?.listeners?.remove(this)
        leaveChannel()

        isLoading = false
        dismissFloatWindow()
    }


    private fun dismissFloatWindow() {
        // The application-wide foreground flag doubles as "float window is shown", so this returns
        // early when that flag is false, even if floatView is set.
        if (!isFloatWindowShowing()) return
        FloatWindowManager.hide(floatView!!)
        OzoBaseApplication.getInstance().foreground = false
        floatView!!.removeAllViews()
        floatView = null
    }

    /**
     * Reads the application-wide foreground flag, not any state held by this activity.
     */
    fun isFloatWindowShowing(): Boolean {
        return OzoBaseApplication.getInstance().foreground
    }

    /**
     * Returning to the activity closes the floating window if the flag shows it as open.
     */
    override fun onResume() {
        super.onResume()
        if (isFloatWindowShowing()) dismissFloatWindow()
    }

    override fun onRequestPermissionsResult(requestCode: Int, p: Array<String>, r: IntArray) {
        super.onRequestPermissionsResult(requestCode, p, r)
        //处理回调
        EasyPermissions.onRequestPermissionsResult(requestCode, p, r, this)

    }

    /**
     * A lost connection hangs up on the main thread with the "-1" marker.
     */
    override fun onConnectionLost() {
        runOnUiThread { endCall("-1", "无反应突出房间") }

    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key returns false without going through super.onKeyDown, so, with the empty
        // onBackPressed, back does not leave the call.
        return if (KeyEvent.KEYCODE_BACK == event!!.keyCode) {
            false
        } else super.onKeyDown(keyCode, event)
    }

    private fun trackEvent(msg: String) {
        val share_event = JSONObject()
        share_event.put("eventname", msg)
        share_event.put("channel", "")
        share_event.put("uid", targetUid)
        share_event.put("video_id", videoId)
        share_event.put("self_uid", OzoAccountManager.getInstance().uid)
        share_event.put("times", 1)
        share_event.put("gender", "1")
        share_event.put(
            "eventTime",
            SimpleDateFormat("yyyy-MM-dd-HH:mm:ss").format(Date(System.currentTimeMillis()))
        )
    }


    /**
     * Only non-null lookups are cached, so a missing id is searched again on the next call. T is
     * erased, so the cast does not check the type; a wrong T fails where the caller uses the
     * result.
     */
    private fun <T : View> findViewCached(id: Int): T? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById<T>(id)
            view?.let {
                viewCache[id] = it
            }
        }
        return view as? T
    }

}

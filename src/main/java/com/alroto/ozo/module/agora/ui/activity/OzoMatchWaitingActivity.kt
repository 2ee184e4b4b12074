package com.alroto.ozo.module.agora.ui.activity

import app.listener.AccountUtils
import android.content.Intent
import android.media.MediaPlayer
import android.os.Build
import android.view.KeyEvent
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import app.pay.callbacks.KeyedLiveDataStore
import app.callback.TipCallback
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.alroto.ozo.libozocommon.base.OzoBaseActivity
import com.alroto.ozo.libozocommon.base.OzoBaseApplication
import com.alroto.ozo.libozocommon.base.OzoBaseVM
import com.alroto.ozo.libozocommon.bean.user.UserCenterBean
import com.alroto.ozo.libozocommon.dialog.OzoVideoCallTipDialog
import com.alroto.ozo.libozocommon.manager.OzoAccountManager
import com.alroto.ozo.libozocommon.net.RequestFail
import com.alroto.ozo.module.agora.R
import com.alroto.ozo.module.agora.viewmodel.OzoMatchWaitViewModel
import com.opensource.svgaplayer.SVGAImageView
import com.zallevio.lib.im.IMOzoHelper
import com.zallevio.lib.im.ry.message.AudioCallMessage
import com.zallevio.lib.im.ry.message.OzoVideoCallMessage
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import io.rong.imkit.RongIM
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.authen.ServiceLocator
import agora.observer.WaitingClickListener2
import agora.observer.WaitingLiveDataObserver
import org.json.JSONException
import org.json.JSONObject
import pub.devrel.easypermissions.EasyPermissions
import com.alibaba.android.arouter.launcher.ARouter
import app.rtc.RtcEngineHolder
import task.UserInfoRunnable
import app.util.EventTracker
import app.util.PrefsCache
import app.util.TextFormatter
import app.util.ToastUtils

/**
 * 视频通话等待页面
 */
@Route(path = "/video/waiting")
class OzoMatchWaitingActivity : OzoBaseActivity(), EasyPermissions.PermissionCallbacks {

    @JvmField
    @Autowired(name = "uid")
    var uid = ""

    @JvmField
    @Autowired(name = "type")
    var callType = ""

    @JvmField
    @Autowired(name = "userbg")
    var userBg = ""

    @JvmField
    @Autowired(name = "username")
    var userName = ""

    @JvmField
    @Autowired(name = "gender")
    var gender = ""

    @JvmField
    @Autowired(name = "age")
    var age = ""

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
    @Autowired(name = "scenario")
    var scenario = ""

    @JvmField
    @Autowired(name = "method")
    var method = ""

    @JvmField var targetUid = ""
    var userCenter: UserCenterBean? = null
    @JvmField var pageName = ""
    @JvmField var currencyName = "钻石"


    //视频等待超时
    private var dataJob: Job? = null

    //等待铃声
    private var mediaPlayer: MediaPlayer? = null

    private var answerBgView: View? = null

    val requiredPermissions = if (Build.VERSION.SDK_INT >= 33) {
        arrayOf(
            "android.permission.RECORD_AUDIO", "android.permission.CAMERA",
            "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO",
            "android.permission.READ_MEDIA_AUDIO"
        )
    } else {
        arrayOf(
            "android.permission.RECORD_AUDIO", "android.permission.CAMERA",
            "android.permission.WRITE_EXTERNAL_STORAGE"
        )
    }

    //发起视频通话邀请接口失败处理
    private val checkFail: (RequestFail) -> Unit = { fail ->
        ToastUtils.showFormatted(fail.errorMsg)
        EventTracker.trackCallStep(uid, videoId, channelName, "发起视频通话邀请接口调用失败：${fail.errCode}  ${fail.errorMsg}")
        EventTracker.trackVideoCallEvent(pageName, currencyName, false, "发起视频通话邀请接口调用失败 没有拿到videoId：$fail", videoId, targetUid, channelName, "2")
        IMOzoHelper.getInstance().sendCallStatus(targetUid, channelName, videoId, 2, targetUid)
        when (fail.errCode) {
            2057 -> {
                val accountCenter = OzoAccountManager.userCenterInfo
                if (accountCenter != null && !accountCenter.pass_live_person) {
                    ARouter.getInstance().build("/ianthe/authentication").navigation()
                }
            }

            2058 -> {
                ARouter.getInstance().build("/liveauthen/authencode").navigation()
            }

            else -> {
                EventTracker.trackVideoChatCharge(uid, OzoBaseApplication.instance.currentPageName, 2)
            }
        }
        finish()
    }

    companion object{
        const val DEFAULT_INT = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_match_wait
    }

    override fun getLoadTarget(): Any {
        return this
    }

    override fun initObserver() {
        (viewModel as OzoMatchWaitViewModel).freeCard.observe(this, WaitingLiveDataObserver(this, 0))//免费体验卡
        (viewModel as OzoMatchWaitViewModel).checkResult.observe(this, WaitingLiveDataObserver(this, 1))//检测余额
        KeyedLiveDataStore.getInstance().getOrCreateLiveData<String>("message_change_cmd").observe(this, WaitingLiveDataObserver(this, 4))
        KeyedLiveDataStore.getInstance().getOrCreateLiveData<String>("message_hangup_cmd").observe(this, WaitingLiveDataObserver(this, 5))
        KeyedLiveDataStore.getInstance().getOrCreateLiveData<String>("message_agree_cmd").observe(this, WaitingLiveDataObserver(this, 6))//同意视频通话
        (viewModel as OzoMatchWaitViewModel).userInfoResult.observe(this,WaitingLiveDataObserver(this, 2))//用户信息
        (viewModel as OzoMatchWaitViewModel).videoFirstConsumed.observe(this,WaitingLiveDataObserver(this, 3))//首次视频通话
    }

    override fun initData() {
        if(method.isNullOrBlank()){
            method = OzoBaseApplication.instance.userAvatar
        }
        mediaPlayer = MediaPlayer.create(this@OzoMatchWaitingActivity, R.raw.audio_video_com)
        mediaPlayer?.isLooping = true
        mediaPlayer?.start()
        if(callType == "from"){
            if(AccountUtils.isCurrentAccount("1")){
                (viewModel as OzoMatchWaitViewModel).getFreeCard()
            }
        }
        //等待35秒无人接听则按超时处理并关闭页面
        dataJob = lifecycleScope.launch {
            delay(35*1000)
            if(callType == "from"){
                EventTracker.trackCallStep(targetUid, videoId, channelName, "发起方等待超时")
                EventTracker.trackVideoCallEvent(pageName, currencyName, false, "超时未接通", videoId, targetUid, channelName, "2")
                IMOzoHelper.getInstance().sendCallMessage(targetUid,"noanswer","")
                IMOzoHelper.getInstance().sendCallStatus(targetUid, channelName, videoId, 1, targetUid)
                (viewModel as OzoMatchWaitViewModel).timeOutVideo(targetUid, OzoBaseApplication.instance.currentPageName)
                ToastUtils.showFormatted(getString(R.string.non_people))
            }else{
                EventTracker.trackCallStep(targetUid, videoId, channelName, "被邀请方等待超时")
                EventTracker.trackVideoCallResult(false,videoId,"超时未接通",targetUid,channelName,"2")
            }
            finish()
        }

        userCenter = Gson().fromJson(PrefsCache.prefs?.decodeString("accountCenter", "{}"), UserCenterBean::class.java)
        isLoading = true
        if(callType == "from"){
            if(channelName.isNullOrBlank()){
                channelName = OzoAccountManager.instance.uid
            }
            EventTracker.trackCallStep(uid, videoId, channelName, "发起方打开视频通话等待页面")

            targetUid = uid
            //直接请求视频通话接口
            try {
                (viewModel as OzoMatchWaitViewModel).toCallVideo(uid, scenario, userCenter?.user_detail?.nickname!!, OzoBaseApplication.instance.currentPageName, method, { matchBean ->
                    PrefsCache.putLong("VIDEO_FIRST_CONSUME", matchBean.video_sec ?: 0L)
                    videoId = matchBean.id
                    (viewModel as OzoMatchWaitViewModel).matchId = matchBean.status_to
                    matchBean.nickname?.let {
                        userName = it
                    }
                    matchBean.age?.let {
                        age = it
                    }
                    matchBean.avatar?.let {
                        userBg = it
                    }
                    matchBean.gender?.let {
                        gender = it.toInt().toString()
                    }
                    if(TextFormatter.isBlankOrNull(userName) || TextFormatter.isBlankOrNull(gender) || TextFormatter.isBlankOrNull(age) || TextFormatter.isBlankOrNull(userBg)){
                        (viewModel as OzoMatchWaitViewModel).getUserCustom(targetUid)
                    }else{
                        runOnUiThread(UserInfoRunnable(this))
                    }

                    EventTracker.trackCallStep(uid, videoId, channelName, "发起视频通话邀请接口调用成功：${matchBean}")

                    //发送消息
                    (viewModel as OzoMatchWaitViewModel).messageReply(targetUid, videoId, scenario)
                }, checkFail)
            } catch (e: NullPointerException) {
            }

            findViewById<AppCompatImageView>(R.id.iv_from_refuse_call)!!.visibility = View.VISIBLE
            findViewById<AppCompatImageView>(R.id.iv_to_refuse_call)!!.visibility = View.GONE
            findViewById<AppCompatImageView>(R.id.iv_to_start_call)!!.visibility = View.GONE
            answerBgView?.visibility = View.GONE
            findViewById<AppCompatTextView>(R.id.tv_call_name)!!.visibility = View.VISIBLE
            findViewById<AppCompatTextView>(R.id.tv_call_name)!!.setText(R.string.wait_for_invitation)
        } else if (callType == "to") {
            EventTracker.trackCallStep(channelName, videoId, channelName, "被邀请方打开视频通话等待页面")
            targetUid = channelName

            findViewById<AppCompatImageView>(R.id.iv_from_refuse_call)!!.visibility = View.GONE
            findViewById<AppCompatImageView>(R.id.iv_to_refuse_call)!!.visibility = View.VISIBLE
            findViewById<AppCompatImageView>(R.id.iv_to_start_call)!!.visibility = View.VISIBLE
            answerBgView?.visibility = View.VISIBLE
            startHeartbeatAnimation(answerBgView)


            findViewById<AppCompatTextView>(R.id.tv_call_name)!!.visibility = View.VISIBLE
            if (method.isNullOrBlank() || method == "0" || method == "1") {
                findViewById<AppCompatTextView>(R.id.tv_call_name)!!.setText(R.string.connect_video)
            } else {
                findViewById<AppCompatTextView>(R.id.tv_call_name)!!.setText(R.string.connect_audio)
            }
        }
        if(TextFormatter.isBlankOrNull(userName) || TextFormatter.isBlankOrNull(gender) || TextFormatter.isBlankOrNull(age) || TextFormatter.isBlankOrNull(userBg)){
            //获取对方信息
            (viewModel as OzoMatchWaitViewModel).getUserCustom(targetUid)
        }else{
            runOnUiThread(UserInfoRunnable(this))
        }
        when (scenario) {
            "1" -> {
                //他人主页
                pageName ="他人主页"
            }

            "4" -> {
                //聊天界面
                pageName ="聊天界面"
            }

            "5" -> {
                //模拟外呼
                pageName = "模拟外呼"
            }

            else -> {
                pageName ="他人主页"
            }
        }

        EventTracker.trackCallStep(targetUid, videoId, channelName, "声网SDK初始化")


        RtcEngineHolder.initEngine()
    }

    override fun initView() {
        setTransparentStatusBar()
        findViewById<AppCompatImageView>(R.id.iv_from_refuse_call)!!.setOnClickListener(WaitingClickListener2(this, 0))
        //start call
        findViewById<AppCompatImageView>(R.id.iv_to_start_call)!!.setOnClickListener(WaitingClickListener2(this, 1))
        //refuse call
        findViewById<AppCompatImageView>(R.id.iv_to_refuse_call)!!.setOnClickListener(WaitingClickListener2(this, 2))
        answerBgView = findViewById<View>(R.id.bg_view_answer)
    }

    override fun createViewModel(): OzoBaseVM {
        return ServiceLocator.createViewModel(OzoMatchWaitViewModel::class.java)
    }

    override fun handleCode(code: Int) {
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        //屏蔽返回键
        if (KeyEvent.KEYCODE_BACK == event!!.keyCode) {
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        //运行时权限通过
        startVideoClick()
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        //没有申请到权限
        ToastUtils.showFormatted("缺少必要权限")
        if (callType == "from") {
            hangUpVideo()
        } else {
            refuseVideoCall()
        }
        finish()
    }

    fun startVideoClick() {
        EventTracker.trackCallStep(targetUid, videoId, channelName, "被邀请方点击同意视频邀请按钮")

        if (method.isNullOrBlank() || method == "0" || method == "1") {
            findViewById<AppCompatTextView>(R.id.tv_call_name)!!.setText(R.string.connect_video)
        } else {
            findViewById<AppCompatTextView>(R.id.tv_call_name)!!.setText(R.string.connect_audio)
        }

        findViewById<View>(R.id.bg_view_answer)?.visibility = View.INVISIBLE
        findViewById<AppCompatImageView>(R.id.iv_to_refuse_call)?.visibility = View.INVISIBLE
        findViewById<AppCompatImageView>(R.id.iv_to_start_call)?.visibility = View.INVISIBLE
        findViewById<SVGAImageView>(R.id.wait_animation)?.visibility = View.VISIBLE

        if(method == "2"){
            (viewModel as OzoMatchWaitViewModel).toRequestMatch("1",channelName,OzoBaseApplication.instance.currentPageName,method,{})
        }else{
            //视频首次展示
            if(PrefsCache.isVideoCallEnabled()){
                EventTracker.trackCallStep(targetUid, videoId, channelName, "被邀请方展示视频通话违规提示")

                OzoVideoCallTipDialog(this@OzoMatchWaitingActivity, object:TipCallback{
                    override fun onConfirm() {
                        findViewById<AppCompatImageView>(R.id.iv_to_start_call)!!.setEnabled(false)
                        if (userCenter?.user_detail?.gender != "2") {
                            EventTracker.trackCallStep(targetUid, videoId, channelName, "被邀请方调用检查余额接口")
                            (viewModel as OzoMatchWaitViewModel).toCheck(2, -1)
                        } else {
                            EventTracker.trackCallStep(targetUid, videoId, channelName, "被邀请方调用接通视频接口")
                            (viewModel as OzoMatchWaitViewModel).toRequestMatch("1",channelName,OzoBaseApplication.instance.currentPageName,method,{
                                if(it.errCode == 2023){
                                    EventTracker.trackVideoCallResult(false, videoId, "被邀请方调用接通视频接口返回2023", targetUid, channelName, "2")
                                    finish()
                                }
                            })
                        }
                    }
                }).show()
                PrefsCache.disableVideoCall()
            }else{
                findViewById<AppCompatImageView>(R.id.iv_to_start_call)!!.setEnabled(false)
                if (userCenter?.user_detail?.gender != "2") {
                    EventTracker.trackCallStep(targetUid, videoId, channelName, "被邀请方调用检查余额接口")

                    (viewModel as OzoMatchWaitViewModel).toCheck(2, -1)
                } else {
                    EventTracker.trackCallStep(targetUid, videoId, channelName, "被邀请方调用接通视频接口")

                    (viewModel as OzoMatchWaitViewModel).toRequestMatch("1",channelName,OzoBaseApplication.instance.currentPageName,method,{
                        if(it.errCode == 2023){
                            EventTracker.trackVideoCallResult(false, videoId, "被邀请方调用接通视频接口返回2023", targetUid, channelName, "2")
                            finish()
                        }
                    })
                }
            }
        }
    }

    fun refuseVideoCall() {
        EventTracker.trackCallStep(targetUid, videoId, channelName, "被邀请方点击拒绝按钮")
        insertCallMessage("declined", "", targetUid, true)
        val params = JSONObject()
        params.put("is_succ", false)
        params.put("fall_resason", "超时未接通")
        SensorsDataAPI.sharedInstance().track("我方拒绝", params)
        EventTracker.trackVideoCallResult(false, videoId, "被邀请方点击拒绝按钮", targetUid, channelName, "2")
        EventTracker.trackCallStep(targetUid, videoId, channelName,"被邀请方调用拒绝通话接口")

        (viewModel as OzoMatchWaitViewModel).toRequestMatch("2",channelName,OzoBaseApplication.instance.currentPageName,method,{
            if(it.errCode == 2023){
                finish()
            }
        })
    }

    fun hangUpVideo() {

        (viewModel as OzoMatchWaitViewModel).toHangUpVideo(uid, userCenter?.user_detail?.nickname ?: "", OzoBaseApplication.instance.currentPageName, method)
        insertCallMessage("cancel", "", targetUid, true)
        EventTracker.trackVideoCallEvent(pageName, currencyName, false, "发起方取消", videoId, targetUid, channelName, "2")
        EventTracker.trackCallStep(targetUid, videoId, channelName, "发起方点击挂断视频邀请按钮")

        IMOzoHelper.getInstance().sendCallStatus(targetUid, channelName, videoId, 2, targetUid)
        finish()
    }

    override fun finish() {
        super.finish()
        mediaPlayer?.let {
            mediaPlayer?.stop()
            mediaPlayer?.release()
            mediaPlayer = null
        }
        isLoading = false
        answerBgView?.clearAnimation()

        OzoBaseApplication.instance.userAvatar = ""
    }

    fun insertCallMessage(type: String, duration: String, userId:String, isSend: Boolean) {
        //音频
        val messageContent: MessageContent = if (method == "2") {
            AudioCallMessage.obtain(type, duration)
        } else {
            OzoVideoCallMessage.obtain(type, duration)
        }
        if (isSend) {
            RongIM.getInstance().insertOutgoingMessage(
                Conversation.ConversationType.PRIVATE, userId,
                Message.SentStatus.SENT, messageContent, null
            )
        } else {
            RongIM.getInstance().insertIncomingMessage(
                Conversation.ConversationType.PRIVATE, userId, userId,
                null, messageContent, null
            )
        }
    }

    //接听背景的缩放渐隐循环动画
    private fun startHeartbeatAnimation(view: View?) {
        val animationSet = AnimationSet(true)
        val scaleAnimation = ScaleAnimation(
            1.0f, 1.3f, 1.0f, 1.3f,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        )
        val alphaAnimation = AlphaAnimation(1.0f, 0.5f)
        scaleAnimation.duration = 1000L
        scaleAnimation.repeatCount = Animation.INFINITE
        alphaAnimation.repeatCount = Animation.INFINITE
        animationSet.duration = 1000L
        animationSet.addAnimation(scaleAnimation)
        animationSet.addAnimation(alphaAnimation)
        view?.startAnimation(animationSet)
    }

    @Throws(JSONException::class)
    fun startCallPage(token: String,channel:String,videoId:String) {
        EventTracker.trackCallStep(targetUid, videoId, channel, "接听成功进入到视频通话页面")

        var intent: Intent? = null
        if(method == "2"){
            //音频跳转
            intent = Intent(this@OzoMatchWaitingActivity, MatchAudioActivity::class.java)
        }else{
            intent = Intent(this@OzoMatchWaitingActivity, OzoMatchVideoFuActivity::class.java)
        }
        intent.putExtra("AgoraToken", token)
        intent.putExtra("channelName", channel)
        intent.putExtra("gender", OzoAccountManager.instance.gender)
        intent.putExtra("id", videoId)
        intent.putExtra("username", userName)
        intent.putExtra("userbg", userBg)
        intent.putExtra("touid", targetUid)
        intent.putExtra("age", age)
        intent.putExtra("type", callType)
        if (!isFinishing) {
            startActivity(intent)
        }
        finish()
    }

    /**
     * 余额充足时调用同意视频接口的失败回调
     */
    class BalanceFailCallback(private val wactivity:OzoMatchWaitingActivity) : Function1<RequestFail, Unit> {
        override fun invoke(it: RequestFail) {
            if(it.errCode == 2023){
                EventTracker.trackVideoCallResult(false, wactivity.videoId, "被邀请方余额充足调用同意视频接口返回2023", wactivity.targetUid, wactivity.channelName, "2")
                wactivity.finish()
            }
        }
    }

    /**
     * 收到对方同意通话指令后打开通话页面
     */
    fun monitorEventReceived(fromUid:String,token:String) {
        EventTracker.trackCallStep(fromUid, videoId, channelName, "收到对方同意视频通话指令准备打开视频通话页面")

        startCallPage(token, channelName,videoId)
        finish()
    }
}

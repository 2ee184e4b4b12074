/*
 * Runs the chat screen for private, group and admin notice conversations. initView binds the
 * header views. initData reads targetId and ConversationType from the intent, embeds
 * OzoChatFragment, sets the title and starts view-model loads. initObserver feeds view-model
 * LiveData and keyed bus events into those views, ChatObserver instances and block bookkeeping.
 * Fields such as targetId, titleContent, groupLayout and recommendDetail are set by these
 * lifecycle methods and read later by the observers and by videoCall. videoCall is shared with
 * BlockCallHandler and RequestFailHandler; it checks permissions, then checks say-hi history or
 * charges for the call before opening the waiting or charge screen.
 */
package com.alroto.ozo.module.main.chat

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.alroto.ozo.libozocommon.base.OzoBaseActivity
import com.alroto.ozo.libozocommon.base.OzoBaseApplication
import com.alroto.ozo.libozocommon.base.OzoBaseVM
import com.alroto.ozo.libozocommon.bean.RecommendDetail
import com.alroto.ozo.libozocommon.bean.group.GroupUserInfoBean
import com.alroto.ozo.libozocommon.bean.user.OzoBlockItem
import com.alroto.ozo.libozocommon.constant.OzoConsumeType
import com.alroto.ozo.libozocommon.im.event.OzoIMEvent
import com.alroto.ozo.libozocommon.manager.OzoAccountManager
import com.alroto.ozo.libozocommon.manager.OzoBlackManager
import com.alroto.ozo.libozocommon.manager.OzoRequestErrorCodeManager
import com.alroto.ozo.module.main.R
import com.alroto.ozo.module.main.adapter.OzoChatTopAccountAdapter
import com.alroto.ozo.module.main.chat.fragment.OzoChatFragment
import com.zallevio.lib.im.IMOzoHelper

import app.pay.callbacks.KeyedLiveDataStore

import app.chat.ui.ChatClickListener
import app.chat.ui.ChatObserver
import app.chat.ui.ClickDispatcher
import app.chat.ui.LimitDialog

import groupmember.GroupMembersProvider

import app.main.ui.MatchEventObserver

import io.rong.imkit.RongIM
import io.rong.imkit.manager.AudioRecordManager
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Group
import io.rong.imlib.model.Message
import io.rong.imlib.typingmessage.TypingStatus
import io.rong.message.InformationNotificationMessage

import kotlinx.android.synthetic.main.activity_chat.*

import org.json.JSONObject

import pub.devrel.easypermissions.EasyPermissions

import com.alibaba.android.arouter.launcher.ARouter

import app.util.DeviceInfo2
import utils.TrackUtils
import app.util.ToastUtils

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI

/**
 * 聊天、群聊页面
 */
@Route(path = "/main/chat")
class ChatOzoActivity : OzoBaseActivity() {
    /**
     * Filled from the ConversationType extra in initData; only the literal "group" selects group
     * handling, and anything else is treated as a private chat.
     */
    lateinit var conversationType: String
    /**
     * Holds the latest value from groupUserInfoLiveData and stays null until the first group info
     * load arrives.
     */
    @JvmField var groupUserInfo: GroupUserInfoBean? = null

    /**
     * Bound in initView; it is made visible only when the group info reports audio_ok.
     */
    var groupLayout: View? = null
    var groupAudioNum: AppCompatTextView? = null
    @JvmField var targetId: String? = null
    var recommendDetail: RecommendDetail? = null

    var diamondTv: TextView? = null
    var levelTv: TextView? = null
    var titleContent: TextView? = null
    var topAccountAdapter: OzoChatTopAccountAdapter? = null
    @JvmField var isFlagSet: Boolean = false // 添加标志变量
    var emptyText: String = ""

    /**
     * 视听权限申请
     */
    val permissionRequestCode = 1008
    @JvmField val settingsRequestCode = 4113
    /**
     * From Android 13 (TIRAMISU), the granular READ_MEDIA_* permissions replace the storage
     * permission; videoCall requires every entry of the chosen array to be granted before it
     * proceeds.
     */
    val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        arrayOf(
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_AUDIO,
        )
    } else {
        arrayOf(
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }


    /**
     * Uses the loading_layout view when the layout has one, otherwise the activity itself.
     */
    override fun getLoadTarget(): Any = findViewById<View>(R.id.loading_layout) ?: this

    /**
     * 生命周期 初始化观察者
     */
    @SuppressLint("SetTextI18n")
    override fun initObserver() {
        (viewModel as OzoChatViewModel).blackSetLiveData.observe(this, ChatObserver(this, 0))
        (viewModel as OzoChatViewModel).applyAccountLiveData.observe(this, ChatObserver(this, 1))
        // The keyed store hands out one LiveData per string key, so these observers receive values
        // posted under the same keys elsewhere; across this method each ChatObserver gets a
        // distinct index from 0 to 7.
        val bus = KeyedLiveDataStore.getInstance()
        // 充值成功
        bus.getOrCreateLiveData<Any?>("charge_success").observe(this, ChatObserver(this, 2))
        bus.getOrCreateLiveData<Any?>("message_send_level").observe(this, ChatObserver(this, 3))
        (viewModel as OzoChatViewModel).walletLiveData.observe(this, ChatObserver(this, 4))
        bus.getOrCreateLiveData<Any?>("message_chat_group_change_cmd").observe(this, ChatObserver(this, 5))
        bus.getOrCreateLiveData<Any?>("group_leave_room").observe(this, ChatObserver(this, 6))
        //对方等级
        (viewModel as OzoChatViewModel).anchorLevelLiveData.observe(this, MatchEventObserver.chatListener)

        //加入黑名单请求成功
        (viewModel as OzoChatViewModel).blockLiveData.observe(this) {
            // Falls back to an empty name when Rong has no cached user info for the target.
            val userName = RongUserInfoManager.getInstance().getUserInfo(targetId)?.name ?: ""
            OzoBlackManager.instance.addBlockItem(
                OzoBlockItem(
                    targetId!!,
                    "",
                    userName,
                    1
                )
            )
            // A successful block posts two events: a change flag of true, and the recommendDetail
            // built in initData, which is still null if targetId was null there.
            val blockBus = KeyedLiveDataStore.getInstance()
            blockBus.getOrCreateLiveData<Any?>("liveDataBusBlockChange").postValue(true)
            // 通知更新黑名单列表
            blockBus.getOrCreateLiveData<Any?>("liveDataBusBlockAdd").postValue(recommendDetail)
        }

        (viewModel as OzoChatViewModel).socialConfigLiveData.observe(this, ChatObserver(this, 7))

        (viewModel as OzoChatViewModel).groupUserInfoLiveData.observe(this) {
            // Stored before the cache refresh, so code reading groupUserInfo afterwards sees the
            // newest group data.
            groupUserInfo = it
            // 更新当前群组信息
            RongUserInfoManager.getInstance().refreshGroupInfoCache(
                Group(
                    groupUserInfo?.group_id,
                    groupUserInfo?.group_name!!.trim(),
                    Uri.parse(groupUserInfo?.group_avatar)
                )
            )
            // 更新群资料当前群组所有成员信息
            if (!it.user.isNullOrEmpty()) {
                // Members are re-registered only when the list is non-empty, so an empty response
                // leaves whatever provider was set before.
                RongIM.getInstance().setGroupMembersProvider(GroupMembersProvider(it.user, 2))
            }
            if (it.audio_ok) {
                groupLayout?.visibility = View.VISIBLE
                // The group_audio format string receives audio_num in its placeholder, and the
                // layout is shown only while audio_ok is true.
                groupAudioNum?.text = String.format(getString(R.string.group_audio), it.audio_num)
            } else {
                groupLayout?.visibility = View.GONE
            }
            // For example, group_name "Friends" with 12 users gives the title "Friends(12)".
            titleContent?.text = it.group_name + "(" + it.user.size + ")"
        }
    }

    /**
     * 插入仅自己可见的拉黑提示消息
     */
    fun insertBlackTipMsg(blockType: String, sendTime: Long) {
        // Type "1" selects the _black_it_ strings and type "2" the _black_you_ strings, each with
        // a female variant for account "1" and a male variant otherwise; any other type produces
        // an empty text that is still inserted.
        val msg = if (blockType == "1") {
            if (app.listener.AccountUtils.isCurrentAccount("1")) {
                getString(R.string.main_apply_contact_black_it_female)
            } else {
                getString(R.string.main_apply_contact_black_it_male)
            }
        } else if (blockType == "2") {
            if (app.listener.AccountUtils.isCurrentAccount("1")) {
                getString(R.string.main_apply_contact_black_you_female)
            } else {
                getString(R.string.main_apply_contact_black_you_male)
            }
        } else {
            ""
        }
        val informationMessage = InformationNotificationMessage.obtain(msg)
        // The message is inserted only into the local private conversation with targetId as an
        // outgoing message already marked SENT, so it appears in the chat without being sent over
        // the network.
        RongIM.getInstance().insertOutgoingMessage(
            Conversation.ConversationType.PRIVATE,
            targetId,
            Message.SentStatus.SENT,
            informationMessage,
            System.currentTimeMillis(),
            null,
        )
    }

    /**
     * 生命周期 初始化数据
     */
    @SuppressLint("SetTextI18n")
    override fun initData() {
        targetId = intent.getStringExtra("targetId")// 目标id
        // Calling toString() on a missing extra yields the text "null", which then falls through
        // to non-group handling everywhere below.
        conversationType = intent.getStringExtra("ConversationType").toString()// 消息类型
        val title = intent.extras?.getString("title")// 会话标题

        val fra = OzoChatFragment()
        // The chat fragment replaces whatever is in fl_fragment each time initData runs.
        supportFragmentManager.commit { replace(R.id.fl_fragment, fra) }
        val currentTargetId = targetId
        // A null targetId takes this normal-conversation branch; only ids beginning with "admin"
        // are treated as system notice chats.
        if (currentTargetId == null || !currentTargetId.startsWith("admin")) {

            // more_iv is shown for every non-admin conversation, private or group.
            findViewById<View>(R.id.more_iv)!!.visibility = View.VISIBLE
            if (conversationType != "group") {
                // Account "2" loads the peer's level and hides boy_wallet with INVISIBLE, which
                // keeps its space in the layout; other accounts load the wallet and show it.
                if (app.listener.AccountUtils.isCurrentAccount("2")) {
                    (viewModel as OzoChatViewModel).anchorFriendLevel(targetId.toString())// 加载用户等级信息
                    findViewById<View>(R.id.boy_wallet)!!.visibility = View.INVISIBLE
                } else {
                    (viewModel as OzoChatViewModel).loadWallet(targetId.toString())
                    findViewById<View>(R.id.boy_wallet)!!.visibility = View.VISIBLE
                }
                // The comparison is false when cachedUids is null, so the social config is
                // requested only when the uid list is loaded and does not contain targetId.
                if ((OzoAccountManager.instance.cachedUids?.contains(targetId)) == false) {

                    //查询推广社交账号 系统uid 不能请求
                    (viewModel as OzoChatViewModel).getSocialConfig()
                }
            }

        } else {
            // Admin notice chats hide the menu and info row and mark all notices read, instead of
            // loading level, wallet or social config.
            findViewById<View>(R.id.more_iv)!!.visibility = View.INVISIBLE
            findViewById<View>(R.id.info_layout)!!.visibility = View.INVISIBLE
            (viewModel as OzoChatViewModel).readAllNotice()

        }
        if (targetId != null) {
            // Only targetId carries data here; every other constructor argument is an empty list,
            // empty string, 0, -1 or false. This is the object the block observer posts on
            // liveDataBusBlockAdd.
            recommendDetail = RecommendDetail(ArrayList(), ArrayList(), "", -1, "", 0, "", -1, "", "",
                "", 0, 0, 0, ArrayList(), targetId.toString(), "", "", false, "", "", "", 0, "", false,
                false, 0, false, false, false, "", "", false
            )
        }

        // If initView has not yet bound groupLayout, the ?. call skips attaching the listener.
        groupLayout?.setOnClickListener(ChatClickListener(this, 4))

        // "admin1" gets the app label followed by the notice string, separated by two spaces. The
        // title is empty if DeviceInfo2.appContext is null.
        if (targetId == "admin1") {
            // 系统通知会话标题：应用名 + 系统通知
            titleContent?.text = DeviceInfo2.appContext?.let {
                val packageInfo = it.packageManager.getPackageInfo(it.packageName, 0)
                it.packageManager.getApplicationLabel(packageInfo.applicationInfo!!).toString() + "  " +
                    it.getString(com.alroto.ozo.libozocommon.R.string.system_notice_user)
            } ?: ""
            chat_id_official?.visibility = View.VISIBLE
        } else {
            chat_id_official?.visibility = View.GONE
            // Group titles are set later by groupUserInfoLiveData once loadGroupUserInfo answers;
            // private chats set their title right here.
            if (conversationType == "group") {
                (viewModel as OzoChatViewModel).loadGroupUserInfo(targetId)// 加载群组信息
            } else {
                // The title is taken from the title extra first, then the cached Rong user name,
                // then the targetId text itself.
                titleContent?.text = title
                    ?: if (RongUserInfoManager.getInstance().getUserInfo(targetId) != null) {
                        RongUserInfoManager.getInstance().getUserInfo(targetId).name
                    } else {
                        targetId.toString()
                    }
            }

        }

        //判断是否是系统账号
        val cachedUids = OzoAccountManager.instance.cachedUids
        // When the uid list is loaded, this check overrides the badge set above: even "admin1"
        // keeps the official badge only if its id is in cachedUids.
        if (cachedUids != null) {
            if (cachedUids.contains(targetId!!)) {
                //显示官方logo icon
                chat_id_official?.visibility = View.VISIBLE
            } else {
                chat_id_official?.visibility = View.GONE
            }
        }

        RongIMClient.setTypingStatusListener(TypingStatusListener())
    }

    /**
     * Implements the typing callback with an empty body, so the listener registered at the end of
     * initData handles every typing change by doing nothing.
     */
    class TypingStatusListener : RongIMClient.TypingStatusListener {
        override fun onTypingStatusChanged(
            type: Conversation.ConversationType?,
            targetId: String?,
            typingStatusSet: Collection<TypingStatus?>?
        ) {
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Group info is reloaded only when the screen started with settingsRequestCode returns
        // RESULT_OK; any other return keeps the current data.
        if (requestCode == settingsRequestCode && resultCode == RESULT_OK) {
            (viewModel as OzoChatViewModel).loadGroupUserInfo(targetId)
        }
    }


    override fun finish() {
        super.finish()
        // Clears the audio-record send intercept once the activity is finishing, then posts an
        // OzoIMEvent with an empty message under "refresh_blance" for observers of that key.
        AudioRecordManager.getInstance().setSendIntercept(null)
        val messageEvent = OzoIMEvent()
        messageEvent.message = ""
        KeyedLiveDataStore.getInstance().getOrCreateLiveData<Any?>("refresh_blance").postValue(messageEvent)
    }

    /**
     * Fills the view fields read by initData and the observers; until this runs those fields are
     * null and their ?. calls do nothing.
     */
    override fun initView() {
        setImmerseLayout(findViewById(R.id.title_layout))
        findViewById<ImageView>(R.id.iv_back)!!.setOnClickListener(ChatClickListener(this, 0))

        groupLayout = findViewById(R.id.group_layout)
        groupAudioNum = findViewById(R.id.group_audio_num)
        diamondTv = findViewById(R.id.diamond_tv)
        levelTv = findViewById(R.id.level_tv)
        titleContent = findViewById(R.id.tv_title_content)
        val diamondListener = ChatClickListener(this, 1)
        diamondTv?.setOnClickListener(diamondListener)
        findViewById<ImageView>(R.id.more_iv)!!.setOnClickListener(ChatClickListener(this, 2))
        JSONObject().put("From", OzoBaseApplication.instance.pageTitle)
        chat_top_tip?.setOnClickListener(ChatClickListener(this, 3))
        topAccountAdapter = OzoChatTopAccountAdapter(this)
        recy_account_expand?.adapter = topAccountAdapter
        topAccountAdapter?.setOnItemChildClickListener(ClickDispatcher(this))
    }

    /**
     * ViewModelProvider returns the same OzoChatViewModel for this activity across configuration
     * changes, and every (viewModel as OzoChatViewModel) cast in this class depends on this type.
     */
    override fun createViewModel(): OzoBaseVM =
        ViewModelProvider(this).get(OzoChatViewModel::class.java)

    override fun getLayoutId(): Int = R.layout.activity_chat

    override fun handleCode(errorCode: Int) {
    }

    override fun shouldFitSystemWindows(): Boolean = true

    companion object {
        /**
         * Passed as the second argument of consumeGift in videoCall.
         */
        const val DEFAULT_VALUE = 0
        const val CLINIT_MARKER = 0

        /**
         * 视频通话，先检查音视频权限
         */
        @JvmStatic
        fun videoCall(activity: ChatOzoActivity, view: View) {

            // Every permission in the array must be granted; otherwise the request dialog is shown
            // and no call is attempted.
            if (EasyPermissions.hasPermissions(
                    activity,
                    *activity.permissions
                )
            ) {
                // Account "2" needs a non-zero verification value; with 0, the flow stops after
                // error 2057 is reported with the certification message.
                if (app.listener.AccountUtils.isCurrentAccount("2")) {
                    if (OzoAccountManager.instance.verification == 0) {
                        OzoRequestErrorCodeManager.instance.reportError(
                            2057,
                            activity.getString(R.string.no_complete_real_person_certification)
                        )

                    } else {
                        // The callback decides the call. With enableVideo, it navigates using the
                        // returned callUUID. Without it, the call still proceeds only when the
                        // current user's own uid is in cachedUids; otherwise a say_hi_no toast is
                        // shown.
                        IMOzoHelper.getInstance().checkSayHiHistory(
                            activity.targetId.toString(), ""
                        ) { enableVideo, callUUID ->
                            if (enableVideo) {
                                OzoBaseApplication.instance.pageTitle = "聊天页"
                                ARouter.getInstance().build("/video/waiting")
                                    .withString("uid", callUUID)
                                    .withString("type", "from")
                                    .withString("method", "0")
                                    .withString("scenario", "4")
                                    .navigation()
                            } else {
                                if (OzoAccountManager.instance.cachedUids?.contains(OzoAccountManager.instance.uid) == true) {
                                    OzoBaseApplication.instance.pageTitle = "聊天页"
                                    ARouter.getInstance().build("/video/waiting")
                                        .withString("uid", callUUID)
                                        .withString("type", "from")
                                        .withString("method", "0")
                                        .withString("scenario", "4")
                                        .navigation()
                                } else {
                                    val message = activity.getString(R.string.say_hi_no)
                                    activity.showToast(message)
                                }
                            }
                        }
                    }
                } else {
                    (activity.viewModel as OzoChatViewModel).consumeGift(
                        OzoConsumeType.VIDEO_CONSUME.value.toInt(), DEFAULT_VALUE,
                        activity.targetId, { data ->
                            if (data.result == 1) {
                                // The limit dialog appears only when a positive video_limit
                                // exceeds level: video_limit 5 with level 3 shows it, while
                                // video_limit 0 always goes on to the waiting screen.
                                if (data.video_limit > 0 && data.video_limit > data.level) {
                                    LimitDialog(
                                        activity, "video",
                                        data.video_limit_text
                                    )
                                        .show()
                                    TrackUtils.trackVideoCall(
                                        "聊天界面",
                                        "钻石",
                                        false,
                                        "等级不够",
                                        "",
                                        activity.targetId,
                                        "",
                                        "2"
                                    )
                                } else {
                                    OzoBaseApplication.instance.pageTitle = "聊天页"
                                    ARouter.getInstance().build("/video/waiting")
                                        .withString("uid", activity.targetId)
                                        .withString("type", "from")
                                        .withString("method", "0")
                                        .withString("scenario", "4")
                                        .navigation()
                                }
                            } else {
                                // Any result other than 1 goes down the recharge path: pageUrl is
                                // marked, the charge screen opens, a video-call and a recharge
                                // event are tracked, and a recharge toast is shown.
                                OzoBaseApplication.instance.pageUrl = "video_nodia"
                                ARouter.getInstance().build("/video/charge")
                                    .withString("scenario", "4")
                                    .navigation()
                                TrackUtils.trackVideoCall(
                                    "聊天界面",
                                    "钻石",
                                    false,
                                    "钻石不足",
                                    "",
                                    activity.targetId,
                                    "",
                                    "2"
                                )
                                TrackUtils.trackRecharge(
                                    activity.targetId ?: "",
                                    "聊天页",
                                    1
                                )
                                ToastUtils.showFormatted(OzoBaseApplication.instance.getString(R.string.common_consume_recharge_toast))
                            }
                        }, { fail ->
                            if (fail.errCode == 2031) {//钻石不足
                                // Error 2031 takes the same route as a non-1 result, but sends its
                                // video_call event straight through SensorsDataAPI with the fields
                                // set below.
                                OzoBaseApplication.instance.pageUrl = "video_nodia"
                                val json = JSONObject()
                                json.put("From", "聊天界面")
                                json.put("type", "钻石")
                                json.put("is_succ", false)
                                json.put("fall_resason", "钻石不足")
                                SensorsDataAPI.sharedInstance().track("video_call", json)
                                ARouter.getInstance().build("/video/charge")
                                    .withString("scenario", "4")
                                    .navigation()
                                ToastUtils.showFormatted(OzoBaseApplication.instance.getString(R.string.common_consume_recharge_toast))
                            } else {
                                // Any other error only shows its message, and no navigation
                                // happens.
                                ToastUtils.showFormatted(fail.errorMsg)
                            }
                        })
                }

            } else {
                EasyPermissions.requestPermissions(
                    activity,
                    "need permission", activity.permissionRequestCode,
                    *activity.permissions
                )
            }
            // This runs right after the permission request, check or charge has been started, not
            // after their callbacks, so the view is clickable again while those are still pending.
            view.isEnabled = true
        }
    }
}

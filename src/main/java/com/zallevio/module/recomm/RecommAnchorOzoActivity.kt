/*
 * Shows a horizontally paged list of recommended anchors from the serialized "bean" intent extra.
 * It pairs a snapping video list with an avatar strip, and both adapters are built from the same
 * anchor list. The shared index currentPosition is read by every button handler and by playVideo,
 * and it changes only through onSelectChanged and onItemSelected. Greeting uses the view model's
 * sayHi; when intLiveData emits 1, the current anchor is saved to the local IM user table and
 * remembered in sayHiPositions, and the greet button gives way to chat, video and free-card
 * controls. The video button checks runtime permissions before asking the view model for the ban
 * state, and requestVideoCall turns a call result into a level dialog, a waiting screen or a
 * recharge page.
 */
package com.zallevio.module.recomm

import android.os.Build
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.core.os.bundleOf
import app.pay.callbacks.KeyedLiveDataStore
import item.callback.ActionCallback
import main.detailpage.click.GenericClickListener
import com.alroto.ozo.libozocommon.base.OzoBaseActivity
import com.alroto.ozo.libozocommon.base.OzoBaseApplication
import com.alroto.ozo.libozocommon.base.OzoBaseVM
import com.alroto.ozo.libozocommon.bean.recomm.OzoRecommAnchorBean
import com.alroto.ozo.libozocommon.net.RequestFail
import com.alroto.ozo.libozocommon.socket.OzoUserOnlineStatusManager
import com.zallevio.lib.im.db.OzoIMDbHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import io.rong.imkit.RongIM
import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.model.Conversation
import entity.UserInfo2
import org.json.JSONObject
import preload.PreloadManager
import pub.devrel.easypermissions.EasyPermissions
import app.recommend.LevelLimitDialog
import app.recommend.RecommViewModel
import app.recommend.RecommVideoAdapter
import app.recommend.RecommAvatarAdapter
import app.recommend.RecommCallback
import app.recommend.RecommObserver
import recommend.UnreadCountCallback
import app.recommend.VideoStateListener
import com.alibaba.android.arouter.launcher.ARouter
import app.util.DebouncedClickListener
import app.util.ToastUtils
import xyz.doikki.videoplayer.player.BaseVideoView

/**
 * Passed as the listener to the avatar adapter and as snapListener of the video layout manager;
 * the overrides below keep both lists and the action buttons aligned on currentPosition.
 */
class RecommAnchorOzoActivity : OzoBaseActivity(), RecommCallback, ActionCallback {

    companion object {
        const val defaultPosition: Int = 0
    }

    /**
     * Highlights one avatar at a time; selectItem receives the index of the video item being
     * played, so the highlight follows the video list.
     */
    @JvmField var recommAdapter: RecommAvatarAdapter? = null
    /**
     * Its enabled flag sets mute in playVideo, and its itemCount bounds the position check in
     * onRoomStatus.
     */
    var videoAdapter: RecommVideoAdapter? = null
    /**
     * The same list instance as recommResponse.res, shared by both adapters; it stays null until
     * initData finds the extra.
     */
    var anchorList: List<OzoRecommAnchorBean>? = null
    /**
     * Index into anchorList that the buttons, playVideo and requestVideoCall act on; it starts at
     * defaultPosition.
     */
    var currentPosition: Int = defaultPosition
    /**
     * The intLiveData observer reads res from this again with currentPosition, rather than going
     * through anchorList.
     */
    var recommResponse: OzoRecommAnchorBean? = null
    /**
     * Positions greeted on this screen; playVideo shows chat controls for these and the greet
     * button for the rest. A position may be added twice, which contains tolerates; onDestroy
     * clears it.
     */
    val sayHiPositions = ArrayList<Int>()
    /**
     * Read here by showChatControls: above zero shows tv_recomm_free, zero or less hides it.
     */
    @JvmField var freeCardCount = 0

    // 权限管理
    val permissionRequestCode = 1012
    /**
     * On Android 13 and up (TIRAMISU) the granular media read permissions replace
     * WRITE_EXTERNAL_STORAGE; the video button proceeds only when every entry in the chosen array
     * is granted.
     */
    val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        arrayOf(
            "android.permission.RECORD_AUDIO",
            "android.permission.CAMERA",
            "android.permission.READ_MEDIA_IMAGES",
            "android.permission.READ_MEDIA_VIDEO",
            "android.permission.READ_MEDIA_AUDIO"
        )
    } else {
        arrayOf(
            "android.permission.RECORD_AUDIO",
            "android.permission.CAMERA",
            "android.permission.WRITE_EXTERNAL_STORAGE"
        )
    }

    /**
     * 公共失败回调
     */
    val checkFail: (RequestFail) -> Unit = { fail ->
        if (fail.errCode == 2031) {
            // Error code 2031 sets pageUrl, opens the /video/charge route with scenario 5 and
            // shows the recharge toast; requestVideoCall routes its failures here.
            OzoBaseApplication.getInstance().pageUrl = "popup_nodia"
            ARouter.getInstance()
                .build("/video/charge")
                .withString("scenario", "5")
                .navigation()
            ToastUtils.showFormatted(OzoBaseApplication.getInstance().getString(R.string.common_consume_recharge_toast))
        } else {
            // Any other code only toasts the server's errorMsg.
            ToastUtils.showFormatted(fail.errorMsg)
        }
    }

    /**
     * Every `viewModel as RecommViewModel` cast in this class relies on this returning a
     * RecommViewModel.
     */
    override fun createViewModel(): OzoBaseVM = ViewModelProvider(this)[RecommViewModel::class.java]

    override fun getLayoutId(): Int = R.layout.activity_recom_anchor

    override fun getLoadTarget(): Any = this

    override fun initObserver() {
        (viewModel as RecommViewModel).banUserLiveData.observe(this, RecommObserver(this, 0))
        (viewModel as RecommViewModel).intLiveData.observe(this) {
            // Only the value 1 is acted on; any other value leaves the controls as they are.
            if (it == 1) {
                if (recommResponse?.res.isNullOrEmpty().not()) {
                    recommResponse?.let { response ->
                        val anchor = response.res[currentPosition]
                        // age and gender arrive as strings and are parsed with toInt, which throws
                        // on text that is not a number.
                        val userInfo = UserInfo2(
                            anchor.uid,
                            anchor.nickname,
                            anchor.avatar,
                            anchor.age.toInt(),
                            anchor.gender.toInt(),
                            1,
                        )
                        OzoIMDbHelper.getInstance().userDao()?.insert(userInfo)
                        // Recording the position lets playVideo restore the chat controls when the
                        // user swipes back to this anchor.
                        sayHiPositions.add(currentPosition)
                        showChatControls()
                    }
                }
            }
        }
        (viewModel as RecommViewModel).baseDataLiveData.observe(this, RecommObserver(this, 1))
        // Online-status changes and hang-up events come from keyed bus entries; like the view
        // model streams, each is wrapped in a RecommObserver with its own integer argument from 0
        // to 4.
        val liveDataBus = KeyedLiveDataStore.getInstance()
        liveDataBus.getOrCreateLiveData<Any?>("liveDataBusOnlineChange")
            .observe(this, RecommObserver(this, 2))
        (viewModel as RecommViewModel).freeCardLiveData.observe(this, RecommObserver(this, 3))
        liveDataBus.getOrCreateLiveData<Any?>("hang_up").observe(this, RecommObserver(this, 4))
    }

    override fun initData() {
        // Runs before anchorList is set, so it restores the greet-only controls without an
        // unread-count lookup.
        resetControls()
        recommResponse =
            intent.getSerializableExtra("bean") as OzoRecommAnchorBean?
        if (recommResponse == null) {
            // Without the extra, no adapters are built and no free-card request is made.
            return
        }
        var anchorUids = ""
        recommResponse?.res?.forEachIndexed { index, anchor ->
            anchorUids += "${anchor.uid}, "
            // 直接预加载当前视频
            val url = anchor.video
            // Each video is queued for preloading under its list index, so playVideo can later
            // fetch it through PreloadManager's proxy URL.
            PreloadManager.get(this).addPreloadTask(url, index)
        }
        anchorList = recommResponse!!.res
        anchorList?.let {
            if (it.isNotEmpty()) {
                // Online flags are taken once here; playVideo checks the status manager again each
                // time an item plays.
                anchorList?.forEach { anchor ->
                    anchor.online = OzoUserOnlineStatusManager.getInstance().isOnline(anchor.uid)
                }

                // Both adapters get the same list, so index i in the video list and in the avatar
                // strip is the same anchor.
                videoAdapter = RecommVideoAdapter(
                    this,
                    it,
                    getScreenWidth(),
                )
                findViewById<RecyclerView>(R.id.recy_video).adapter = videoAdapter

                recommAdapter = RecommAvatarAdapter(
                    this,
                    it,
                    this,
                )
                val layoutManager = LinearLayoutManager(
                    this,
                    RecyclerView.HORIZONTAL,
                    false,
                )
                findViewById<RecyclerView>(R.id.recy_recomm).layoutManager = layoutManager
                findViewById<RecyclerView>(R.id.recy_recomm).adapter = recommAdapter
                // Highlights the first avatar to match the video list, which starts at item 0.
                recommAdapter!!.selectItem(0)
            }
        }

        (viewModel as RecommViewModel).getFreeCard()
        val event = JSONObject()
        event.put("action", "推荐页面")
        event.put("anchor_uid", anchorUids)
    }

    override fun initView() {
        // The custom layout manager reports to this activity through snapListener; setHasFixedSize
        // tells RecyclerView that adapter changes will not resize the list itself.
        val layoutManager = OzoHorVideoLayoutManager(
            this,
            RecyclerView.HORIZONTAL,
            false,
        )
        layoutManager.snapListener = this
        findViewById<RecyclerView>(R.id.recy_video).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.recy_video).setHasFixedSize(true)
        findViewById<AppCompatTextView>(R.id.iv_love)?.setOnClickListener(object : DebouncedClickListener() {

            override fun onSafeClick(v: View?) {
                // Disables the button so repeated taps cannot send more greetings. In this handler
                // it is re-enabled only when there is no anchor to greet; resetControls enables it.
                findViewById<AppCompatTextView>(R.id.iv_love).isEnabled = false
                val event = JSONObject()
                event.put("action", "点击sayHi")
                var anchorUid = ""
                anchorList?.let {
                    if (it.isNotEmpty()) {
                        // The greeting targets the anchor at currentPosition; the button stays
                        // disabled until resetControls runs.
                        anchorUid = it[currentPosition].uid
                        (viewModel as RecommViewModel).sayHi(anchorUid, "推荐六合一", 0)
                    } else {
                        findViewById<AppCompatTextView>(R.id.iv_love).isEnabled = true
                    }
                } ?: run {
                    findViewById<AppCompatTextView>(R.id.iv_love).isEnabled = true
                }

                event.put("anchor_uid", anchorUid)
            }
        })
        findViewById<AppCompatTextView>(R.id.btn_chat)?.setOnClickListener(object : DebouncedClickListener() {

            override fun onSafeClick(v: View?) {
                val event = JSONObject()
                event.put("action", "点击私信")
                var anchorUid = ""
                anchorList?.let {
                    if (it.isNotEmpty()) {
                        anchorUid = it[currentPosition].uid
                        // Opens the private conversation with the current anchor, passing its
                        // nickname as the "title" extra; an empty or missing list does nothing.
                        RouteUtils.routeToConversationActivity(
                            this@RecommAnchorOzoActivity,
                            Conversation.ConversationType.PRIVATE,
                            it[currentPosition].uid,
                            bundleOf("title" to it[currentPosition].nickname),
                        )
                    }
                }

                event.put("anchor_uid", anchorUid)
            }
        })
        findViewById<AppCompatTextView>(R.id.tv_start_video)?.setOnClickListener(object : DebouncedClickListener() {

            override fun onSafeClick(v: View?) {
                // Only the ban check is requested when permissions are present; otherwise all
                // permissions are requested under permissionRequestCode, and the user must tap
                // again afterwards.
                if (EasyPermissions.hasPermissions(this@RecommAnchorOzoActivity, *permissions)) {
                    // 拥有权限，检查屏蔽状态
                    (viewModel as RecommViewModel).getBanUser("2")

                    val event = JSONObject()
                    event.put("action", "点击视频")
                    var anchorUid = ""
                    anchorList?.let {
                        if (it.isNotEmpty()) {
                            anchorUid = it[currentPosition].uid
                        }
                    }
                    event.put("anchor_uid", anchorUid)
                } else {
                    // 没有权限，申请权限
                    EasyPermissions.requestPermissions(
                        this@RecommAnchorOzoActivity,
                        "need permissions",
                        permissionRequestCode,
                        *permissions,
                    )
                }
            }
        })
        findViewById<AppCompatTextView>(R.id.home).setOnClickListener(
            GenericClickListener(this),
        )
    }

    /**
     * Stops the player at pos and returns that item to its cover-and-avatar state. Nothing happens
     * for NO_POSITION, for an item that is not laid out, or for a pos at or past the adapter's
     * item count.
     */
    override fun onRoomStatus(status: Boolean, pos: Int) {
        if (pos != RecyclerView.NO_POSITION) {
            // 获取当前视频滚动到的ItemView
            val v = findViewById<RecyclerView>(R.id.recy_video).layoutManager!!.findViewByPosition(
                pos,
            )
            if (v != null && pos < videoAdapter!!.itemCount) {
                // 当前ItemView的ViewHolder
                val viewHolder =
                    findViewById<RecyclerView>(R.id.recy_video).getChildViewHolder(v) as RecommVideoAdapter.VideoViewHolder
                // release frees the player, whereas pauseVideo only pauses so that onResume can
                // resume it.
                viewHolder.videoView?.release()
                viewHolder.coverImage?.visibility = View.VISIBLE
                viewHolder.videoView?.visibility = View.GONE
                viewHolder.loadingBar?.visibility = View.INVISIBLE
                viewHolder.avatarImage?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The item is taken from the first attached child of the video list rather than from pos: its
     * adapter position becomes currentPosition, the matching avatar is highlighted and its video
     * starts.
     */
    override fun onSelectChanged(pos: Int, isSelect: Boolean) {
        val itemView = findViewById<RecyclerView>(R.id.recy_video).getChildAt(0)

        if (itemView != null) {
            val vH =
                findViewById<RecyclerView>(R.id.recy_video).getChildViewHolder(itemView) as RecommVideoAdapter.VideoViewHolder
            currentPosition =
                findViewById<RecyclerView>(R.id.recy_video).getChildAdapterPosition(itemView)
            recommAdapter!!.selectItem(currentPosition)
            playVideo(vH, anchorList!![currentPosition].video)
        }
    }

    /**
     * An avatar tap pauses the visible video and jumps the video list without animation; playback
     * of the new item is not started here. Tapping the current avatar again does nothing.
     */
    override fun onItemSelected(pos: Int) {
        if (currentPosition != pos) {
            currentPosition = pos
            pauseVideo()
            findViewById<RecyclerView>(R.id.recy_video).scrollToPosition(pos)
        }
    }

    override fun handleCode(code: Int) {
        // 无操作
    }

    /**
     * Swaps the greet button for the chat and video buttons. Like resetControls, it then asks
     * RongIM for the current anchor's unread private-message count, with UnreadCountCallback
     * handling the answer.
     */
    fun showChatControls() {
        findViewById<AppCompatTextView>(R.id.iv_love)?.visibility = View.INVISIBLE
        findViewById<AppCompatTextView>(R.id.btn_chat)?.visibility = View.VISIBLE
        findViewById<AppCompatTextView>(R.id.tv_start_video)?.visibility = View.VISIBLE

        if (freeCardCount > 0) {
            findViewById<AppCompatTextView>(R.id.tv_recomm_free)?.visibility = View.VISIBLE
        } else {
            findViewById<AppCompatTextView>(R.id.tv_recomm_free)?.visibility = View.INVISIBLE
        }
        anchorList?.get(currentPosition)?.uid?.let {
            RongIM.getInstance().getUnreadCount(
                Conversation.ConversationType.PRIVATE,
                it,
                UnreadCountCallback(this),
            )
        }
    }

    /**
     * Restarts the first attached video item, using its adapter position to pick the URL, while
     * playVideo's controls and online label still follow currentPosition.
     */
    override fun onDismiss() {
        findViewById<RecyclerView>(R.id.recy_video).getChildAt(0)?.let {
            val vH =
                findViewById<RecyclerView>(R.id.recy_video).getChildViewHolder(it) as RecommVideoAdapter.VideoViewHolder
            val position = findViewById<RecyclerView>(R.id.recy_video).getChildAdapterPosition(it)
            playVideo(vH, anchorList!![position].video)
        }
    }

    /**
     * Pauses rather than releases, so onResume can resume the same player; the type check skips a
     * child whose holder is of another kind.
     */
    fun pauseVideo() {
        val itemView = findViewById<RecyclerView>(R.id.recy_video).getChildAt(0)
        if (itemView != null && findViewById<RecyclerView>(R.id.recy_video).getChildViewHolder(
                itemView,
            ) is RecommVideoAdapter.VideoViewHolder
        ) {
            val vH =
                findViewById<RecyclerView>(R.id.recy_video).getChildViewHolder(itemView) as RecommVideoAdapter.VideoViewHolder
            vH.videoView?.pause()
            vH.coverImage?.visibility = View.VISIBLE
            vH.videoView?.visibility = View.GONE
            vH.loadingBar?.visibility = View.INVISIBLE
            vH.avatarImage?.visibility = View.VISIBLE
        }
    }

    /**
     * Sets the controls from sayHiPositions at currentPosition, then mute, the online label and
     * looping playback through PreloadManager's proxy URL.
     */
    fun playVideo(vH: RecommVideoAdapter.VideoViewHolder, url: String) {
        vH.loadingBar?.visibility = View.INVISIBLE
        vH.avatarImage?.visibility = View.VISIBLE
        if (sayHiPositions.contains(currentPosition)) {
            showChatControls()
        } else {
            resetControls()
        }
        // When enabled is true the player is muted and shows the mute icon; when it is false,
        // sound plays with the no-mute icon.
        vH.videoView.setMute(videoAdapter!!.enabled)
        if (!videoAdapter!!.enabled) {
            vH.voiceIcon?.setImageResource(R.mipmap.icon_no_mute_btn)
        } else {
            vH.voiceIcon?.setImageResource(R.mipmap.icon_mute_btn)
        }
        if (OzoUserOnlineStatusManager.getInstance().isOnline(anchorList!![currentPosition].uid)) {
            vH.onlineText?.visibility = View.VISIBLE
        } else {
            vH.onlineText?.visibility = View.INVISIBLE
        }
        PreloadManager.get(this).getProxyUrl(url)

        vH.videoView.setUrl(PreloadManager.get(this).getProxyUrl(url))
        vH.videoView.setLooping(true)
        vH.videoView.start()
        // A new PlayStateListener is set on each play; it keeps the cover shown until the player
        // reports the state it waits for.
        vH.videoView.setOnStateChangeListener(
            PlayStateListener(vH),
        )
    }

    // 请求视频通话
    fun requestVideoCall() {
        (viewModel as RecommViewModel).requestVideoCall(
            anchorList!![currentPosition].uid,
            { data ->
                if (data.result == 1) {
                    // The level dialog appears whenever a positive video_limit exceeds the user's
                    // level: video_limit 5 with level 3 shows it, while level 5 or video_limit 0
                    // goes on to the waiting screen.
                    if (data.video_limit > 0 && data.video_limit > data.level) {
                        LevelLimitDialog(
                            data.video_limit_text,
                            this@RecommAnchorOzoActivity,
                        ).show()
                    } else if (anchorList.isNullOrEmpty().not()) {
                        // The waiting route receives the current anchor's uid, avatar, nickname,
                        // gender and age, with the same scenario 5 used for the charge route.
                        OzoBaseApplication.getInstance().currentPageName = "六人推荐页"
                        ARouter.getInstance().build("/video/waiting")
                            .withString("uid", anchorList!![currentPosition].uid)
                            .withString("type", "from")
                            .withString("method", "0")
                            .withString("userbg", anchorList!![currentPosition].avatar)
                            .withString("username", anchorList!![currentPosition].nickname)
                            .withString("gender", anchorList!![currentPosition].gender)
                            .withString("age", anchorList!![currentPosition].age)
                            .withString("scenario", "5")
                            .navigation()
                    }
                } else {
                    // Any result other than 1 is tracked as a failed paid video_chat with zero
                    // duration, then leads to the charge page and recharge toast, as in checkFail.
                    OzoBaseApplication.getInstance().pageUrl = "popup_nodia"
                    val targetUid = anchorList?.get(currentPosition)?.uid ?: ""
                    val properties = JSONObject()
                    properties.put("target_UID", targetUid)
                    properties.put("scenario", "六人推荐页")
                    properties.put("is_success", false)
                    properties.put("is_answer", false)
                    properties.put("call_fail_reason", "钻石不足")
                    properties.put("type", "付费")
                    properties.put("duration", 0)
                    properties.put("end_with_me", true)
                    properties.put("is_sufficient", false)
                    SensorsDataAPI.sharedInstance().track("video_chat", properties)
                    ARouter.getInstance()
                        .build("/video/charge")
                        .withString("scenario", "5")
                        .navigation()
                    ToastUtils.showFormatted(OzoBaseApplication.getInstance().getString(R.string.common_consume_recharge_toast))
                }
            },
            { checkFail(it) },
        )
        // Runs as soon as the request is issued, not from the result callbacks.
        findViewById<AppCompatTextView>(R.id.tv_start_video)?.setEnabled(true)
    }

    /**
     * Restores the greet-only state: the greet button is visible and enabled, and the chat, video
     * and free-card controls are hidden.
     */
    fun resetControls() {
        findViewById<AppCompatTextView>(R.id.iv_love)?.visibility = View.VISIBLE
        findViewById<AppCompatTextView>(R.id.iv_love)?.isEnabled = true
        findViewById<AppCompatTextView>(R.id.btn_chat)?.visibility = View.INVISIBLE
        findViewById<AppCompatTextView>(R.id.tv_start_video)?.visibility = View.INVISIBLE
        findViewById<AppCompatTextView>(R.id.tv_recomm_free)?.visibility = View.INVISIBLE
        anchorList?.get(currentPosition)?.uid?.let {
            RongIM.getInstance().getUnreadCount(
                Conversation.ConversationType.PRIVATE,
                it,
                UnreadCountCallback(this),
            )
        }
    }

    /**
     * Shows a holder's video when playback reports state 7 by hiding the cover, loading bar and
     * avatar; every other play state, and every player-state change, is ignored.
     */
    class PlayStateListener(private val holder: RecommVideoAdapter.VideoViewHolder) :
        BaseVideoView.OnStateChangeListener {
        override fun onPlayerStateChanged(playerState: Int) {}

        override fun onPlayStateChanged(playState: Int) {
            when (playState) {
                // 缓冲完成后显示视频
                7 -> {
                    holder.coverImage?.visibility = View.GONE
                    holder.videoView?.visibility = View.VISIBLE
                    holder.loadingBar?.visibility = View.INVISIBLE
                    holder.avatarImage?.visibility = View.INVISIBLE
                }
            }
        }
    }

    /**
     * Releases only the first attached item's player and forgets which positions were greeted.
     */
    override fun onDestroy() {
        super.onDestroy()
        findViewById<RecyclerView>(R.id.recy_video).getChildAt(0)?.let {
            if (findViewById<RecyclerView>(R.id.recy_video).getChildViewHolder(it) is RecommVideoAdapter.VideoViewHolder) {
                val vH =
                    findViewById<RecyclerView>(R.id.recy_video).getChildViewHolder(it) as RecommVideoAdapter.VideoViewHolder
                vH.videoView.release()
            }
        }
        sayHiPositions.clear()
    }

    override fun onPause() {
        super.onPause()
        // Pauses the first attached item so it can be picked up in onResume.
        pauseVideo()
    }

    /**
     * Resumes the first attached item and gives it a VideoStateListener, where playVideo uses
     * PlayStateListener instead.
     */
    override fun onResume() {
        super.onResume()
        findViewById<RecyclerView>(R.id.recy_video).getChildAt(0)?.let {
            if (findViewById<RecyclerView>(R.id.recy_video).getChildViewHolder(it) is RecommVideoAdapter.VideoViewHolder) {
                val vH = findViewById<RecyclerView>(R.id.recy_video).getChildViewHolder(
                    it,
                ) as RecommVideoAdapter.VideoViewHolder
                vH.videoView.resume()
                vH.videoView.setOnStateChangeListener(
                    VideoStateListener(vH),
                )
            }
        }
    }

    /** The views of the layout, typed as the screen's code reads them (not null-checked). */
    @Suppress("UNCHECKED_CAST")
    override fun <T : View> findViewById(id: Int): T = super.findViewById<T>(id) as T

    /**
     * Views found through findViewCached stay here for the life of the activity.
     */
    val viewCache = mutableMapOf<Int, View>()

    /**
     * Only non-null results are stored, so an id with no view is looked up again on every call.
     */
    fun findViewCached(id: Int): View? {
        return viewCache[id] ?: findViewById<View>(id)?.also {
            viewCache[id] = it
        }
    }
}

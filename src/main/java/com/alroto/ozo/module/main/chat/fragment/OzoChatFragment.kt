/*
 * Extends the IM kit's conversation screen with custom input controls, extra boards, message-card
 * actions and a consume request for each outgoing message. onViewCreated reads targetId and
 * ConversationType from the host activity's intent first, because almost every later step branches
 * on them. It then wires view models, string-keyed shared LiveData and view clicks to
 * ChatFragmentObserver and ChatClickHandler objects that each take this fragment and an index.
 * Private fields of InputPanel and RongExtension are read through reflection to get the extension
 * view model and the board container that the gift, quick-reply and extra boards draw into. Every
 * send path (text, image, video, voice) puts user_area and an MD5 msgSignature into the message
 * extra. When the account gender is not "2", a send listener uses that signature to submit a
 * consume request, guarded by ChatCacheUtils marks so that a signature already marked is skipped.
 */
package com.alroto.ozo.module.main.chat.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ozo.api.OzoApi
import app.ozo.callback.ActionCallback
import app.ozo.callback.CallbackAdapter2
import board.ChatExtraBoard
import app.pay.callbacks.KeyedLiveDataStore
import chat.observer.ChatClickHandler
import chat.observer.ChatFragmentObserver
import chat.observer.LevelLimitDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.alroto.ozo.libozocommon.base.OzoBaseApplication
import com.alroto.ozo.libozocommon.bean.user.OzoMineSocialBean
import com.alroto.ozo.libozocommon.constant.OzoConsumeType
import com.alroto.ozo.libozocommon.im.manager.OzoSendImMsgManager
import com.alroto.ozo.libozocommon.manager.OzoAccountManager
import com.alroto.ozo.libozocommon.manager.OzoRequestErrorCodeManager
import com.alroto.ozo.libozocommon.net.OzoSingleViewModel
import com.alroto.ozo.libozocommon.net.RequestFail
import com.alroto.ozo.libozocommon.widget.CustomImageView
import com.alroto.ozo.libozocommon.widget.gift.OzoGiftPluginBoard
import com.alroto.ozo.module.main.R
import com.alroto.ozo.module.main.activity.MessageCommentActivity
import com.alroto.ozo.module.main.activity.OzoAnchorChatActivity
import com.alroto.ozo.module.main.adapter.OzoChatSocialAdapter
import com.alroto.ozo.module.main.chat.ChatOzoActivity
import com.alroto.ozo.module.main.chat.OzoChatViewModel
import com.alroto.ozo.module.main.detail.MainDetailPageOzoActivity
import com.zallevio.lib.im.IMOzoHelper
import com.zallevio.lib.im.manager.OzoImUserManager
import com.zallevio.lib.im.ry.message.CommentAudioMessage
import com.zallevio.lib.im.ry.message.CommentMessage
import com.zallevio.lib.im.ry.message.CustomLocalVoiceMessage
import com.zallevio.lib.im.ry.message.CustomOzoSayHiVoiceMessage
import com.zallevio.lib.im.ry.message.CustomQuickTextMessage
import com.zallevio.lib.im.ry.message.OzoBlockVoiceMessage
import com.zallevio.lib.im.ry.message.OzoCustomGiftMessage
import com.zallevio.lib.im.ry.message.OzoCustomSysNoticeMessage
import com.zallevio.lib.im.ry.message.OzoIMTipMessage
import com.zallevio.lib.im.ry.message.OzoReceivePlayFromMessage
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import app.ui.dialog.CenterDialog
import image.GlideImageLoader
import io.rong.imkit.MessageItemLongClickAction
import io.rong.imkit.MessageItemLongClickActionManager
import io.rong.imkit.RongIM
import io.rong.imkit.config.RongConfigCenter
import io.rong.imkit.conversation.ConversationFragment
import io.rong.imkit.conversation.extension.RongExtension
import io.rong.imkit.conversation.extension.RongExtensionViewModel
import io.rong.imkit.conversation.extension.component.inputpanel.InputPanel
import io.rong.imkit.manager.AudioPlayManager
import io.rong.imkit.manager.AudioRecordManager
import io.rong.imkit.model.UiMessage
import io.rong.imkit.picture.PictureSelector
import io.rong.imkit.picture.config.PictureMimeType
import io.rong.imkit.picture.entity.LocalMedia
import io.rong.imlib.MD5
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.message.SightMessage
import io.rong.message.TextMessage
import java.lang.reflect.Field
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import chat.LayoutChangeListener
import app.network.RetrofitHolder
import org.json.JSONObject
import app.quickreply.QuickReplyPanel
import pub.devrel.easypermissions.EasyPermissions
import quick.QuickReplyAdapter
import reply.QuickReplyItemClickListener
import app.util.DeviceInfo2
import utils.ChatCacheUtils
import utils.ResourceUtils
import app.util.ToastUtils
import utils.TrackUtils
import app.util.DebouncedClickListener

/**
 * The host must be a ChatOzoActivity whose intent carries targetId and ConversationType. The
 * lateinit fields below are set in onViewCreated, so reading them earlier throws
 * UninitializedPropertyAccessException.
 */
class OzoChatFragment : ConversationFragment() {
    /**
     * Read from the intent extra "targetId". A missing extra becomes the string "null", because
     * toString() is called on the nullable result. It is the peer or group id in every send and
     * request.
     */
    lateinit var targetId: String
    /**
     * Set by the -14 card click from the notice's to_uid, right before getFlowClick is requested
     * for that uid.
     */
    @JvmField var anchorUid: String? = null
    /**
     * Created only for private chats. The -13 card click scans its data for the social entry whose
     * method matches the card's method.
     */
    @JvmField var socialAdapter: OzoChatSocialAdapter? = null
    /**
     * Only the value "group" is checked. Any other string, including "null" from a missing extra,
     * takes the private-chat branches.
     */
    lateinit var conversationType: String
    /**
     * Scoped to this fragment through ViewModelProvider(this), so it is not shared with the
     * activity.
     */
    lateinit var mViewModel: OzoChatFragmentViewModel
    /**
     * Scoped to the host activity, so the activity and this fragment see the same instance.
     */
    var activityViewModel: OzoChatViewModel? = null
    /**
     * Taken from rongExtension in onViewCreated. It stays null when there is no extension, and
     * every use goes through ?.
     */
    var inputPanel: InputPanel? = null
    @JvmField var headerTextView: AppCompatTextView? = null
    var quickRecyclerView: RecyclerView? = null
    var commonImageView: ImageView? = null
    var freeTextView: AppCompatTextView? = null

    /**
     * Found in the input panel root. billingHideViews makes it INVISIBLE in group chats.
     */
    var giftTipView: AppCompatTextView? = null
    /**
     * This and the two boards below are built only when the reflected board container is non-null.
     * Otherwise they remain null and the observers attached through them are skipped.
     */
    var giftPluginBoard: OzoGiftPluginBoard? = null
    var customBoard: QuickReplyPanel? = null
    var extraBoard: ChatExtraBoard? = null
    /**
     * Read-only alias that returns whatever extraBoard currently holds, null included.
     */
    val boardView: ChatExtraBoard? get() = extraBoard
    /**
     * The extension's private board container, obtained by reflection in onViewCreated.
     */
    var boardContainer: ViewGroup? = null
    /**
     * The kit's input box (edit_btn), capped at 150 characters. sendTextMessage reads it and
     * clears it.
     */
    var inputEditText: EditText? = null
    var quickAdapter: QuickReplyAdapter? = null
    var retryCount = 0
    var addButton: ImageView? = null
    var addTaskView: View? = null
    /**
     * Set to true when targetId is in the account's cachedUids, at the same moment the gift icon
     * is swapped for its gray image.
     */
    var isGiftDisabled:Boolean = false
    var giftButton: ImageView? = null
    var giftContainerView: View? = null
    @JvmField var titleTextView: AppCompatTextView? = null
    /**
     * Copied as msgIntercept into the extra JSON of every text message built by sendTextMessage.
     */
    var msgInterceptFlag = "1"
    /**
     * Fallback text that is sent when the input box is empty. sendTextMessage resets it to an
     * empty string once non-empty content was sent.
     */
    var draftText: String? = ""
    var pendingText = ""
    var clickCount = 0
    var chatDialog: CenterDialog? = null

    // Delayed consume jobs keyed by message signature
    val pendingJobs = mutableMapOf<String, Any>()

    /**
     * Set by casting requireActivity(). A host of another type throws ClassCastException in
     * onViewCreated.
     */
    var chatActivity: ChatOzoActivity? = null

    @JvmField var lastSendTime = 0L

    /** The window's bottom inset with no keyboard up (a navigation bar), left out of the board's height. */
    @JvmField var pendingIndex = 0

    lateinit var selectedUids: List<String>

    /**
     * Installs MessageViewClickProcessor on RongConfigCenter's conversation config in onCreate,
     * ahead of onViewCreated. The config is reached through the static RongConfigCenter, so the
     * setting is not tied to this fragment instance.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        RongConfigCenter.conversationConfig()
            .setViewModelProcessor(MessageViewClickProcessor())
    }

    /**
     * Recomputed on every read. It looks up the private mExtensionViewModel field of InputPanel
     * and reads it from the current extension's input panel. It returns null when the extension or
     * its input panel is null.
     */
    val fragmentExtensionViewModel: RongExtensionViewModel? get() {
        val clazz: Class<*> = InputPanel::class.java
        // The extension view model is private in InputPanel
        val field = clazz.getDeclaredField("mExtensionViewModel")
        // The field is private, so access checks are turned off before field.get. Without this,
        // get throws IllegalAccessException.
        field.setAccessible(true)
        return if (getRongExtension() == null || getRongExtension()
                .getInputPanel() == null
        ) {
            null
        } else field.get(getRongExtension().getInputPanel()) as RongExtensionViewModel
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Removes the global layout listener added in onViewCreated. Removal matches by instance, so
     * the same stored layoutListener object must be passed here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        val activity = getActivity()
        if (activity != null) {
            activity.getWindow().getDecorView().getViewTreeObserver()
                .removeOnGlobalLayoutListener(layoutListener)
        }
    }

    override fun onDetach() {
        super.onDetach()
    }

    /**
     * Handles the gallery result from openGalleryPicker (request code 110). Other request codes
     * get only the super call.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // The trailing else belongs to this resultCode check, so any non-OK result for 110 is
            // tracked as a failed send_photo event.
            110 -> if (resultCode == Activity.RESULT_OK) {
                val result = PictureSelector.obtainMultipleResult(data)
                // Only the first selected item is used; the picker is opened with maxSelectNum(1).
                val media = result[0] as LocalMedia
                val mimeType = media.mimeType
                if (mimeType.startsWith("image")) {
                    val path = media.path
                    val uri = Uri.parse(
                        if (!path.startsWith("content://") && !path.startsWith("file://")) "file://$path" else path
                    )
                    // pageUrl is set only when the account gender is not "2".
                    if ("2" != OzoAccountManager.getInstance().gender) {
                        OzoBaseApplication.getInstance().pageUrl = "voice_nodia"
                    }

                    // The group and private branches build the same extra. They differ only in the
                    // conversation type passed to sendImageMessage.
                    if (conversationType == "group") {
                        // The picker's original-image flag is passed through as the full-size
                        // flag.
                        val isFull = media.isOriginal
                        val jsonObject = JSONObject()
                        jsonObject.put("user_area", OzoAccountManager.getInstance().area)
                        // The signature input is uid + targetId + current millis. For example,
                        // "u1" + "t9" + 123 gives "u1t9123" before MD5. The send listener later
                        // reads msgSignature back from the extra to key its consume job.
                        val signature =
                            OzoAccountManager.getInstance().uid + targetId + System.currentTimeMillis()

                        jsonObject.put(
                            "msgSignature", MD5.encrypt(signature)
                        )
                        OzoSendImMsgManager.instance.sendImageMessage(
                            uri, targetId, isFull, jsonObject.toString(), Conversation.ConversationType.GROUP
                        )
                    } else {
                        val isFull = media.isOriginal
                        val jsonObject = JSONObject()
                        jsonObject.put("user_area", OzoAccountManager.getInstance().area)
                        val signature =
                            OzoAccountManager.getInstance().uid + targetId + System.currentTimeMillis()

                        jsonObject.put(
                            "msgSignature", MD5.encrypt(signature)
                        )
                        OzoSendImMsgManager.instance.sendImageMessage(
                            uri, targetId, isFull, jsonObject.toString(), Conversation.ConversationType.PRIVATE
                        )
                    }


                } else if (mimeType.startsWith("video")) {
                    var uri = Uri.parse(media.path)
                    if (TextUtils.isEmpty(uri.scheme)) {
                        uri = Uri.parse("file://" + media.path)
                    }
                    if ("2" != OzoAccountManager.getInstance().gender) {
                        OzoBaseApplication.getInstance().pageUrl = "msg_nodia"
                    }
                    // The picker's duration is narrowed to Int for SightMessage.obtain.
                    val durationSecond = media.duration.toInt()
                    val jsonObject = JSONObject()
                    jsonObject.put("user_area", OzoAccountManager.getInstance().area)
                    val signature =
                        OzoAccountManager.getInstance().uid + targetId + System.currentTimeMillis()

                    jsonObject.put(
                        "msgSignature", MD5.encrypt(signature)
                    )
                    // The video is sent only when the URI string is non-empty. Its extra carries
                    // the same user_area and msgSignature fields as images.
                    if (!uri.toString().isNullOrEmpty()) {
                        val msg = SightMessage.obtain(uri, durationSecond)
                        msg.extra = jsonObject.toString()
                        OzoSendImMsgManager.instance.sendMessage(Conversation.ConversationType.PRIVATE, targetId, msg)
                    }
                }

            } else {
                val jsonObject = JSONObject()
                jsonObject.put("is_success", false)
                jsonObject.put("fail_reason", "自己取消")
                jsonObject.put("target_UID", targetId)
                SensorsDataAPI.sharedInstance().track("send_photo", jsonObject)
            }
        }
    }

    /**
     * onViewCreated always installs a VoiceSendIntercept. Here one is installed again only when
     * the AudioRecordManager singleton holds none, so an existing intercept is left in place
     * whoever set it.
     */
    override fun onResume() {
        super.onResume()
        if (AudioRecordManager.getInstance().sendIntercept == null) {
            AudioRecordManager.getInstance()
                .setSendIntercept(VoiceSendIntercept(targetId, chatActivity, conversationType))
        }
        // The input panel and the message view model both get the same setSmallWindow flag, read
        // from the application's isForeground field on each resume.
        inputPanel?.let {
            it.setSmallWindow(OzoBaseApplication.getInstance().isForeground)
        }
        mMessageViewModel?.let {
            it.setSmallWindow(OzoBaseApplication.getInstance().isForeground)
        }
    }

    /**
     * From API 33 the three READ_MEDIA permissions replace WRITE_EXTERNAL_STORAGE. sendVideoQuest
     * needs every entry granted before it starts a call.
     */
    val permissionsArray: Array<String> = if (Build.VERSION.SDK_INT >= 33) {
        // android 13
        arrayOf(
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_AUDIO
        )
    } else arrayOf(
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.CAMERA,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )


    /**
     * Order matters here: chatActivity, targetId and conversationType are set first, because
     * nearly every later step branches on them or passes them on.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        chatActivity = requireActivity() as ChatOzoActivity
        targetId = activity?.intent?.getStringExtra("targetId").toString()
        conversationType = activity?.intent?.getStringExtra("ConversationType").toString()
        // Replaces any voice intercept on the AudioRecordManager singleton with one bound to this
        // chat's target and type.
        AudioRecordManager.getInstance()
            .setSendIntercept(VoiceSendIntercept(targetId, chatActivity, conversationType))
        // 获取 ViewModel 实例
        mViewModel = ViewModelProvider(this)[OzoChatFragmentViewModel::class.java]
        // run on a null activity yields null. That leaves activityViewModel null and skips the
        // calls made through ?.
        activityViewModel = activity?.run {
            ViewModelProvider(this)[OzoChatViewModel::class.java]
        }
        // Friend level is requested only for private chats.
        if (conversationType != "group"){
            activityViewModel?.getFriendLevel(targetId)
        }

        rongExtension?.let {
            inputPanel = it.inputPanel
        }

        // Package name of the app context, or an empty string when the context is null. For
        // private chats, the free card is fetched in every package except the one compared below.
        val pkg = DeviceInfo2.appContext?.run {
            packageManager.getPackageInfo(packageName, 0).packageName
        } ?: ""
        if ("com.ts.lisa.live.anchor" != pkg) {
            if (conversationType != "group"){
                mViewModel.getFreeCard()
            }
        }
        // This observer is attached whether or not getFreeCard was requested above.
        mViewModel.freeCard.observe(viewLifecycleOwner, ChatFragmentObserver(this, 0))

        // The standard tip is requested only for private chats, for ids not starting with "admin",
        // and for targets outside cachedUids (or any target when cachedUids is null). It is also
        // requested only while ChatCacheUtils reports a first chat. For example, "admin1" or a
        // cached uid never gets it.
        if(!targetId.startsWith("admin")){
            if(conversationType != "group") {
                val officialUids = OzoAccountManager.getInstance().cachedUids
                if (officialUids != null) {
                    if (!officialUids.contains(targetId)) {
                        if (ChatCacheUtils.isFirstChat(targetId)) {
                            mViewModel.getStandardTip()
                        }
                    }
                } else if (ChatCacheUtils.isFirstChat(targetId)) {
                    mViewModel.getStandardTip()
                }
            }
        }


        // For targets in cachedUids, a local tip message is inserted as already sent. The
        // first-chat mark is then set, so reopening the chat does not insert it again.
        val isOfficial = OzoAccountManager.getInstance().cachedUids?.contains(targetId) == true
        if(isOfficial) {
            if (ChatCacheUtils.isFirstChat(targetId)) {
                val message = OzoIMTipMessage.obtain(getString(R.string.chat_official_account_tip))
                RongIM.getInstance().insertOutgoingMessage(
                    Conversation.ConversationType.PRIVATE, targetId, Message.SentStatus.SENT, message, null
                )
                ChatCacheUtils.markFirstChat(targetId)
            }
        }

        // Each source gets its own ChatFragmentObserver on this fragment, with a different index
        // per source.
        mViewModel.standardTip.observe(viewLifecycleOwner, ChatFragmentObserver(this, 7))
        mViewModel.quickBean.observe(viewLifecycleOwner, ChatFragmentObserver(this, 12))
        mViewModel.applyAccount.observe(viewLifecycleOwner, ChatFragmentObserver(this, 13))
        mViewModel.blackSet.observe(viewLifecycleOwner, ChatFragmentObserver(this, 14))


        // Loaded now for the header avatar below. It may be null, and then no avatar image is
        // loaded.
        val imUtil = OzoImUserManager.getInstance()
        val cacheUserInfo = imUtil.loadUser(targetId)

        // 获取Decor的View
        getActivity()?.window?.decorView
            ?.viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)

        // Looked up in the input panel root. It is null if the panel or the view is missing, and
        // the length filter below is then skipped too.
        inputEditText = inputPanel?.rootView?.findViewById<EditText>(R.id.edit_btn)

        // Limit the input to 150 characters
        inputEditText?.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(150)))


        // The board container is private in RongExtension
        val field: Field = RongExtension::class.java.getDeclaredField("mBoardContainer")
        // The field is private, so access is enabled first. The read itself runs only when an
        // extension exists.
        field.isAccessible = true
        val boardContainer =
            if (getRongExtension() != null) field[getRongExtension()] as ViewGroup else null
        this.boardContainer = boardContainer
        // Boards are created only when a container exists. Otherwise giftPluginBoard, customBoard
        // and extraBoard stay null.
        if (boardContainer != null) {
            this.giftPluginBoard =
                OzoGiftPluginBoard(requireContext(), boardContainer, this, this, R.mipmap.bg_pic_line_com)
            this.customBoard = QuickReplyPanel(requireContext(), boardContainer, this, this)
            this.extraBoard = ChatExtraBoard(requireContext(), boardContainer)
        }
        // Shared LiveData is looked up by string key, so whatever posts to it must use exactly the
        // same key. Observing with viewLifecycleOwner removes these observers when the view is
        // destroyed.
        KeyedLiveDataStore.getInstance().getOrCreateLiveData<Any>("liveDataBusConsumeSuccess")
            .observe(viewLifecycleOwner, ChatFragmentObserver(this, 15))
        //快捷回复
        KeyedLiveDataStore.getInstance().getOrCreateLiveData<Any>("quickreplyconolete")
            .observe(viewLifecycleOwner, ChatFragmentObserver(this, 16))
        KeyedLiveDataStore.getInstance().getOrCreateLiveData<Any>("charge_success")
            .observe(viewLifecycleOwner, ChatFragmentObserver(this, 17))
        KeyedLiveDataStore.getInstance().getOrCreateLiveData<Any>("hang_up")
            .observe(viewLifecycleOwner, ChatFragmentObserver(this, 18))
        KeyedLiveDataStore.getInstance().getOrCreateLiveData<Any>("message_receive_gift")
            .observe(viewLifecycleOwner, ChatFragmentObserver(this, 19))

        KeyedLiveDataStore.getInstance().getOrCreateLiveData<Any>("socialaccount")
            .observe(viewLifecycleOwner, ChatFragmentObserver(this, 1))

        // selectedGift and resultLiveData are observed only when their boards exist.
        giftPluginBoard?.selectedGift?.observe(
                viewLifecycleOwner, ChatFragmentObserver(this, 2)
            )
        customBoard?.resultLiveData?.observe(
            viewLifecycleOwner, ChatFragmentObserver(this, 3)
        )

        // The kit's voice toggle click is replaced by ChatClickHandler with index 0.
        inputPanel?.voiceToggleView?.setOnClickListener(
            ChatClickHandler(this, 0)
        )

        // Null when the reflected extension view model is unavailable. In that case, board open
        // and close changes are not observed.
        fragmentExtensionViewModel?.extensionBoardState?.observe(
            viewLifecycleOwner, ChatFragmentObserver(this, 4)
        )

        // Everything in the else branch depends on the input panel's root view, including the
        // banUser and groupAudio observers. None of it is wired when the root is null.
        val rvRootView = inputPanel?.rootView
        if (rvRootView == null) {
            // 如果为空，直接跳过这一段逻辑
        } else {
            rvRootView.findViewById<ImageView>(R.id.custom_image_btn)?.setOnClickListener(
                ChatClickHandler(this, 1)
            )
            mViewModel.banUser.observe(viewLifecycleOwner, ChatFragmentObserver(this, 5))
            mViewModel.groupAudio.observe(viewLifecycleOwner, ChatFragmentObserver(this, 6))

            freeTextView = rvRootView.findViewById(R.id.tv_im_free)
            freeTextView?.setText(R.string.im_free)

            giftTipView = rvRootView.findViewById(R.id.gift_tip_content)

            // Send taps go through onSafeClick to checkSendPermission rather than straight to a
            // send.
            rvRootView.findViewById<View>(R.id.send_rect)?.setOnClickListener(object : DebouncedClickListener() {
                override fun onSafeClick(view: View) { checkSendPermission() }
            })

            // The layout must contain custom_emoji_btn, or the !! throws NullPointerException. The
            // same holds for custom_video_btn and custom_gift_btn below.
            rvRootView.findViewById<ImageView>(R.id.custom_emoji_btn)!!.setOnClickListener(
                ChatClickHandler(this, 2)
            )

            // Quick replies scroll horizontally. Item clicks go to a QuickReplyItemClickListener
            // bound to this fragment.
            quickRecyclerView = rvRootView.findViewById(R.id.recy_top_quick)
            quickRecyclerView?.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            val adapter = QuickReplyAdapter(requireContext(), R.layout.item_quick_rely)
            quickAdapter = adapter
            adapter.onItemClickListener = QuickReplyItemClickListener(this@OzoChatFragment)
            quickRecyclerView?.adapter = adapter

            commonImageView = rvRootView.findViewById(R.id.iv_common)
            commonImageView?.setOnClickListener(ChatClickHandler(this, 3))

            // Group chats show a different icon on the same button, and its click below also
            // branches on the conversation type.
            if (conversationType == "group") {
                rvRootView.findViewById<ImageView>(R.id.custom_video_btn)!!.setImageResource(R.mipmap.btn_add_open_com)
            } else {
                rvRootView.findViewById<ImageView>(R.id.custom_video_btn)!!.setImageResource(R.mipmap.btn_video_com)
            }

            rvRootView.findViewById<ImageView>(R.id.custom_video_btn)?.setOnClickListener(object :
                DebouncedClickListener() {
                override fun onSafeClick(view: View) {
                    // Group: group audio starts only when isForeground is false and the group's
                    // audio_ok is not true, after the root view is disabled and the keyboard and
                    // board are closed. Private: the same closing steps run, then loading is
                    // shown, getBanUser("2") is requested, and the root view is re-enabled right
                    // after the request is issued.
                    if (conversationType == "group") {
                        if (!OzoBaseApplication.getInstance().isForeground &&
                            chatActivity?.groupUserInfo?.audio_ok != true
                        ) {
                            rvRootView.isEnabled = false
                            fragmentExtensionViewModel?.setSoftInputKeyBoard(false)
                            fragmentExtensionViewModel?.extensionBoardState?.value = false
                            mViewModel.groupAudioStart(targetId)
                        }
                    } else {
                        rvRootView.isEnabled = false
                        fragmentExtensionViewModel?.setSoftInputKeyBoard(false)
                        fragmentExtensionViewModel?.extensionBoardState?.value = false
                        chatActivity?.let { it.showLoading() }
                        mViewModel.getBanUser("2")
                        rvRootView.isEnabled = true
                    }
                }
            })

            addButton = rvRootView.findViewById<ImageView>(R.id.custom_add_btn)
            addTaskView = rvRootView.findViewById(R.id.view_add_task)
            addButton?.setOnClickListener(ChatClickHandler(this, 4))

            // Targets in cachedUids get the gray gift icon and isGiftDisabled. The click handler
            // is still attached below.
            if (OzoAccountManager.getInstance().cachedUids?.contains(targetId) == true) {
                isGiftDisabled = true
                rvRootView.findViewById<ImageView>(R.id.custom_gift_btn)!!.setImageResource(R.mipmap.btn_gift_gray_main)
            }

            giftButton = rvRootView.findViewById(R.id.custom_gift_btn)
            giftContainerView = rvRootView.findViewById(R.id.view_gift)
            rvRootView.findViewById<ImageView>(R.id.custom_gift_btn)!!.setOnClickListener(
                ChatClickHandler(this, 5)
            )
        }

        // Private chats load social config and friend level and observe the results. Group chats
        // hide the billing views instead.
        if (conversationType != "group") {
            activityViewModel?.getSocialConfig()
            activityViewModel?.getFriendLevel(targetId)
            // Social UI
            socialAdapter = OzoChatSocialAdapter(requireContext())
            // activity.viewModel is cast to OzoChatViewModel; a value of another type throws
            // ClassCastException.
            chatActivity?.let { activity ->
                (activity.viewModel as OzoChatViewModel).socialConfigLiveData.observe(viewLifecycleOwner, ChatFragmentObserver(this, 20))
            }

            activityViewModel?.friendLevel?.let { sm ->
                sm.observe(viewLifecycleOwner, ChatFragmentObserver(this, 21))
            }

            // This is a second observer on applyAccount, bound to the activity's lifecycle rather
            // than the view's. It stays registered after this fragment's view is destroyed, for as
            // long as the activity lives.
            mViewModel.applyAccount.observe(requireActivity(), ChatFragmentObserver(this, 22))
        } else {
            // Runs after the views were found above. The non-null checks inside therefore pass
            // when the input root existed.
            billingHideViews()
        }

        // Skipped for "admin1". The check-profile text follows gender "1" versus any other value.
        // The avatar is loaded only when cached user info exists.
        if (targetId != "admin1") {
            val header = LayoutInflater.from(requireContext()).inflate(R.layout.item_header_message, view as ViewGroup, false)
            val avatar = header.findViewById<CustomImageView>(R.id.profile_avatar)
            cacheUserInfo?.let { GlideImageLoader.getInstance().loadImage(requireContext(), it.avatar, avatar) }
            val tvCheck = header.findViewById<AppCompatTextView>(R.id.tv_profile_check)!!
            if ("1" == OzoAccountManager.getInstance().gender) tvCheck.setText(R.string.check_her_profile) else tvCheck.setText(R.string.check_his_profile)
            avatar?.setOnClickListener(ChatClickHandler(this, 6))
        }

        mViewModel.flowClick.observe(viewLifecycleOwner, ChatFragmentObserver(this, 8))
        KeyedLiveDataStore.getInstance().getOrCreateLiveData<Any>("liveDataBusMessageChange")
            .observe(viewLifecycleOwner, ChatFragmentObserver(this, 9))
        KeyedLiveDataStore.getInstance().getOrCreateLiveData<Any>("liveDataBusMessageStatusChange")
            .observe(viewLifecycleOwner, ChatFragmentObserver(this, 10))
        KeyedLiveDataStore.getInstance().getOrCreateLiveData<Any>("liveDataBusMessageUnlock")
            .observe(viewLifecycleOwner, ChatFragmentObserver(this, 11))
        // The kit's replay_cover view, if present, is hidden.
        view.findViewById<View>(R.id.replay_cover)?.visibility = View.GONE

        // The listener is installed only when gender is not "2". Assigning sendMsgListener
        // replaces whatever listener the shared OzoSendImMsgManager held before.
        if ("2" != OzoAccountManager.getInstance().gender) {
            val callback = object : OzoSendImMsgManager.SendMsgListener {
                // Send finished: the job scheduled under this message's signature is cancelled and
                // removed, so its delayed consume does not run. A missing or unparsable extra
                // yields an empty signature, and then nothing is done.
                override fun endSendMsg(message: Message, isText: Boolean) {
                    val signature = try { JSONObject(message.content.extra).optString("msgSignature") } catch (_: Exception) { "" }
                    if(!signature.isNullOrEmpty()) {
                        pendingJobs[signature]?.let { job -> (job as Job).cancel() }
                        pendingJobs.remove(signature)
                    }
                }

                // Send started: a job on GlobalScope runs sendChatMsg for this signature and is
                // stored in pendingJobs so that endSendMsg can cancel it. GlobalScope is not bound
                // to the fragment, so the job can outlive the view.
                override fun startSendMsg(message: Message, isText: Boolean) {
                    val signature = try { JSONObject(message.content.extra).optString("msgSignature") } catch (_: Exception) { "" }
                    if(!signature.isNullOrEmpty()) {
                        val job = GlobalScope.launch {
                            sendChatMsg(isText, message, signature)
                        }
                        pendingJobs[signature] = job
                    }
                    // Voice and image messages request the consume right away
                    if (!isText) {
                        // The signature is marked before submitting, so the delayed job later
                        // finds it consumed. Trace for an image with signature S: start marks S
                        // and submits; 3200 ms later sendChatMsg finds S marked and skips. Gift
                        // messages and empty signatures never submit on this path.
                        if(!ChatCacheUtils.isSignatureConsumed(signature) && message.content !is OzoCustomGiftMessage && signature.isNotEmpty()) {
                            ChatCacheUtils.markSignatureConsumed(signature)
                            val target = message.targetId
                            TrackUtils.trackMessageConsume(
                                "语音或者图片用户检查余额后主动请求",
                                target,
                                1,
                                signature,
                                "语音或者图片用户检查余额后主动请求",
                                "",
                                signature
                            )
                            // checkNotNull throws IllegalStateException when
                            // RetrofitHolder.retrofit is null.
                            val api = checkNotNull(RetrofitHolder.retrofit).create(OzoApi::class.java)
                            val request = OzoSendImMsgManager.instance.getMsgType(message)
                            // submitConsume gets the type from getMsgType, the signature, the
                            // target, an empty field and "4". The callback passed to
                            // requestShowFailed is empty.
                            val flowObservable = OzoSingleViewModel.applyIoMain(api.submitConsume(
                                request,
                                signature,
                                message.targetId,
                                "",
                                "4"
                            ))
                            OzoSingleViewModel.requestShowFailed(flowObservable) { }
                        }
                    }
                }
            }
            OzoSendImMsgManager.instance.sendMsgListener = callback
        }
    }

    /**
     * Opens the kit's gallery for one still image, with no GIFs and portrait orientation. The
     * result comes back to onActivityResult under request code 110.
     */
    fun openGalleryPicker() {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .loadImageEngine(RongConfigCenter.featureConfig().kitImageEngine)
            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            .videoDurationLimit(RongIMClient.getInstance().videoLimitTime)
            .maxSelectNum(1)
            .imageSpanCount(3)
            .isGif(false)
            .forResult(110)
    }


    /**
     * Only the four voice content types yield a URI, and for any other content nothing is played.
     * AudioPlayStateListener receives the message, this fragment and the content.
     */
    fun playVoiceMessage(message: UiMessage) {
        val content = message.message.content
        var uri: Uri? = null
        when (content) {
            is CustomOzoSayHiVoiceMessage -> {
                uri = content.uri
            }
            is OzoBlockVoiceMessage -> {
                uri = content.uri
            }
            is CustomLocalVoiceMessage -> {
                uri = content.uri
            }
            is CommentAudioMessage -> {
                uri = content.uri
            }
        }
        if(uri != null) {
            AudioPlayManager.getInstance().startPlay(
                context?.applicationContext, uri, true, AudioPlayStateListener(message, this, content)
            )
        }
    }

    /**
     * super runs first. The negative view ids below are matched afterwards, and ids not listed get
     * no extra handling.
     */
    override fun onViewClick(
        viewId: Int, message: UiMessage?
    ) {
        super.onViewClick(viewId, message)

        when (viewId) {
            -5 -> {
                if (message?.messageDirection == Message.MessageDirection.RECEIVE) {
                    OzoBaseApplication.getInstance().userNick = "聊天页面小头像"
                    val intent = Intent(getContext(), MainDetailPageOzoActivity::class.java)
                    intent.putExtra("uid", message.senderUserId)
                    startActivity(intent)
                }
            }


            -7 -> {
                // -7 acts only when isForeground is false.
                if (!OzoBaseApplication.getInstance().isForeground) {
                    val content = message?.message?.content
                    var uri: Uri? = null
                    var isVoiceMessage = true
                    when (content) {
                        is CustomOzoSayHiVoiceMessage -> {
                            uri = content.uri
                        }

                        is OzoBlockVoiceMessage -> {
                            uri = content.uri
                        }

                        is CustomLocalVoiceMessage -> {
                            uri = content.uri
                        }

                        is CommentAudioMessage -> {
                            uri = content.uri
                        }

                        else -> {
                            isVoiceMessage = false
                        }
                    }
                    // Tapping the message that is already playing stops it and returns, so a
                    // second tap toggles playback off. Tapping another message stops the current
                    // one and plays the new one. For example, while A plays, tapping A only stops
                    // it; tapping B stops A and plays B.
                    if (isVoiceMessage) {
                        if (AudioPlayManager.getInstance().isPlaying) {
                            val playingUri = AudioPlayManager.getInstance().playingUri
                            AudioPlayManager.getInstance().stopPlay()
                            if (playingUri == uri) {
                                return
                            }
                        }
                        // Playback is skipped when the audio manager reports VOIP mode and not
                        // normal mode.
                        if (!AudioPlayManager.getInstance()
                                .isInNormalMode(context?.applicationContext) && AudioPlayManager.getInstance()
                                .isInVOIPMode(context?.applicationContext)
                        ) {
                            return
                        }
                        // message is non-null here, because a voice content type was matched from
                        // it.
                        playVoiceMessage(message!!)
                    } else {
                        // For non-voice content, the playing flag is cleared and only that row is
                        // refreshed.
                        message?.setPlaying(false)
                        mMessageViewModel.refreshSingleMessage(message)
                    }
                }
            }

            -12 -> {
                // -12 and -13 share enableAction, so only one apply request runs at a time, and
                // the failure callback turns it back on. The content cast throws
                // ClassCastException for any other content type. Only cards with currentType "1"
                // react.
                if (enableAction) {
                    val playFromMessage =
                        (message?.message?.content as OzoReceivePlayFromMessage)
                    if (playFromMessage.currentType == "1") {
                        SensorsDataAPI.sharedInstance().track("chat_media_refuse")
                        enableAction = false
                        val content = message?.message?.content
                        val sentTime = message?.message?.sentTime
                        val message4 = content as OzoReceivePlayFromMessage
                        // toApplyAccount gets "2" here and "1" in the -13 branch. On success,
                        // playFromRequest moves the card to currentType "2".
                        mViewModel.toApplyAccount(
                            targetId, message4.method, "2",
                            {
                                playFromRequest(message, message4, this, content, sentTime)
                            },
                            {
                                enableAction = true
                            }
                        )
                    }
                }
            }

            -13 -> {
                if (enableAction) {
                    val playFromMessage =
                        (message?.message?.content as OzoReceivePlayFromMessage)
                    if (playFromMessage.currentType == "1") {
                        SensorsDataAPI.sharedInstance().track("chat_media_approve")
                        enableAction = false
                        val content = message?.message?.content
                        val sentTime = message?.message?.sentTime
                        val message4 = content as OzoReceivePlayFromMessage

                        // forEach keeps overwriting, so the last entry with a matching method
                        // wins; for example, methods [a, b, a] pick the third entry. socialBean
                        // stays null when the adapter is null or nothing matches.
                        var socialBean: OzoMineSocialBean? = null
                        socialAdapter?.let { adapter ->
                            adapter.data?.forEach {
                                if (message4.method == (it as OzoMineSocialBean).method) {
                                    socialBean = it
                                }
                            }
                        }
                        mViewModel.toApplyAccount(
                            targetId, message4.method, "1",
                            {
                                // On success the reward is requested with the matched method (null
                                // if none), and the card moves to currentType "3".
                                approvePlayFromRequest(message, message4, content, sentTime, socialBean)
                            },
                            {
                                enableAction = true
                            }
                        )
                    }
                }
            }

            -14 -> {
                // -14: the cast throws for other content. notice_type "2" with both uids opens the
                // anchor chat, with from_uid as femaleUid and to_uid as maleUid, and returns.
                // Otherwise, type "3" with a to_uid stores anchorUid and requests getFlowClick for
                // it.
                val messageSys = (message?.message?.content as OzoCustomSysNoticeMessage)
                if (messageSys.notice_type == "2") {
                    if (!messageSys.from_uid.isNullOrEmpty() && !messageSys.to_uid.isNullOrEmpty()) {
                        val intent = Intent(chatActivity, OzoAnchorChatActivity::class.java)
                        intent.putExtra("femaleUid", messageSys.from_uid)
                        intent.putExtra("femaleName", "")
                        intent.putExtra("maleUid", messageSys.to_uid)
                        intent.putExtra("maleName", "")
                        startActivity(intent)
                        return
                    }
                }
                if (messageSys.type == "3") {
                    if(!messageSys.to_uid.isNullOrEmpty()) {
                        this.anchorUid = messageSys.to_uid

                        mViewModel.getFlowClick(messageSys.to_uid)
                    }
                }
            }

            -15 -> {
                //跳转到评论列表
                val commentMessage = message?.message?.content as CommentMessage
                // The message's commentList is passed as the listBean extra.
                val intent = Intent(requireActivity(), MessageCommentActivity::class.java)
                intent.putExtra("listBean", commentMessage.commentList)
                requireActivity().startActivity(intent)
            }

            -17 -> {
                val msg = message?.message?.content as CustomQuickTextMessage
                // Gender "2" takes female_text; any other gender takes male_text.
                val text = if ("2" == OzoAccountManager.getInstance().gender) {
                    msg.female_text
                } else {
                    msg.male_text
                }
                // The box is cleared and a chat_quickreply event is tracked with the text, a label
                // built from method, and the formatted time. The text is then placed in the box,
                // and nothing is sent until the user taps send.
                if (!text.isNullOrEmpty()) {
                    inputPanel?.editText?.setText("")
                    val type = "开场白 位置" + msg.method
                    val properties = JSONObject()
                    properties.put("content", text)
                    properties.put("type", type)
                    properties.put(
                        "eventTime",
                        SimpleDateFormat("yyyy-MM-dd-HH:mm:ss").format(Date(System.currentTimeMillis()))
                    )
                    SensorsDataAPI.sharedInstance().track("chat_quickreply", properties)
                    inputPanel?.editText?.setText(text)
                }
            }
        }
    }

    /**
     * Edits the shared long-click action list before calling super, so the list already holds
     * these changes when super handles the long click.
     */
    override fun onViewLongClick(
        viewId: Int, message: UiMessage?
    ): Boolean {
        val content = message?.message?.content
        if (content is TextMessage) {
            // For text messages with an expansion, analyseMethod "0" adds the like action and "1"
            // removes an existing one; both then add the turn-down action. Any other value, a
            // missing expansion, or a non-text message removes both the like and turn-down
            // actions.
            if (message.message.isCanIncludeExpansion && message.message.expansion != null) {
                val str = message.message.expansion["analyseMethod"] as String?
                if (str == "0" || str == "1") {
                    if (str != "0") {
                        val objects = MessageItemLongClickActionManager.getInstance()
                            .messageItemLongClickActions.iterator()
                        // Only the first action titled like is removed; break ends the scan.
                        while (objects.hasNext()) {
                            val obj = objects.next() as MessageItemLongClickAction
                            if (this.getString(R.string.message_like) == obj.getTitle(
                                    requireContext()
                                )
                            ) {
                                objects.remove()
                                break
                            }
                        }
                    } else {
                        MessageItemLongClickActionManager.getInstance()
                            .addMessageItemLongClickAction(
                                MessageItemLongClickAction.Builder()
                                    .title(getString(R.string.message_like))
                                    .actionListener(ActionCallback(this, message))
                                    .build()
                            )
                    }

                    MessageItemLongClickActionManager.getInstance().addMessageItemLongClickAction(
                        MessageItemLongClickAction.Builder()
                            .title(getString(R.string.message_turn_down))
                            .actionListener(CallbackAdapter2(this, message))
                            .build()
                    )
                } else {
                    removeDefaultLongClickActions()
                }
            } else {
                removeDefaultLongClickActions()
            }
        } else {
            removeDefaultLongClickActions()
        }
        return super.onViewLongClick(viewId, message)
    }

    /**
     * Walks the shared action list and removes every action whose title equals the like or
     * turn-down string in the current locale. Removal goes through the iterator, so the scan can
     * continue over the same list.
     */
    fun removeDefaultLongClickActions() {
        val likeTitle = this.getString(R.string.message_like)
        val rejectTitle = this.getString(R.string.message_turn_down)
        val replyTitle = this.getString(R.string.rc_dialog_item_message_reference)
        val actions =
            MessageItemLongClickActionManager.getInstance().messageItemLongClickActions.iterator()
        while (actions.hasNext()) {
            val action = actions.next()
            val shouldRemove =
                likeTitle == action.getTitle(this.requireContext()) || rejectTitle == action.getTitle(
                    this.requireContext()
                )
            if (shouldRemove) {
                actions.remove()
            }
        }
    }

    /**
     * Sends the typed text; in private chats with gender "2" the real person certification is required first.
     */
    fun checkSendPermission() {
        OzoAccountManager.getInstance().gender
        // Only gender "2" in a private chat is gated. Verification 0 reports error 2057 with the
        // certification message and sends nothing. Any other verification value, a group chat, or
        // another gender sends directly.
        if ("2" == OzoAccountManager.getInstance().gender) {
            if (conversationType != "group") {
                OzoAccountManager.getInstance().verification
                if (OzoAccountManager.getInstance().verification == 0) {
                    OzoRequestErrorCodeManager.getInstance().reportError(
                        2057,
                        getString(R.string.no_complete_real_person_certification)
                    )
                } else {
                    sendTextMessage()
                }
            } else {
                sendTextMessage()
            }
        } else {
            sendTextMessage()
        }
    }

    /**
     * Content is the box text when it is non-empty, otherwise draftText. For example, box "hi"
     * sends "hi"; an empty box with draft "hello" sends "hello"; with both empty, the method
     * returns before anything is sent.
     */
    private fun sendTextMessage() {
        val pre = inputEditText?.text.toString().trim()
        if (pre.isEmpty() && draftText.isNullOrEmpty()) {
            return
        }
        // pageUrl is set only when gender is not "2".
        if ("2" != OzoAccountManager.getInstance().gender) {
            OzoBaseApplication.getInstance().pageUrl = "msg_nodia"
        }
        var content = draftText
        if (!inputEditText?.text.isNullOrEmpty()) {
            content = inputEditText?.text.toString()
        }
        if (conversationType == "group") {
            // Group and private differ only in conversation type. Both extras carry user_area, a
            // fresh msgSignature, and msgIntercept taken from msgInterceptFlag.
            val isIntercept = msgInterceptFlag
            val jsonObject = JSONObject()
            jsonObject.put("user_area", OzoAccountManager.getInstance().area)
            jsonObject.put(
                "msgSignature",
                MD5.encrypt(OzoAccountManager.getInstance().uid + targetId + System.currentTimeMillis())
            )
            jsonObject.put("msgIntercept", isIntercept)
            OzoSendImMsgManager.instance.sendTextMessage(
                targetId,
                content,
                jsonObject.toString(),
                Conversation.ConversationType.GROUP
            )
        } else {
            val isIntercept = msgInterceptFlag
            val jsonObject = JSONObject()
            jsonObject.put("user_area", OzoAccountManager.getInstance().area)
            jsonObject.put(
                "msgSignature",
                MD5.encrypt(OzoAccountManager.getInstance().uid + targetId + System.currentTimeMillis())
            )
            jsonObject.put("msgIntercept", isIntercept)
            OzoSendImMsgManager.instance.sendTextMessage(
                targetId,
                content,
                jsonObject.toString(),
                Conversation.ConversationType.PRIVATE
            )
        }

        //清空草稿和输入框
        if (!content.isNullOrEmpty()) {
            draftText = ""
        }
        if (!inputEditText?.text.isNullOrEmpty()) inputEditText?.setText("")
    }

    /**
     * 发起视频聊天
     */
    fun sendVideoQuest() {

        // Every entry of permissionsArray must be granted. Otherwise they are requested with
        // permissionRequestCode, and no call starts on this tap.
        if (EasyPermissions.hasPermissions(requireActivity(), *permissionsArray)) {

            // For gender other than "2", the balance is checked for VIDEO_CONSUME first. For
            // gender "2" there is no balance check, only the verification gate before the waiting
            // page opens.
            if ("2" != OzoAccountManager.getInstance().gender) {
                OzoBaseApplication.getInstance().pageUrl = "video_nodia"
                val type = OzoConsumeType.VIDEO_CONSUME.value
                mViewModel.chekBalance(
                    type,
                    targetId,
                    {
                        val value = it
                        // result 1 is followed by a level gate. A positive video_limit above the
                        // user's level shows LevelLimitDialog and tracks a failed call. For
                        // example, limit 5 with level 3 is blocked, while limit 0, or limit 3 with
                        // level 3, goes on to the waiting page.
                        if (value.result == 1) {
                            if (value.video_limit > 0 && value.video_limit > value.level) {
                                val levelLimitDialog =
                                    LevelLimitDialog(
                                        "video",
                                        value.video_limit_text,
                                        requireContext()
                                    )
                                levelLimitDialog.show()
                                val properties = JSONObject()
                                properties.put("From", "聊天界面")
                                properties.put("app_event_type", "钻石")
                                properties.put("is_succ", false)
                                properties.put("fall_resason", "等级不足")
                                properties.put("app_video_id", "")
                                properties.put("app_target_uid", targetId)
                                properties.put("app_video_channel", "")
                                properties.put("app_type", "2")
                                properties.put(
                                    "app_video_time",
                                    SimpleDateFormat("yyyy-MM-dd-HH:mm:ss").format(Date(System.currentTimeMillis()))
                                )
                                SensorsDataAPI.sharedInstance().track("video_call", properties)
                            } else {
                                OzoBaseApplication.getInstance().currentPageName = "聊天页"
                                ARouter.getInstance().build("/video/waiting")
                                    .withString("uid", targetId)
                                    .withString("type", "from")
                                    .withString("method", "0")
                                    .withString("scenario", "4")
                                    .navigation()
                            }
                        } else {
                            // Any result other than 1 tracks the failed call and a recharge event,
                            // opens recharge, and shows the recharge toast.
                            val a = "聊天界面"
                            val type = "钻石"
                            TrackUtils.trackVideoCall(
                                a, type, false, "钻石不足", "", targetId, "", "2"
                            )
                            TrackUtils.trackRecharge(targetId, "聊天页", 1)

                            toRecharge()
                            val text = getString(R.string.common_consume_recharge_toast)
                            ToastUtils.showFormatted(text)
                        }
                    },
                    {
                        // Request failures go to checkFail.
                        checkFail(it)
                    })
            } else {
                if (OzoAccountManager.getInstance().verification == 0) {
                    OzoRequestErrorCodeManager.getInstance().reportError(
                        2057,
                        getString(R.string.no_complete_real_person_certification)
                    )
                } else {
                    // Same /video/waiting route and extras as the other gender's path, reached
                    // here without a balance check.
                    OzoBaseApplication.getInstance().currentPageName = "聊天页"
                    ARouter.getInstance().build("/video/waiting")
                        .withString("uid", targetId)
                        .withString("type", "from")
                        .withString("method", "0")
                        .withString("scenario", "4")
                        .navigation()
                }
            }

        } else {
            EasyPermissions.requestPermissions(
                this,
                "need permission",
                permissionRequestCode, *permissionsArray
            )
        }
    }

    /**
     * One instance, created with this fragment, is added to the decor view in onViewCreated and
     * removed in onDestroyView. Removal only works for this same instance.
     */
    val layoutListener = LayoutChangeListener(this)

    /**
     * Group chats hide the billing-related input views. The free label and gift tip keep their
     * space (INVISIBLE), while the gift container, gift button and common image collapse (GONE).
     */
    private fun billingHideViews() {
        if (freeTextView != null) {
            freeTextView?.visibility = View.INVISIBLE
        }
        if (giftTipView != null) {
            giftTipView?.visibility = View.INVISIBLE
        }
        if (giftContainerView != null) {
            giftContainerView?.visibility = View.GONE
        }
        giftButton?.let {
            it.visibility = View.GONE
        }
        if (commonImageView != null) {
            commonImageView?.visibility = View.GONE
        }
    }

    /**
     * Opens the charge route with scenario "4". It is reached from the video balance check and
     * from checkFail.
     */
    fun toRecharge() {
        ARouter.getInstance().build("/video/charge")
            .withString("scenario", "4").navigation()
    }

    /**
     * Consumes the message locally when the send callback did not arrive in time.
     */
    suspend fun sendChatMsg(isText: Boolean, msg: Message, msgSignature: String) {
        // The wait is 320 ms for text and 3200 ms for other content. delay is cancellable, so a
        // cancel from endSendMsg during the wait ends the coroutine before any consume. Trace: a
        // text sent at t=0 with no endSendMsg reaches the checks at 320 ms, and an unmarked
        // signature is then marked and submitted.
        if (isText) {
            delay(320L)
        } else {
            delay(3200L)
        }
        // Same three guards as the immediate path in startSendMsg, so a signature already marked
        // there is not submitted again.
        if (!ChatCacheUtils.isSignatureConsumed(msgSignature) && msg.content !is OzoCustomGiftMessage && msgSignature.isNotEmpty()) {
            ChatCacheUtils.markSignatureConsumed(msgSignature)
            val type = if (isText) "文本" else "语音或者图片"
            TrackUtils.trackMessageConsume(
                type,
                msg.targetId,
                1,
                msgSignature,
                "消息回调没有及时返回，根据本地延时器进行消费",
                "",
                msgSignature
            )
            val api = checkNotNull(RetrofitHolder.retrofit).create(OzoApi::class.java)
            val msgType = OzoSendImMsgManager.instance.getMsgType(msg)
            OzoSingleViewModel.requestShowFailed(
                OzoSingleViewModel.applyIoMain(api.submitConsume(msgType, msgSignature, msg.targetId, "", "4"))
            ) { }
        }
    }

    /**
     * Runs from the -12 success callback. When content and sentTime are present, the card moves to
     * currentType "2" and only that row is refreshed through the passed fragment's message view
     * model.
     */
    private fun playFromRequest(
        message: UiMessage?, it: OzoReceivePlayFromMessage, fragment: OzoChatFragment, content: MessageContent?, sentTime: Long?
    ) {
        if (content != null && sentTime != null) {
            it.currentType = "2"
            fragment.mMessageViewModel.refreshSingleMessage(message)
        }
    }

    /**
     * Runs from the -13 success callback. It requests the reward with the matched social method,
     * then sets the card's currentType to "3" and refreshes the row.
     */
    private fun approvePlayFromRequest(
        message: UiMessage?, it: OzoReceivePlayFromMessage, content: MessageContent?, sentTime: Long?, socialBean: OzoMineSocialBean?
    ) {
        if (content != null && sentTime != null) {
            mViewModel.reward(targetId, socialBean?.method)
            it.currentType = "3"
            mMessageViewModel.refreshSingleMessage(message)
        }
    }

    /**
     * Nested rather than inner, so it holds no reference to the fragment. It keeps the target,
     * activity and type given at construction; onViewCreated and onResume build it with the
     * current values.
     */
    class VoiceSendIntercept(
        val targetId: String,
        val chatActivity: ChatOzoActivity?,
        val conversationType: String
    ) : AudioRecordManager.VoiceSendIntercept {
        /**
         * Receives the recorded URI and duration; a null URI does nothing.
         */
        override fun sendInstead(uri: Uri?, duration: Int) {
            if (uri == null) {
                return
            }
            // For gender other than "2", or any group chat, the message is sent at once with a
            // fresh signature unless the activity is null or finishing. For a private chat with
            // gender "2", verification 0 reports error 2057. Otherwise the send waits for
            // checkSayHiHistory and happens only when it reports allowed.
            if ("2" != OzoAccountManager.getInstance().gender || conversationType == "group") {
                OzoBaseApplication.getInstance().pageUrl = "voice_nodia"

                chatActivity?.let {
                    if (!it.isFinishing) {
                        val event = "录音完成准备发送消息_duration=$duration"
                        val jSONObject = JSONObject()
                        jSONObject.put("scenario", "聊天页")
                        jSONObject.put("target_UID", targetId)
                        jSONObject.put("action", event)
                        jSONObject.put("type", "语音")
                        jSONObject.put(
                            "eventTime",
                            SimpleDateFormat("yyyy-MM-dd-HH:mm:ss").format(Date(System.currentTimeMillis()))
                        )
                        val jsonObject1 = JSONObject()
                        jsonObject1.put("user_area", OzoAccountManager.getInstance().area)
                        val signature =
                            OzoAccountManager.getInstance().uid + targetId + System.currentTimeMillis()

                        jsonObject1.put(
                            "msgSignature", MD5.encrypt(signature)
                        )
                        if (conversationType == "group") {
                            OzoSendImMsgManager.instance.sendVoiceMessage(
                                targetId, uri, duration, jsonObject1.toString(),
                                Conversation.ConversationType.GROUP
                            )
                        } else {
                            OzoSendImMsgManager.instance.sendVoiceMessage(
                                targetId, uri, duration, jsonObject1.toString(),
                                Conversation.ConversationType.PRIVATE
                            )
                        }
                    }
                }
            } else {
                if (OzoAccountManager.getInstance().verification == 0) {
                    OzoRequestErrorCodeManager.getInstance().reportError(
                        2057,
                        ResourceUtils.getString(R.string.no_complete_real_person_certification)
                    )
                } else {
                    IMOzoHelper.getInstance().checkSayHiHistory(targetId, "") { allowed, _ ->
                        if (allowed) {
                            val extraJson = JSONObject()
                            extraJson.put("user_area", OzoAccountManager.getInstance().area)
                            extraJson.put(
                                "msgSignature",
                                MD5.encrypt(OzoAccountManager.getInstance().uid + targetId + System.currentTimeMillis())
                            )
                            OzoSendImMsgManager.instance.sendVoiceMessage(
                                targetId, uri, duration, extraJson.toString(),
                                Conversation.ConversationType.PRIVATE
                            )
                        }
                    }
                }
            }

        }

        override fun isIntercept(): Boolean {
            return true
        }
    }

    /**
     * Gate shared by the -12 and -13 card clicks. It is cleared before an apply request and set
     * back to true in the failure callbacks.
     */
    var enableAction = true

    /**
     * Shows the request's error message; error code 2031 also opens the recharge route.
     */
    val checkFail: (RequestFail) -> Unit = { fail ->
        ToastUtils.showFormatted(fail.errorMsg)
        if (fail.errCode == 2031) {
            toRecharge()
        }
    }

    /**
     * Request code of the video call permission request
     */
    val permissionRequestCode = 1009

}

/*
 * A chat panel for a video call: a message list that shows only CustomOzoTempMessage items plus
 * one optional local video entry, a text input row and an emoji board, all driven by one
 * ChatViewModel shared through the host activity. Each constructor inflates the layout, wires the
 * list, the click handlers and the emoji board, gets the view model and registers a lifecycle
 * observer. bindConversation must run next: it sets the target and subscribes the observers with
 * observeForever. From then on, message updates flow through onMessagesChanged into
 * submitMessages, which filters them and diffs them into the adapter. The companion click handlers
 * only post visibility or input-mode values to the view model, and the observers update the views.
 * addLayoutListener and removeLayoutListener are used as a pair so onGlobalLayout can size the
 * board to the soft keyboard's height.
 */
package com.alroto.ozo.module.agora.ui.view

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.chat.adapter.ChatListDataObserver

import chat.ChatViewModel
import chat.MessageSendTracker

import com.alroto.ozo.libozocommon.manager.OzoAccountManager
import com.alroto.ozo.module.agora.R
import com.alroto.ozo.module.agora.ui.adapter.OzoChatListAdapter
import com.zallevio.lib.im.IMOzoHelper
import com.zallevio.lib.im.ry.message.CustomOzoTempMessage
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import emoji.EmojiBoard

import io.rong.imkit.config.RongConfigCenter
import io.rong.imkit.conversation.extension.InputMode
import io.rong.imkit.conversation.messgelist.status.IMessageState
import io.rong.imkit.event.uievent.PageEvent
import io.rong.imkit.event.uievent.ScrollToEndEvent
import io.rong.imkit.model.UiMessage
import io.rong.imlib.MD5
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.UserInfo
import io.rong.message.TextMessage

import java.util.Objects

import kotlin.random.Random

import org.json.JSONObject

import app.util.PrefsCache
import app.util.SignatureUtils

/**
 * A LinearLayout that hosts the call's chat list and input row; the companion functions hold all
 * click and event logic and take the view as an explicit argument.
 */
class OzoVideoChatView : LinearLayout {
    /**
     * Assigned in each constructor from a ViewModelProvider on the host activity, so every view
     * using that provider on the same activity shares this instance and its LiveData.
     */
    lateinit var mOzoChatViewModel: ChatViewModel
    /**
     * Set only by showVideoMessage; submitMessages puts it at the top of each list it builds until
     * removeFirstMessage sets firstMessageRemoved.
     */
    var firstMessage: UiMessage? = null
    @JvmField var targetId = ""
    /**
     * Once true, submitMessages stops adding firstMessage; nothing in this class sets it back to
     * false.
     */
    private var firstMessageRemoved = false

    /**
     * Read by scrollListener to update autoScroll on the shared view model.
     */
    fun getViewModel(): ChatViewModel {
        return mOzoChatViewModel
    }


    /**
     * Subscribed to messagesData in bindConversation and removed on ON_DESTROY; each new list is
     * passed through onMessagesChanged to submitMessages.
     */
    var mListObserver: Observer<List<UiMessage>> =
        Observer { messages -> // Handle the updated list of messages
            onMessagesChanged(this, messages)
        }

    // Define observers
    private val pageObserver =
        Observer<PageEvent> { event ->
            // Handle the page event
            handlePageEvent(this, event)
        }

    /**
     * For true, it asks for the soft keyboard on editContent 500 ms later through a post on
     * inputLayout and shows the board; for false, it hides the keyboard at once and hides the
     * board. onGlobalLayout then sizes the board to the keyboard height it measures.
     */
    private val boardVisibleObserver =
        Observer<Boolean> { control ->
            val imm = context
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            if (control) {
                this.inputLayout.postDelayed({
                    imm.showSoftInput(
                        this.editContent,
                        InputMethodManager.SHOW_FORCED
                    )
                }, 500)
            } else {
                imm.hideSoftInputFromWindow(this.editContent.windowToken, 0)
            }
            this.boardView.setVisibility(if (control) VISIBLE else GONE)
        }

    /**
     * extensionVisible and the input row are opposites: true hides inputLayout, false shows it.
     */
    private val extensionVisibleObserver =
        Observer<Boolean> { control ->
            this.inputLayout.setVisibility(if (control) GONE else VISIBLE)
        }

    /**
     * Subscribed in bindConversation and removed on ON_DESTROY together with the other view-model
     * observers.
     */
    private val inputModeObserver =
        Observer<InputMode?> { inputMode ->
            if (inputMode === InputMode.TextInput) {
                return@Observer
            }
        }


    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.layout_chat_view, this)

        mList = findViewById<RecyclerView>(R.id.recycle_text)!!
        val linearLayoutManager = LinearLayoutManager(context)
        // stackFromEnd anchors items to the bottom, so a short list sits just above the input row.
        linearLayoutManager.stackFromEnd = true
        mList.layoutManager = linearLayoutManager

        mAdapterOzo = OzoChatListAdapter(mutableListOf())
        mList.adapter = mAdapterOzo

        // Keeps viewModel.autoScroll in step with whether the list is at its bottom; removed again
        // on ON_DESTROY.
        mList.addOnScrollListener(scrollListener)

        inputLayout = findViewById<LinearLayout>(R.id.input_layout)!!
        editContent = findViewById<EditText>(R.id.edit_content)!!
        boardView = findViewById<ViewGroup>(R.id.board_container)!!

        videoCover = findViewById<AppCompatImageView>(R.id.video_cover)
        videoCoverBg = findViewById<FrameLayout>(R.id.video_cover_bg)
        videoCoverIcon = findViewById<AppCompatImageView>(R.id.video_cover_icon)

        // 扩展板
        val container: ViewGroup = findViewById<ViewGroup>(R.id.board_container)!!
        // The board is built with a PRIVATE conversation type and a fixed id string. Its content
        // view goes into board_container, which boardVisibleObserver shows and hides.
        val extension =
            EmojiBoard(
                context,
                container,
                Conversation.ConversationType.PRIVATE,  // 会话类型，区分单聊、群聊、...
                "admin" // 会话 Id
            )
        emoticonView = extension.getContentView()
        container.addView(emoticonView)

        // Each emoji the board emits, including its "delete" key value, is applied to editContent
        // by insertEmoji.
        extension.emojiInput.observeForever(Observer<String> { emoji -> insertEmoji(this, emoji) })

        videoCover?.setOnClickListener { v -> onCoverClick(this, v) }

        findViewById<View>(R.id.send_btn)!!.setOnClickListener { v -> sendText(this, v) }
        editContent.setOnClickListener { v -> hideBoard(this, v) }
        findViewById<View>(R.id.send_emjio)!!.setOnClickListener { v -> toggleBoard(this, v) }
        findViewById<View>(R.id.send_text)!!.setOnClickListener { v -> showExtension(this, v) }
        findViewById<View>(R.id.emoji_iv)!!.setOnClickListener { v -> showBoard(this, v) }
        findViewById<View>(R.id.share_video)!!.setOnClickListener { v -> SensorsDataAutoTrackHelper.trackViewOnClick(v) }
        findViewById<View>(R.id.iv_send_gift)!!.setOnClickListener { v -> SensorsDataAutoTrackHelper.trackViewOnClick(v) }

        // The view model is scoped to the host activity's ViewModelStore, so it outlives this view
        // across configuration changes of that store.
        mOzoChatViewModel =
            if (context is AppCompatActivity)
                ViewModelProvider(context as AppCompatActivity).get(ChatViewModel::class.java)
            else
                ViewModelProvider(context as Fragment).get(ChatViewModel::class.java)

        // 管理生命周期
        (context as AppCompatActivity).lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(
                source: LifecycleOwner,
                event: Lifecycle.Event
            ) {
                // 当生命周期事件发生时，做相应的处理
                when (event) {
                    // Read receipts are enabled only between ON_RESUME and ON_STOP, so they are
                    // off while the activity is not visible.
                    Lifecycle.Event.ON_RESUME -> {
                        mOzoChatViewModel.sendReadReceipts = true
                    }

                    Lifecycle.Event.ON_STOP -> {
                        mOzoChatViewModel.sendReadReceipts = false
                    }

                    // On destroy, the scroll listener and the observers added in
                    // bindConversation are detached from the view model.
                    Lifecycle.Event.ON_DESTROY -> {
                        // 在适当的生命周期，移除观察者
                        // 移除滚动监听器
                        mList.removeOnScrollListener(scrollListener)
                        mOzoChatViewModel.pageEvents.removeObserver(pageObserver)
                        mOzoChatViewModel.messagesData.removeObserver(mListObserver)
                        mOzoChatViewModel.boardVisible.removeObserver(boardVisibleObserver)
                        mOzoChatViewModel.extensionVisible.removeObserver(extensionVisibleObserver)
                        mOzoChatViewModel.inputModeData.removeObserver(inputModeObserver)
                    }

                    else -> {}
                }
            }
        })


        // Tied to the activity's lifecycle, so LiveData stops delivering once it is destroyed.
        // Counts 1 to 3 pick the matching cover image and show its background; other values except
        // 0 fall back to image 1 (a count of 7 shows img1, and so does null, since null != 0); 0
        // hides the background.
        if (context is AppCompatActivity) {
            mOzoChatViewModel.unreadCount.observe(context, Observer<Int?> { count ->
                if (count != 0) {
                    val resId = when (count) {
                        1 -> R.mipmap.video_cover_img1
                        2 -> R.mipmap.video_cover_img2
                        3 -> R.mipmap.video_cover_img3
                        else -> R.mipmap.video_cover_img1
                    }
                    videoCoverIcon?.setImageResource(resId)
                    videoCoverBg?.visibility = VISIBLE
                } else {
                    videoCoverBg?.visibility = GONE
                }
            })
        }

    }

    /**
     * Repeats the same setup as the other constructor, with defStyleAttr passed to LinearLayout; a
     * change to one setup needs the same change in the other.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        LayoutInflater.from(context).inflate(R.layout.layout_chat_view, this)

        mList = findViewById<RecyclerView>(R.id.recycle_text)!!
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.stackFromEnd = true
        mList.layoutManager = linearLayoutManager

        mAdapterOzo = OzoChatListAdapter(mutableListOf())
        mList.adapter = mAdapterOzo
        mList.addOnScrollListener(scrollListener)

        inputLayout = this.findViewById<LinearLayout>(R.id.input_layout)!!
        editContent = this.findViewById<EditText>(R.id.edit_content)!!
        boardView = this.findViewById<ViewGroup>(R.id.board_container)!!

        videoCover = this.findViewById(R.id.video_cover)
        videoCoverBg = this.findViewById(R.id.video_cover_bg)
        videoCoverIcon = this.findViewById(R.id.video_cover_icon)

        // 扩展板
        val container: ViewGroup = findViewById<ViewGroup>(R.id.board_container)!!
        val extension = EmojiBoard(
            context,
            container,
            Conversation.ConversationType.PRIVATE,  // 会话类型，区分单聊、群聊、...
            "admin" // 会话 Id
        )
        emoticonView = extension.getContentView()
        container.addView(emoticonView)
        extension.emojiInput.observeForever(Observer<String> { emoji -> insertEmoji(this, emoji) })

        videoCover?.setOnClickListener { v -> onCoverClick(this, v) }




        findViewById<View>(R.id.send_btn)!!.setOnClickListener { v -> sendText(this, v) }
        editContent.setOnClickListener { v -> hideBoard(this, v) }
        findViewById<View>(R.id.send_emjio)!!.setOnClickListener { v -> toggleBoard(this, v) }
        findViewById<View>(R.id.send_text)!!.setOnClickListener { v -> showExtension(this, v) }
        findViewById<View>(R.id.emoji_iv)!!.setOnClickListener { v -> showBoard(this, v) }
        findViewById<View>(R.id.share_video)!!.setOnClickListener { v -> SensorsDataAutoTrackHelper.trackViewOnClick(v) }
        findViewById<View>(R.id.iv_send_gift)!!.setOnClickListener { v -> SensorsDataAutoTrackHelper.trackViewOnClick(v) }

        mOzoChatViewModel =
            if (context is AppCompatActivity)
                ViewModelProvider(context as AppCompatActivity).get(ChatViewModel::class.java)
            else
                ViewModelProvider(context as Fragment).get(ChatViewModel::class.java)

        // 管理生命周期
        (context as AppCompatActivity).lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(
                source: LifecycleOwner,
                event: Lifecycle.Event
            ) {
                // 当生命周期事件发生时，做相应的处理
                when (event) {
                    Lifecycle.Event.ON_RESUME -> {
                        mOzoChatViewModel.sendReadReceipts = true
                    }

                    Lifecycle.Event.ON_STOP -> {
                        mOzoChatViewModel.sendReadReceipts = false
                    }

                    Lifecycle.Event.ON_DESTROY -> {
                        // 在适当的生命周期，移除观察者
                        // 移除滚动监听器
                        mList.removeOnScrollListener(scrollListener)
                        mOzoChatViewModel.pageEvents.removeObserver(pageObserver)
                        mOzoChatViewModel.messagesData.removeObserver(mListObserver)
                        mOzoChatViewModel.boardVisible.removeObserver(boardVisibleObserver)
                        mOzoChatViewModel.extensionVisible.removeObserver(extensionVisibleObserver)
                        mOzoChatViewModel.inputModeData.removeObserver(inputModeObserver)
                    }

                    else -> {}
                }
            }
        })

        if (context is AppCompatActivity) {
            mOzoChatViewModel.unreadCount.observe(context, Observer<Int?> { count ->
                if (count != 0) {
                    val resId = when (count) {
                        1 -> R.mipmap.video_cover_img1
                        2 -> R.mipmap.video_cover_img2
                        3 -> R.mipmap.video_cover_img3
                        else -> R.mipmap.video_cover_img1
                    }
                    videoCoverIcon?.setImageResource(resId)
                    videoCoverBg?.visibility = VISIBLE
                } else {
                    videoCoverBg?.visibility = GONE
                }
            })
        }
    }
    /**
     * Adds a local entry that is never sent: a PRIVATE message to targetId with empty text, marked
     * SENT and from the current user, whose destructTime carries the data with a "video=" prefix,
     * for example "abc" becomes "video=abc". A blank string returns early. The entry is also kept
     * in firstMessage so later submitMessages calls keep it at the top.
     */
    fun showVideoMessage(data: String){
        if (data.trim().isEmpty()) return
        val message = Message.obtain(targetId,
            Conversation.ConversationType.PRIVATE,
            TextMessage.obtain(""))
        message.sentStatus = Message.SentStatus.SENT
        message.senderUserId = OzoAccountManager.getInstance().uid
        val uiMessage = UiMessage(message)
        uiMessage.destructTime = "video="+data
        uiMessage.userInfo = UserInfo(
            OzoAccountManager.getInstance().uid,OzoAccountManager.getInstance().nickname,null)
        firstMessage = uiMessage
        mAdapterOzo.addData(0,uiMessage)
    }
    /**
     * Returns without subscribing anything if type is null or targetId is null or empty. Because
     * each observer is a single field, a second call adds nothing: LiveData ignores an
     * observeForever call for an observer that is already registered that way.
     */
    fun bindConversation(targetId: String?, type: Conversation.ConversationType?, extras: Bundle?) {
        if (type == null || TextUtils.isEmpty(targetId)) {
            return
        }
        this.targetId = targetId!!

        mOzoChatViewModel.targetId = targetId
        mOzoChatViewModel.conversationType =type
        // Resets the view model's message state to the normal one for the new conversation.
        mOzoChatViewModel.messageState = IMessageState.normalState

        mOzoChatViewModel.messagesData.observeForever(this.mListObserver)
        mOzoChatViewModel.pageEvents.observeForever(this.pageObserver)

        mOzoChatViewModel.boardVisible.observeForever(this.boardVisibleObserver)

        mOzoChatViewModel.extensionVisible
            .observeForever(this.extensionVisibleObserver)

        mOzoChatViewModel.inputModeData.observeForever(this.inputModeObserver)
    }

    /**
     * Registers the single layoutListener on the window's content view; call removeLayoutListener
     * with the same window so the same object is removed.
     */
    fun addLayoutListener(window: Window) {
        window.decorView.findViewById<View>(android.R.id.content)!!
            .getViewTreeObserver()
            .addOnGlobalLayoutListener(layoutListener)
    }

    /**
     * When the RecyclerView is mid-layout, the call is re-posted, so adapter data never changes
     * during a layout pass. The result keeps firstMessage (until it is removed) followed by the
     * CustomOzoTempMessage items of the input, in their input order.
     */
    fun submitMessages(list: List<UiMessage>) {
        if (mList.isComputingLayout) {
            mList.post { submitMessages(list) }
            return
        }
        // 只显示自定义临时消息
        val customList = mutableListOf<UiMessage>()
        
        if (!this.firstMessageRemoved) {
            this.firstMessage?.run {
                customList.add(this)
            }
        }
        for (message in list) {
            if (message.message.content is CustomOzoTempMessage) {
                customList.add(message)
            }
        }
        // Going from empty to non-empty or the other way is a full reset. For example, an empty
        // adapter given two custom messages and one TextMessage gets those two items via
        // notifyDataSetChanged, while 2 items becoming 3 take the diff path below. Two empty lists
        // also take the diff path.
        if((this.mAdapterOzo.data.isEmpty() && customList.isNotEmpty())
            || (this.mAdapterOzo.data.size>0 && customList.isEmpty())) {
            this.mAdapterOzo.data.clear()
            this.mAdapterOzo.data.addAll(customList)
            this.mAdapterOzo.notifyDataSetChanged()
            return
        }
        // The callback receives the new list while the adapter still holds the old one, so the
        // diff is calculated before the data is replaced; move detection is off.
        val difUtil = this.mAdapterOzo.diffCallback
        difUtil.messages = customList
        //新旧list得到差异性的数据，用于刷新控件
        val diffResult =  DiffUtil.calculateDiff(difUtil, false)

        this.mAdapterOzo.data.clear()
        this.mAdapterOzo.data.addAll(customList)
        // The updates are dispatched through ChatListDataObserver wrapping the adapter, not
        // straight to the adapter.
        diffResult.dispatchUpdatesTo(ChatListDataObserver(this.mAdapterOzo))
    }

    /**
     * Removes the same layoutListener instance that addLayoutListener added.
     */
    fun removeLayoutListener(window: Window) {
        window.decorView.findViewById<View>(android.R.id.content)!!
            .getViewTreeObserver()
            .removeOnGlobalLayoutListener(layoutListener)
    }

    /**
     * Acts only when the adapter reports a video header position other than -1. It sets the flag
     * first so later submits leave the entry out, and it needs firstMessage to be non-null because
     * of the !! assertion.
     */
    fun removeFirstMessage() {
        if (this.mAdapterOzo.videoHeaderPosition != -1) {
            firstMessageRemoved = true
            this.mAdapterOzo.remove(this.firstMessage!!)
            this.mAdapterOzo.notifyDataSetChanged()
        }
    }


    /**
     * The avatar URL is stored on the adapter, and every row is rebound with a full refresh.
     */
    fun setAvatarUrl(avatar: String) {
        this.mAdapterOzo.customAvatarUrl = avatar
        this.mAdapterOzo.notifyDataSetChanged()
    }

    private val scrollListener: RecyclerView.OnScrollListener =
        object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            // canScrollVertically(1) is false only when the list cannot move further down, so
            // autoScroll is true only while the user is at the bottom.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val viewModel = getViewModel()
                if (!recyclerView.canScrollVertically(1)) {
                    viewModel.autoScroll = true
                } else  {
                    viewModel.autoScroll = false
                }
            }
        }

    /**
     * Kept in one field so that addLayoutListener and removeLayoutListener pass the same object to
     * the ViewTreeObserver.
     */
    private val layoutListener: ViewTreeObserver.OnGlobalLayoutListener =
        ViewTreeObserver.OnGlobalLayoutListener { onGlobalLayout(this) }

    /**
     * The lateinit views below are assigned in both constructors; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mList: RecyclerView
    private lateinit var mAdapterOzo: OzoChatListAdapter
    lateinit var inputLayout: LinearLayout
    lateinit var editContent: EditText
    lateinit var boardView: ViewGroup
    /** The emoji board's view, in the board container. */
    lateinit var emoticonView: View

    /**
     * Looked up without !!, so each video cover view may be absent from the layout; every use goes
     * through a safe call.
     */
    private var videoCover: AppCompatImageView? = null
    private var videoCoverBg: FrameLayout? = null
    private var videoCoverIcon: AppCompatImageView? = null

    companion object {
        const val DEFAULT_STATE = 0
        /**
         * Called when editContent is clicked; postValue delivers false on the main thread later,
         * which then hides the board and the keyboard.
         */
        @JvmStatic fun hideBoard(view: OzoVideoChatView, v: View) {
            view.mOzoChatViewModel.boardVisible.postValue(false)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        /**
         * Returns a JSON string with two keys: "user_area" from the account, and "signature", an
         * MD5 of that JSON (holding only user_area at that point) joined by commas with msgType,
         * msgContent and the two SignatureUtils values. sendText calls it with "CALL_TEXT" and the
         * typed text.
         */
        private fun extraJson(msgType: String, msgContent: String): String {
            val extraJson = JSONObject()
            extraJson.put("user_area", OzoAccountManager.getInstance().area)

            extraJson.put(
                "signature",
                MD5.encrypt(
                    extraJson.toString()
                            + "," + msgType
                            + "," + msgContent
                            + "," + SignatureUtils.getSha1Signatures()
                            + "," + SignatureUtils.getDefaultSignatureDigests()
                )
            )
            return extraJson.toString()
        }

        /**
         * Posts true only when the current value is not already true, so null or false opens the
         * board.
         */
        @JvmStatic fun showBoard(view: OzoVideoChatView, v: View) {
            Objects.toString(view.mOzoChatViewModel.boardVisible.value)
            if (view.mOzoChatViewModel.boardVisible.value != true) {
                view.mOzoChatViewModel.boardVisible.postValue(true)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        /**
         * Like showBoard, but for extensionVisible, so clicking it hides the input row.
         */
        @JvmStatic fun showExtension(view: OzoVideoChatView, v: View) {
            Objects.toString(view.mOzoChatViewModel.extensionVisible.value)
            if (view.mOzoChatViewModel.extensionVisible.value != true) {
                view.mOzoChatViewModel.extensionVisible.postValue(true)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        /**
         * Keeps the board and the extension state opposite: a visible board is closed and the
         * extension shown; otherwise (false or null) the board is opened and the extension
         * cleared, which brings the input row back.
         */
        @JvmStatic fun toggleBoard(view: OzoVideoChatView, v: View) {
            val visible = view.mOzoChatViewModel.boardVisible.value
            if (visible == true) {
                view.mOzoChatViewModel.extensionVisible.postValue(true)
                view.mOzoChatViewModel.boardVisible.postValue(false)
            } else {
                view.mOzoChatViewModel.extensionVisible.postValue(false)
                view.mOzoChatViewModel.boardVisible.postValue(true)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        /**
         * The "delete" value sends a KEYCODE_DEL key-down to editContent, erasing as a backspace
         * would; any other value is inserted at the selection start.
         */
        @JvmStatic fun insertEmoji(view: OzoVideoChatView, emoji: String) {
            if ("delete" == emoji) {
                val event = KeyEvent(
                    KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL
                )
                view.editContent.dispatchKeyEvent(event)
            } else {
                val index = view.editContent.selectionStart
                val editable = view.editContent.text
                editable.insert(index, emoji)
            }
        }

        /**
         * Forwards each messagesData update to submitMessages, which defers itself if the list is
         * mid-layout.
         */
        @JvmStatic fun onMessagesChanged(view: OzoVideoChatView, messages: List<UiMessage>) {
            messages.toString()
            view.submitMessages(messages)
        }

        /**
         * Each view processor from RongConfigCenter's conversation config gets the event in turn,
         * and the first that returns true consumes it. Otherwise only ScrollToEndEvent is handled
         * here, by jumping to the last adapter item.
         */
        @JvmStatic fun handlePageEvent(view: OzoVideoChatView, event: PageEvent) {
            event.toString()
            for (renderer in RongConfigCenter.conversationConfig().viewProcessors) {
                if (renderer.handlePageEvent(event)) {
                    return
                }
            }
            when (event) {
                is ScrollToEndEvent -> view.mList.scrollToPosition(view.mAdapterOzo.itemCount - 1)
                else -> {}
            }
        }

        /**
         * Keyboard height is the root view's height minus the bottom of the visible window frame.
         * For example, 2400 - 1600 = 800 resizes the board to 800 and sets TextInput, while a gap
         * of 100 counts as no keyboard.
         */
        @JvmStatic fun onGlobalLayout(view: OzoVideoChatView) {
            val rootView = view.rootView
            val screenHeight = rootView.height
            val rect = Rect()
            view.rootView.getWindowVisibleDisplayFrame(rect)
            val softHeight = screenHeight - rect.bottom

            // Below 150 px the gap is not taken as a keyboard; the mode is then cleared only if it
            // is TextInput, so any other input mode stays as it is.
            if (screenHeight != rect.bottom && softHeight >= 150) {
                val params = view.boardView.layoutParams
                if (params.height != softHeight) {
                    params.height = softHeight
                    view.boardView.layoutParams = params
                }

                // setValue updates the value at once, so this must run on the main thread; layout
                // callbacks do.
                view.mOzoChatViewModel.inputModeData.setValue(InputMode.TextInput)
            } else {

                if (view.mOzoChatViewModel.inputModeData.value === InputMode.TextInput) {
                    view.mOzoChatViewModel.inputModeData.setValue(null)
                }
            }
        }

        /**
         * The input mode is cleared even when nothing is sent. Empty text only records the click.
         * Any other text, spaces included, is sent to targetId with the signed "CALL_TEXT" extra
         * and a MessageSendTracker for this view, and the field is then emptied.
         */
        @JvmStatic fun sendText(view: OzoVideoChatView, v: View) {
            view.mOzoChatViewModel.inputModeData.setValue(null)
            val text = view.editContent.text.toString()

            if (text.isEmpty()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
                return
            }
            // 发送
            IMOzoHelper.getInstance().run {
                val content = view.editContent.text.toString()
                val te = view.editContent.text.toString()
                sendTextMessage(content, view.targetId, extraJson("CALL_TEXT", te), MessageSendTracker(view))
                view.editContent.setText("")
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

      /**
       * Saves the click time under "cover_time". If unreadCount is null or 0, it posts a random
       * value from 1 to 3 that the unreadCount observer turns into a cover image; for example,
       * null gives position 0, a draw of 2 is posted, and img2 is shown. A non-zero count is left
       * as it is.
       */
      @JvmStatic fun onCoverClick(view: OzoVideoChatView, v: View) {
            PrefsCache.putLong("cover_time",System.currentTimeMillis())
           val chatViewModel = view.mOzoChatViewModel
           val it = chatViewModel.unreadCount.value
           var position = it?:0
           if (position==0) {
               position = (1..3).random(Random.Default)
               chatViewModel.unreadCount.postValue(position)
           }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }
}

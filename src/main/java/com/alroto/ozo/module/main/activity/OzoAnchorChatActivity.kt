/*
 * Shows the chat history between a female user and a male user, with comments that can be viewed
 * and added. initData reads both parties from the intent, installs AnchorChatAdapter, logs an
 * analytics event and asks OzoAnchorChatViewModel.getChatList; results arrive through the
 * ChatObserver instances registered in initObserver. Comment rows are tracked as sorted adapter
 * positions in commentPositions. updateArrowVisibility compares those positions with the visible
 * range to show the previous/next arrows and uses findNearestIndex to choose their targets. Adding
 * a comment goes through AddCommentActivity for a result, after which the list is reloaded; for
 * the "main" role, a window of nearby messages is also posted with the comment to a keyed
 * LiveData.
 */
package com.alroto.ozo.module.main.activity

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.anchor.chat.AnchorChatAdapter
import app.main.ui.AnchorChatSelectDialog
import app.main.ui.ChatItemListener
import app.main.ui.ChatObserver
import app.main.ui.ChatScrollListener
import app.main.ui.ClickActionListener
import app.observer.EventObserver
import app.pay.callbacks.KeyedLiveDataStore
import app.util.PrefsCache
import com.alroto.ozo.libozocommon.base.OzoBaseActivity
import com.alroto.ozo.libozocommon.base.OzoBaseVM
import com.alroto.ozo.libozocommon.bean.OzoSendCommentBean
import com.alroto.ozo.libozocommon.bean.user.OzoUserChatListBean
import com.alroto.ozo.libozocommon.manager.OzoAccountManager
import com.alroto.ozo.module.main.R
import com.alroto.ozo.module.main.viewmodel.OzoAnchorChatViewModel
import com.zallevio.lib.im.ry.message.CommentMessage
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import io.rong.imkit.manager.AudioPlayManager
import org.json.JSONObject
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.google.gson.GsonBuilder
import java.text.SimpleDateFormat
import java.util.Date

class OzoAnchorChatActivity : OzoBaseActivity() {
    @JvmField var recyclerView: RecyclerView? = null
    var pageNo = 1
    /**
     * Built in initData; DeleteCommentSuccessCallback removes rows from it by position through
     * this property.
     */
    var chatAdapter: AnchorChatAdapter? = null
    /**
     * Filled from intent extras in initData; a missing extra becomes the text "null" because of
     * toString(), never a Kotlin null.
     */
    var femalUid: String = ""
    var femalName: String = ""
    @JvmField
    var maleUid: String = ""
    var maleName: String = ""
    var prevButton: AppCompatImageView? = null
    var nextButton: AppCompatImageView? = null
    var layoutManager: LinearLayoutManager? = null
    /**
     * Adapter positions of comment rows, kept ascending by sortAndSetComments; findNearestIndex
     * relies on that order, and prevCommentIndex/nextCommentIndex index into this list.
     */
    @JvmField val commentPositions = mutableListOf<Int>()
    @JvmField var prevCommentIndex: Int = 0 // 当前上一头的评论列表中的索引
    @JvmField var nextCommentIndex: Int = 0 // 当前下一头的评论列表中的索引
    @JvmField var prevIndexIsManuallySwitched = false // 标记是否手动切换了上一头索引
    @JvmField var nextIndexIsManuallySwitched = false // 标记是否手动切换了下一头索引
    var uid: String? = null
    var refreshLayout: SmartRefreshLayout? = null
    val chatList = ArrayList<OzoUserChatListBean>()
    var rightTv: AppCompatTextView? = null
    /**
     * Compared with "admin" and "main" in the item click and in onActivityResult; while it keeps
     * its initial empty value, neither role branch is taken.
     */
    var mRole: String? = ""
    /**
     * Request codes for startActivityForResult; onActivityResult reloads the list for either one
     * when the result is RESULT_OK.
     */
    val refreshCode = 4098
    val addCommentCode = 4099
    /**
     * Read together in onActivityResult: the index of a comment's id in messageIds is used as an
     * index into chatBeans, so both lists must be in the same order.
     */
    val messageIds = mutableListOf<String>()
    val chatBeans = mutableListOf<OzoUserChatListBean>()
    /**
     * Indexed by the first visible adapter position in finish, so its order must match the
     * adapter's.
     */
    val messageIdList: MutableList<String> = mutableListOf<String>()
    /**
     * fromIds is copied into sendIds, with femalUid appended, to form the recipients of a posted
     * comment.
     */
    var fromIds: MutableList<String> = mutableListOf()
    var sendIds: MutableList<String> = mutableListOf()
    /**
     * Number of messages before (offset) and after (nearbyCount) a new comment that are sent along
     * with it as context in onActivityResult.
     */
    var offset: Int = 0
    var nearbyCount: Int = 0

    override fun initObserver() {
        (viewModel as OzoAnchorChatViewModel).run {
            // Both chat results go to ChatObserver, told apart by the second argument: 0 for
            // chatResult, 1 for commentButtonResult.
            chatResult.observe(
                this@OzoAnchorChatActivity, ChatObserver(
                    this@OzoAnchorChatActivity,
                    0
                )
            )
            sendImProfileResult.observe(this@OzoAnchorChatActivity, EventObserver.CHAT_PROFILE)
            commentButtonResult.observe(
                this@OzoAnchorChatActivity,
                ChatObserver(this@OzoAnchorChatActivity, 1)
            )
        }
    }

    override fun createViewModel(): OzoBaseVM {
        return ViewModelProvider(this).get(OzoAnchorChatViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_anchor_chat
    }


    override fun initView() {
        recyclerView = findViewById<RecyclerView>(R.id.recycler_view)
        rightTv = findViewById<AppCompatTextView>(R.id.tv_right)
        rightTv?.setText(R.string.me_comment_ovel)
        layoutManager = LinearLayoutManager(this)
        recyclerView?.layoutManager = layoutManager
        recyclerView?.addOnScrollListener(ChatScrollListener(this))

        refreshLayout = findViewById<SmartRefreshLayout>(R.id.refresh_layout)
        // The back icon, both arrows and the right-hand text all share ClickActionListener,
        // distinguished by the codes 0 to 3.
        findViewById<AppCompatImageView>(R.id.iv_black)!!.setOnClickListener(ClickActionListener(this, 0))
        prevButton = findViewById<AppCompatImageView>(R.id.tv_previous)
        nextButton = findViewById<AppCompatImageView>(R.id.tv_next)
        // These handlers only change pageNo and close the spinner at once; list data is requested
        // in initData and onActivityResult.
        refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            /**
             * 刷新
             */
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNo = 1
                this@OzoAnchorChatActivity.refreshLayout?.finishRefresh()
            }

            /**
             * 加载更多
             */
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageNo++
                this@OzoAnchorChatActivity.refreshLayout?.finishLoadMore()
            }

        })
        prevButton?.setOnClickListener(ClickActionListener(this, 1))
        nextButton?.setOnClickListener(ClickActionListener(this, 2))
        rightTv?.setOnClickListener(ClickActionListener(this, 3))

    }

    override fun initData() {
        uid = intent.getStringExtra("uid")
        femalName = intent.getStringExtra("femaleName").toString()
        femalUid = intent.getStringExtra("femaleUid").toString()
        // The adapter gets femalUid up front, and its click callback reacts only to items whose
        // uid equals it.
        chatAdapter = AnchorChatAdapter(
            femalUid,
            object : AnchorChatAdapter.ChatItemClickListener {
                override fun onItemClick(bean: OzoUserChatListBean, position: Int) {
                    if (bean.uid == femalUid) {
                        // The admin and main roles get the selection dialog with the item and its
                        // position; any other role goes straight to AddCommentActivity.
                        if (mRole == "admin" || mRole == "main") {
                            AnchorChatSelectDialog(
                                this@OzoAnchorChatActivity,
                                bean,
                                position,
                                mContext
                            ).show()
                        } else {
                            openAddComment(bean)
                        }

                    }
                }
            })
        // Starts with an empty list, so nothing is shown until the getChatList result is
        // delivered.
        chatAdapter?.setList(mutableListOf())
        maleUid = intent.getStringExtra("maleUid").toString()
        maleName = intent.getStringExtra("maleName").toString()
        // Joins both names with a fixed separator character; this title is used only for the
        // analytics event, while setTitleName shows maleName.
        val title = "$femalName${'\u4E0E'}$maleName"
        // 埋点：查看主播聊天记录
        val properties = JSONObject()
        properties.put("anchorusertitle", title)
        properties.put("nickname", OzoAccountManager.getInstance().nickname)
        properties.put("anchorId", femalUid)
        properties.put("anchorNick", femalName)
        // The pattern yyyy-MM-dd-HH:mm:ss is applied in the device's default locale and time zone.
        properties.put(
            "browseTime",
            SimpleDateFormat("yyyy-MM-dd-HH:mm:ss").format(Date(System.currentTimeMillis()))
        )
        SensorsDataAPI.sharedInstance().track("checkAnchorChat", properties)
        setTitleName()
        // The adapter is attached before getChatList is called, so a result delivered to
        // ChatObserver finds it already in place.
        chatAdapter?.let { recyclerView?.adapter = it }
        chatList.clear()
        (viewModel as OzoAnchorChatViewModel).getChatList(maleUid, femalUid, maleName, femalName, uid)
        // Child clicks go to ChatItemListener with code 0 and long clicks with code 1.
        chatAdapter?.setOnItemChildClickListener(ChatItemListener(this, 0))
        chatAdapter?.setOnItemChildLongClickListener(ChatItemListener(this, 1))
    }

    override fun onBackPressed() {

    }


    /**
     * 保存首条可见消息的位置，并停止正在播放的语音
     */
    override fun finish() {
        super.finish()
        // A null layoutManager, a position of -1 when nothing is visible, or a position beyond
        // messageIdList throws here and is swallowed, so nothing is saved.
        try {
            var messageId = messageIdList[layoutManager!!.findFirstVisibleItemPosition()]
            // The key concatenates both uids, e.g. femalUid "12" and maleUid "34" give
            // "comment_chat_1234".
            PrefsCache.prefs?.encode("comment_chat_" + femalUid + maleUid, messageId)
        } catch (ignored: Exception) {

        }

        // Any voice message still playing is stopped when the screen closes.
        if (AudioPlayManager.getInstance().isPlaying) {
            AudioPlayManager.getInstance().stopPlay()
        }
    }

    /**
     * Binary search for the index whose value is closest to target in an ascending list, with ties
     * going to the higher index. Example: [3,15,40] with target 10 ends with low=1; it compares 3
     * (distance 7) with 15 (distance 5) and returns 1.
     */
    fun findNearestIndex(list: List<Int>, target: Int): Int {
        // 使用二分查找算法找到最接近的索引值
        var low = 0
        var high = list.size - 1

        while (low <= high) {
            val mid = low + (high - low) / 2
            when {
                list[mid] == target -> return mid
                list[mid] < target -> low = mid + 1
                else -> high = mid - 1
            }
        }

        // 如果找不到完全匹配的值，则返回最接近的索引值
        return when {
            // If target is above every value, the last index is returned; for an empty list this
            // is -1, and updateArrowVisibility only calls this when commentPositions is non-empty.
            low >= list.size -> list.size - 1
            low < 0 -> 0
            else -> {
                // After the loop, low points at the first value greater than target and low-1 at
                // the last smaller one; when low is 0, both indexes are 0. Example: [2,5,9] with
                // target 7 compares 5 and 9, finds equal distances of 2, and returns index 2.
                val lowIndex = if (low > 0) low - 1 else low
                val highIndex = low
                if (Math.abs(target - list[lowIndex]) < Math.abs(target - list[highIndex]) ||
                    list[lowIndex] == list[highIndex]
                ) {
                    lowIndex
                } else {
                    highIndex
                }
            }
        }
    }


    /**
     * Sorts the given array ascending in place, so the caller's array is changed, then replaces
     * commentPositions with it; an empty array leaves the previous positions untouched. Example:
     * [9,2,5] becomes [2,5,9].
     */
    fun sortAndSetComments(allComments: Array<Int>) {
        if (allComments.isNotEmpty()) {
            // 冒泡排序（升序）
            for (i in 0 until allComments.size - 1) {
                // After pass i, the i+1 largest values are already at the end, so each pass stops
                // one element earlier.
                for (j in 0 until allComments.size - 1 - i) {
                    if (allComments[j] > allComments[j + 1]) {
                        val temp = allComments[j]
                        allComments[j] = allComments[j + 1]
                        allComments[j + 1] = temp
                    }
                }
            }

            // 保存排序后的评论列表
            commentPositions.clear()
            commentPositions.addAll(allComments)
        }
    }


    /**
     * Shows at most the first four characters of maleName, e.g. "Alexander" becomes "Alex"; any
     * exception leaves the title blank.
     */
    fun setTitleName() {
        try {
            if (maleName.length > 4) {
                findViewById<AppCompatTextView>(R.id.tv_title)!!.setText("${maleName.subSequence(0, 4)}")
            } else {
                findViewById<AppCompatTextView>(R.id.tv_title)!!.setText("$maleName")
            }
        } catch (ignored: Exception) {
            findViewById<AppCompatTextView>(R.id.tv_title)!!.setText("")
        }
    }

    /**
     * The tapped bean and femalUid are passed along; the result returns to onActivityResult under
     * addCommentCode.
     */
    fun openAddComment(bean: OzoUserChatListBean) {
        val intent = Intent(this, AddCommentActivity::class.java).apply {
            putExtra("bean", bean)
            putExtra("from", femalUid)
            putExtra("", maleUid)
        }
        startActivityForResult(intent, addCommentCode)
    }

    override fun getLoadTarget(): Any {
        return this
    }

    companion object {
        const val defaultPosition = 0
    }

    /**
     * Example with commentPositions [3,15,40] and rows 10 to 18 visible: both arrows show (10>3
     * and 18<40); prevCommentIndex becomes 1 because 15 is closer to 10 than 3 is, and
     * nextCommentIndex becomes 1 because 15 is closest to 18. Any exception, such as a null
     * layoutManager, leaves everything as it was.
     */
    fun updateArrowVisibility() {
        try {
            // Update the visibility of the arrows based on the current scroll position
            val firstVisibleItemPosition = layoutManager!!.findFirstVisibleItemPosition()
            // -1 means no row is laid out; it is replaced by 7 before the comparisons.
            val lastVisibleItemPosition = layoutManager!!.findLastVisibleItemPosition().let {
                if (it == -1) {
                    7
                } else {
                    it
                }
            }

            if (commentPositions.size > 0) {
                if (firstVisibleItemPosition > commentPositions[0]) {
                    prevButton?.visibility = View.VISIBLE
                } else {
                    prevButton?.visibility = View.INVISIBLE
                }

                if (lastVisibleItemPosition < commentPositions[commentPositions.size - 1]) {
                    nextButton?.visibility = View.VISIBLE
                } else {
                    nextButton?.visibility = View.INVISIBLE
                }

                // 更新上一头和下一头的索引
                if (!prevIndexIsManuallySwitched) {

                    prevCommentIndex =
                        findNearestIndex(commentPositions, firstVisibleItemPosition)
                }
                if (!nextIndexIsManuallySwitched) {
                    nextCommentIndex =
                        findNearestIndex(commentPositions, lastVisibleItemPosition)
                }
            }
        } catch (ex: Exception) {
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Check that it's the right request code
        if (resultCode == RESULT_OK && requestCode == refreshCode) {
            (viewModel as OzoAnchorChatViewModel).getChatList(maleUid, femalUid, maleName, femalName, uid)
        } else if (resultCode == RESULT_OK && requestCode == addCommentCode) {
            // 主账号：通过事件总线发送评论消息
            if ("main" == mRole && data != null) {


                // The comment's position in messageIds picks the slice of chatBeans sent as
                // context.
                val addComment = data.getSerializableExtra("comment") as OzoUserChatListBean
                val commentId = messageIds.indexOf(addComment.id_string)
                // The window runs from commentId-offset to commentId+nearbyCount, clamped to
                // chatBeans. Example: commentId 10, offset 3, nearbyCount 2 and 20 beans give
                // start 7 and end 12; because subList's end is exclusive, end+1 is passed, so 6
                // beans are serialized to JSON.
                var start = if (commentId - offset > 0) commentId - offset else 0
                var end =
                    if (commentId + nearbyCount < chatBeans.size - 1) commentId + nearbyCount else (chatBeans.size - 1)
                val context_cell = CommentMessage.obtain(
                    GsonBuilder().create().toJson(chatBeans.subList(start, end + 1)),
                    addComment.content,
                    ""
                )
                // Recipients are rebuilt on each result as fromIds followed by femalUid.
                sendIds.clear()
                sendIds.addAll(fromIds)
                sendIds.add(femalUid)
                if (!sendIds.isNullOrEmpty()) {
                    // Recipients, the built message and the comment bean are posted to the shared
                    // "send_comment_msg" LiveData.
                    KeyedLiveDataStore.getInstance().getOrCreateLiveData<Any?>("send_comment_msg")
                        .postValue(OzoSendCommentBean(sendIds, context_cell,addComment))
                }
            }
            (viewModel as OzoAnchorChatViewModel).getChatList(maleUid, femalUid, maleName, femalName, uid)
        }
    }

    override fun handleCode(code: Int) {
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }
}

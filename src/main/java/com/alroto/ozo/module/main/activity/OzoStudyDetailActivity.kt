/*
 * Shows a study item's chat messages in a list and lets the user step between commented entries
 * and add new comments. initData reads the StudyItemBean extra, installs the adapter and asks
 * OzoStudyViewModel for the chat. The userChat and commentResult LiveData feed
 * StudyDetailObserver, while click, item and scroll events go to helper classes built with this
 * activity and a selector int. Navigation state (commentPos, prevIndex, nextPos and the lock
 * flags) lives in public fields so those helpers can reach it. An OK result from
 * AddCommentActivity can post a comment message on a keyed LiveData bus and reloads the chat;
 * finish stores the first visible message id.
 */
package com.alroto.ozo.module.main.activity

import android.content.Intent
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.anchor.chat.AnchorChatAdapter
import app.main.ui.StudyDetailClickListener
import app.main.ui.StudyDetailItemListener
import app.main.ui.StudyDetailObserver
import app.main.ui.StudyDetailScrollListener
import app.pay.callbacks.KeyedLiveDataStore
import app.util.PrefsCache
import com.alroto.ozo.libozocommon.base.OzoBaseActivity
import com.alroto.ozo.libozocommon.base.OzoBaseVM
import com.alroto.ozo.libozocommon.bean.OzoSendCommentBean
import com.alroto.ozo.libozocommon.bean.StudyItemBean
import com.alroto.ozo.libozocommon.bean.user.OzoUserChatListBean
import com.alroto.ozo.module.main.R
import com.alroto.ozo.module.main.viewmodel.OzoStudyViewModel
import com.zallevio.lib.im.ry.message.CommentMessage
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import io.rong.imkit.manager.AudioPlayManager
import kotlin.math.abs
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.google.gson.GsonBuilder

class OzoStudyDetailActivity: OzoBaseActivity(){

    override fun getLayoutId() = R.layout.activity_anchor_chat
    private var refreshLayout: SmartRefreshLayout? = null
    var tvRight: AppCompatTextView? = null
    var source = ""

    /**
     * Public request code; an OK result with it only reloads the chat and skips the
     * comment-message handling.
     */
    val REQUEST_REFRESH = 0x1002
    /**
     * Used by openAddComment; its OK result runs the comment-message branch of onActivityResult.
     */
    private val REQUEST_COMMENT = 0x1003

    var studyItem: StudyItemBean? = null
    /**
     * commentIds.indexOf(id) is used as an index into commentList in onActivityResult, so both
     * lists must stay in the same order and length.
     */
    val commentIds = arrayListOf<String>()
    val commentList = arrayListOf<OzoUserChatListBean>()
    /**
     * Indexed by adapter position in finish, so entry i must match row i.
     */
    val messageIds = arrayListOf<String>()
    /**
     * femaleUid is appended on each OK comment result, and the whole list is sent with the
     * message.
     */
    var sendUserIds = mutableListOf<String>()
    var femaleUid = ""
    /**
     * Number of entries before and after the commented one that go into the message context.
     */
    var prevCount = 0
    var nextCount = 0
    @JvmField var recyclerView: RecyclerView? = null
    private var page = 1

    /**
     * Non-private so DeleteCommentCallback can remove rows; null until initData runs.
     */
    @JvmField internal var commentAdapter: AnchorChatAdapter? = null

    // 跳转到上一条/下一条评论的按钮
    private var previousButton: AppCompatImageView? = null
    private var nextButton: AppCompatImageView? = null

    private var layoutManager: LinearLayoutManager? = null
    // 评论在列表中的位置，按升序排列
    @JvmField val commentPos = ArrayList<Int>()
    /**
     * Index into commentPos, not an adapter position; updateScrollButtons recomputes it unless
     * prevLocked is set.
     */
    @JvmField var prevIndex = 0
    val comments = arrayListOf<OzoUserChatListBean>()

    /**
     * Both observers share one class; selector 0 handles the chat list and 1 the comment result.
     */
    override fun initObserver() {
        (viewModel as OzoStudyViewModel).userChat.observe(this, StudyDetailObserver(this, 0))
        (viewModel as OzoStudyViewModel).commentResult.observe(this, StudyDetailObserver(this, 1))
    }

    override fun initView() {
        // Keep-screen-on is cleared again in onDestroy.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // FLAG_SECURE blocks screenshots and screen recording of this window.
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)

        recyclerView = findViewById(R.id.recycler_view)
        tvRight = findViewById(R.id.tv_right)
        tvRight?.setText(R.string.me_comment_ovel)

        layoutManager = LinearLayoutManager(this)
        recyclerView?.layoutManager = layoutManager
        recyclerView?.addOnScrollListener(StudyDetailScrollListener(this))
        refreshLayout = findViewById(R.id.refresh_layout)
        // Selectors 0 to 3 tell back, previous, next and the right-hand text apart in
        // StudyDetailClickListener.
        findViewById<AppCompatImageView>(R.id.iv_black)!!.setOnClickListener(StudyDetailClickListener(this, 0))
        val tvTitle = findViewById<AppCompatTextView>(R.id.tv_title)!!
        tvTitle.setText(getString(R.string.detail))

        previousButton = findViewById(R.id.tv_previous)
        nextButton = findViewById(R.id.tv_next)
        refreshLayout?.setReboundDuration(10)
        // Both callbacks only change page and close the indicator at once; no request is issued
        // here.
        refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                this@OzoStudyDetailActivity.refreshLayout?.finishRefresh()
            }
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                this@OzoStudyDetailActivity.refreshLayout?.finishLoadMore()
            }
        })
        previousButton?.setOnClickListener(StudyDetailClickListener(this, 1))
        nextButton?.setOnClickListener(StudyDetailClickListener(this, 2))
        tvRight?.setOnClickListener(StudyDetailClickListener(this, 3))
    }

    override fun createViewModel(): OzoBaseVM = ViewModelProvider(this).get(OzoStudyViewModel::class.java)

    override fun initData() {
        // A missing or wrong-typed "bean" extra makes this cast throw.
        val bean = intent.getSerializableExtra("bean") as StudyItemBean
        studyItem = bean
        commentAdapter = AnchorChatAdapter(bean.female_uid,object : AnchorChatAdapter.ChatItemClickListener{
            override fun onItemClick(
                bean: OzoUserChatListBean,
                pos: Int
            ) {
                // Only items whose uid has an even digit as its second character open the comment
                // screen. Items without a digit there do not open it.
                if (bean.uid.getOrNull(1)?.toString()?.toIntOrNull()?.let { it % 2 == 0 } == true){
                    // For example, uid "u4x" gives 4, which is even, so it opens; "u7x" or a
                    // one-character uid does not.
                    openAddComment(bean)
                }
            }
        })
        // Starts empty; rows arrive through the userChat observer.
        commentAdapter?.setList(ArrayList())
        recyclerView?.adapter = commentAdapter
        comments.clear()
        femaleUid = bean.female_uid
        (viewModel as OzoStudyViewModel).requestUserChat(bean.id, bean.female_uid)
        // Selector 0 handles child clicks and 1 handles long clicks.
        commentAdapter?.setOnItemChildClickListener(StudyDetailItemListener(this, 0))
        commentAdapter?.setOnItemChildLongClickListener(StudyDetailItemListener(this, 1))
    }

    override fun onDestroy() {
        super.onDestroy()
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun finish() {
        // super.finish only requests finishing, so the layout manager can still be read below.
        super.finish()
        try {
            val messageId = messageIds[layoutManager!!.findFirstVisibleItemPosition()]
            // Stores, under the study id, the message id at the first visible row.
            // findFirstVisibleItemPosition returns -1 on an empty list; that or any other failure
            // is swallowed, so audio is still stopped below.
            PrefsCache.saveStudyId(
                studyItem!!.id,
                messageIds[layoutManager!!.findFirstVisibleItemPosition()]
            )
        } catch (e: Exception) {
        }
        // Stops playback so audio does not continue after the screen closes.
        val isPlaying = AudioPlayManager.getInstance().isPlaying
        if (isPlaying) {
            AudioPlayManager.getInstance().stopPlay()
        }
    }

    /**
     * When set, updateScrollButtons keeps prevIndex or nextPos instead of recomputing them.
     */
    @JvmField var prevLocked = false
    @JvmField var nextLocked = false
    /**
     * Like prevIndex, this is an index into commentPos rather than an adapter position.
     */
    @JvmField var nextPos = 0

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == REQUEST_REFRESH) {
            studyItem?.let {
                (viewModel as OzoStudyViewModel).requestUserChat(it.id, it.female_uid)
            }
        } else if (resultCode == RESULT_OK && requestCode == REQUEST_COMMENT) {
            // The context message is built only when source equals "main" and a result intent came
            // back.
            if (source == "main" && data != null) {
                val bean = data.getSerializableExtra("comment") as OzoUserChatListBean
                val indexOf = commentIds.indexOf(bean.id_string)
                // Window around the commented entry, clamped to the list. For example, indexOf 5,
                // prevCount 2, nextCount 3 and size 7 give start 3 and end min(8, 6) = 6. An id
                // that is not found gives -1, so start clamps to 0.
                val startIndex = if (indexOf - prevCount > 0) indexOf - prevCount else 0
                val endIndex =
                    if (indexOf + nextCount < commentList.size - 1) indexOf + nextCount else commentList.size - 1
                // end + 1 because the end of subList is exclusive; the example above yields rows 3
                // to 6, four entries.
                val subList = commentList.subList(startIndex, endIndex + 1)// 待发送的上下文消息列表
                val commentMsg =
                    CommentMessage.obtain(GsonBuilder().create().toJson(subList), bean.content, "")
                sendUserIds.add(femaleUid)
                // Always true after the add above, since DEFAULT_INDEX is 0; postValue delivers
                // the bean on the main thread to observers of the "send_comment_msg" key.
                if (sendUserIds.size > DEFAULT_INDEX) {
                    //通过事件总线发送评论消息
                    KeyedLiveDataStore.getInstance().getOrCreateLiveData<Any?>("send_comment_msg")
                        .postValue(
                            OzoSendCommentBean(
                                sendUserIds,
                                commentMsg,
                                bean
                            )
                        )
                }
            }
            // The reload runs for every OK comment result, whatever source is.
            studyItem?.let {
                (viewModel as OzoStudyViewModel).requestUserChat(it.id, it.female_uid)
            }
        }
    }

    /**
     * Returns the index of the element nearest to target in an ascending list, not the element
     * itself. For example, with [2, 10, 20] and target 12 the search ends with left 2; 20 is 8
     * away and 10 is 2 away, so it returns 1.
     */
    private fun findNearestIndex(list: List<Int>, target: Int): Int {
        var left = 0
        var right = list.size - 1

        // 二分查找
        while (left <= right) {
            val mid = (left + right) / 2
            when {
                list[mid] == target -> return mid
                list[mid] < target -> left = mid + 1
                else -> right = mid - 1
            }
        }

        // 找到离target最近的元素
        return when {
            // A target above every element lands here as the last index; an empty list gives -1.
            left >= list.size -> list.size - 1
            left < 0 -> 0
            else -> {
                val rightVal = list[left]
                val leftVal = if (left > 0) list[left - 1] else rightVal
                // Compares the element at left with the one before it. Ties return the earlier
                // index, and left 0 returns 0.
                if (left == 0 || abs(target - rightVal) < abs(target - leftVal)) left else left - 1
            }
        }
    }

    /**
     * Bubble-sorts the caller's array in place, ascending, then replaces commentPos with it; for
     * example, [7, 2, 5] becomes [2, 5, 7]. An empty array leaves commentPos unchanged.
     */
    fun sortCommentPositions(positions: Array<Int>) {
        if (positions.isNotEmpty()){
            for (i in 0 until positions.size - 1) {
                for (j in 0 until positions.size - 1 - i) {
                    if (positions[j] > positions[j + 1]) {
                        val temp = positions[j]
                        positions[j] = positions[j + 1]
                        positions[j + 1] = temp
                    }
                }
            }
            commentPos.clear()
            commentPos.addAll(positions)
            commentPos.forEach { }
        }
    }

    /**
     * Passes the tapped entry, the female uid as "from", the male uid as "to" and the study id;
     * does nothing while studyItem is null.
     */
    fun openAddComment(bean: OzoUserChatListBean){
        if (studyItem != null) {
            val it = studyItem!!
            val intent = Intent(this, AddCommentActivity::class.java)
            intent.putExtra("bean", bean)
            intent.putExtra("from", it.female_uid)
            intent.putExtra("to", it.male_uid)
            intent.putExtra("studyId", studyItem?.id)
            startActivityForResult(
                intent,
                REQUEST_COMMENT
            )
        }
    }

    /**
     * Shows previous when the first visible row is past the first comment position, and next when
     * the last visible row is before the last one, then refreshes any unlocked indices. For
     * example, commentPos [3, 12, 40] with rows 5 to 15 visible shows both buttons, with prevIndex
     * 0 and nextPos 1. An empty commentPos changes nothing, and any exception, such as a null
     * layoutManager, is swallowed.
     */
    fun updateScrollButtons() {
        try {
            val firstVisibleItemPosition: Int = layoutManager!!.findFirstVisibleItemPosition()
            var lastVisibleItemPosition: Int = layoutManager!!.findLastVisibleItemPosition()
            // A value of -1, meaning no visible rows, is replaced by a fixed 7.
            if (lastVisibleItemPosition == -1) {
                lastVisibleItemPosition = 7
            }
            if (commentPos.size > DEFAULT_INDEX) {
                if (firstVisibleItemPosition > commentPos[DEFAULT_INDEX]) {
                    previousButton?.visibility = View.VISIBLE
                } else {
                    previousButton?.visibility = View.INVISIBLE
                }
                if (lastVisibleItemPosition < commentPos[commentPos.size - 1]) {
                    nextButton?.visibility = View.VISIBLE
                } else {
                    nextButton?.visibility = View.INVISIBLE
                }
                if (!prevLocked) prevIndex = findNearestIndex(commentPos, firstVisibleItemPosition)
                if (!nextLocked) nextPos = findNearestIndex(commentPos, lastVisibleItemPosition)
            }
        } catch (e: Exception) {
        }
    }

    override fun handleCode(code: Int) {
    }

    override fun getLoadTarget(): Any = this

    companion object {
        /**
         * Serves both as the first index of commentPos and as a size threshold, so "size >
         * DEFAULT_INDEX" means non-empty.
         */
        const val DEFAULT_INDEX = 0
    }
}

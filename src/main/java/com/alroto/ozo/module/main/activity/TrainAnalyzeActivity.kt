/*
 * Screen that loads one profile analysis through TrainViewModel, sets up an analysis list and an
 * audio list, and lets the main, manage and admin roles open an add screen. initView resolves
 * userRole from the application's new_profile_permission switch and wires the views and listeners.
 * initData reads the profileId extra, may show IncompleteAnswerDialog and starts the load, and
 * five ViewModel LiveData streams feed TrainAnalyzeObserver instances. Child screens return
 * through onActivityResult, keyed by requestAdd, requestEdit and requestClear, which reload, patch
 * or reset the audio list. The audio adapter's headerStatus is shared state that clearing,
 * finishing and pausing each overwrite, and sendAnalysisToPeer forwards part of a profile over
 * RongIM.
 */
package com.alroto.ozo.module.main.activity

import com.google.gson.GsonBuilder
import android.content.Intent
import android.view.View

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.anchor.chat.AudioAdapter
import adapter.MultiItemAdapter
import app.main.ui.IncompleteAnswerDialog
import app.main.ui.TrainAnalyzeAdapterListener
import app.main.ui.TrainAnalyzeClickListener
import app.main.ui.TrainAnalyzeObserver
import app.ui.dispatch.DispatchListener
import app.util.PrefsCache

import com.alroto.ozo.libozocommon.base.OzoBaseActivity
import com.alroto.ozo.libozocommon.base.OzoBaseApplication
import com.alroto.ozo.libozocommon.base.OzoBaseVM
import com.alroto.ozo.libozocommon.bean.newprofile.NewProfileCommentItemBean
import com.alroto.ozo.libozocommon.bean.newprofile.NewProfileOneBean
import com.alroto.ozo.libozocommon.bean.newprofile.NewProfileOneItemBean
import com.alroto.ozo.libozocommon.manager.OzoAccountManager
import com.alroto.ozo.module.main.R
import com.alroto.ozo.module.main.viewmodel.TrainViewModel
import com.zallevio.lib.im.ry.message.CommentMessage
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import io.rong.imkit.RongIM
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message

import java.util.ArrayList

import com.scwang.smart.refresh.layout.api.RefreshLayout

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class TrainAnalyzeActivity : OzoBaseActivity() {

    var analyzeTipView: AppCompatTextView? = null
    @JvmField var profileId: String? = null
    @JvmField var selectedProfileId: String? = null
    /**
     * Ids kept across the screen; a successful requestClear result empties this list together with
     * the audio adapter's lists.
     */
    @JvmField val selectedIds: MutableList<String> = ArrayList()

    @JvmField var profileBean: NewProfileOneBean? = null
    var bottomTipView: AppCompatTextView? = null
    var refreshLayout: SmartRefreshLayout? = null
    var analyzeRecycler: RecyclerView? = null
    var analyzeAdapter: MultiItemAdapter? = null
    var audioRecycler: RecyclerView? = null
    @JvmField var audioAdapter: AudioAdapter? = null
    var bottomTitleView: AppCompatTextView? = null
    @JvmField
    var commentInput: AppCompatEditText? = null
    var submitView: AppCompatTextView? = null
    /**
     * Index into audioAdapter.data that a successful requestEdit result overwrites; it starts at
     * -1.
     */
    var editingPosition = -1
    @JvmField var pendingIndex = -1
    @JvmField var pendingPosition = -1
    /**
     * The three request codes are distinct, so onActivityResult can tell which child screen
     * answered.
     */
    val requestAdd = 0x1098
    val requestEdit = 0x1099
    @JvmField val requestClear = 0x1010
    /**
     * Time in milliseconds of the last load-more pull that did not open the add screen; it starts
     * at 0, so the first pull only records the time.
     */
    var lastBackPressTime: Long = 0
    /**
     * Every `viewModel as TrainViewModel` cast in this class depends on this returning a
     * TrainViewModel.
     */
    override fun createViewModel(): OzoBaseVM = run {
        ViewModelProvider(this).get(TrainViewModel::class.java)
    }

    override fun getLoadTarget(): Any {
        return this
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_train_analyze
    }

    /**
     * Stays "anchor" when the application has no switch object or the permission value is not "1",
     * "2" or "3".
     */
    var userRole: String = "anchor"
    override fun initData() {
        if (intent.hasExtra("profileId")) {
            profileId = intent.getStringExtra("profileId")
            // The key joins the account uid and the profile id, so uid "42" with profile "7"
            // checks "42_7".
            if (PrefsCache.isAnswered(OzoAccountManager.getInstance().uid + "_" + profileId)) {
                IncompleteAnswerDialog(this, profileId, this).show()

            }

        }

        (viewModel as TrainViewModel).getNewProfileOne(profileId)
        // INVISIBLE hides the tip for non-anchor roles but keeps its layout space.
        if (userRole == "anchor") {
            bottomTipView?.visibility = View.VISIBLE
        } else {
            bottomTipView?.visibility = View.INVISIBLE
        }

    }

    /**
     * Each of the five streams gets its own observer, built from this activity and an index from 0
     * to 4, and all of them are bound to this activity's lifecycle.
     */
    override fun initObserver() {
        (viewModel as TrainViewModel).newProfileOne.observe(this, TrainAnalyzeObserver(this, 0))
        (viewModel as TrainViewModel).newProfileComment.observe(this, TrainAnalyzeObserver(this, 1))
        (viewModel as TrainViewModel).updateCommentResult.observe(this, TrainAnalyzeObserver(this, 2))
        (viewModel as TrainViewModel).upCommentResult.observe(this, TrainAnalyzeObserver(this, 3))
        (viewModel as TrainViewModel).deletedCommentPosition.observe(this, TrainAnalyzeObserver(this, 4))
    }

    override fun initView() {
        bottomTitleView = findViewById(R.id.tv_bottom_title)
        commentInput = findViewById(R.id.et_input_comment)
        submitView = findViewById(R.id.tv_submit)
        analyzeTipView = findViewById(R.id.tv_analyze_tip)
        bottomTipView = findViewById(R.id.tv_bottom_tip)

        // new_profile_permission "1", "2" and "3" map to anchor, manage and admin; a null switch
        // or any other value leaves userRole unchanged.
        val setSwitch = OzoBaseApplication.getInstance().setSwitch
        if (setSwitch != null) {
            when (setSwitch.new_profile_permission) {
                "1" -> userRole = "anchor"
                "2" -> userRole = "manage"
                "3" -> userRole = "admin"
            }
        }
        // The non-null assertion throws if the layout lacks this view.
        val tvBlack = findViewById<AppCompatImageView>(R.id.iv_black)!!
        tvBlack.setOnClickListener(TrainAnalyzeClickListener(this, 0))
        // The "anchor" role and any other value not listed here fall through to the else branch
        // and get the student-detail title.
        if (userRole == "main" || userRole == "manage" || userRole == "admin") {
            findViewById<AppCompatTextView>(R.id.tv_title)!!.text =
                getString(R.string.explanation_document)
        } else {
            findViewById<AppCompatTextView>(R.id.tv_title)!!.text =
                getString(R.string.setudent_detail)
        }

        // Back and submit share one listener class and are told apart by the index 0 or 1.
        submitView?.setOnClickListener(TrainAnalyzeClickListener(this, 1))
        analyzeRecycler = findViewById(R.id.recycle_analyze)
        audioRecycler = findViewById(R.id.recycle_audio)
        refreshLayout = findViewById(R.id.refresh_layout)
        refreshLayout?.setReboundDuration(100)
        refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // Pull-to-refresh only ends the animation and reloads nothing.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                this@TrainAnalyzeActivity.refreshLayout?.finishRefresh()
            }

            // A second pull within two seconds opens the add screen
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Load-more ends first, so the footer resets whichever branch follows.
                this@TrainAnalyzeActivity.refreshLayout?.finishLoadMore()
                val currentTime = System.currentTimeMillis()
                // A pull at 10000 ms stores 10000 and returns; a pull at 11500 ms differs by 1500,
                // which is under 2000, so it opens the add screen. The stored time is not updated
                // on that path, so a pull at 11900 ms opens it again.
                if (currentTime - lastBackPressTime < 2000) {
                    if (userRole == "main" || userRole == "manage" || userRole == "admin") {
                        var intent =
                            Intent(this@TrainAnalyzeActivity, AddAmzlyzeActivity::class.java)
                        // The add screen receives selectedProfileId, not profileId, and a
                        // successful result reloads comments for that same id.
                        intent.putExtra("profileId", selectedProfileId)
                        startActivityForResult(intent, requestAdd)
                    }
                } else {
                    lastBackPressTime = currentTime
                    return
                }

            }
        })
        // The audio adapter gets this activity through both its adapter listener and its dispatch
        // listener.
        audioRecycler?.layoutManager = LinearLayoutManager(this)
        audioAdapter = AudioAdapter()
        audioRecycler?.adapter = audioAdapter
        audioAdapter?.adapterListener = TrainAnalyzeAdapterListener(this)
        audioAdapter?.dispatchListener = DispatchListener(this)
        analyzeRecycler?.layoutManager = LinearLayoutManager(this)
        analyzeAdapter = MultiItemAdapter(1)
        analyzeRecycler?.adapter = analyzeAdapter
    }

    companion object {
        const val DEFAULT_ZERO = 0
    }

    override fun handleCode(code: Int) {}
    override fun onActivityResult(
        requestCode: Int, resultCode: Int, data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        // After a successful add, only the comment list for selectedProfileId is fetched again.
        if (requestCode == requestAdd && resultCode == RESULT_OK) {
            (viewModel as TrainViewModel).getNewProfileComment(selectedProfileId)
        } else if (requestCode == requestEdit && resultCode == RESULT_OK) {
            if (data != null) {
                // The result must carry a NewProfileCommentItemBean under "bean"; the non-null
                // cast throws otherwise.
                val updatedComment = data.getSerializableExtra("bean") as NewProfileCommentItemBean
                audioAdapter?.let { adapter ->
                    if (editingPosition < adapter.data.size) {
                        adapter.data[editingPosition] = updatedComment
                        // Adapter positions count the header, so editingPosition 2 with a header
                        // refreshes position 3.
                        adapter.notifyItemChanged(editingPosition + if (adapter.hasHeaderLayout()) 1 else 0)
                    }
                }
            }
        } else if (requestCode == requestClear && resultCode == RESULT_OK) {

            // Without a profileId, the screen resets in place: the profile reloads with a null id,
            // the adapter lists and selectedIds are emptied, and the header status becomes "0".
            // With a profileId, the screen closes instead.
            if (profileId.isNullOrBlank()) {
                (viewModel as TrainViewModel).getNewProfileOne(null)
                audioAdapter?.data?.clear()
                audioAdapter?.deletedList?.clear()
                audioAdapter?.anchorSetList?.clear()
                selectedIds.clear()
                audioAdapter?.notifyDataSetChanged()
                audioAdapter?.headerStatus = "0"
            } else {
                finish()
            }

        }
    }

    override fun finish() {
        super.finish()
        // headerStatus is "1" after finishing and "2" after pausing, and the adapter is redrawn so
        // it shows the new value.
        audioAdapter?.headerStatus = "1"
        audioAdapter?.notifyDataSetChanged()
    }

    override fun onPause() {
        super.onPause()
        audioAdapter?.headerStatus = "2"
        audioAdapter?.notifyDataSetChanged()
    }

    /**
     * Nothing is sent when main_uid is null or blank, because it is the recipient of the private
     * conversation.
     */
    fun sendAnalysisToPeer(data: NewProfileOneBean) {
        if (data.main_uid.isNullOrBlank()) {
            return
        }
        val commentBeans: MutableList<NewProfileOneItemBean> = ArrayList()
        var sendComBeans: List<NewProfileOneItemBean>? = null
        // At most the first ten items are sent: 14 items give indices 0 to 9. subList is a view
        // backed by data.list.
        if (data.list.size > 10) {
            sendComBeans = data.list.subList(0, 10)
        } else {
            sendComBeans = data.list
        }

        // The items are serialised to JSON and packed with the profile content under the tag
        // "analyze".
        val commentMessage =
            CommentMessage.obtain(GsonBuilder().create().toJson(sendComBeans), data.content, "analyze")

        RongIM.getInstance().sendMessage(
            io.rong.imlib.model.Conversation.ConversationType.PRIVATE,
            data.main_uid,
            commentMessage,
            null,
            null,
            TrainAnalyzeActivity.MessageSendCallback()
        )
    }

    /**
     * A nested class, not an inner one, so the callback holds no reference to the activity.
     */
    class MessageSendCallback : IRongCallback.ISendMessageCallback {

        override fun onAttached(message: Message) {

        }

        override fun onSuccess(message: Message) {
        }

        override fun onError(message: Message, code: RongIMClient.ErrorCode) {

        }
    }
}

/*
 * Lets the user write a comment on a chat message, showing that message above an 800-character
 * text box, a two-column voice grid and a four-column image grid. initView binds the views and
 * wires the back and submit clicks, and initData then fills the message preview and seeds both
 * grids. Picked images come back through onActivityResult and are inserted into the image grid at
 * insertPosition, capped at ten entries. Closing the screen stops any audio that is playing, and
 * destroying it cancels the S3 transfer that initData prepared. The outcome of sending is observed
 * from AddCommentViewModel.sendCommentResult.
 */
package com.alroto.ozo.module.main.activity

import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.camera.view.OwnerBranchObserver
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.anchor.chat.CommentImageAdapter
import app.main.ui.AddCommentClickListener
import app.main.ui.CommentItemClickListener
import app.settlement.ui.CommentVoiceAdapter
import com.alroto.lib.amazon.s3.AmazonS3Manager
import com.alroto.ozo.libozocommon.base.OzoBaseActivity
import com.alroto.ozo.libozocommon.base.OzoBaseVM
import com.alroto.ozo.libozocommon.bean.CommentVoiceItemBean
import com.alroto.ozo.libozocommon.bean.user.OzoUserChatListBean
import com.alroto.ozo.module.main.R
import com.alroto.ozo.module.main.viewmodel.AddCommentViewModel
import image.GlideImageLoader
import io.rong.imkit.manager.AudioPlayManager
import com.luck.picture.lib.PictureSelector

/**
 * @Desc : 用户添加评论
 * ------------------------------
 */
class AddCommentActivity : OzoBaseActivity() {

    var commentInput: AppCompatEditText? = null
    private var numberText: AppCompatTextView? = null
    private var imageRecycler: RecyclerView? = null
    private var voiceRecycler: RecyclerView? = null

    var fromSource: String? = null
    var extraValue: String? = null
    var studyId: String? = null
    @JvmField var voiceIcon: AppCompatImageView? = null
    private var backVoiceView: View? = null
    private var msgCommentImage: AppCompatImageView? = null
    private var contentText: AppCompatTextView? = null

    @JvmField var voiceAdapter: CommentVoiceAdapter? = null
    @JvmField var imageAdapter: CommentImageAdapter? = null

    @JvmField var voiceItems: MutableList<CommentVoiceItemBean> = mutableListOf()
    private var imageItems: MutableList<CommentVoiceItemBean> = mutableListOf()
    /**
     * Public, JVM-visible flags and position, so the click listeners outside this class can read
     * and set them.
     */
    @JvmField var isSelectionPending: Boolean = false
    @JvmField var isOverLimit: Boolean = false
    /**
     * Index in the image adapter where onActivityResult inserts picked media; this class never
     * changes it from 0.
     */
    @JvmField var insertPosition: Int = DEFAULT_VALUE
    var imageUrls: MutableList<String> = mutableListOf()

    var userChatBean: OzoUserChatListBean? = null
    private var submitButton: AppCompatTextView? = null

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    /**
     * 观察数据位置
     */
    override fun initObserver() {
        (viewModel as AddCommentViewModel).sendCommentResult.observe(this, OwnerBranchObserver(this))
    }

    /**
     *  初始化数据位置
     */
    override fun initData() {
        // Throws if the "bean" extra is missing, because the cast is to a non-null type.
        userChatBean = intent.getSerializableExtra("bean") as OzoUserChatListBean
        fromSource = intent.getStringExtra("from")
        extraValue = intent.getStringExtra("")
        // Any exception from reading "studyId" is swallowed, leaving studyId null.
        try {
            studyId = intent.getStringExtra("studyId")
        } catch (e: Exception) {
        }
        // Prepared here so an upload can run later; onDestroy cancels it.
        AmazonS3Manager.getInstance().initTransferUtility(applicationContext)
        // Chooses one preview by userChatBean.method: "2" loads content as an image into
        // msgCommentImage, "6" shows the voice back view and icon, and any other value shows
        // content as text. This relies on initView having assigned these views first; otherwise
        // the safe calls do nothing and msgCommentImage!! throws.
        if (userChatBean != null) {
            val userChatList = userChatBean
            if (userChatList!!.method == "2") {
                msgCommentImage?.visibility = android.view.View.VISIBLE
                GlideImageLoader.getInstance().loadImage(
                    this@AddCommentActivity,
                    userChatList.content,
                    msgCommentImage!!
                )
            } else if (userChatList.method == "6") {
                backVoiceView?.visibility = android.view.View.VISIBLE
                voiceIcon?.visibility = android.view.View.VISIBLE
            } else {
                contentText?.visibility = android.view.View.VISIBLE
                contentText?.text = userChatList.content
            }
        }

        backVoiceView?.setOnClickListener(
            AddCommentClickListener(this@AddCommentActivity, 2)
        )

        val voiceLayoutManager = GridLayoutManager(this, 2)
        voiceRecycler?.layoutManager = voiceLayoutManager

        voiceAdapter = CommentVoiceAdapter()
        voiceRecycler?.adapter = voiceAdapter

        // voiceItems starts empty, so this always appends one "0"-typed entry that has empty
        // paths.
        if (voiceItems.size < 10) {
            voiceItems.add(CommentVoiceItemBean("", "", "0", false, ""))
        }

        voiceAdapter?.setData(voiceItems)

        voiceAdapter?.itemClickListener =
            CommentItemClickListener(this@AddCommentActivity, 0)

        val imageLayoutManager = GridLayoutManager(this, 4)
        imageRecycler?.layoutManager = imageLayoutManager

        imageAdapter = CommentImageAdapter(0)
        imageRecycler?.adapter = imageAdapter

        // Cleared first so the image grid starts with exactly one "0"-typed entry, even if
        // initData runs again.
        imageItems.clear()
        imageItems.add(CommentVoiceItemBean("", "", "0", false, ""))
        imageAdapter?.setList(imageItems)

        // Index 1 tells this listener apart from the voice grid's, which uses 0.
        imageAdapter?.itemClickListener =
            CommentItemClickListener(
                this@AddCommentActivity,
                1
            )
    }

    /**
     * 初始化视图
     */
    override fun initView() {
        findViewById<AppCompatTextView>(R.id.tv_title)!!.text =
            getString(R.string.comment_content)

        // Back arrow uses action 0; submit uses 1 and the voice back view uses 2, all on the same
        // listener class.
        findViewById<AppCompatImageView>(R.id.iv_black)!!.setOnClickListener(
            AddCommentClickListener(
                this@AddCommentActivity,
                0
            )
        )

        contentText = findViewById(R.id.msg_content)
        backVoiceView = findViewById(R.id.view_back_voice)
        voiceIcon = findViewById(R.id.voice)
        msgCommentImage = findViewById(R.id.iv_msg_comment)

        voiceRecycler = findViewById(R.id.recycle_voice)
        imageRecycler = findViewById(R.id.recycle_image)

        numberText = findViewById(R.id.tv_num)
        commentInput = findViewById(R.id.et_input_comment)
        submitButton = findViewById(R.id.tv_submit)

        // The 800 limit here must match the "/800" suffix in the counter below.
        commentInput?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(800))

        commentInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Counts the current text, e.g. "12/800" after typing 12 characters; the filter
                // above keeps it at or below 800.
                numberText?.text = "${commentInput?.text?.length}/800"
            }
        })

        submitButton?.setOnClickListener(
            AddCommentClickListener(this@AddCommentActivity, 1)
        )

    }

    override fun createViewModel(): OzoBaseVM {
        return ViewModelProvider(this).get(AddCommentViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_add_commend
    }

    override fun getLoadTarget(): Any {
        // Falls back to the activity itself when the layout has no loading_layout.
        return findViewById<android.view.View>(R.id.loading_layout) ?: this
    }

    override fun handleCode(code: Int) {}

    override fun finish() {
        // Playback is stopped after super.finish(), so closing the screen also ends any audio left
        // playing.
        super.finish()
        if (AudioPlayManager.getInstance().isPlaying) {
            AudioPlayManager.getInstance().stopPlay()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any OK result is read as a PictureSelector result, whatever the requestCode.
        if (resultCode == RESULT_OK) {
            val mediaList = PictureSelector.obtainMultipleResult(data)
            for (media in mediaList) {
                // Each item goes in at the same insertPosition, so a batch ends up reversed:
                // picking A then B with position 0 gives B at 0 and A at 1.
                imageAdapter?.addData(
                    insertPosition,
                    CommentVoiceItemBean(
                        media.realPath,
                        "",
                        "1",
                        false,
                        ""
                    )
                )

                // Checked after each insert: if there are 11 entries, the one at index 10 is
                // removed and isOverLimit is set, so the grid never keeps more than 10.
                if (imageAdapter?.data!!.size > 10) {
                    isOverLimit = true
                    val lastItem = imageAdapter?.data?.get(10)
                        ?: CommentVoiceItemBean("", "", "0", false, "")
                    imageAdapter?.remove(lastItem)
                }
            }
        }
    }

    override fun onDestroy() {
        // Runs before super.onDestroy(); clearing the callback stops a finishing upload from
        // calling back into this destroyed activity.
        AmazonS3Manager.getInstance().cancelTransfer()
        AmazonS3Manager.getInstance().uploadCallback = null
        super.onDestroy()
    }
}

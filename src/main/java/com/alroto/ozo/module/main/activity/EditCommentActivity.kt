/*
 * Shows an existing chat comment for editing: the intent's chat bean decides whether the original
 * message appears as a photo, a voice marker or text, and it pre-fills the comment text, the photo
 * grid and the voice grid. initView binds the views and input limits, and initData then fills
 * them, so initView has to run first; with unbound views the ?. calls do nothing, while
 * commentPhotoView!! throws. Both grids use one layout of entries: real items flagged "1",
 * followed by one "0" placeholder while fewer than ten exist, with voiceFull and imageFull set
 * once that cap is reached. Picked photos come back through onActivityResult, and the S3 transfer
 * helper is prepared at start and cancelled on destroy.
 */
package com.alroto.ozo.module.main.activity

import app.anchor.chat.CommentImageAdapter
import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alroto.lib.amazon.s3.AmazonS3Manager
import com.alroto.ozo.libozocommon.base.OzoBaseActivity
import com.alroto.ozo.libozocommon.base.OzoBaseVM
import com.alroto.ozo.libozocommon.bean.CommentVoiceItemBean
import com.alroto.ozo.libozocommon.bean.user.OzoUserChatListBean
import com.alroto.ozo.module.main.R
import com.alroto.ozo.module.main.viewmodel.AddCommentViewModel
import image.GlideImageLoader
import io.rong.imkit.manager.AudioPlayManager
import listener.CommentItemListener
import app.main.ui.EditCommentClickListener
import app.main.ui.LiveDataObserver
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.PictureSelector
import app.earning.adapter.TextLengthUtils
import app.settlement.ui.CommentVoiceAdapter

class EditCommentActivity : OzoBaseActivity() {

    /**
     * The loading indicator targets the loading_layout view, or the activity itself when the
     * layout has no such view.
     */
    override fun getLoadTarget(): Any = findViewById(R.id.loading_layout) ?: this

    override fun initObserver() {
        val viewModel = this.viewModel as AddCommentViewModel
        // Comment update results go to a LiveDataObserver bound to this activity; the cast assumes
        // createViewModel returned an AddCommentViewModel.
        viewModel.updateCommentResult.observe(this, LiveDataObserver(this))
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

    var submitView: AppCompatTextView? = null
    @JvmField var voiceAdapter: CommentVoiceAdapter? = null
    var imageAdapter: CommentImageAdapter? = null
    @JvmField var voiceItems: MutableList<CommentVoiceItemBean> = ArrayList()
    var imageItems: MutableList<CommentVoiceItemBean> = ArrayList()
    @JvmField var voiceFull: Boolean = false
    var imageFull: Boolean = false
    /**
     * Index in the image list at which onActivityResult inserts picked photos; starts at 0.
     */
    var insertPosition: Int = 0
    var chatBean: OzoUserChatListBean? = null
    var msgContentView: AppCompatTextView? = null
    var backVoiceView: View? = null
    var voiceImageView: AppCompatImageView? = null
    var commentPhotoView: AppCompatImageView? = null
    var voiceRecycler: RecyclerView? = null
    var imageRecycler: RecyclerView? = null
    var countView: AppCompatTextView? = null
    var inputEditText: AppCompatEditText? = null

    override fun initData() {
        // The "bean" extra is required: the non-null cast fails if it is missing or of another
        // type.
        chatBean = intent.getSerializableExtra("bean") as OzoUserChatListBean
        AmazonS3Manager.Companion.getInstance().initTransferUtility(applicationContext)
        this.chatBean.toString()
        val bean = this.chatBean
        if (bean != null) {
            val method = bean.method
            // Method "2" loads bean.content as an image into the photo view, "6" only reveals the
            // voice views, and any other value shows content as plain text.
            if (method == "2") {
                commentPhotoView?.visibility = View.VISIBLE
                val loader = GlideImageLoader.getInstance()
                val content = bean.content
                val imageView = commentPhotoView!!
                loader.loadImage(this, content, imageView)
            } else if (method == "6") {
                backVoiceView?.visibility = View.VISIBLE
                voiceImageView?.visibility = View.VISIBLE
            } else {
                msgContentView?.visibility = View.VISIBLE
                msgContentView?.setText(bean.content)
            }

            // The watcher from initView is already attached, so this pre-fill also updates the
            // length counter.
            inputEditText?.setText(bean.text)
            val commentPhoto = bean.comment_photo
            if (commentPhoto != null && TextLengthUtils.trimmedLength(commentPhoto) != 0) {
                // Photo paths are comma-separated, and each piece becomes a "1" item, so
                // "a.jpg,b.jpg" yields two items; an empty piece, as in "a,,b", is kept as an item
                // with an empty path.
                for (str in bean.comment_photo.split(",").toTypedArray()) {
                    imageItems.add(CommentVoiceItemBean(str, "", "1", false, ""))
                }
            }

            val commnetAudio = bean.commnet_audio
            if (commnetAudio != null && TextLengthUtils.trimmedLength(commnetAudio) != 0) {
                // Voice entries use the same comma-separated format and item shape as the photos.
                for (str in bean.commnet_audio.split(",").toTypedArray()) {
                    voiceItems.add(CommentVoiceItemBean(str, "", "1", false, ""))
                }
            }
        }

        backVoiceView?.setOnClickListener(
            EditCommentClickListener(this, 2)
        )

        val voiceRecycler = this.voiceRecycler
        if (voiceRecycler != null) {
            voiceRecycler.setLayoutManager(GridLayoutManager(this, 2))
        }
        voiceAdapter = CommentVoiceAdapter()
        voiceRecycler?.setAdapter(voiceAdapter)
        // A trailing "0" placeholder is added only below ten entries; with ten or more, the list
        // stays as it is and voiceFull is set. Example: three voices give four entries.
        if (voiceItems.size < 10) {
            voiceItems.add(CommentVoiceItemBean("", "", "0", false, ""))
        } else {
            voiceFull = true
        }
        voiceAdapter?.setData(voiceItems)
        // The voice and image adapters share CommentItemListener, told apart by the integer 1 for
        // voice and 0 for images.
        voiceAdapter?.itemClickListener = CommentItemListener(this, 1)

        val imageRecycler = this.imageRecycler
        if (imageRecycler != null) {
            imageRecycler.setLayoutManager(GridLayoutManager(this, 4))
        }

        imageAdapter = CommentImageAdapter(0)
        imageRecycler?.setAdapter(imageAdapter)

        // This uses the same cap as the voices: nine photos plus the placeholder make ten entries,
        // while ten photos set imageFull and add no placeholder.
        if (imageItems.size < 10) {
            imageItems.add(CommentVoiceItemBean("", "", "0", false, ""))
        } else {
            imageFull = true
        }
        imageAdapter?.setList(imageItems)
        imageAdapter?.itemClickListener = CommentItemListener(this, 0)
    }

    override fun initView() {
        findViewById<AppCompatTextView>(R.id.tv_title)!!.setText(getString(R.string.comment_content))
        findViewById<AppCompatImageView>(R.id.iv_black)!!.setOnClickListener(EditCommentClickListener(this, 0))

        this.msgContentView = findViewById(R.id.msg_content)
        this.backVoiceView = findViewById(R.id.view_back_voice)
        this.voiceImageView = findViewById(R.id.voice)
        this.commentPhotoView = findViewById(R.id.iv_msg_comment)
        this.voiceRecycler = findViewById(R.id.recycle_voice)
        this.imageRecycler = findViewById(R.id.recycle_image)
        this.countView = findViewById(R.id.tv_num)
        this.inputEditText = findViewById(R.id.et_input_comment)
        this.submitView = findViewById(R.id.tv_submit)
        // Input is capped at 800 characters, which matches the denominator of the counter text.
        this.inputEditText?.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(800)))
        this.inputEditText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // The counter shows the current length over the cap; for example, 12 typed
                // characters display "12/800".
                countView?.setText("${inputEditText?.text?.length}/800")
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit
        })
        submitView?.setOnClickListener(EditCommentClickListener(this, 1))
    }

    override fun createViewModel(): OzoBaseVM {
        return ViewModelProvider(this).get(AddCommentViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_edit_commend
    }

    /**
     * super.finish runs first, and playback is stopped only when the shared AudioPlayManager
     * reports that something is playing.
     */
    override fun finish() {
        super.finish()
        if (AudioPlayManager.getInstance().isPlaying()) {
            AudioPlayManager.getInstance().stopPlay()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // -1 is Activity.RESULT_OK; the request code is not checked, so any successful result is
        // read as a picture selection.
        if (resultCode == -1) {
            val iterator: Iterator<LocalMedia> = PictureSelector.obtainMultipleResult(data).iterator()
            while (iterator.hasNext()) {
                val next: LocalMedia = iterator.next()
                val commentImageAdapter = this.imageAdapter
                if (commentImageAdapter != null) {
                    // Each picked file is inserted at insertPosition as a "1" item built from its
                    // real path.
                    commentImageAdapter.addData(
                        this.insertPosition,
                        CommentVoiceItemBean(next.realPath, "", "1", false, "")
                    )
                }
                val adapterData = this.imageAdapter?.data
                // at most ten entries are kept
                if (adapterData!!.size > 10) {
                    // After each insert, the list is cut back to ten by removing the entry at
                    // index 10; when the insert landed before the trailing placeholder, that entry
                    // is the placeholder. Example: nine photos plus the placeholder, with an
                    // insert at 9, give eleven entries, and the placeholder at index 10 is
                    // removed.
                    this.imageFull = true
                    val commentImageAdapter2 = this.imageAdapter
                    if (commentImageAdapter2 != null) {
                        val commentVoiceItemBean =
                            commentImageAdapter2.data?.get(10)
                                ?: CommentVoiceItemBean("", "", "0", false, "")
                        commentImageAdapter2.remove(commentVoiceItemBean)
                    }
                }
            }
        }
    }

    override fun handleCode(code: Int) = Unit

    override fun onDestroy() {
        // Cancels any pending S3 transfer and drops the manager's upload callback before the
        // activity is torn down.
        AmazonS3Manager.Companion.getInstance().cancelTransfer()
        AmazonS3Manager.Companion.getInstance().uploadCallback = null
        super.onDestroy()
    }
}

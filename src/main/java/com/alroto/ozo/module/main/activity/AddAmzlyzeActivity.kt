/*
 * initView wires the views and initData reads the profile, readies S3 transfers and seeds both
 * grids, each with a single type "0" add slot. Images chosen in the picker return through
 * onActivityResult and go in front of that slot. The state other code reads is exposed as plain
 * fields through JvmField. updateCommentResult is observed for the server's reply, and leaving the
 * screen cancels any transfer still running.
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
import app.main.ui.AnalyzeSubmitClickListener
import app.settlement.ui.CommentVoiceAdapter

import com.alroto.lib.amazon.s3.AmazonS3Manager
import com.alroto.ozo.libozocommon.base.OzoBaseActivity
import com.alroto.ozo.libozocommon.base.OzoBaseVM
import com.alroto.ozo.libozocommon.bean.CommentVoiceItemBean
import com.alroto.ozo.module.main.R
import com.alroto.ozo.module.main.viewmodel.TrainViewModel

import com.luck.picture.lib.PictureSelector

/**
 * Adds an analysis (text, voice clips and images) to the profile given as the "profileId" extra;
 * the images are uploaded first, and a sent analysis closes the screen with RESULT_OK.
 */
class AddAmzlyzeActivity : OzoBaseActivity() {
    /**
     * Null until initData reads the extra, and it stays null if the intent does not carry one.
     */
    @JvmField
    var profileId: String? = null

    /**
     * Set in initView; its text is capped at 800 characters.
     */
    @JvmField
    var commentInput: AppCompatEditText? = null

    /** The S3 keys of the images uploaded for the current submit. */
    @JvmField
    val selectedPaths: MutableList<String> = arrayListOf()

    /**
     * Created in initData, so it is null before that runs.
     */
    @JvmField
    var voiceAdapter: CommentVoiceAdapter? = null

    /**
     * Created in initData with argument 0; it is null before that runs.
     */
    @JvmField
    var imageAdapter: CommentImageAdapter? = null

    /** The voice clips, with a last type "0" entry as the add slot while under ten. */
    @JvmField
    val voiceItems: MutableList<CommentVoiceItemBean> = arrayListOf()
    /**
     * The image grid's starting list, holding only the add slot; picks are then made through
     * imageAdapter's data.
     */
    private val imageItems: MutableList<CommentVoiceItemBean> = arrayListOf()

    /** Set once a list holds ten real entries, so no add slot is kept. */
    @JvmField
    var isOverLimit: Boolean = false

    override fun getLayoutId(): Int = R.layout.activity_add_amzlyze

    /**
     * initObserver casts viewModel back to TrainViewModel, so the two must stay the same type.
     */
    override fun createViewModel(): OzoBaseVM = ViewModelProvider(this).get(TrainViewModel::class.java)

    override fun initObserver() {
        (viewModel as TrainViewModel).updateCommentResult.observe(this, OwnerBranchObserver(this))
    }

    /**
     * Loading is shown over loading_layout when the layout has one, and over the whole activity
     * otherwise.
     */
    override fun getLoadTarget(): Any = findViewById<View>(R.id.loading_layout) ?: this

    override fun handleCode(code: Int) {
    }

    override fun initView() {
        findViewById<AppCompatTextView>(R.id.tv_title)?.text = getString(R.string.answer_analyze)
        findViewById<AppCompatImageView>(R.id.iv_black)?.setOnClickListener(AnalyzeSubmitClickListener(this, 0))
        val wordCount = findViewById<AppCompatTextView>(R.id.tv_num)
        commentInput = findViewById(R.id.et_input_comment)
        // LengthFilter blocks both typing and pasting past 800 characters, so the counter never
        // goes above 800/800.
        commentInput?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(800))
        commentInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Counts characters, not words: "hello" shows 5/800.
                wordCount?.text = "${s.length}/800"
            }
        })
        findViewById<AppCompatTextView>(R.id.tv_submit)?.setOnClickListener(AnalyzeSubmitClickListener(this, 1))
    }

    override fun initData() {
        profileId = intent.getStringExtra("profileId")
        // The transfer utility is readied with the application context before any upload can start
        // from this screen.
        AmazonS3Manager.getInstance().initTransferUtility(applicationContext)

        val voiceRecyclerView = findViewById<RecyclerView>(R.id.recycle_voice)
        // Voice clips sit two to a row.
        voiceRecyclerView?.layoutManager = GridLayoutManager(this, 2)
        voiceAdapter = CommentVoiceAdapter()
        voiceRecyclerView?.adapter = voiceAdapter
        // The add slot is a bean of type "0" with empty strings; picked images are added as type
        // "1".
        voiceItems.add(CommentVoiceItemBean("", "", "0", false, ""))
        voiceAdapter?.setList(voiceItems)

        val imageRecyclerView = findViewById<RecyclerView>(R.id.recycle_image)
        // Images sit four to a row.
        imageRecyclerView?.layoutManager = GridLayoutManager(this, 4)
        imageAdapter = CommentImageAdapter(0)
        imageRecyclerView?.adapter = imageAdapter
        imageItems.add(CommentVoiceItemBean("", "", "0", false, ""))
        imageAdapter?.setList(imageItems)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick adds nothing.
        if (resultCode == RESULT_OK) {
            // Picked images go to the front; past ten entries the one at index ten (the add
            // slot) is dropped, so at most ten remain.
            PictureSelector.obtainMultipleResult(data).forEach { localMedia ->
                imageAdapter?.addData(0, CommentVoiceItemBean(localMedia.realPath, "", "1", false, ""))
                // For example, nine photos plus the add slot make ten entries; one more pick makes
                // eleven, and the entry at index 10, the slot, is removed.
                if (imageAdapter!!.data.size > 10) {
                    imageAdapter?.remove(imageAdapter!!.data[10])
                }
            }
        }
    }

    override fun onDestroy() {
        // Cancelled before super runs, so uploads started here do not outlive the screen.
        AmazonS3Manager.getInstance().cancelTransfer()
        super.onDestroy()
    }
}

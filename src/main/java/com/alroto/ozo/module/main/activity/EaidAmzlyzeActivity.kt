/*
 * Edits an existing comment made of text, voice clips and images. initData reads the
 * NewProfileCommentItemBean from the intent, splits its comma-separated photo and audio fields
 * into CommentVoiceItemBean items, and shows them in two grids, each of which ends with an add
 * slot while it has fewer than ten entries. Typing updates an n/800 counter, and picked images
 * come back through onActivityResult, where they are inserted at insertPosition. The submit view
 * is wired to AnalyzeClickListener, and the TrainViewModel upCommentResult goes to a
 * LiveDataObserver. onSubmitResult returns the comment bean to the caller, and onDestroy cancels
 * any transfer on the shared Amazon S3 manager.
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
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.anchor.chat.CommentImageAdapter
import app.earning.adapter.TextLengthUtils
import ui.AnalyzeClickListener
import app.main.ui.LiveDataObserver
import app.main.ui.VoiceItemClickListener
import app.settlement.ui.CommentVoiceAdapter

import com.alroto.lib.amazon.s3.AmazonS3Manager
import com.alroto.ozo.libozocommon.base.OzoBaseActivity
import com.alroto.ozo.libozocommon.base.OzoBaseVM
import com.alroto.ozo.libozocommon.bean.CommentVoiceItemBean
import com.alroto.ozo.libozocommon.bean.OzoBaseData
import com.alroto.ozo.libozocommon.bean.newprofile.NewProfileCommentItemBean
import com.alroto.ozo.module.main.R
import com.alroto.ozo.module.main.viewmodel.TrainViewModel
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import com.luck.picture.lib.PictureSelector

class EaidAmzlyzeActivity : OzoBaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_add_amzlyze
    }

    override fun createViewModel(): OzoBaseVM {
        return ViewModelProvider(this).get(TrainViewModel::class.java)
    }

    override fun initObserver() {
        (viewModel as TrainViewModel).upCommentResult.observe(this, LiveDataObserver(this))
    }


    override fun getLoadTarget(): Any {
        // Loading state is shown over the loading_layout view when the layout has one, and over
        // the activity itself otherwise.
        return findViewById<View>(R.id.loading_layout) ?: this
    }

    override fun handleCode(code: Int) {

    }

    var commentId: String? = null

    /**
     * 评论
     */
    var comment: NewProfileCommentItemBean? = null

    /**
     * 回复语音
     */
    private var voiceRecyclerView: RecyclerView? = null

    /**
     * 图片
     */
    private var imageRecyclerView: RecyclerView? = null

    /**
     * 输入
     */
    private var wordCountView: AppCompatTextView? = null
    var commentInput: AppCompatEditText? = null

    /**
     * 提交
     */
    private var submitView: AppCompatTextView? = null

    @JvmField var voiceAdapter: CommentVoiceAdapter? = null
    @JvmField var imageAdapter: CommentImageAdapter? = null

    /**
     * Set once a list reaches ten real entries. While it is false, the last item of that list is
     * the add slot.
     */
    @JvmField var voiceListFull: Boolean = false
    @JvmField var imageListFull: Boolean = false


    /**
     * Items use the third constructor argument as a kind flag: "1" marks an existing or picked
     * file path and "0" marks the empty add slot.
     */
    @JvmField var voiceList: MutableList<CommentVoiceItemBean> = arrayListOf()
    private var imageList: MutableList<CommentVoiceItemBean> = arrayListOf()

    override fun initData() {
        val serializable = intent.getSerializableExtra("bean")
        // Requires the "bean" extra, because a missing or other-typed value makes this cast throw.
        comment = serializable as NewProfileCommentItemBean
        val amazonS3Manager = AmazonS3Manager.getInstance()
        // Sets up the transfer utility on the shared S3 manager with the application context
        // rather than the activity. onDestroy cancels its transfers again.
        amazonS3Manager.initTransferUtility(this.applicationContext)
        comment?.let { comm ->
            commentId = comm.id
            // commentInput is assigned in initView, so the stored text is prefilled only if
            // initView has already run, and otherwise the safe call does nothing.
            commentInput?.setText(comm.content)
            val photo = comm.photo
            // A null photo string, or one for which trimmedLength returns 0, adds nothing.
            // Otherwise each comma-separated entry becomes one item, so "a.jpg,b.jpg" gives two
            // items.
            if (photo != null && !TextLengthUtils.trimmedLength(photo).equals(0)) {
                val imageArray = comm.photo.split(",").toTypedArray()
                for (s in imageArray) {
                    imageList.add(CommentVoiceItemBean(s, "", "1", false, ""))
                }
            }
            val audio = comm.audio
            if (audio != null && !TextLengthUtils.trimmedLength(audio).equals(0)) {
                val voiceArray = comm.audio.split(",").toTypedArray()
                for (s in voiceArray) {
                    voiceList.add(CommentVoiceItemBean(s, "", "1", false, ""))
                }
            }
        }


        val gridLayoutManager = GridLayoutManager(this, 2)
        voiceRecyclerView?.layoutManager = gridLayoutManager
        voiceAdapter = CommentVoiceAdapter()
        voiceRecyclerView?.adapter = voiceAdapter
        // For example, three stored clips give a list of four with the add slot last, while ten or
        // more get no add slot and mark the list full.
        if (voiceList.size < 10) {
//            最后一项用来添加
            voiceList.add(CommentVoiceItemBean("", "", "0", false, ""))
        } else {
            voiceListFull = true
        }
        voiceAdapter?.items = voiceList
        // The voice grid passes 0 and the image grid passes 1, so the same listener class can tell
        // the two grids apart.
        voiceAdapter?.itemClickListener = VoiceItemClickListener(this, 0)

        val gridLayoutManager2 = GridLayoutManager(this, 4)
        imageRecyclerView?.layoutManager = gridLayoutManager2
        imageAdapter = CommentImageAdapter(0)
        imageRecyclerView?.adapter = imageAdapter
        if (imageList.size < 10) {
//            最后一项用来添加
            imageList.add(CommentVoiceItemBean("", "", "0", false, ""))
        } else {
            imageListFull = true
        }
        imageAdapter?.setList(imageList)
        imageAdapter?.itemClickListener = VoiceItemClickListener(this, 1)
    }

    override fun initView() {
        findViewById<AppCompatTextView>(R.id.tv_title)!!.text = getString(R.string.answer_analyze)

        findViewById<AppCompatImageView>(R.id.iv_black)!!.setOnClickListener(
            AnalyzeClickListener(
                this,
                0
            )
        )
        voiceRecyclerView = findViewById<RecyclerView>(R.id.recycle_voice)
        imageRecyclerView = findViewById<RecyclerView>(R.id.recycle_image)
        wordCountView = findViewById<AppCompatTextView>(R.id.tv_num)
        commentInput = findViewById<AppCompatEditText>(R.id.et_input_comment)
        submitView = findViewById<AppCompatTextView>(R.id.tv_submit)
        // Caps the input at 800 characters, matching the denominator shown in the counter below.
        commentInput?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(800))
        commentInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, after: Int, count: Int) {}
            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable) {
                wordCountView?.let {
                    // Rebuilds the counter after every edit, so 25 characters shows "25/800".
                    it.text = "${commentInput?.text?.length}/800"
                }
            }
        })

        submitView?.setOnClickListener(AnalyzeClickListener(this, 1))
    }

    fun onBackClick(view: View) {
        finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * The caller gets the comment bean back under the same "bean" key it was launched with,
     * together with RESULT_OK.
     */
    fun onSubmitResult(data: OzoBaseData) {
        val intent = Intent()
        intent.putExtra("bean", comment)
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Index at which onActivityResult inserts each picked image, exposed as a JVM field that other
     * classes can set.
     */
    @JvmField var insertPosition: Int = 0
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results are processed, and each one is read as a PictureSelector
        // multiple-media result.
        if (resultCode == RESULT_OK) {
            PictureSelector.obtainMultipleResult(data).forEach { localMedia ->
                imageAdapter?.addData(
                    insertPosition,
                    CommentVoiceItemBean(localMedia.realPath, "", "1", false, "")
                )
                // Keeps the list at ten items. For example, with nine images and the add slot at
                // index 9, inserting at 9 gives eleven items, and the item now at index 10 (the
                // add slot) is removed and the list is marked full.
                if (imageAdapter?.data!!.size > 10) {
                    imageListFull = true
                    val temp =
                        imageAdapter?.data?.get(10) ?: CommentVoiceItemBean(
                            "",
                            "",
                            "0",
                            false,
                            ""
                        )
                    imageAdapter?.remove(temp)
                }
            }
        }
    }

    override fun finish() {
        super.finish()
    }

    override fun onDestroy() {
        // Stops any running transfer and clears the upload callback on the singleton before
        // teardown, so the manager no longer holds a callback set for this screen.
        AmazonS3Manager.getInstance().cancelTransfer()
        AmazonS3Manager.getInstance().uploadCallback = null
        super.onDestroy()
    }
}

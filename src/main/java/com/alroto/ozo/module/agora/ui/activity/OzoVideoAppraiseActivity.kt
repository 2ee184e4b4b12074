/*
 * Collects a rating after a video call. On start it asks the view model for the tag configuration
 * and for call-end data, using the intent's id, channel name and duration. The user then picks a
 * star grade, tags and free text. Selected tag positions are mapped through commentConfigs into
 * comma-joined ids and titles, and commentUpload passes these to the view model. Both the submit
 * button and back navigation upload, and the submitted flag stops the back path from uploading
 * again after a submit. Results come back through LiveData observers that show a toast and may
 * close the screen.
 */
package com.alroto.ozo.module.agora.ui.activity

import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alroto.ozo.libozocommon.base.OzoBaseActivity
import com.alroto.ozo.libozocommon.base.OzoBaseVM
import com.alroto.ozo.libozocommon.bean.appraise.OzoVideoEndConfItem
import com.alroto.ozo.libozocommon.view.OzoRatingBar
import com.alroto.ozo.module.agora.R
import com.alroto.ozo.module.agora.viewmodel.OzoVideoAppraiseViewModel
import com.zhy.view.flowlayout.TagFlowLayout
import org.json.JSONObject

@Route(path = "/video/appraise")
class OzoVideoAppraiseActivity : OzoBaseActivity() {

    /**
     * Tag choices. Each position in the tag layout's selection is used as an index into this list
     * by getSelectTagListName.
     */
    @JvmField var commentConfigs: MutableList<OzoVideoEndConfItem> = mutableListOf()
    @JvmField var targetUid = ""
    @JvmField var videoId = ""
    /**
     * Set by the submit button before it calls onBackPressed, so onBackPressed skips its own
     * upload.
     */
    @JvmField var submitted = false


    private companion object {
        /**
         * Lowest valid tag index; selected positions below it are skipped.
         */
        const val NO_VALUE = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_video_appraise
    }

    override fun getLoadTarget(): Any {
        return this
    }

    override fun createViewModel(): OzoBaseVM {
        return ViewModelProvider(this).get(OzoVideoAppraiseViewModel::class.java)
    }

    override fun initData() {
        (viewModel as OzoVideoAppraiseViewModel).getCommentConf()

        intent.run {
            // A missing string extra becomes the text "null" through toString, and a missing
            // duration is sent as "0".
            videoId = getStringExtra("id").toString()
            targetUid = getStringExtra("target_uid").toString()
            (viewModel as OzoVideoAppraiseViewModel).getVideoEnd(
                videoId,
                getStringExtra("channel_name").toString(),
                getIntExtra("duration", 0).toString()
            )
        }
    }

    override fun initView() {
        setTransparentStatusBar()
        findViewById<AppCompatImageView>(R.id.iv_back)!!.setOnClickListener {
            onBackPressed()
        }

        // The star value is truncated to an Int and kept on the view model, where both upload
        // paths read it.
        findViewById<OzoRatingBar>(R.id.rating_bar).setOnRatingChangeListener { star ->
            (viewModel as OzoVideoAppraiseViewModel).grade = star.toInt()
        }

        findViewById<AppCompatTextView>(R.id.tv_submit)!!.setOnClickListener {
            val tagFlowLayout = findViewById<TagFlowLayout>(R.id.recy_appraise)
            val idsAndNames: Array<String> = getSelectTagListName(tagFlowLayout!!.selectedList)
            val edevaluate =
                findViewById<AppCompatEditText>(R.id.et_evaluate)!!.text.toString()
            commentUpload(
                idsAndNames,
                edevaluate,
                videoId,
                (viewModel as OzoVideoAppraiseViewModel).grade,
                targetUid,
                true
            )
            // Must be set before the onBackPressed call below, or onBackPressed would upload the
            // same appraisal a second time.
            submitted = true
            this@OzoVideoAppraiseActivity.onBackPressed()
        }
    }

    override fun handleCode(code: Int) {

    }

    override fun initObserver() {
        (viewModel as OzoVideoAppraiseViewModel).apply {
            // AppraiseObserver with 0 shows the success toast and closes the screen when the value
            // is 0; with 1 it shows the error toast when the value is 0.
            submitResult.observe(this@OzoVideoAppraiseActivity, AppraiseObserver(this@OzoVideoAppraiseActivity, 0))
            errorChange.observe(this@OzoVideoAppraiseActivity, AppraiseObserver(this@OzoVideoAppraiseActivity, 1))
            commentConfLiveData.observe(this@OzoVideoAppraiseActivity, agora.observer.AppraiseObserver(this@OzoVideoAppraiseActivity, 0))
            videoEndLiveData.observe(this@OzoVideoAppraiseActivity, agora.observer.AppraiseObserver(this@OzoVideoAppraiseActivity, 1))
        }
    }

    /**
     * 获得选中标签的数据
     *
     * @param selectedList list次序
     */
    fun getSelectTagListName(selectedList: Set<Int>?): Array<String> {
        // Returns [ids, titles], each comma-joined in the set's iteration order. For example,
        // configs with ids 3, 7, 9 and titles A, B, C and selection {0, 2} give ["3,9", "A,C"]. An
        // empty config list, a null or empty selection, or only out-of-range positions give ["",
        // ""].
        var ids = ""
        var names = ""
        val resultArr = arrayOf(ids, names)
        val dataList = commentConfigs
        if (dataList.isNotEmpty()) {
            if (selectedList != null && selectedList.isNotEmpty()) {
                for (i in selectedList) {
                    // Positions outside the list are ignored rather than causing an index error.
                    if (i >= NO_VALUE && i < dataList.size) {
                        ids += dataList[i].id + ","
                        names += dataList[i].title + ","
                    }
                }
                // Drops the trailing comma left by the loop, so "3,9," becomes "3,9". The array
                // slot is replaced only when something was appended.
                if (ids.isNotEmpty()) {
                    ids = ids.substring(0, ids.length - 1)
                    resultArr[0] = ids
                }
                if (names.isNotEmpty()) {
                    names = names.substring(0, names.length - 1)
                    resultArr[1] = names
                }
            }
        }
        return resultArr
    }

    fun commentUpload(
        selectedIdsAndNames: Array<String>,
        evaluate: String,
        id: String,
        grade: Int?,
        tid: String,
        showErrorHint: Boolean
    ) {
        val tags: String = selectedIdsAndNames[0]
        val names: String = selectedIdsAndNames[1]
        // A null grade becomes an empty string, which the call below then turns into null.
        val gradeStr = grade?.toString() ?: ""
        JSONObject().apply {
            put("eva_touid", tid)
            put("eva_content", evaluate)
            put("eva_tag", names)
            put("eva_grade", gradeStr)
        }
        // empty values are sent as null
        (viewModel as OzoVideoAppraiseViewModel).commentUpload(
            tags.ifEmpty { null },
            evaluate.ifEmpty { null },
            id,
            gradeStr.ifEmpty { null },
            names.ifEmpty { null },
            tid,
            {},
            {}
        )
    }

    private class AppraiseObserver(private val activity: OzoVideoAppraiseActivity, private val which: Int) :
        Observer<Int?> {
        override fun onChanged(t: Int?) {
            when (which) {
                0 -> {
                    if (0 == t) {
                        Toast.makeText(
                            activity,
                            activity.getString(R.string.appraise_submit_success),
                            Toast.LENGTH_SHORT
                        ).show()
                        activity.supportFinishAfterTransition()
                    }
                }

                1 -> {
                    if (0 == t) {
                        Toast.makeText(
                            activity,
                            activity.getString(R.string.appraise_submit_error),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }

    }

    /**
     * Leaving without submitting still uploads whatever is filled in and then finishes. After a
     * submit, only the default back handling runs.
     */
    override fun onBackPressed() {
        if (!submitted) {
            val tagFlowLayout = findViewById<TagFlowLayout>(R.id.recy_appraise)
            val idsAndNames: Array<String> = getSelectTagListName(tagFlowLayout?.selectedList)
            val edevaluate =
                findViewById<AppCompatEditText>(R.id.et_evaluate)!!.text.toString()
            commentUpload(idsAndNames, edevaluate, videoId, (viewModel as OzoVideoAppraiseViewModel).grade, targetUid, false)
            supportFinishAfterTransition()
        }
        super.onBackPressed()
    }
}

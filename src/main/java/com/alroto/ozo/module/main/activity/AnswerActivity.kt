package com.alroto.ozo.module.main.activity

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import app.anchor.chat.AnswerAdapter
import app.main.ui.AnswerClickListener
import app.main.ui.AnswerObserver
import app.network.RetrofitHolder
import app.ozo.api.OzoApi
import app.viewmodel.AnswerViewModel
import com.alroto.ozo.libozocommon.base.OzoBaseActivity
import com.alroto.ozo.libozocommon.base.OzoBaseVM
import com.alroto.ozo.libozocommon.bean.newprofile.AnswerBean
import com.alroto.ozo.module.main.R
import com.alroto.ozo.module.main.viewmodel.AnswerViewModelGetNewPQuestions1

/**
 * The quiz of a persona profile (extra "profileId"): its questions, one block each, then the
 * submit block; a passed quiz closes with RESULT_OK.
 */
class AnswerActivity : OzoBaseActivity() {
    @JvmField var profileId: String? = null
    @JvmField var answerBean: AnswerBean? = null
    @JvmField var answerLayout: LinearLayout? = null
    @JvmField var titleView: AppCompatTextView? = null
    @JvmField val answerItems: MutableList<AnswerAdapter> = ArrayList()
    @JvmField val answerTextViews: MutableList<AppCompatTextView> = ArrayList()
    @JvmField val answerViews: MutableList<View> = ArrayList()

    override fun getLayoutId(): Int = R.layout.activity_answer

    override fun createViewModel(): OzoBaseVM = ViewModelProvider(this)[AnswerViewModel::class.java]

    override fun initView() {
        findViewById<AppCompatImageView>(R.id.iv_back).setOnClickListener(AnswerClickListener(this, 0))
        answerLayout = findViewById(R.id.lin_answer)
    }

    override fun initObserver() {
        (viewModel as AnswerViewModel).answer.observe(this, AnswerObserver(this, 0))
        (viewModel as AnswerViewModel).updateResult.observe(this, AnswerObserver(this, 1))
    }

    override fun initData() {
        profileId = intent.getStringExtra("profileId")
        val vm = viewModel as AnswerViewModel
        vm.requestShowFailed(
            vm.applyLoading(checkNotNull(RetrofitHolder.retrofit).create(OzoApi::class.java).getNewProfileQuestions(profileId)),
            AnswerViewModelGetNewPQuestions1(vm)
        )
    }

    override fun handleCode(code: Int) {
    }

    override fun getLoadTarget(): Any = this
}

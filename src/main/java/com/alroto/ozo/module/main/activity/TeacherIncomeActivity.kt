/*
 * Shows a manager's income as two summary lines and an award table. The data comes either from a
 * bean passed in the intent when type is "all", or is requested from the view model for one
 * manager uid when type is "single". initView finds the views. initData sets up the list and
 * chooses the source. fillAwardData turns awardBean into text and rows, with a header row placed
 * first. Updates to awardManage go to a LiveDataObserver that is given this activity.
 * fillAwardData is public and reads only awardBean, so that field must be set before it is called.
 */
package com.alroto.ozo.module.main.activity

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.MultiTypeAdapter
import app.main.ui.DismissClickListener
import app.main.ui.LiveDataObserver
import app.util.AppUtils.formatThousands
import app.viewmodel.OzoTeacherIncomeViewModel
import com.alroto.ozo.libozocommon.base.OzoBaseActivity
import com.alroto.ozo.libozocommon.base.OzoBaseVM
import com.alroto.ozo.libozocommon.bean.AwardManageBean
import com.alroto.ozo.libozocommon.bean.AwardManageListItem
import com.alroto.ozo.module.main.R

class TeacherIncomeActivity : OzoBaseActivity() {
    private var incomeDataText: AppCompatTextView? = null

    private var incomeWeekText: AppCompatTextView? = null

    private var recyclerView: RecyclerView? = null

    @JvmField var awardBean: AwardManageBean? = null

    private var adapter: MultiTypeAdapter? = null
    /**
     * The whole activity serves as the loading target.
     */
    override fun getLoadTarget(): Any {
        return this
    }

    override fun initObserver() {
        (viewModel as OzoTeacherIncomeViewModel).awardManage.observe(this, LiveDataObserver(this))
    }

    /**
     * This relies on initView having set recyclerView. If it is null, the layout manager, adapter
     * and divider are silently skipped.
     */
    override fun initData() {
        // A missing extra becomes the string "null", which matches neither branch, so nothing is
        // loaded.
        val type = intent.getStringExtra("type").toString()

        recyclerView?.layoutManager = LinearLayoutManager(this)
        adapter = MultiTypeAdapter(4)

        adapter?.let {
            adapter?.let {
                recyclerView?.adapter = it
            }
        }

        val decoration = DividerItemDecoration(this, LinearLayoutManager.VERTICAL)
        val drawable = ContextCompat.getDrawable(this, R.drawable.bg_drivider)
        // When the drawable resource does not resolve, the decoration keeps its default divider.
        if (drawable != null) {
            decoration.setDrawable(drawable)
        }
        recyclerView?.addItemDecoration(decoration)

        when (type) {
            "all" -> {
                // A "all" launch must carry a "bean" extra of this type. A missing or different
                // extra makes the cast throw.
                awardBean =
                    intent.getSerializableExtra("bean") as AwardManageBean
                awardBean?.let {
                    fillAwardData()
                }
            }

            "single" -> {
                // As with type, a missing uid reaches the view model as the string "null".
                val manageUid = intent.getStringExtra("manageUid").toString()
                (viewModel as OzoTeacherIncomeViewModel).getManageAward(manageUid)
            }
        }
    }

    override fun handleCode(code: Int) {

    }

    override fun initView() {
        incomeDataText = findViewById(R.id.tv_income_data)
        incomeWeekText = findViewById(R.id.tv_income_data_week)
        recyclerView = findViewById(R.id.recy_view)
        findViewById<AppCompatTextView>(R.id.tv_title)!!.setText(R.string.tearcher_income)
        findViewById<AppCompatImageView>(R.id.iv_black)!!.setOnClickListener(DismissClickListener(this))
    }

    override fun createViewModel(): OzoBaseVM {
        return ViewModelProvider(this)[OzoTeacherIncomeViewModel::class.java]
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_teacher_income
    }


    /**
     * Does nothing while awardBean is null.
     */
    fun fillAwardData() {
        awardBean?.let {

            // The three daily values are listed oldest first: the day before yesterday, yesterday,
            // then today. The weekly line below uses the same order.
            incomeDataText?.text = getString(
                R.string.teacher_income_title,
                formatThousands(it.before_yesterday_income.toString()),
                formatThousands(it.yesterday_income.toString()),
                formatThousands(it.today_income.toString())
            )

            incomeWeekText?.text = getString(
                R.string.tearcher_last_income,
                formatThousands(it.two_weeks_ago_income.toString()),
                formatThousands(it.last_week_income.toString()),
                formatThousands(it.week_income.toString())
            )

            // A null or empty award list is replaced by a new list. Otherwise the cast reuses the
            // bean's own list without copying it, so the header inserted below becomes part of
            // awardBean's list.
            var list: MutableList<AwardManageListItem> =
                if (it.award_list == null || it.award_list!!.isEmpty() == true) {
                    mutableListOf()
                } else {
                    it.award_list as MutableList<AwardManageListItem>
                }

            adapter?.setList(
                list.apply {
                    // The header row goes in at index 0 so it sits above every award row. Its
                    // fifth column is left blank.
                    add(
                        0, AwardManageListItem(
                            getString(R.string.tearcher_award),
                            getString(R.string.tearcher_deadline),
                            getString(R.string.last_week),
                            getString(R.string.tearcher_anchor),
                            "",
                            getString(R.string.the_week)
                        )
                    )
                }
            )
        }
    }

}

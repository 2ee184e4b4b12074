package com.alroto.ozo.module.main.activity

import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.init.BackClickListener
import com.alroto.ozo.libozocommon.base.OzoBaseActivity
import com.alroto.ozo.libozocommon.base.OzoBaseVM
import com.alroto.ozo.libozocommon.bean.AgentSalaryAwardBean
import com.alroto.ozo.libozocommon.manager.OzoAccountManager
import com.alroto.ozo.libozocommon.widget.table.TableLayoutManager
import com.alroto.ozo.module.main.R
import ug.TableDividerDecoration
import app.earning.adapter.EarningMoreAdapter
import util.dpToPx
import app.viewmodel.AgentAwardViewModel

class AgentSalaryAwardActivity : OzoBaseActivity() {

    val columnCount = 6

    var adapter: EarningMoreAdapter? = null


    override fun initData() {
        findViewById<TextView>(R.id.comm_user_id).text =
            "".plus(OzoAccountManager.getInstance().uid)

        adapter = EarningMoreAdapter(columnCount)

        findViewById<RecyclerView>(R.id.salary_recycler_view).apply {
            layoutManager = TableLayoutManager(TableLayoutManager.Config().apply {
                mColumnsCount = columnCount
                mRowsCount = 1
                mFocusDuplicateMerge = true
                mMinCellWidth = 60.dpToPx()
                mMinCellHeight = 60.dpToPx()
                mAlignFrozenColumn = 3
            })
            addItemDecoration(
                TableDividerDecoration(context)
            )
            adapter = this@AgentSalaryAwardActivity.adapter
        }

        val agentSalaryBean = intent.getSerializableExtra("awardSalaryBean") as AgentSalaryAwardBean

        // ---------- 2. 构造工资列表 ----------
        val agentSalaryOneAwardList = getAgentOneSalaryList(agentSalaryBean)

        // ---------- 3. 提交给 TableLayout ----------
        adapter?.setList(agentSalaryOneAwardList)
    }

    private fun getAgentOneSalaryList(salaryBean:AgentSalaryAwardBean): MutableList<String> {
        val itemWidth = 60.dpToPx()
        val list = mutableListOf<String>()
        list.addAll(
            arrayOf(
                getString(R.string.salary_id),
                getString(R.string.one_award_my_1),
                getString(R.string.two_award_my_2),
                getString(R.string.three_award_my_3),
                getString(R.string.total_award_my),
                getString(R.string.salary_date)
            )
        )
        if (!salaryBean.list.isNullOrEmpty()){
            salaryBean.list.forEach { item ->
                item?.let {
                    val cellWidth = 60.dpToPx()
                    list.add("${item.nickname}\n${item.uid}")
                    list.add("${item.one_award_my / 100}")
                    list.add("${item.two_award_my / 100}")
                    list.add("${item.three_award_my / 100}")
                    list.add("${item.total_award_my / 100}")
                    list.add(item.salary_date)
                }
            }
        }
        return list
    }

    override fun initView() {
        findViewById<AppCompatTextView>(R.id.tv_title).text = getString(R.string.settlement_sheet)
        findViewById<AppCompatImageView>(R.id.iv_black).setOnClickListener(BackClickListener(this))
    }

    override fun createViewModel(): OzoBaseVM? {
        return ViewModelProvider(this)[AgentAwardViewModel::class.java]
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_agent_salary_award
    }

    override fun getLoadTarget(): Any {
        return this
    }

    override fun initObserver() {
    }

    override fun handleCode(code: Int) {
    }
}

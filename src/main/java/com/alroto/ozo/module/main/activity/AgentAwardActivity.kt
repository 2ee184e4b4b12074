/*
 * Shows an agent's award records as a scrollable table whose header row and first three columns
 * stay fixed. initData puts the current uid on screen, builds ten header labels, and then appends
 * ten cells for each record in the "awardBean" extra. The result is one flat row-major list that
 * EarningMoreAdapter lays out through a TableLayoutManager.
 */
package com.alroto.ozo.module.main.activity

import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.earning.adapter.EarningMoreAdapter
import app.util.AppUtils
import app.viewmodel.AgentAwardViewModel
import com.alroto.ozo.libozocommon.base.OzoBaseActivity
import com.alroto.ozo.libozocommon.base.OzoBaseVM
import com.alroto.ozo.libozocommon.bean.AgentAwardBean
import com.alroto.ozo.libozocommon.manager.OzoAccountManager
import com.alroto.ozo.libozocommon.widget.table.TableLayoutManager
import com.alroto.ozo.module.main.R
import ug.TableDividerDecoration
import ui.click.ViewClickListener

class AgentAwardActivity : OzoBaseActivity() {

    private var tableAdapter: EarningMoreAdapter? = null
    /**
     * Must equal the number of header labels and the number of cells added per record, or the
     * cells shift into the wrong columns.
     */
    private var columnCount = 10

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    override fun initObserver() {
    }

    override fun initData() {
        findViewById<TextView>(R.id.comm_user_id)!!.text =
            "" + OzoAccountManager.getInstance().uid
        tableAdapter = EarningMoreAdapter(columnCount)

        val recyclerView: RecyclerView = findViewById<RecyclerView>(R.id.comm_recycler_view)
        val context = recyclerView.context
        val layoutManager: TableLayoutManager =
            TableLayoutManager(TableLayoutManager.Config().apply {
                // Qualified because, inside apply, a bare columnCount would refer to Config's own
                // property.
                columnCount = this@AgentAwardActivity.columnCount
                // One fixed row keeps the header labels in view; three fixed columns keep ID,
                // registration date and agent name in view.
                fixedRowCount = 1
                columnWidth = AppUtils.dpToPx(60)
                rowHeight = AppUtils.dpToPx(60)
                fixedColumnCount = 3
            })
        recyclerView.setLayoutManager(layoutManager)
        recyclerView.addItemDecoration(TableDividerDecoration(recyclerView.context))
        recyclerView.setAdapter(tableAdapter)

        // Throws if the "awardBean" extra is missing, because the cast is to a non-null type.
        val agentAwardViewBean = intent.getSerializableExtra("awardBean") as AgentAwardBean
        // Header row: ten labels, one for each column, in the same order the record cells are
        // appended below.
        val list2 = arrayListOf<String>(
            getString(R.string.agent_award_id),
            getString(R.string.agent_award_register_date), getString(R.string.agent_name),
            getString(R.string.agent_award_one),
            getString(R.string.agent_manage_nickname),
            getString(R.string.agent_is_train), getString(R.string.agent_flow_open_date),
            getString(R.string.agent_one_income), getString(R.string.agent_two_income),
            getString(R.string.agent_award_two)
        )
        // An empty or null list leaves only the header row; otherwise there are 10 × (records + 1)
        // cells, e.g. 30 for two records.
        if (agentAwardViewBean.list != null && agentAwardViewBean.list.size > 0) {
            val listDTO = agentAwardViewBean.list
            for (i in listDTO.indices) {
                // Nickname and uid share one cell on two lines.
                list2.add(listDTO[i].nickname + "\n" + listDTO[i].uid)
                list2.add(listDTO[i].register_date)
                list2.add(listDTO[i].agent_name)
                // award_one and award_two are divided by 100 before display; for an integer type a
                // stored 500 shows as "5".
                list2.add("" + (listDTO[i].award_one / 100))
                list2.add(listDTO[i].manage_nickname)
                list2.add(listDTO[i].`is_train`)
                list2.add(listDTO[i].flowopen_date)
                list2.add(listDTO[i].one_income)
                list2.add(listDTO[i].two_income)
                list2.add("" + (listDTO[i].award_two / 100))

            }
        }
        if (tableAdapter != null) {
            tableAdapter!!.setList(list2)
        }
    }

    override fun initView() {
        findViewById<AppCompatTextView>(R.id.tv_title)!!.text =
            (getString(R.string.details_sheet))
        findViewById<AppCompatImageView>(R.id.iv_black)!!.setOnClickListener(
            ViewClickListener(
                this@AgentAwardActivity
            )
        )
    }

    override fun createViewModel(): OzoBaseVM {
        return ViewModelProvider(this).get(AgentAwardViewModel::class.java)
    }

    override fun handleCode(code: Int) {}

    override fun getLayoutId(): Int {
        return R.layout.activity_agent_award
    }

    override fun getLoadTarget(): Any {
        return this
    }
}

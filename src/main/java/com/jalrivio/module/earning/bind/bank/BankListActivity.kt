/*
 * Lists banks grouped under letter headers, with a side letter bar for jumping between groups.
 * initData sends the region from the intent to BankListViewModel.getBanksData. initObserver feeds
 * each posted list into the adapter that initView creates. The side bar scrolls the list using the
 * view model's bankIndexMap, which maps each letter to the row of its header. Because of the ?.
 * call, a list that arrives while adapter is still null is dropped.
 */
package com.jalrivio.module.earning.bind.bank

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.listener.BankListAdapter
import app.listener.BankListViewModel
import app.listener.ItemClickListener
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.jalrivio.module.earning.R
import com.alroto.ozo.libozocommon.base.OzoBaseActivity
import com.alroto.ozo.libozocommon.base.OzoBaseVM
import com.alroto.ozo.libozocommon.bean.WithdrawBankItemData
import com.alroto.ozo.libozocommon.widget.SideBar

/**
 * 银行列表页，按首字母分组
 */
class BankListActivity : OzoBaseActivity() {

    override fun shouldFitSystemWindows(): Boolean = false

    var adapter: BankListAdapter? = null

    override fun initObserver() {
        (viewModel as BankListViewModel).bankListLiveData.observe(this, Observer { list ->
            adapter?.setList(list)
        })
    }

    override fun initData() {
        // If the extra is missing, toString() turns null into the text "null", and that text is
        // sent as the region.
        val region = intent.getStringExtra("region").toString()
        (viewModel as BankListViewModel).getBanksData(region)
    }

    override fun initView() {
        setImmerseLayout(findViewById(R.id.title_layout))
        findViewById<View>(R.id.back_iv)!!.setOnClickListener {
            finish()
        }
        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view)!!
        recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = BankListAdapter()
        recyclerView.adapter = adapter
        val side = findViewById<SideBar>(R.id.side)!!
        val tvLetter = findViewById<TextView>(R.id.tv_letter)!!
        side.setOnLetterChangeListener(object : SideBar.OnLetterChangeListener {
            override fun onLetterReleased() {
                // Releasing the side bar hides the large letter preview.
                tvLetter.visibility = View.GONE
            }

            override fun onLetterChanged(letter: String) {
                tvLetter.visibility = View.VISIBLE
                tvLetter.text = letter
                // A letter with no banks has no entry, falls back to -1, and leaves the list where
                // it is.
                val pos = (viewModel as BankListViewModel).bankIndexMap[letter] ?: -1
                if (pos != -1) {
                    (recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(pos, 0)
                }
            }

        })
        adapter?.setOnItemClickListener(ItemClickListener(this))
    }

    override fun getLayoutId() = R.layout.activity_earning_bind_bank_list


    /**
     * The provider scopes the view model to this activity, so it survives configuration changes.
     * The casts to BankListViewModel above depend on this exact class being returned.
     */
    override fun createViewModel(): OzoBaseVM = ViewModelProvider(this).get(BankListViewModel::class.java)

    override fun getLoadTarget(): Any = this

    override fun handleCode(code: Int) {
    }

    companion object {
    }
}

/*
 * initView wires the back icon and hands the ID field itself to ClickDispatcher on the confirm
 * button. The reply arrives through ResultViewModel.result, which initObserver watches with
 * OwnerBranchObserver.
 */
package com.alroto.ozo.module.main.activity

import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.camera.view.OwnerBranchObserver
import androidx.lifecycle.ViewModelProvider
import app.ui.click.ClickDispatcher
import app.viewmodel.ResultViewModel
import com.alroto.ozo.libozocommon.base.OzoBaseActivity
import com.alroto.ozo.libozocommon.base.OzoBaseVM
import com.alroto.ozo.module.main.R
import ui.click.ViewClickListener

/**
 * Binds the account to a manager: the manager's ID is typed in and sent; the server's answer is
 * shown and the screen closes.
 */
class BindManageActivity : OzoBaseActivity() {

    override fun initObserver() {
        (viewModel as ResultViewModel).result.observe(this, OwnerBranchObserver(this))
    }

    /**
     * Nothing is loaded up front, since the screen only sends.
     */
    override fun initData() {
    }

    override fun initView() {
        setImmerseLayout(findViewById(R.id.title_layout))
        findViewById<View>(R.id.iv_back).setOnClickListener(ViewClickListener(this))
        val input = findViewById<AppCompatEditText>(R.id.et_manage_uid)
        // The dispatcher is given the field rather than its text, so the ID is whatever is typed
        // at the moment of the tap.
        findViewById<View>(R.id.tv_sure).setOnClickListener(ClickDispatcher(input, this))
    }

    override fun createViewModel(): OzoBaseVM {
        // initObserver casts viewModel back to ResultViewModel, so the two must stay the same
        // type.
        return ViewModelProvider(this).get(ResultViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_bind_manage
    }

    override fun getLoadTarget(): Any {
        // Loading is shown over the whole activity.
        return this
    }

    override fun handleCode(code: Int) {
    }
}

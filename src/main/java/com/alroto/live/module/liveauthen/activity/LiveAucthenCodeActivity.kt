/*
 * Shows the invite-code screen, where the back icon and the next text each get an
 * InviteCodeClickListener built with this activity, the first with 0 and the second with 1.
 * Separate success and failure callbacks act on this activity. On success one opens
 * LiveBindPhoneActivity and finishes this screen; on failure the other re-enables tv_next.
 */
package com.alroto.live.module.liveauthen.activity

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alroto.live.module.liveauthen.R
import com.alroto.ozo.libozocommon.base.OzoBaseActivity
import com.alroto.ozo.libozocommon.base.OzoBaseVM
import app.pelrilio.listener.InviteCodeClickListener
import app.authen.ServiceLocator

@Route(path = "/liveauthen/authencode")
class LiveAucthenCodeActivity : OzoBaseActivity()  {
    companion object {
        private const val INITIAL_STEP = 0  // 默认步骤为0
    }
    override fun initView() {
        findViewById<AppCompatImageView>(R.id.iv_black)!!.setOnClickListener(
            InviteCodeClickListener(
                this,
                INITIAL_STEP
            )
        )
        findViewById<AppCompatTextView>(R.id.tv_title)!!.setText(R.string.host_bind)
        findViewById<AppCompatTextView>(R.id.tv_next)!!.setOnClickListener(
            InviteCodeClickListener(
                this,
                1
            )
        )
    }

    override fun createViewModel(): OzoBaseVM {
      // Returns a plain OzoBaseVM from ServiceLocator; nothing in this class casts it to a
      // subtype.
      return ServiceLocator.createViewModel(OzoBaseVM::class.java)
    }

    override fun initData() {
    }

    override fun initObserver() {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_aucthen_code
    }


    override fun getLoadTarget(): Any {
        return this
    }

    override fun handleCode(code: Int) {
    }




}

/*
 * Shows a user's commission screen: it reads an OzoUserBrief from the launching intent, fills in
 * or hides the anchor and agent invite-code rows from it, and sends clicks on the back icon, the
 * two sheet links and both code views to CommissionClickListener instances told apart by an
 * integer code from 0 to 4. The AgentAwardViewModel feeds awardData and salaryAwardData to
 * AwardObserver instances built with modes 0 and 1. initData writes into the code views through
 * fields that initView assigns, and copyToClipboard puts plain text on the system clipboard and
 * confirms with a toast.
 */
package com.alroto.ozo.module.main.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider

import app.main.ui.AwardObserver
import app.main.ui.CommissionClickListener
import app.util.TextFormatter
import app.util.ToastUtils
import app.viewmodel.AgentAwardViewModel

import com.alroto.ozo.libozocommon.base.OzoBaseActivity
import com.alroto.ozo.libozocommon.base.OzoBaseVM
import com.alroto.ozo.libozocommon.bean.user.OzoUserBrief
import com.alroto.ozo.module.main.R

class CommissionActivity : OzoBaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_commission
    }

    override fun createViewModel(): OzoBaseVM {
        return ViewModelProvider(this).get(AgentAwardViewModel::class.java)
    }

    /**
     * Both LiveData streams use the same observer class, and the second argument (0 or 1) is what
     * separates the award result from the salary award result.
     */
    override fun initObserver() {
        (viewModel as AgentAwardViewModel).awardData.observe(this, AwardObserver(this, defaultMode))
        (viewModel as AgentAwardViewModel).salaryAwardData.observe(this, AwardObserver(this, 1))
    }


    override fun getLoadTarget(): Any {
        return this
    }

    /**
     * Exposed as a plain JVM field and filled from the intent in initData.
     */
    @JvmField var user: OzoUserBrief? = null
    /**
     * Assigned in initView, and null until then, in which case the safe calls in initData skip it.
     */
    private var anchorInviteCodeView: AppCompatTextView? = null
    private var agentInviteCodeView: AppCompatTextView? = null

    override fun initData() {
        val serializable = intent.getSerializableExtra("user")
        // The extra under the key "user" must be an OzoUserBrief, because a missing or other-typed
        // value makes this cast throw, so user is non-null from here on.
        user = serializable as OzoUserBrief
        val linInviteCode = findViewById<LinearLayout>(R.id.lin_invite_code)!!
        val tvAnchorInviteTip = findViewById<AppCompatTextView>(R.id.tv_anchor_invite_tip)!!
        val tvAgentInviteTip = findViewById<AppCompatTextView>(R.id.tv_agent_invite_tip)!!
        user?.let {
            // The whole invite section is hidden only when both codes are blank. With one code
            // present it stays visible, and the branches below hide just the missing row and its
            // tip.
            if (TextFormatter.isBlankOrNull(it.agent_invite_code) && TextFormatter.isBlankOrNull(it.anchor_invite_code)) {
                linInviteCode.visibility = View.GONE
            }
            if (TextFormatter.isBlankOrNull(it.anchor_invite_code)) {
                anchorInviteCodeView?.visibility = View.GONE
                tvAnchorInviteTip.visibility = View.GONE
            } else {
                // The code is formatted into the invite_manager_code string, and the tip shows
                // anchor_invite_text unchanged.
                anchorInviteCodeView?.text =
                    getString(R.string.invite_manager_code, it.anchor_invite_code)
                tvAnchorInviteTip.text = it.anchor_invite_text
            }

            if (TextFormatter.isBlankOrNull(it.agent_invite_code)) {
                agentInviteCodeView?.visibility = View.GONE
                tvAgentInviteTip.visibility = View.GONE
            } else {
                agentInviteCodeView?.text =
                    getString(R.string.proxy_user_id, it.agent_invite_code)
                tvAgentInviteTip.text = it.agent_invite_text
            }
        }
    }

    override fun handleCode(code: Int) {

    }

    /**
     * Copies the text as an unlabelled plain-text clip, replacing whatever the clipboard held,
     * then shows the copy_success toast.
     */
    fun copyToClipboard(text: String) {
        val clipboard =
            getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(null, text)
        clipboard.setPrimaryClip(clip)
        ToastUtils.showResourceText(R.string.copy_success)
    }

    override fun initView() {
        findViewById<AppCompatTextView>(R.id.tv_title)!!.text = getString(R.string.user_commission_title)
        findViewById<AppCompatImageView>(R.id.iv_black)!!.setOnClickListener(
            CommissionClickListener(
                this,
                defaultMode
            )
        )
        findViewById<AppCompatTextView>(R.id.tv_detail_sheet)!!.setOnClickListener(
            CommissionClickListener(
                this,
                1
            )
        )
        findViewById<AppCompatTextView>(R.id.tv_salary_sheet)!!.setOnClickListener(
            CommissionClickListener(
                this,
                2
            )
        )
        anchorInviteCodeView = findViewById(R.id.anchor_invite_code)
        agentInviteCodeView = findViewById(R.id.agent_invite_code)
        anchorInviteCodeView?.setOnClickListener(
            CommissionClickListener(
                this,
                3
            )
        )
        agentInviteCodeView?.setOnClickListener(
            CommissionClickListener(
                this,
                4
            )
        )
    }


    companion object {
        /**
         * Mode value shared by the back-button listener and the first AwardObserver.
         */
        private const val defaultMode = 0
        const val CLASS_INIT = 0
    }
}

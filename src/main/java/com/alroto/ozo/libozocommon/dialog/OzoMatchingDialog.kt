/*
 * Shows a matching dialog with cancel and hi buttons that cannot be cancelled, sits at the top of
 * the screen and runs a countdown while it is open. onCreate builds the view and starts the timer.
 * The dismiss override cancels that timer, so showStopDialog stops it too. The callback classes in
 * this package send request results into handleStop or dismiss. handleStop clears the account's
 * matching flag, opens a follow-up stop dialog, and posts "close" under the
 * "liveDataBusMatchingAction" key for other observers.
 */
package com.alroto.ozo.libozocommon.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.Button
import androidx.appcompat.app.AppCompatDialog
import app.pay.callbacks.KeyedLiveDataStore
import matching.DialogHolder
import app.ui.dialog.MatchingClickListener
import app.util.AppUtils
import com.alroto.ozo.libozocommon.R
import com.alroto.ozo.libozocommon.base.OzoBaseApplication
import com.alroto.ozo.libozocommon.bean.OzoMatchingTimeoutBean
import com.alroto.ozo.libozocommon.manager.OzoAccountManager
import io.rong.common.CountDownTimer

//匹配
class OzoMatchingDialog(context: Context?, private val layoutId: Int) :
    AppCompatDialog(context, R.style.dialogstyleT) {
    var cancelBtn: Button? = null
    var hiBtn: Button? = null
    /**
     * The init block sets this to the constructor context. That block sits below this initializer,
     * so it runs after the null assignment and its value is the one kept.
     */
    private var context: Context? = null
    var matchId: Long = 0
    @JvmField
    var replyTime: Long = 0
    private var countDownTimer: CountDownTimer? = null
    /**
     * isTimeout chooses the timeout text and layout over the message-close ones; a null bean or
     * empty server text falls back to the local format string.
     */
    fun handleStop(isTimeout: Boolean, bean: OzoMatchingTimeoutBean?) {
        val accountManager = OzoAccountManager.getInstance()
        accountManager.setMatching(false)
        if (isTimeout) {
            val content =
                if (bean?.forbidden_timeout_text.isNullOrEmpty()) (context?.getString(
                    R.string.matching_timeout_tip_content,
                    "3",
                    "180"
                )) else (bean?.forbidden_timeout_text)

            content?.let {
                showStopDialog(it, R.layout.dialog_matching_timeout)
            }
        } else {
            val content =
                if (bean?.forbidden_stop_text.isNullOrEmpty()) (context?.getString(
                    R.string.matching_msg_close_tip_content,
                    "180"
                )) else (bean?.forbidden_stop_text)

            content?.let {
                showStopDialog(it, R.layout.dialog_matching_message_close)
            }
        }
        KeyedLiveDataStore.getInstance().getOrCreateLiveData<String>("liveDataBusMatchingAction")
            .postValue("close")
    }

    fun showStopDialog(msg: String, layoutId: Int) {
        // Dismissing first also cancels the countdown before the follow-up dialog appears; with no
        // top activity, nothing else is shown.
        dismiss()
        OzoBaseApplication.getInstance().activityTracker.getTopActivity()?.let {
            OzoMatchingStopDialog(
                it,
                layoutId,
                msg
            ).show()
        }
    }

    override fun dismiss() {
        countDownTimer?.cancel()
        super.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val contentView = LayoutInflater.from(getContext()).inflate(layoutId, null)
        setContentView(contentView)
        cancelBtn = contentView.findViewById(R.id.cancel_btn)
        hiBtn = contentView.findViewById(R.id.hi_btn)
        // Both buttons share MatchingClickListener and are told apart by the codes 0 and 1.
        cancelBtn?.setOnClickListener(MatchingClickListener(this, 0))
        hiBtn?.setOnClickListener(
            MatchingClickListener(
                this,
                1
            )
        )
        val matchingConf = OzoAccountManager.matchingConf
        // Seconds come from the matching config, or 60 when it is absent; e.g. count_down 30 gives
        // a 30000 ms timer.
        val matchingLimit =
            if (matchingConf == null) 60L else matchingConf.count_down
        countDownTimer = DialogHolder(this, matchingLimit * 1000)
        countDownTimer!!.start()
    }

    companion object {
        const val DEFAULT_CODE = 0
    }

    init {
        val window = window
        window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        window.decorView.setPadding(AppUtils.dpToPx(0), 0, AppUtils.dpToPx(0), 0)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        val layoutParams = window.attributes
        layoutParams.width = -1
        layoutParams.height = -2
        layoutParams.gravity = Gravity.TOP
        window.attributes = layoutParams
        this.context = context
    }
}

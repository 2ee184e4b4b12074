/*
 * Shows the SMS code entry screen. It wires the input and click listeners, runs a resend
 * countdown, labels the WhatsApp option with the user's number and observes a WhatsApp code
 * success event. That label joins prefix and number with ")", so prefix 44 and mobile 700 give
 * 44)700. Countdown ticks and finish land in this fragment. When the countdown finishes, or
 * SendSmsFailureHandler reports a failure, the timer is cancelled and the field nulled;
 * SendSmsSuccessHandler creates a fresh one. onAttach must run before onCreateView, because
 * inflation uses mContext.
 */
package com.alroto.ozo.module.login.fragment

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.pay.callbacks.KeyedLiveDataStore
import com.alroto.ozo.module.login.R
import com.alroto.ozo.module.login.UserPhoneLoginOzoActivity
import kotlinx.android.synthetic.main.fragment_user_input_phone_code.*
import ozo.login.listeners.PhoneCodeClickListener
import ozo.login.listeners.PhoneCodeInputListener
import app.login.SmsViewModel
import app.util.CountDownHelper

class OzoInputPhoneCodeFragment : Fragment(), CountDownHelper.TickListener, CountDownHelper.FinishListener {
    var countDownTimer: CountDownHelper? = null // 倒计时
    @JvmField
    var resendCount = 0
    lateinit var mActivity: UserPhoneLoginOzoActivity // 主Activity引用
    lateinit var mContext: Context
    var state: Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates through mContext, which onAttach sets, and with no parent; the fragment manager
        // adds the returned root to the container.
        val localInflater: LayoutInflater = LayoutInflater.from(mContext)
        val view = localInflater.inflate(R.layout.fragment_user_input_phone_code, null)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    @JvmField
    var phoneNumber: String = ""

    /** The view of this fragment's layout with the given id, or null before the view exists. */
    fun findViewCached(id: Int): View? = view?.findViewById(id)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 设置WhatsApp验证码按钮下划线
        whatsapp_code!!.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        
        // 初始化UI组件
        count_down!!.isEnabled = false
        // Listener indices 0 to 3 tell count_down, btn_again_phone, con_code and btn_whatsapp
        // apart inside PhoneCodeClickListener. count_down stays disabled until the countdown
        // finishes or a send fails.
        phone_code!!.setOnInputListener(PhoneCodeInputListener(this))
        count_down!!.setOnClickListener(PhoneCodeClickListener(this, 0))
        
        // 设置点击监听
        btn_again_phone!!.setOnClickListener(PhoneCodeClickListener(this, 1))
        
        con_code?.setOnClickListener(PhoneCodeClickListener(this, 2))
        btn_whatsapp!!.setOnClickListener(PhoneCodeClickListener(this, 3))
        
        // 初始化倒计时
        countDownTimer = CountDownHelper(60, 1)
        // The fragment is both listener, so each tick and the finish update this screen; the timer
        // starts only after both listeners are set.
        countDownTimer?.apply {
            finishListener = this@OzoInputPhoneCodeFragment
            tickListener = this@OzoInputPhoneCodeFragment
            timer.start()
        }
        
        // 确保重新获取按钮初始状态为隐藏
        btn_again_phone!!.visibility = View.INVISIBLE
        
        // 更新WhatsApp验证码按钮文本
        whatsapp_code!!.text = getString(R.string.whatsapp_get_code)
            .format("${(mActivity.viewModel as SmsViewModel).mobilePrefix})${(mActivity.viewModel as SmsViewModel).mobile}")
        
        // 监听WhatsApp验证码发送结果
        KeyedLiveDataStore.getInstance().getOrCreateLiveData<Any?>("getWhatsAppCodeSuccess")
            .observe(viewLifecycleOwner, androidx.camera.view.OwnerBranchObserver(this))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Any host other than UserPhoneLoginOzoActivity throws ClassCastException here.
        this.mActivity = context as UserPhoneLoginOzoActivity
        this.mContext = context
    }


    // 处理倒计时更新
    override fun onCountDownTick(timeText: String) {
        // The null check covers ticks that arrive after the view is gone; each tick disables the
        // button again and shows the remaining-time text.
        count_down?.also {
            it.isEnabled = false
            it.text = getString(R.string.get_code_again).format(timeText)
        }
    }
    
    // 处理倒计时完成
    override fun onCountDownFinish() {
        // The WhatsApp options are shown only when the view model's code equals "1", a value
        // SendSmsSuccessHandler copies from the send response's method. INVISIBLE keeps their
        // layout space.
        if (count_down != null) {
            // 倒计时结束后根据条件决定是否显示WhatsApp验证码选项
            if (((mContext as UserPhoneLoginOzoActivity).viewModel as SmsViewModel).code == "1") {
                btn_whatsapp!!.visibility = View.VISIBLE
                whatsapp_code!!.visibility = View.VISIBLE
            } else {
                btn_whatsapp!!.visibility = View.INVISIBLE
                whatsapp_code!!.visibility = View.INVISIBLE
            }
            count_down!!.isEnabled = true
            count_down!!.setText(R.string.again_code)
        }
        
        // 清理资源
        countDownTimer?.also {
            // This cleanup runs even when no view exists; afterwards another countdown needs a new
            // CountDownHelper.
            it.timer.cancel()
            it.finishListener = null
            countDownTimer = null
        }
    }
}

/*
 * Shows the verification-code entry screen inside LiveBindPhoneActivity and runs a resend
 * countdown. onViewCreated wires the code input and the two buttons to listener objects, disables
 * count_down and starts a CountDownHelper. Each tick rewrites that button's label with the
 * remaining seconds, and the finish event re-enables it and drops the helper.
 * CountDownRestartCallback later builds a new helper, so mCountDownHelper is the state shared with
 * that class.
 */
package com.alroto.live.module.liveauthen.fragment

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import app.pelrilio.ui.InputPhoneCodeClickListener
import app.pelrilio.ui.PhoneCodeInputListener
import app.util.CountDownHelper
import com.alroto.live.module.liveauthen.R
import com.alroto.live.module.liveauthen.activity.LiveBindPhoneActivity
import com.alroto.ozo.libozocommon.view.OzoPhoneCode

class InputPhoneCodeFragment : Fragment(), CountDownHelper.TickListener,
    CountDownHelper.FinishListener {

    /**
     * Available only after onAttach, and the cast there limits the host to LiveBindPhoneActivity.
     */
    val liveBindPhoneActivity: LiveBindPhoneActivity get() = this.mActivity
    private lateinit var mContext: Context
    private lateinit var mActivity: LiveBindPhoneActivity

    /**
     * Null between the finish event and a restart. It is public so CountDownRestartCallback can
     * replace it.
     */
    var mCountDownHelper: CountDownHelper? = null

    //验证码
    @JvmField
    var mCode: String = ""

    fun findViewCached(id: Int): View? = view?.findViewById(id)

    companion object {
        const val DEFAULT_INT = 0
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mActivity = context as LiveBindPhoneActivity
        this.mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return LayoutInflater.from(mContext).inflate(R.layout.fragment_input_phone_code, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A disabled view receives no clicks, so no resend can be requested while the countdown
        // runs.
        requireView().findViewById<AppCompatTextView>(R.id.count_down)!!.isEnabled = false
        requireView().findViewById<OzoPhoneCode>(R.id.phone_code)!!.setOnInputListener(PhoneCodeInputListener(this))
        requireView().findViewById<AppCompatTextView>(R.id.count_down)!!.setOnClickListener(InputPhoneCodeClickListener(this, 0))
        requireView().findViewById<AppCompatTextView>(R.id.btn_again_phone)!!.setOnClickListener(InputPhoneCodeClickListener(this, 1))
        // 倒计时重新发送验证码
        mCountDownHelper = CountDownHelper(60, 1)
        mCountDownHelper?.finishListener = this
        mCountDownHelper?.tickListener = this
        mCountDownHelper?.timer?.start()
        // The second resend button stays hidden while this screen is shown.
        requireView().findViewById<AppCompatTextView>(R.id.btn_again_phone)!!.visibility = View.INVISIBLE
    }

    override fun onCountDownTick(seconds: String) {
        // Ticks can arrive after the view is gone. Checking view first keeps requireView from
        // throwing IllegalStateException.
        if (view?.findViewById<AppCompatTextView>(R.id.count_down) != null) {
            requireView().findViewById<AppCompatTextView>(R.id.count_down)!!.isEnabled = false
            // With seconds "42", the label reads Get code again(42), and the bracketed part is
            // colored.
            val countDown = "Get code again<font color='#FF6467'>($seconds)</font>"
            val spanned: Spanned
            // The fromHtml overload that takes flags exists from API 24 (N), so older releases use
            // the one-argument form.
            spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(countDown, Html.FROM_HTML_MODE_LEGACY)
            } else {
                Html.fromHtml(countDown)
            }
            requireView().findViewById<AppCompatTextView>(R.id.count_down)!!.text = spanned
        }
    }

    override fun onCountDownFinish() {
        if (view?.findViewById<AppCompatTextView>(R.id.count_down) != null) {
            // Enabling count_down here is what lets the user ask for a new code.
            requireView().findViewById<AppCompatTextView>(R.id.count_down)!!.isEnabled = true
            requireView().findViewById<AppCompatTextView>(R.id.count_down)!!.setText(R.string.again_code)
        }
        // Cancelling and nulling the helper means the next restart builds a new timer rather than
        // reusing a finished one.
        if (mCountDownHelper != null) {
            mCountDownHelper?.timer?.cancel()
            mCountDownHelper?.finishListener = null
            mCountDownHelper = null
        }
    }
}

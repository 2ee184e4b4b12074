/*
 * After an SMS send succeeds, stores the entered number and inviteCountry in PrefsCache and passes
 * the bean's method to SmsViewModel.setCode. It then copies the number and prefix to the activity,
 * moves it to step 1 and re-enables the next button.
 */
package com.alroto.ozo.module.login.fragment

import android.widget.EditText
import androidx.appcompat.widget.AppCompatTextView
import com.alroto.ozo.libozocommon.bean.SendSmsBean
import com.alroto.ozo.module.login.R
import com.alroto.ozo.module.login.UserPhoneLoginOzoActivity
import app.util.AppUtils
import app.util.PrefsCache
import app.login.SmsViewModel

class SendSmsCallback(
    private val fragment: OzoInputPhoneFragment,
    private val activity: UserPhoneLoginOzoActivity
) : (SendSmsBean) -> Unit {
    override fun invoke(it: SendSmsBean) {

        // requireView throws if the fragment's view is gone, so this must run while the phone step
        // is still shown.
        PrefsCache.prefs?.encode(
            "invitePhone", AppUtils.pureNumber(
                fragment.requireView().findViewById<EditText>(R.id.ed_phone)!!.text.toString()
            )
        )

        PrefsCache.prefs?.encode("inviteCountry", fragment.inviteCountry)

        (activity.viewModel as SmsViewModel).setCode(it.method)

        activity.mobile = AppUtils.pureNumber(
            fragment.requireView().findViewById<EditText>(R.id.ed_phone)!!.text.toString()
        )

        activity.mobilePrefix = fragment.inviteCountry
        // step is set before showStep reads it.
        activity.step = 1
        activity.showStep(activity.step)
        fragment.view?.findViewById<AppCompatTextView>(R.id.btn_user_next_phone)?.isEnabled = true
    }

}

/*
 * On a failed request, re-enables the input fragment's next button; if the fragment has no view,
 * nothing happens.
 */
package com.alroto.ozo.module.login.fragment

import androidx.appcompat.widget.AppCompatTextView
import com.alroto.ozo.libozocommon.net.RequestFail
import com.alroto.ozo.module.login.R

class RequestFailCallback(
    private val fragment: OzoInputPhoneFragment
) : (RequestFail) -> Unit {
    override fun invoke(it: RequestFail) {
        fragment.view?.findViewById<AppCompatTextView>(R.id.btn_user_next_phone)?.isEnabled = true
    }

}

/*
 * Success callback for an SMS send, which stores the number and step 1 on LiveBindPhoneActivity
 * and then navigates its bind-phone host to the code input screen.
 */
package com.alroto.live.module.liveauthen.activity

import androidx.navigation.Navigation
import com.alroto.live.module.liveauthen.R
import kotlin.jvm.internal.Lambda

class LiveBindPhoneActivitySendSms1(private val activity: LiveBindPhoneActivity, private val mobile: String) :  Lambda<kotlin.Unit>(1), (com.alroto.ozo.libozocommon.bean.OzoBaseData) -> kotlin.Unit
{
	override fun invoke(it: com.alroto.ozo.libozocommon.bean.OzoBaseData) {
		activity.mobileNumber = mobile
		activity.currentStep = 1
		Navigation.findNavController(
			activity,
			R.id.aucthen_bind_phone_nav_host_fragment
		).navigate(R.id.action_input_phone_code)
	}
}

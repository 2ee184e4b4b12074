/*
 * Success callback taking an InviteOzoCodeBean, which starts LiveBindPhoneActivity from the given
 * code activity and then finishes that code activity with its exit transition.
 */
package com.alroto.live.module.liveauthen.activity

import android.content.Intent
import kotlin.jvm.internal.Lambda

class LiveAucthenCodeActivityInitOzoView21(private val activity: LiveAucthenCodeActivity) :  Lambda<kotlin.Unit>(1), (com.alroto.ozo.libozocommon.bean.authentication.InviteOzoCodeBean) -> kotlin.Unit
{
	override fun invoke(it: com.alroto.ozo.libozocommon.bean.authentication.InviteOzoCodeBean) {
		LiveBindPhoneActivity::class.java.also {
			activity.startActivity(Intent(activity, it))
		}
		activity.supportFinishAfterTransition()
	}
}

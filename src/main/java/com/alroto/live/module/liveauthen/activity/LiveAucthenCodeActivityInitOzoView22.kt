/*
 * Failure callback taking a RequestFail, which re-enables the code screen's tv_next so the user
 * can submit again.
 */
package com.alroto.live.module.liveauthen.activity

import androidx.appcompat.widget.AppCompatTextView
import com.alroto.live.module.liveauthen.R
import kotlin.jvm.internal.Lambda

class LiveAucthenCodeActivityInitOzoView22(private val activity: LiveAucthenCodeActivity) :  Lambda<kotlin.Unit>(1), (com.alroto.ozo.libozocommon.net.RequestFail) -> kotlin.Unit
{
	override fun invoke(it: com.alroto.ozo.libozocommon.net.RequestFail) {
		activity.findViewById<AppCompatTextView>(R.id.tv_next)!!.isEnabled = true
	}
}

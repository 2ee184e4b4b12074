/*
 * Carries one boolean outcome, ok, of an SMS verification as OzoBaseData.
 */
package com.alroto.ozo.libozocommon.bean.authentication

import com.alroto.ozo.libozocommon.bean.OzoBaseData

data class OzoSmsVerifyBean(
    val ok: Boolean
) : OzoBaseData()

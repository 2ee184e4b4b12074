package com.alroto.ozo.libozocommon.bean.user

import com.alroto.ozo.libozocommon.bean.OzoBaseData

/**
 * Answer to a social-account application: blank text means it was accepted, other text says why
 * it was refused.
 */
data class OzoAccountApplyBean(val text: String?) : OzoBaseData()

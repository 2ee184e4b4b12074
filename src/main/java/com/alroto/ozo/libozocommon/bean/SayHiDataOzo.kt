package com.alroto.ozo.libozocommon.bean

/** Answer to a say-hi request: ok is true when it was sent. */
data class SayHiDataOzo(val ok: Boolean?) : OzoBaseData()

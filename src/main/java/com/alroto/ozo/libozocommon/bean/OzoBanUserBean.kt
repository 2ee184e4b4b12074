package com.alroto.ozo.libozocommon.bean

/**
 * Ban state of the user: isBan 0 means not banned, remark is the server's reason; type is the
 * action the check was asked for, copied on by the caller.
 */
data class OzoBanUserBean(val remark: String?, val isBan: Int, var type: String = "") : OzoBaseData()

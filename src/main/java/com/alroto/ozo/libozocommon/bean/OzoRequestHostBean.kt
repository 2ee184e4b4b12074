package com.alroto.ozo.libozocommon.bean

/**
 * 请求域名
 */
data class OzoRequestHostBean(
    var host: String
) : OzoBaseData()

package com.alroto.ozo.libozocommon.bean

/**
 * 打招呼数据
 */
data class OzoSayHiRandomBean(
    val res: OzoSayHiRandomItemBean,
    val rec: Boolean,
    val next_sec: Int
) : OzoBaseData()

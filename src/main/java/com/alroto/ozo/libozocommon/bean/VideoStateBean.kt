package com.alroto.ozo.libozocommon.bean

/**
 * Whether the state asked for holds (video state, star award, comment switch).
 */
data class VideoStateBean(
    val ok: Boolean
) : OzoBaseData()

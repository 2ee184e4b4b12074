/*
 * Carries a single Long video_sec value on top of OzoBaseData.
 */
package com.alroto.ozo.libozocommon.bean

data class ConsumeDataOzo(
    val video_sec: Long
) : OzoBaseData()

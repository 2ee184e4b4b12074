/*
 * Pairs an agora_token string with an audio_id string as an OzoBaseData subclass.
 */
package com.alroto.ozo.libozocommon.bean.group

import com.alroto.ozo.libozocommon.bean.OzoBaseData

data class GroupStartAudioBean(
    val agora_token: String,
    val audio_id: String,
):OzoBaseData()

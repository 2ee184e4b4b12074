package com.alroto.ozo.libozocommon.bean

/**
 * Beauty filter settings kept by the server (/common/face/setting); text is the saved setting.
 */
data class OzoFaceBeautyBean(
    val text: String?
) : OzoBaseData()

package com.alroto.ozo.libozocommon.bean

import java.io.Serializable

/**
 * 用户相册图片实体类
 */
data class OzoPhotoInfo(
    val id: Long,
    val url: String
) : Serializable

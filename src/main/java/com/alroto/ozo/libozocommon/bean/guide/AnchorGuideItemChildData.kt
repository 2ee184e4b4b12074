/*
 * Serializable leaf entry with an id, picture and title, nested in AnchorGuideItemData.
 */
package com.alroto.ozo.libozocommon.bean.guide

import java.io.Serializable

data class AnchorGuideItemChildData(
    val id: String,
    val pic: String,
    val title: String
) : Serializable

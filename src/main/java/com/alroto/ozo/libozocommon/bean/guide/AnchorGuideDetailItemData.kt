/*
 * One guide detail entry carrying picture, title, content and video strings, shown in a multi-type
 * list.
 */
package com.alroto.ozo.libozocommon.bean.guide

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

data class AnchorGuideDetailItemData(
    val type: Int,
    val pic: String,
    val title1: String,
    val title2: String,
    val title: String,
    val content: String,
    val video: String
) : Serializable, MultiItemEntity {
    /**
     * Reports the type field as the view type.
     */
    override val itemType: Int
        get() = type
}

/*
 * Serializable greeting item with text, voice and status fields, where MultiItemEntity lets a
 * multi-type adapter choose its layout per item.
 */
package com.alroto.ozo.libozocommon.bean.greet

import com.chad.library.adapter.base.entity.MultiItemEntity

import java.io.Serializable

/**
 * Only State and isPlaying can change, and both take part in the data class equals and hashCode,
 * so changing them changes equality.
 */
data class GreetItemData(
    val Uid: String,
    val CreateTime: String,
    val UpdateTime: String,
    val Duration: String,
    val Id: String,
    val Text: String,
    val voice: String,
    val Verify: Int,
    val Method: Int,
    var State: Int,
    var isPlaying: Boolean = false,
): Serializable, MultiItemEntity {
    // 列表项类型取自 Method
    override val itemType: Int get() {
        return Method
    }
}

/*
 * Describes one group member for a multi-type list adapter, and can be passed as Serializable.
 */
package com.alroto.ozo.libozocommon.bean.group

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

data class GroupUserInfoItemBean(
    val avatar: String,
    val nickname: String,
    val uid: String,
    var type: Int = 1
) : MultiItemEntity, Serializable {
    /**
     * Mirrors the mutable type field, which defaults to 1.
     */
    override val itemType: Int get() = type
}

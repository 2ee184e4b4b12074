/*
 * One comment entry whose method string picks its view type in a multi-type adapter; playing is
 * mutable state.
 */
package com.alroto.ozo.libozocommon.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

data class CommentVoiceItemBean(
    val content: String,
    val date: String,
    val method: String,
    var playing: Boolean = false,
    val type: String
) : Serializable, MultiItemEntity {

    /**
     * Only method exactly "1" gives type 1; any other value, such as "2", gives 0.
     */
    override val itemType: Int
        get() = if (method == "1") 1 else 0

}

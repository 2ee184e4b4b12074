package com.alroto.ozo.libozocommon.bean

import i4.a_2
import java.io.Serializable

/**
 * playing is a constructor property, so it takes part in equals and hashCode, and toggling it
 * changes equality.
 */
data class CommentVoiceItemBean(
    val content: String,
    val date: String,
    val method: String,
    var playing: Boolean = false,
    val type: String
) : Serializable, a_2 {

    /**
     * Only the exact string "1" gives type 1. Any other method, including an empty one, gives 0.
     */
    override fun getItemType(): Int {
        if (method == "1") {
            return 1
        }
        return 0
    }

}

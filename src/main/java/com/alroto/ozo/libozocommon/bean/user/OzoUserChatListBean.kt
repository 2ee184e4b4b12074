/*
 * Describes one chat list row and maps its type and method strings to a view type for a multi-item
 * adapter.
 */
package com.alroto.ozo.libozocommon.bean.user

import com.alroto.ozo.libozocommon.bean.OzoBaseData
import com.chad.library.adapter.base.entity.MultiItemEntity

data class OzoUserChatListBean(
    val content: String,
    val date: String,
    val id_string: String,
    val method: String,
    val nickname: String,
    val uid: String,
    var playing: Boolean = false,
    var msg_uid: String,
    var type: String = "1",
    var text: String,
    var comment_content: String,
    var comment_id: String,
    var comment_nickname: String,
    var comment_photo:String,
    var comment_uid: String,
    var commnet_audio: String
) : OzoBaseData(), MultiItemEntity {

    /**
     * Type "1" is split by method, for example method "6" gives 2, and unknown methods give 0.
     */
    override val itemType: Int get() {
        return if (type == "1") {
            when (method) {
                "2" -> 1
                "6" -> 2
                else -> 0
            }
        } else {
            // Any type other than "1", including the default's alternatives, gives view type 3.
            3
        }
    }
}

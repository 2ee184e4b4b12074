/*
 * Serializable list entry implementing MultiItemEntity, whose itemType maps the type and method
 * strings to a view code; playing is its only mutable field.
 */
package com.alroto.ozo.libozocommon.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

data class ProfileOneItemBean(
    val `text`: String,
    val `content`: String,
    val `date`: String,
    val `id_string`: String,
    val `method`: String,
    val `msg_uid`: String,
    val `nickname`: String,
    var `playing`: Boolean = false,
    val `type`: String,
    val `uid`: String,
    val `list`: List<ProfileOneDetailBean>
) : Serializable, MultiItemEntity {
    /**
     * Recomputed on each read: type "1" with method "6" gives 2, with method "2" gives 1, and with
     * any other method gives 0; any other type gives 3.
     */
    override val itemType: Int get() {
        var type = 0
        if (this.type == "1") {
            when (method) {
                "2" -> {
                    type = 1
                }
                "6" -> {
                    type = 2
                }
            }
        } else {
            type = 3
        }
        return type
    }
}

/*
 * Holds a record's id, image and integer status, with no sort field; Serializable.
 */
package com.alroto.ozo.libozocommon.bean.user

import java.io.Serializable

data class OzoRecordItemBean(
        var id: Int,
        var image: String,
        var status: Int
) : Serializable

/*
 * Holds a record's id, image, sort string and integer status; all fields are mutable and
 * Serializable.
 */
package com.alroto.ozo.libozocommon.bean.user

import java.io.Serializable

data class OzoRecordBean(
        var id: Int,
        var image: String,
        var sort: String,
        var status: Int
) : Serializable

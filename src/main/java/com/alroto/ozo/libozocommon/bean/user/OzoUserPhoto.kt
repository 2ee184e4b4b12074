/*
 * Serializable holder of a user photo's id, image string and status.
 */
package com.alroto.ozo.libozocommon.bean.user

import java.io.Serializable

data class OzoUserPhoto(
    var id: Int,
    var image: String,
    var status: Int
) : Serializable
